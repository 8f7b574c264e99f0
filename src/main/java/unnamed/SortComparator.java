package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

/**
 * One comparator covers several element types, chosen by sortKey. Casts fail with
 * ClassCastException if the elements do not match the key. Keys outside 0 to 11 fall to the trace
 * timestamp branch.
 */
public final class SortComparator implements Comparator {
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.sortKey) {
            case 0:
                // Compares the strings from the fifth character on, shorter first on a common prefix.
                String a = (String) first;
                String b = (String) second;
                int len = Math.min(a.length(), b.length());
                // The first four characters are never compared. Strings of length 4 or less order
                // by length alone. For example, "abcdX" and "wxyzA" order by 'X' against 'A'.
                for (int i = 4; i < len; i++) {
                    char ca = a.charAt(i);
                    char cb = b.charAt(i);
                    if (ca != cb) {
                        return StringDecoder.compareChars(ca, cb) < 0 ? -1 : 1;
                    }
                }
                int l1 = a.length();
                int l2 = b.length();
                return l1 == l2 ? 0 : (l1 < l2 ? -1 : 1);

            case 1:
                View viewA = (View) first;
                View viewB = (View) second;
                WeakHashMap weakMap = ViewCompat.viewTags;
                float z1 = ViewElevation.getElevation(viewA);
                float z2 = ViewElevation.getElevation(viewB);
                // Higher elevation sorts first, giving a descending order.
                return z1 > z2 ? -1 : (z1 < z2 ? 1 : 0);

            case 2:

               return AbstractHolder.compareValues(((ClassDefinition)first).name, ((ClassDefinition)second ).name);
            case 3:
                return AbstractHolder.compareValues(((ReflectedField) first).fieldName, ((ReflectedField) second).fieldName);

            case 4:
                return AbstractHolder.compareValues(((ReflectedMember) first).name, ((ReflectedMember) second).name);
            case 5:
                // Older files sort first, ordered by lastModified.
                return AbstractHolder.compareValues(((File) first).lastModified(), ((File) second).lastModified());
            case 6:
                ScrollState stateA = (ScrollState) first;
                ScrollState stateB = (ScrollState) second;
                // Entries without a recyclerView go last. Valid entries come before invalid ones.
                if ((stateA.recyclerView == null) != (stateB.recyclerView == null)) {
                    return (stateA.recyclerView == null) ? 1 : -1;
                }
                if (stateA.valid != stateB.valid) {
                    return stateA.valid ? -1 : 1;
                }
                // A higher position sorts first. Positions 3 and 7 return 4, so 7 comes before 3.
                // Ties fall to the smaller offset first.
                int pos = stateB.position - stateA.position;
                if (pos != 0) return pos;
                int off = stateA.offset - stateB.offset;
                return off != 0 ? off : 0;

            case 7:
                return ((Comparable) first).compareTo((Comparable) second);
            case 8:
                SolverVariable svA = (SolverVariable) first;
                SolverVariable svB = (SolverVariable) second;
                // A lower priority sorts first.
                return svA.priority - svB.priority;
            case 9:
                // Entries whose key is present in the config sort first.
                Pair pA = (Pair) first;
                boolean absentA = !HookRegistry.config.has((String) pA.first);

                Pair pB = (Pair) second;
                boolean absentB = !HookRegistry.config.has((String) pB.first);

                // Each comparison queries the config twice. Because false orders before true,
                // present keys come first.
                return AbstractHolder.compareValues(absentA, absentB);
            case 10:
                return AbstractHolder.compareValues(((Thread) first).getId(), ((Thread) second).getId());
            case 11:
                // A smaller top coordinate sorts first.
                return ((View) first).getTop() - ((View) second).getTop();
            default:
                return AbstractHolder.compareValues(((TraceBuffer) first).timestamp, ((TraceBuffer) second).timestamp);
        }
    }
}
