/*
 * Only data: public mutable fields with no initializers and no methods, so a new instance starts
 * with every number at 0, every boolean false, and both strings and referenceIds null. Whoever
 * fills it must set any -1 meaning none and any other nonzero value itself, since nothing here
 * does.
 */
package unnamed;

/**
 * Layout values of a view's constraint snapshot: its size, the ids it is constrained to (-1 for
 * none), margins, biases, chain, match-constraint, guideline and helper settings.
 */
public final class ConstraintParams {
    public boolean applied;
    public int width;
    public int height;
    public int guideBegin;
    public int guideEnd;
    public float guidePercent;
    /**
     * The ids from leftToLeft through endToEnd follow the -1-for-none rule only once they are set,
     * because a fresh object holds 0 in each.
     */
    public int leftToLeft;
    public int leftToRight;
    public int rightToLeft;
    public int rightToRight;
    public int topToTop;
    public int topToBottom;
    public int bottomToTop;
    public int bottomToBottom;
    public int baselineToBaseline;
    public int startToEnd;
    public int startToStart;
    public int endToStart;
    public int endToEnd;
    public float horizontalBias;
    public float verticalBias;
    public String dimensionRatio;
    public int circleConstraint;
    public int circleRadius;
    public float circleAngle;
    public int editorAbsoluteX;
    public int editorAbsoluteY;
    public int orientation;
    public int leftMargin;
    public int rightMargin;
    public int topMargin;
    public int bottomMargin;
    public int endMargin;
    public int startMargin;
    public int goneLeftMargin;
    public int goneTopMargin;
    public int goneRightMargin;
    public int goneBottomMargin;
    public int goneEndMargin;
    public int goneStartMargin;
    public float horizontalWeight;
    public float verticalWeight;
    public int horizontalChainStyle;
    public int verticalChainStyle;
    public int widthDefault;
    public int heightDefault;
    public int widthMax;
    public int heightMax;
    public int widthMin;
    public int heightMin;
    public float widthPercent;
    public float heightPercent;
    public int barrierDirection;
    public int barrierMargin;
    public int helperType;
    public String constraintTag;
    /**
     * referenceIds and referenceIdString are separate fields, and nothing here keeps one in step
     * with the other, so code that changes one must update the other if both are read.
     */
    public int[] referenceIds;
    public String referenceIdString;
    public boolean constrainedWidth;
    public boolean constrainedHeight;
    public boolean barrierAllowsGoneWidgets;
}
