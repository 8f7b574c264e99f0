package unnamed;

import java.util.ArrayList;

/**
 * A variable of the linear solver. b is its id, the index of its slot in the cache's variable
 * array; l counts the rows that hold it, and rows lists them.
 */
public final class ph0 {
    public int b;
    public int l;
    public final ArrayList<RowEntry> rows = new ArrayList<>();

    /** Notes that the row holds this variable; a row is listed once. */
    public final void a(RowEntry row) {
        for (RowEntry listed : this.rows) {
            if (listed == row) {
                return;
            }
        }
        this.rows.add(row);
    }

    /** Notes that the row no longer holds this variable. */
    public final void b(RowEntry row) {
        for (int i = 0; i < this.rows.size(); i++) {
            if (this.rows.get(i) == row) {
                this.rows.remove(i);
                return;
            }
        }
    }
}
