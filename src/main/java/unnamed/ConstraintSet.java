/*
 * Holds a set of constraint layout values in four groups (constraint, layout, propertySet and
 * motion), plus a custom attribute map and a revision number. The constructor gives every group
 * its defaults. applyTo copies the constraint group onto a ConstraintLayoutParams. clone builds a
 * fresh set and copies each group field by field. Only the constraint group reaches the layout
 * params; the other groups and the custom attributes stay with this object.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;
import java.util.HashMap;

public final class ConstraintSet {
    /**
     * Starts empty; clone does not copy it, so a clone gets its own empty map.
     */
    public HashMap customAttributes;
    public final ConstraintParams constraint;
    public final MotionParams motion;
    public final PropertySetState layout;
    /**
     * Copied by clone; nothing in this class changes it.
     */
    public int revision;
    public final PropertySet propertySet;

    public ConstraintSet() {
        // motionProgress starts as NaN, so any equality test against it is false until a real
        // value is set.
        PropertySetState layoutState = new PropertySetState();
        layoutState.visibility = View.VISIBLE;
        layoutState.visibilityMode = 0;
        layoutState.alpha = 1.0f;
        layoutState.motionProgress = Float.NaN;
        this.layout = layoutState;
        // Int property fields default to -1 and float ones to NaN.
        PropertySet properties = new PropertySet();
        properties.relativeTo = -1;
        properties.pathArc = -1;
        properties.stagger = Float.NaN;
        properties.pathRotate = Float.NaN;
        this.propertySet = properties;
        // Anchors, guide offsets, margins, gone margins, size limits, editor positions,
        // orientation, barrier direction, helper type and the circle constraint all start at -1,
        // and guidePercent and both weights start at -1.0f. Biases start at 0.5f and percents at
        // 1.0f. Chain styles, size defaults, barrier margin, circle radius and circle angle start
        // at 0. width, height, constraintTag, referenceIds and referenceIdString are not set here
        // and keep their field defaults.
        ConstraintParams params = new ConstraintParams();
        params.applied = false;
        params.guideBegin = -1;
        params.guideEnd = -1;
        params.guidePercent = -1.0f;
        params.leftToLeft = -1;
        params.leftToRight = -1;
        params.rightToLeft = -1;
        params.rightToRight = -1;
        params.topToTop = -1;
        params.topToBottom = -1;
        params.bottomToTop = -1;
        params.bottomToBottom = -1;
        params.baselineToBaseline = -1;
        params.startToEnd = -1;
        params.startToStart = -1;
        params.endToStart = -1;
        params.endToEnd = -1;
        params.horizontalBias = 0.5f;
        params.verticalBias = 0.5f;
        params.dimensionRatio = null;
        params.circleConstraint = -1;
        params.circleRadius = 0;
        params.circleAngle = 0.0f;
        params.editorAbsoluteX = -1;
        params.editorAbsoluteY = -1;
        params.orientation = -1;
        params.leftMargin = -1;
        params.rightMargin = -1;
        params.topMargin = -1;
        params.bottomMargin = -1;
        params.endMargin = -1;
        params.startMargin = -1;
        params.goneLeftMargin = -1;
        params.goneTopMargin = -1;
        params.goneRightMargin = -1;
        params.goneBottomMargin = -1;
        params.goneEndMargin = -1;
        params.goneStartMargin = -1;
        params.horizontalWeight = -1.0f;
        params.verticalWeight = -1.0f;
        params.horizontalChainStyle = 0;
        params.verticalChainStyle = 0;
        params.widthDefault = 0;
        params.heightDefault = 0;
        params.widthMax = -1;
        params.heightMax = -1;
        params.widthMin = -1;
        params.heightMin = -1;
        params.widthPercent = 1.0f;
        params.heightPercent = 1.0f;
        params.barrierDirection = -1;
        params.barrierMargin = 0;
        params.helperType = -1;
        params.constrainedWidth = false;
        params.constrainedHeight = false;
        // barrierAllowsGoneWidgets is the only boolean here that starts true.
        params.barrierAllowsGoneWidgets = true;
        this.constraint = params;
        // Motion defaults: zero rotations, translations and elevation, unit scales, NaN pivots,
        // and applyElevation off.
        MotionParams motionParams = new MotionParams();
        motionParams.rotation = 0.0f;
        motionParams.rotationX = 0.0f;
        motionParams.rotationY = 0.0f;
        motionParams.scaleX = 1.0f;
        motionParams.scaleY = 1.0f;
        motionParams.transformPivotX = Float.NaN;
        motionParams.transformPivotY = Float.NaN;
        motionParams.translationX = 0.0f;
        motionParams.translationY = 0.0f;
        motionParams.translationZ = 0.0f;
        motionParams.applyElevation = false;
        motionParams.elevation = 0.0f;
        this.motion = motionParams;
        this.customAttributes = new HashMap<>();
    }

    /**
     * Overwrites each listed field of layoutParams from the constraint group. widthDefault,
     * heightDefault, the size limits and the percents land in the matchConstraint fields.
     * goneLeftMargin, goneRightMargin, the barrier fields, helperType, referenceIds and applied
     * are not copied, and neither are the layout, propertySet and motion groups.
     */
    public final void applyTo(ConstraintLayoutParams layoutParams) {
        ConstraintParams params = this.constraint;
        layoutParams.leftToLeft = params.leftToLeft;
        layoutParams.leftToRight = params.leftToRight;
        layoutParams.rightToLeft = params.rightToLeft;
        layoutParams.rightToRight = params.rightToRight;
        layoutParams.topToTop = params.topToTop;
        layoutParams.topToBottom = params.topToBottom;
        layoutParams.bottomToTop = params.bottomToTop;
        layoutParams.bottomToBottom = params.bottomToBottom;
        layoutParams.baselineToBaseline = params.baselineToBaseline;
        layoutParams.startToEnd = params.startToEnd;
        layoutParams.startToStart = params.startToStart;
        layoutParams.endToStart = params.endToStart;
        layoutParams.endToEnd = params.endToEnd;
        layoutParams.leftMargin = params.leftMargin;
        layoutParams.rightMargin = params.rightMargin;
        layoutParams.topMargin = params.topMargin;
        layoutParams.bottomMargin = params.bottomMargin;
        layoutParams.goneStartMargin = params.goneStartMargin;
        layoutParams.goneEndMargin = params.goneEndMargin;
        layoutParams.goneTopMargin = params.goneTopMargin;
        layoutParams.goneBottomMargin = params.goneBottomMargin;
        layoutParams.horizontalBias = params.horizontalBias;
        layoutParams.verticalBias = params.verticalBias;
        layoutParams.circleConstraint = params.circleConstraint;
        layoutParams.circleRadius = params.circleRadius;
        layoutParams.circleAngle = params.circleAngle;
        layoutParams.dimensionRatio = params.dimensionRatio;
        layoutParams.editorAbsoluteX = params.editorAbsoluteX;
        layoutParams.editorAbsoluteY = params.editorAbsoluteY;
        layoutParams.horizontalWeight = params.horizontalWeight;
        layoutParams.verticalWeight = params.verticalWeight;
        layoutParams.verticalChainStyle = params.verticalChainStyle;
        layoutParams.horizontalChainStyle = params.horizontalChainStyle;
        layoutParams.constrainedWidth = params.constrainedWidth;
        layoutParams.constrainedHeight = params.constrainedHeight;
        layoutParams.matchConstraintDefaultWidth = params.widthDefault;
        layoutParams.matchConstraintDefaultHeight = params.heightDefault;
        layoutParams.matchConstraintMaxWidth = params.widthMax;
        layoutParams.matchConstraintMaxHeight = params.heightMax;
        layoutParams.matchConstraintMinWidth = params.widthMin;
        layoutParams.matchConstraintMinHeight = params.heightMin;
        layoutParams.matchConstraintPercentWidth = params.widthPercent;
        layoutParams.matchConstraintPercentHeight = params.heightPercent;
        layoutParams.orientation = params.orientation;
        layoutParams.guidePercent = params.guidePercent;
        layoutParams.guideBegin = params.guideBegin;
        layoutParams.guideEnd = params.guideEnd;
        layoutParams.width = params.width;
        layoutParams.height = params.height;
        String tag = params.constraintTag;
        // A null tag leaves any tag already on layoutParams in place.
        if (tag != null) {
            layoutParams.constraintTag = tag;
        }
        // Start and end margins go through setMarginStart and setMarginEnd rather than plain
        // fields, after the left and right margins are written.
        layoutParams.setMarginStart(params.startMargin);
        layoutParams.setMarginEnd(params.endMargin);
        // validate runs last, so it sees every value copied above.
        layoutParams.validate();
    }

    @Override
    public final Object clone() {
        // Starting from a new ConstraintSet means any field not copied below, such as
        // customAttributes, keeps its constructor default rather than this set's value.
        ConstraintSet copy = new ConstraintSet();
        ConstraintParams params = copy.constraint;
        ConstraintParams source = this.constraint;
        params.applied = source.applied;
        params.width = source.width;
        params.height = source.height;
        params.guideBegin = source.guideBegin;
        params.guideEnd = source.guideEnd;
        params.guidePercent = source.guidePercent;
        params.leftToLeft = source.leftToLeft;
        params.leftToRight = source.leftToRight;
        params.rightToLeft = source.rightToLeft;
        params.rightToRight = source.rightToRight;
        params.topToTop = source.topToTop;
        params.topToBottom = source.topToBottom;
        params.bottomToTop = source.bottomToTop;
        params.bottomToBottom = source.bottomToBottom;
        params.baselineToBaseline = source.baselineToBaseline;
        params.startToEnd = source.startToEnd;
        params.startToStart = source.startToStart;
        params.endToStart = source.endToStart;
        params.endToEnd = source.endToEnd;
        params.horizontalBias = source.horizontalBias;
        params.verticalBias = source.verticalBias;
        params.dimensionRatio = source.dimensionRatio;
        params.circleConstraint = source.circleConstraint;
        params.circleRadius = source.circleRadius;
        params.circleAngle = source.circleAngle;
        params.editorAbsoluteX = source.editorAbsoluteX;
        params.editorAbsoluteY = source.editorAbsoluteY;
        params.orientation = source.orientation;
        params.leftMargin = source.leftMargin;
        params.rightMargin = source.rightMargin;
        params.topMargin = source.topMargin;
        params.bottomMargin = source.bottomMargin;
        params.endMargin = source.endMargin;
        params.startMargin = source.startMargin;
        params.goneLeftMargin = source.goneLeftMargin;
        params.goneTopMargin = source.goneTopMargin;
        params.goneRightMargin = source.goneRightMargin;
        params.goneBottomMargin = source.goneBottomMargin;
        params.goneEndMargin = source.goneEndMargin;
        params.goneStartMargin = source.goneStartMargin;
        params.horizontalWeight = source.horizontalWeight;
        params.verticalWeight = source.verticalWeight;
        params.horizontalChainStyle = source.horizontalChainStyle;
        params.verticalChainStyle = source.verticalChainStyle;
        params.widthDefault = source.widthDefault;
        params.heightDefault = source.heightDefault;
        params.widthMax = source.widthMax;
        params.heightMax = source.heightMax;
        params.widthMin = source.widthMin;
        params.heightMin = source.heightMin;
        params.widthPercent = source.widthPercent;
        params.heightPercent = source.heightPercent;
        params.barrierDirection = source.barrierDirection;
        params.barrierMargin = source.barrierMargin;
        params.helperType = source.helperType;
        params.constraintTag = source.constraintTag;
        // referenceIds gets its own array, so editing one set's ids does not show in the other.
        // Other object fields, such as dimensionRatio, constraintTag and referenceIdString, are
        // assigned by reference.
        int[] referenceIds = source.referenceIds;
        if (referenceIds != null) {
            params.referenceIds = Arrays.copyOf(referenceIds, referenceIds.length);
        } else {
            params.referenceIds = null;
        }
        params.referenceIdString = source.referenceIdString;
        params.constrainedWidth = source.constrainedWidth;
        params.constrainedHeight = source.constrainedHeight;
        params.barrierAllowsGoneWidgets = source.barrierAllowsGoneWidgets;
        PropertySet properties = copy.propertySet;
        PropertySet sourceProperties = this.propertySet;
        properties.relativeTo = sourceProperties.relativeTo;
        properties.pathArc = sourceProperties.pathArc;
        properties.pathRotate = sourceProperties.pathRotate;
        properties.stagger = sourceProperties.stagger;
        PropertySetState layoutState = copy.layout;
        layoutState.visibility = this.layout.visibility;
        layoutState.alpha = this.layout.alpha;
        layoutState.motionProgress = this.layout.motionProgress;
        layoutState.visibilityMode = this.layout.visibilityMode;
        MotionParams motionParams = copy.motion;
        MotionParams sourceMotion = this.motion;
        motionParams.rotation = sourceMotion.rotation;
        motionParams.rotationX = sourceMotion.rotationX;
        motionParams.rotationY = sourceMotion.rotationY;
        motionParams.scaleX = sourceMotion.scaleX;
        motionParams.scaleY = sourceMotion.scaleY;
        motionParams.transformPivotX = sourceMotion.transformPivotX;
        motionParams.transformPivotY = sourceMotion.transformPivotY;
        motionParams.translationX = sourceMotion.translationX;
        motionParams.translationY = sourceMotion.translationY;
        motionParams.translationZ = sourceMotion.translationZ;
        motionParams.applyElevation = sourceMotion.applyElevation;
        motionParams.elevation = sourceMotion.elevation;
        // The clone keeps the same revision number.
        copy.revision = this.revision;
        return copy;
    }
}
