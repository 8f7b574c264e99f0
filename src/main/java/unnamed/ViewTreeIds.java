package unnamed;

public abstract class ViewTreeIds {
    /**
     * Not final, so reads are not inlined and a reassignment reaches every reader.
     */
    public static int view_tree_lifecycle_owner = 956826051;
}
