/*
 * Tests a widget's vertical run inside a parent of fixed height 220. Anchors at index 2 and 3 give
 * the child's start and end targets and margins on this axis. solve builds both runs'
 * dependencies, resolves the parent's start to 0 and its end to its size, and then applies the
 * child's result. The tests check the resolved start, end, size and baseline nodes for fixed,
 * matched, wrapped, percent and ratio sizing, and what clear resets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ConstraintRunTest {
    private ConstraintWidget parent;
    private ConstraintWidget child;

    @Before
    public void setUp() {
        parent = new ConstraintWidget();
        parent.fixed = true;
        parent.size = 220;
        child = new ConstraintWidget();
        child.parent = parent;
    }

    private static void constrain(Anchor anchor, Anchor target, int margin) {
        anchor.target = target;
        anchor.margin = margin;
    }

    /** Builds both runs (the parent's fixed size resolves as it is built), then places the parent at 0. */
    private void solve() {
        // The parent's start and end are set only after both builds, and the child's nodes resolve
        // from those values.
        child.verticalRun.buildDependencies();
        parent.verticalRun.buildDependencies();
        parent.verticalRun.start.setValue(0);
        parent.verticalRun.end.setValue(parent.size);
        child.verticalRun.applyToWidget();
    }

    @Test
    public void fixedWidgetBetweenBothEndsIsPlacedByBias() {
        child.fixed = true;
        child.size = 84;
        child.bias = 0.3F;
        constrain(child.mListAnchors[2], parent.mListAnchors[2], 18);
        constrain(child.mListAnchors[3], parent.mListAnchors[3], 18);
        solve();
        // 100 free between 18 and 202: start (int) (30 + 18.5) = 48.
        assertEquals(48, child.verticalRun.start.value);
        // The end is the start plus the size: 48 + 84 = 132.
        assertEquals(132, child.verticalRun.end.value);
        assertEquals(48, child.position);
    }

    @Test
    public void matchConstraintBetweenBothEndsTakesTheSpan() {
        child.dimensionBehaviours[1] = SizeMode.MATCH_CONSTRAINT;
        constrain(child.mListAnchors[2], parent.mListAnchors[2], 10);
        constrain(child.mListAnchors[3], parent.mListAnchors[3], 30);
        solve();
        // The span is 220 - 10 - 30 = 180, running from 10 to 190.
        assertEquals(ResolutionState.RESOLVED, child.verticalRun.state);
        assertEquals(180, child.verticalRun.node.value);
        assertEquals(10, child.verticalRun.start.value);
        assertEquals(190, child.verticalRun.end.value);
    }

    @Test
    public void anEndWhoseTargetHasNoNodeLeavesTheOtherEndWaiting() {
        child.dimensionBehaviours[1] = SizeMode.MATCH_CONSTRAINT;
        constrain(child.mListAnchors[2], parent.mListAnchors[2], 10);
        // The bottom targets parent anchor 5, which the test expects to have no node, while the
        // child is still registered on the parent's start node.
        constrain(child.mListAnchors[3], parent.mListAnchors[5], 0);
        child.verticalRun.buildDependencies();
        assertEquals(ResolutionState.RESOLVED, child.verticalRun.state);
        assertTrue(parent.verticalRun.start.dependents.contains(child.verticalRun));
    }

    @Test
    public void wrapContentInAFixedParentTakesItsSizeLessTheVerticalMargins() {
        child.dimensionBehaviours[1] = SizeMode.WRAP_CONTENT;
        // Anchor 0's margin of 5 is ignored on this axis; only 16 and 24 come off, so 220 - 40 =
        // 180.
        child.mListAnchors[0].margin = 5;
        child.mListAnchors[2].margin = 16;
        child.mListAnchors[3].margin = 24;
        solve();
        assertEquals(180, child.verticalRun.node.value);
        assertEquals(16, child.verticalRun.start.value);
        assertEquals(196, child.verticalRun.end.value);
    }

    @Test
    public void percentSizeFollowsTheParentSize() {
        child.dimensionBehaviours[1] = SizeMode.MATCH_CONSTRAINT;
        // matchConstraint 2 with ratio 0.25 takes a quarter of the parent: 400 × 0.25 = 100,
        // placed from 8 to 108.
        child.matchConstraint = 2;
        child.ratio = 0.25F;
        child.hasBaseline = true;
        child.baselineDistance = 12;
        constrain(child.mListAnchors[2], parent.mListAnchors[2], 8);
        parent.size = 400;
        solve();
        assertEquals(100, child.verticalRun.node.value);
        assertEquals(8, child.verticalRun.start.value);
        assertEquals(108, child.verticalRun.end.value);
        // The baseline is the start plus baselineDistance: 8 + 12 = 20.
        assertEquals(20, child.verticalRun.baseline.value);
    }

    @Test
    public void ratioSizeFollowsTheHorizontalSize() {
        child.dimensionBehaviours[1] = SizeMode.MATCH_CONSTRAINT;
        child.matchConstraint = 3;
        child.mMatchConstraintsDimensionRatio = 1.5F;
        child.dimensionRatioSide = 1;
        constrain(child.mListAnchors[3], parent.mListAnchors[3], 20);
        solve();
        // The height waits on the horizontal size node, so nothing here resolves until that node
        // gets a value.
        assertFalse(child.verticalRun.canResolve());
        assertFalse(child.verticalRun.node.done);
        child.horizontalRun.node.setValue(300);
        // Side 1 divides: 300 / 1.5 = 200, placed above the bottom less its margin.
        assertEquals(200, child.verticalRun.node.value);
        // The end is 220 less the 20 margin, which is 200, and the start is 200 - 200 = 0.
        assertEquals(200, child.verticalRun.end.value);
        assertEquals(0, child.verticalRun.start.value);
    }

    @Test
    public void clearDropsTheResolvedValues() {
        child.fixed = true;
        child.size = 50;
        solve();
        assertEquals(0, child.verticalRun.start.value);
        assertTrue(child.verticalRun.end.done);
        // clear unsets the done flags and empties the dependents lists, so the run can be built
        // again.
        child.verticalRun.clear();
        assertFalse(child.verticalRun.start.done);
        assertFalse(child.verticalRun.node.done);
        assertTrue(child.verticalRun.start.dependents.isEmpty());
    }
}
