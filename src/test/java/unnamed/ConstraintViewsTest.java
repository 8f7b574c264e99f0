/*
 * Robolectric tests for ConstraintBarrierHelper, PropertySetState, ConstraintSet and
 * RadialViewGroup. The helper resolves referenced ids from a name list or an attribute and pushes
 * its visibility to the referenced views. It maps barrier types by a flag, converts dp margins,
 * and hands margin and gone-widget settings to the Barrier in its layout params. PropertySetState
 * reads only the attributes present. ConstraintSet copies its constraint snapshot into layout
 * params and clones. RadialViewGroup gets a round white background and ids for its children.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void helperResolvesNamesToViewsOfItsConstraintLayout() {
        ConstraintLayout layout = new ConstraintLayout(context);
        View child = new View(context);
        child.setId(R.id.ghost_view);
        layout.addView(child);
        ConstraintBarrierHelper helper = new ConstraintBarrierHelper(context);
        helper.setId(R.id.parent_matrix);
        layout.addView(helper);

        // A child by its entry name, an id field of R.id, an unknown name (dropped), the helper itself (skipped).
        helper.setIds("ghost_view, transition_clip,missing,parent_matrix");
        assertArrayEquals(new int[] {R.id.ghost_view, R.id.transition_clip}, helper.getReferencedIds());
        // idNames maps each resolved id back to the name it came from.
        assertEquals("ghost_view", helper.idNames.get(R.id.ghost_view));

        helper.setVisibility(View.GONE);
        // updateVisibility copies the helper's GONE onto each referenced child.
        helper.updateVisibility();
        assertEquals(View.GONE, child.getVisibility());

        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.constraint_referenced_ids, "transition_clip").build();
        // Reading constraint_referenced_ids replaces the earlier list instead of adding to it.
        helper.readAttributes(attrs);
        assertArrayEquals(new int[] {R.id.transition_clip}, helper.getReferencedIds());
    }

    @Test
    public void barrierHelperResolvesStartAndEndByDirection() {
        ConstraintBarrierHelper helper = new ConstraintBarrierHelper(context);
        Barrier barrier = new Barrier();
        helper.setType(5);
        // Type 5 becomes 1 when the flag is true and 0 when it is false, while type 3 stays 3.
        helper.applyLayout(barrier, true);
        assertEquals(1, barrier.barrierType);
        helper.applyLayout(barrier, false);
        assertEquals(0, barrier.barrierType);
        helper.setType(3);
        helper.applyLayout(barrier, true);
        assertEquals(3, barrier.barrierType);
        helper.setDpMargin(3);
        // The margin is the dp value times the display density, rounded; at density 2, a value of
        // 3 gives 6.
        assertEquals(Math.round(3 * context.getResources().getDisplayMetrics().density), helper.getMargin());
    }

    @Test
    public void barrierHelperHandsItsBarrierToTheLayoutParams() {
        ConstraintBarrierHelper helper = new ConstraintBarrierHelper(context);
        helper.setLayoutParams(new ConstraintLayoutParams(0, 0));
        helper.setMargin(7);
        helper.setAllowsGoneWidget(false);
        // applyConstraintSet writes margin 7 and allowsGoneWidget false into the Barrier held by
        // the helper's layout params.
        helper.applyConstraintSet();
        Barrier widget = (Barrier) ((ConstraintLayoutParams) helper.getLayoutParams()).widget;
        assertEquals(7, widget.margin);
        assertFalse(widget.allowsGoneWidget);
    }

    @Test
    public void propertySetStateReadsOnlyThePresentAttributes() {
        PropertySetState state = new ConstraintSet().layout;
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.visibility, "invisible")
                .addAttribute(R.attr.motionProgress, "0.5")
                .build();
        // "invisible" becomes View.INVISIBLE. The absent alpha keeps 1.0 and visibilityMode stays
        // 0.
        state.loadAttributes(context, attrs);
        assertEquals(View.INVISIBLE, state.visibility);
        assertEquals(0.5F, state.motionProgress, 0.0F);
        assertEquals(1.0F, state.alpha, 0.0F);
        assertEquals(0, state.visibilityMode);
    }

    @Test
    public void constraintSetWritesItsSnapshotToLayoutParams() {
        ConstraintSet set = new ConstraintSet();
        ConstraintParams params = set.constraint;
        params.width = 120;
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topMargin = 8;
        params.startMargin = 16;
        params.heightDefault = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT;
        params.heightPercent = 0.25F;
        params.referenceIds = new int[] {1, 2};
        set.customAttributes.put("x", 1);

        ConstraintLayoutParams layoutParams = new ConstraintLayoutParams(0, 0);
        layoutParams.constraintTag = "kept";
        set.applyTo(layoutParams);
        assertEquals(120, layoutParams.width);
        // A height of MATCH_CONSTRAINT is written as 0.
        assertEquals(0, layoutParams.height);
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, layoutParams.topToTop);
        assertEquals(8, layoutParams.topMargin);
        // Only the start margin was set, so leftMargin stays -1 while the start margin reads 16.
        assertEquals(-1, layoutParams.leftMargin);
        assertEquals(16, layoutParams.getMarginStart());
        assertEquals(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT, layoutParams.matchConstraintDefaultHeight);
        assertEquals(0.25F, layoutParams.matchConstraintPercentHeight, 0.0F);
        // The unset bias keeps 0.5, and constraintTag, which the set never touched, survives.
        assertEquals(0.5F, layoutParams.verticalBias, 0.0F);
        assertEquals("kept", layoutParams.constraintTag);

        // clone copies referenceIds into a new array but does not carry over customAttributes.
        ConstraintSet copy = (ConstraintSet) set.clone();
        assertEquals(120, copy.constraint.width);
        assertArrayEquals(params.referenceIds, copy.constraint.referenceIds);
        assertNotSame(params.referenceIds, copy.constraint.referenceIds);
        assertTrue(copy.customAttributes.isEmpty());
    }

    @Test
    public void radialGroupHasRoundBackgroundAndGivesChildrenIds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] updates = {0};
        // updateLayout is overridden to count calls, so the test can see how many updates ran.
        RadialViewGroup group = new RadialViewGroup(activity, null, 0) {
            @Override
            public void updateLayout() {
                updates[0]++;
            }
        };
        activity.setContentView(group);
        ShapeFillDrawable background = (ShapeFillDrawable) group.getBackground();
        // Each corner fraction of 0.5 gives a round shape. The fill starts white and follows
        // setBackgroundColor.
        assertEquals(0.5F, background.drawableState.shapeModel.topLeft.fraction, 0.0F);
        assertEquals(Color.WHITE, background.drawableState.fillColor.getDefaultColor());
        group.setBackgroundColor(Color.RED);
        assertEquals(Color.RED, background.drawableState.fillColor.getDefaultColor());

        View first = new View(activity);
        group.addView(first);
        group.addView(new View(activity));
        // addView gives an id to a child added without one.
        assertTrue(first.getId() != View.NO_ID);
        // Idling the main looper runs the pending update.
        shadowOf(Looper.getMainLooper()).idle();
        // Two changes before the looper runs leave one update.
        assertEquals(1, updates[0]);
    }
}
