package unnamed;

/**
 * A guide line widget: other widgets are constrained to it, and it is not placed from its parent's
 * start by default.
 */
public class Guideline extends ConstraintWidget {
}
