/*
 * Exercises ArrayLinkedRow, the coefficient list behind a RowEntry, with sixteen LinearVariables
 * whose ids equal their slots in the cache's array. The tests check several rules. Entries stay
 * sorted by variable id. Adding to a present id sums the coefficients, and a sum near zero drops
 * the entry. Each variable's usage count and row set follow its membership. Setting, removing,
 * dividing, inverting and clearing behave as traced. Substituting a row whose variable is present
 * replaces that variable with the row's terms.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ArrayLinkedRowTest {
    private final LinearVariable[] variables = new LinearVariable[16];
    private RowEntry row;
    private ArrayLinkedRow coefficients;

    @Before
    public void setUp() {
        // The solver's cache keeps its variables by id.
        FragmentStore cache = new FragmentStore();
        // Slot i gets the variable with id i, so the array index and the id always agree.
        cache.persistence = variables;
        for (int i = 0; i < variables.length; i++) {
            variables[i] = new LinearVariable();
            variables[i].id = i;
        }
        row = newRow(cache);
        coefficients = (ArrayLinkedRow) row.variables;
    }

    private static RowEntry newRow(FragmentStore cache) {
        RowEntry entry = new RowEntry();
        entry.variables = new ArrayLinkedRow(entry, cache);
        return entry;
    }

    private void assertRow(int[] ids, float[] values) {
        assertEquals(ids.length, coefficients.getSize());
        for (int i = 0; i < ids.length; i++) {
            assertSame(variables[ids[i]], coefficients.getVariableAt(i));
            assertEquals(values[i], coefficients.getValueAt(i), 0.0001F);
        }
    }

    @Test
    public void addKeepsIdsOrderedAndSumsCoefficients() {
        coefficients.addVariable(variables[3], 1.0F, true);
        coefficients.addVariable(variables[1], 2.0F, true);
        coefficients.addVariable(variables[2], -1.0F, true);
        coefficients.addVariable(variables[1], 0.5F, true);
        // A coefficient of 0.0005 is already within 0.001 of zero, so variable 4 never enters; the
        // expected ids are only 1, 2 and 3.
        coefficients.addVariable(variables[4], 0.0005F, true);
        assertRow(new int[] {1, 2, 3}, new float[] {2.5F, -1.0F, 1.0F});
        // Variable 1 was added twice but counts one usage, because the second add only changed its
        // existing entry.
        assertEquals(1, variables[1].usageInRowCount);
        assertTrue(variables[1].rows.contains(row));

        // A sum within 0.001 of zero drops the entry and tells the variable.
        coefficients.addVariable(variables[2], 0.9995F, true);
        assertRow(new int[] {1, 3}, new float[] {2.5F, 1.0F});
        assertEquals(0, variables[2].usageInRowCount);
        assertFalse(variables[2].rows.contains(row));
        assertFalse(coefficients.containsVariable(variables[2]));

        // Past the first eight slots the arrays grow and the order holds.
        for (int id = 15; id >= 4; id--) {
            // Twelve new ids join 1 and 3, making fourteen entries. Positions 2 to 13 must then
            // hold ids 4 to 15, so each descending insert lands ahead of the larger ids already
            // present.
            coefficients.addVariable(variables[id], id, false);
        }
        assertEquals(14, coefficients.getSize());
        for (int i = 2; i < 14; i++) {
            assertEquals(i + 2, coefficients.getVariableAt(i).id);
        }
        assertEquals(15.0F, coefficients.getValueOf(variables[15]), 0.0F);
    }

    @Test
    public void setRemoveDivideAndInvert() {
        coefficients.setVariable(variables[5], 4.0F);
        coefficients.setVariable(variables[0], 2.0F);
        coefficients.setVariable(variables[5], 6.0F);
        assertRow(new int[] {0, 5}, new float[] {2.0F, 6.0F});

        // Removal returns the coefficient held, 2.0; removing the now-absent variable again
        // returns 0.
        assertEquals(2.0F, coefficients.removeVariable(variables[0], true), 0.0F);
        assertEquals(0.0F, coefficients.removeVariable(variables[0], true), 0.0F);
        // Setting a zero coefficient adds no entry, so the row stays {5: 6}.
        coefficients.setVariable(variables[7], 0.0F);
        assertRow(new int[] {5}, new float[] {6.0F});

        coefficients.setVariable(variables[1], 3.0F);
        // Trace: {1: 3, 5: 6} divided by 3 gives {1: 1, 5: 2}, and invert negates each entry to
        // {1: -1, 5: -2}.
        coefficients.divideAll(3.0F);
        coefficients.invert();
        assertRow(new int[] {1, 5}, new float[] {-1.0F, -2.0F});

        // clear also takes the row out of each former variable's row set.
        coefficients.clear();
        assertEquals(0, coefficients.getSize());
        assertFalse(variables[5].rows.contains(row));
    }

    @Test
    public void updateFromRowSubstitutesTheDefinition() {
        coefficients.addVariable(variables[1], 3.0F, true);
        coefficients.addVariable(variables[3], 1.0F, true);
        // v1 = 2 v2 + v3
        FragmentStore cache = new FragmentStore();
        cache.persistence = variables;
        RowEntry definition = newRow(cache);
        definition.variable = variables[1];
        definition.variables.addVariable(variables[2], 2.0F, true);
        definition.variables.addVariable(variables[3], 1.0F, true);

        // Substituting v1 = 2 v2 + v3 into 3 v1 + v3 gives 6 v2 + 3 v3 + v3 = 6 v2 + 4 v3. The
        // call returns v1's old coefficient, 3, and v1 leaves the row.
        assertEquals(3.0F, coefficients.updateFromRow(definition, true), 0.0F);
        assertRow(new int[] {2, 3}, new float[] {6.0F, 4.0F});
        assertFalse(variables[1].rows.contains(row));
    }
}
