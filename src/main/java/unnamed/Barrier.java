package unnamed;

/**
 * Solver widget of a barrier: a line on one side (barrierType 0 left, 1 right, 2 top, 3 bottom) of
 * the widgets it refers to, margin beyond them; gone widgets count when allowsGoneWidget is set.
 */
public class Barrier extends HelperWidget {
    public int barrierType;
    public int margin;
    public boolean allowsGoneWidget = true;
}
