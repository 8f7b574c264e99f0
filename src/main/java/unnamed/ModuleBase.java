package unnamed;

public class ModuleBase {
    public static final int[] emptyInts = new int[0];
    public static final Object[] emptyObjects = new Object[0];
}
