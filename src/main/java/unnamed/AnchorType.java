package unnamed;

/**
 * The side of a widget an anchor sits on, in the order of ConstraintWidget.mListAnchors.
 */
public enum AnchorType {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE,
    CENTER
}
