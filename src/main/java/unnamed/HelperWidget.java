package unnamed;

/**
 * Solver widget of a helper view: it lays out no content of its own and acts on the widgets the
 * helper refers to.
 */
public class HelperWidget extends ConstraintWidget {
}
