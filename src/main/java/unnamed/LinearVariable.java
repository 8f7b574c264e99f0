package unnamed;

import java.util.ArrayList;

/**
 * A variable of the linear solver. id is the index of its slot in the cache's variable array;
 * usageInRowCount counts the rows that hold it, and rows lists them.
 */
public final class LinearVariable {
    public int id;
    public int usageInRowCount;
    public final ArrayList<RowEntry> rows = new ArrayList<>();

    /** Notes that the row holds this variable; a row is listed once. */
    public final void addToRow(RowEntry row) {
        for (RowEntry listed : this.rows) {
            if (listed == row) {
                return;
            }
        }
        this.rows.add(row);
    }

    /** Notes that the row no longer holds this variable. */
    public final void removeFromRow(RowEntry row) {
        for (int i = 0; i < this.rows.size(); i++) {
            if (this.rows.get(i) == row) {
                this.rows.remove(i);
                return;
            }
        }
    }
}
