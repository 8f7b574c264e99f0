/*
 * Robolectric tests that build the program's UI helper classes directly, drive them by calling
 * their layout, touch, animation, transition, key and accessibility callbacks by hand, and check
 * the fields and views those calls change. Views come from a fresh, fully started Activity for
 * each call of activity(). Parcelable states are round-tripped with written(), and touches are
 * made with touch(). Where work is posted, a test idles Robolectric's main looper so queued frames
 * and layout passes run before its assertions. Tests share no state; each builds its own objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.view.AbsSavedState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UiPiecesTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so views built on it
     * can be attached to a window; each call makes a new activity.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Writes the state with no flags and rewinds to position 0; without the rewind the creator
     * would start reading at the end of the written data.
     */
    private static Parcel written(android.os.Parcelable state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void savedStatesKeepTheirValueThroughAParcel() {
        // With EMPTY_STATE as the super state, the round trip checks just the subclass's own
        // field.
        ViewSavedState viewState = new ViewSavedState(AbsSavedState.EMPTY_STATE);
        viewState.value = 7;
        assertEquals(7, ViewSavedState.CREATOR.createFromParcel(written(viewState)).value);

        SavedBoolState boolState = new SavedBoolState(AbsSavedState.EMPTY_STATE);
        boolState.enabled = true;
        // The cast selects the ClassLoaderCreator overload, so this also checks that the creator
        // implements it; otherwise it fails with ClassCastException.
        SavedBoolState read = (SavedBoolState) ((android.os.Parcelable.ClassLoaderCreator) SavedBoolState.CREATOR)
                .createFromParcel(written(boolState), getClass().getClassLoader());
        assertTrue(read.enabled);
    }

    /** Lets every day be picked. */
    public static final class AnyDay implements DateValidator {
        /**
         * Reads nothing, matching writeToParcel, which writes nothing; an AnyDay has no fields to
         * restore.
         */
        public static final Creator<AnyDay> CREATOR = new Creator<AnyDay>() {
            @Override
            public AnyDay createFromParcel(Parcel source) {
                return new AnyDay();
            }

            @Override
            public AnyDay[] newArray(int size) {
                return new AnyDay[size];
            }
        };

        /**
         * Every AnyDay equals every other, so a range holding one can still compare equal after a
         * parcel round trip.
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof AnyDay;
        }

        @Override
        public int hashCode() {
            // A constant, consistent with equals treating all instances as one value.
            return 1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Test
    public void monthRangeChecksItsBoundsAndCountsMonths() {
        CalendarMonth start = CalendarMonth.create(2020, 0);
        CalendarMonth end = CalendarMonth.create(2021, 5);
        MonthRange range = new MonthRange(start, end, new AnyDay(), CalendarMonth.create(2020, 6), 1);
        // spanMonths counts both ends: 12 * (2021 - 2020) + (5 - 0) + 1 = 18.
        assertEquals(18, range.spanMonths);
        assertEquals(2, range.totalMonths);

        // Expects the fourth argument to be rejected when it lies one month before the start,
        // (2019, 11), or one month after the end, (2021, 6).
        assertThrows(IllegalArgumentException.class, () -> new MonthRange(start, end, new AnyDay(), CalendarMonth.create(2019, 11), 0));
        assertThrows(IllegalArgumentException.class, () -> new MonthRange(start, end, new AnyDay(), CalendarMonth.create(2021, 6), 0));
        // Expects a null fourth argument paired with 8 as the last argument to be rejected as
        // well.
        assertThrows(IllegalArgumentException.class, () -> new MonthRange(start, end, new AnyDay(), null, 8));

        // A range with no fourth month must survive a parcel round trip and compare equal to the
        // original.
        MonthRange open = new MonthRange(start, end, new AnyDay(), null, 0);
        assertEquals(open, MonthRange.CREATOR.createFromParcel(written(open)));
    }

    /** Counts the group's end notifications. */
    static final class CountingEnd extends ModuleBase {
        /**
         * Incremented by each run() call; the test expects exactly one per finished group run.
         */
        int ends;

        @Override
        public void run() {
            ends++;
        }
    }

    @Test
    public void animationGroupStartsOnceAndEndsOnceForAllViews() {
        Activity activity = activity();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        AnimationGroup group = new AnimationGroup();
        CountingEnd end = new CountingEnd();
        // The object the group notifies at its end; counting its run() calls shows whether the end
        // fires once.
        group.animator = end;
        // 100 ms is far below the 500 ms the looper is idled for later, so both animations finish
        // within that idle.
        group.duration = 100;
        // Two views, each fading to alpha 0, so an end signal sent per view would show up as two
        // counts.
        for (int i = 0; i < 2; i++) {
            View view = new View(activity);
            root.addView(view);
            ViewAnimator animator = new ViewAnimator(view);
            animator.setAlpha(0.0F);
            group.animators.add(animator);
        }
        // A second startAll() while running is expected to be ignored; otherwise a second end
        // notification would follow.
        group.startAll();
        group.startAll();
        assertTrue(group.running);
        // Robolectric's paused main looper does not advance by itself; idling 500 ms runs the
        // queued animation frames to completion.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        assertEquals(1, end.ends);
        assertFalse(group.running);
        // The first child has reached its target alpha of 0.
        assertEquals(0.0F, root.getChildAt(0).getAlpha(), 0.0F);

        // Cancel stops the group at once, and the second cancelAll() on a stopped group must not
        // throw.
        group.startAll();
        group.cancelAll();
        assertFalse(group.running);
        group.cancelAll();
    }

    @Test
    public void roundedCornerIsAQuarterArcEndingAtItsTop() {
        ShapePath path = new ShapePath();
        // Trace: buildCornerPath(path, 0.5, 10) gives a radius of 0.5 * 10 = 5, so the arc's
        // bounding box spans 0..10 and its centre is (5, 5).
        new RoundedCornerShape().buildCornerPath(path, 0.5F, 10.0F);
        assertEquals(5.0F, path.startY, 0.0F);
        ArcOperation arc = (ArcOperation) path.operations.get(0);
        assertEquals(10.0F, arc.right, 0.0F);
        // Starting at 180° is the circle's left point (0, 5), which matches startY 5. Android
        // angles run clockwise, so a 90° sweep ends at 270°, the top point (5, 0).
        assertEquals(180.0F, arc.startAngle, 0.0F);
        assertEquals(90.0F, arc.sweepAngle, 0.0F);
        // The shadow edge holds the very arc object drawn for the outline, not a copy.
        assertSame(arc, ((ArcEdge) path.shadowOperations.get(0)).arc);
        // The shadow angle advances by the sweep: 180 + 90 = 270.
        assertEquals(270.0F, path.currentShadowAngle, 0.0F);
        // Unlike the exact matches above, the 0.001 tolerance allows float rounding in the
        // computed end point.
        assertEquals(5.0F, path.endX, 0.001F);
        assertEquals(0.0F, path.endY, 0.001F);
    }

    @Test
    public void staticLayoutBuilderClampsEndAndAlignsRightToLeftSingleLines() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(20.0F);
        String text = "one two three four five six seven";
        StaticLayoutBuilder builder = new StaticLayoutBuilder(text, paint, 80);
        builder.maxLines = 2;
        // An end of 400 lies past the 33 characters of the text; build() is expected to clamp it
        // to text.length() rather than fail.
        builder.end = 400;
        StaticLayout layout = builder.build();
        assertEquals(text.length(), builder.end);
        assertTrue(layout.getLineCount() <= 2);
        // Left-to-right text keeps ALIGN_NORMAL.
        assertEquals(Layout.Alignment.ALIGN_NORMAL, builder.alignment);

        // A negative width is expected to give a layout width of 0.
        StaticLayoutBuilder single = new StaticLayoutBuilder("abc", paint, -5);
        single.maxLines = 1;
        // For a single ellipsized right-to-left line, the builder is expected to switch its
        // alignment to ALIGN_OPPOSITE.
        single.isRtl = true;
        single.ellipsize = android.text.TextUtils.TruncateAt.END;
        assertEquals(0, single.build().getWidth());
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, single.alignment);
    }

    @Test
    public void directionalityFollowsTheFirstStrongCharacter() {
        DirectionalityChecker firstStrong = new DirectionalityChecker(new CollectionKind(0), true);
        // Digits are weak, so the first strong character is 'a', which is left to right.
        assertFalse(firstStrong.isRtlText("12 abc", 6));
        // U+05D0 is a Hebrew letter, strongly right to left, and it comes before the Latin letters
        // within the first 4 characters.
        assertTrue(firstStrong.isRtlText("1 \u05d0bc", 4));
        // U+202E is the right-to-left override control, expected to count as right to left.
        assertTrue(firstStrong.isRtlText("\u202eabc", 4));
        // Only "123" lies within length 3, so no strong character is found and the checker's
        // default decides, which is right to left for this checker.
        assertTrue(firstStrong.isRtlText("123 abc", 3));
        // The shared default checker is expected to answer false even for a Hebrew letter.
        assertFalse(BidiConstants.DEFAULT_CHECKER.isRtlText("\u05d0", 1));
        // A length past the end of the text is rejected.
        assertThrows(IllegalArgumentException.class, () -> firstStrong.isRtlText("ab", 3));
    }

    @Test
    public void dropdownChoiceReachesItsSpinnerAndClosesTheDialog() {
        Activity activity = activity();
        AppCompatSpinner spinner = new AppCompatSpinner(activity);
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        // performClick() opens the internal popup; the cast checks that it is the dialog kind.
        spinner.performClick();
        DialogPopup popup = (DialogPopup) spinner.getInternalPopup();
        assertTrue(popup.isShowing());

        // Clicks the third row (position 2, id 2) in the dialog's list. The choice must reach the
        // spinner, and the dialog must be dismissed and its reference cleared.
        popup.alertDialog.controller.listView.performItemClick(null, 2, 2);
        assertEquals(2, spinner.getSelectedItemPosition());
        assertFalse(popup.isShowing());
        assertNull(popup.alertDialog);
    }

    @Test
    public void layoutListenerKeepsPopupsAtAVisibleAnchorAndDismissesThemOtherwise() {
        Activity activity = activity();
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        anchor.setPadding(5, 0, 5, 0);
        root.addView(anchor, new ViewGroup.LayoutParams(100, 40));
        activity.setContentView(root);
        // Idling runs the layout pass, so the anchor is attached and sized 100 by 40 before the
        // listener reads it.
        shadowOf(Looper.getMainLooper()).idle();
        DropDownPopup dropDown = new DropDownPopup(activity);
        dropDown.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a"}));
        dropDown.setAnchorView(anchor);
        ViewLayoutListener followsAnchor = new ViewLayoutListener(2, dropDown);
        // Expected to show the popup at the anchor, with the anchor's width minus both paddings:
        // 100 - 5 - 5 = 90.
        followsAnchor.onGlobalLayout();
        assertTrue(dropDown.isShowing());
        assertEquals(90, dropDown.getWidth());

        // A modal menu is left alone; one whose anchor is gone is dismissed.
        SingleMenuPopup menu = new SingleMenuPopup(dropDown);
        dropDown.setModal(true);
        new ViewLayoutListener(5, menu).onGlobalLayout();
        assertTrue(dropDown.isShowing());
        dropDown.setModal(false);
        new ViewLayoutListener(5, menu).onGlobalLayout();
        assertFalse(dropDown.isShowing());

        // After the popup is shown again, removing the anchor from the hierarchy makes the next
        // layout callback dismiss it.
        dropDown.show();
        root.removeView(anchor);
        followsAnchor.onGlobalLayout();
        assertFalse(dropDown.isShowing());
    }

    /**
     * Builds a state with its own RecyclerView on a new activity, or with none, plus the given
     * validity, position and offset.
     */
    private static ScrollState scrollState(boolean withList, boolean valid, int position, int offset) {
        ScrollState state = new ScrollState();
        state.recyclerView = withList ? new androidx.recyclerview.widget.RecyclerView(activity()) : null;
        state.valid = valid;
        state.position = position;
        state.offset = offset;
        return state;
    }

    @Test
    public void sortComparatorOrdersViewsAndPrefetchTasks() {
        View low = new View(activity());
        View high = new View(activity());
        // high differs from low in its elevation of 4 and its laid-out top of 10.
        high.setElevation(4.0F);
        high.layout(0, 10, 10, 20);
        List<View> views = new ArrayList<>(List.of(low, high));
        // Mode 1 is expected to put high first; mode 11 gives the reverse order.
        views.sort(new SortComparator(1));
        assertEquals(List.of(high, low), views);
        views.sort(new SortComparator(11));
        assertEquals(List.of(low, high), views);

        // A list first, then the valid ones, then the higher position, then the smaller offset.
        ScrollState noList = scrollState(false, true, 9, 0);
        ScrollState invalid = scrollState(true, false, 9, 0);
        ScrollState lower = scrollState(true, true, 3, 0);
        ScrollState fartherOffset = scrollState(true, true, 7, 5);
        ScrollState first = scrollState(true, true, 7, 1);
        List<ScrollState> states = new ArrayList<>(List.of(noList, invalid, lower, fartherOffset, first));
        states.sort(new SortComparator(6));
        // first and fartherOffset tie at position 7 and are split by offset, 1 before 5; lower, at
        // position 3, follows them. invalid comes after every valid state, and noList is last,
        // although both have the highest position, 9.
        assertEquals(List.of(first, fartherOffset, lower, invalid, noList), states);
    }

    /** A popup that is shown by the listener and has no list yet. */
    static class Forwarder extends ForwardingTouchListener {
        /**
         * Number of showPopup() calls.
         */
        int shown;

        Forwarder(View view) {
            super(view);
        }

        /**
         * Because no popup is ever returned, the listener never sees a showing popup.
         */
        @Override
        public PopupHost getPopup() {
            return null;
        }

        @Override
        public boolean showPopup() {
            shown++;
            return true;
        }
    }

    /**
     * Down time and event time are both now and the meta state is 0, giving a single pointer at
     * (x, y).
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void dragOutPastTheSlopOpensThePopupAndTakesTheGesture() {
        Activity activity = activity();
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        root.addView(view, new ViewGroup.LayoutParams(100, 100));
        activity.setContentView(root);
        // Lays the view out at 0..100 on both axes, so the bounds that the drag is measured
        // against are known.
        view.layout(0, 0, 100, 100);
        Forwarder forwarder = new Forwarder(view);

        // A down inside the view arms the listener without taking the event.
        assertFalse(forwarder.onTouch(view, touch(MotionEvent.ACTION_DOWN, 50, 50)));
        // x = 100 is the right edge, still within the view plus slop, so nothing opens.
        assertFalse(forwarder.onTouch(view, touch(MotionEvent.ACTION_MOVE, 100, 50)));
        assertEquals(0, forwarder.shown);
        // y = 400 lies 300 px below the bottom edge, well past the touch slop, so showPopup() runs
        // once and the gesture is taken.
        assertTrue(forwarder.onTouch(view, touch(MotionEvent.ACTION_MOVE, 50, 400)));
        assertEquals(1, forwarder.shown);
        // Without a showing popup the next event ends the forwarding, and still belongs to it.
        assertTrue(forwarder.onTouch(view, touch(MotionEvent.ACTION_MOVE, 50, 450)));
        assertFalse(forwarder.forwarding);
    }

    @Test
    public void itemAddAndMoveEndsRestoreTheRowAndDropItFromThePending() {
        View view = new View(activity());
        view.setAlpha(0.3F);
        // The empty anonymous body lets the test create a StateBase directly for one row.
        StateBase item = new StateBase(view) {
        };
        ItemAnimatorImpl animator = new ItemAnimatorImpl();
        animator.addAnimations.add(item);
        // This argument order, with the ViewPropertyAnimator before the View, selects the add
        // case. The Animator passed to onAnimationEnd is null, so the listener must not need it.
        new ViewAnimatorListener(animator, item, view.animate(), view).onAnimationEnd(null);
        assertEquals(1.0F, view.getAlpha(), 0.0F);
        assertTrue(animator.addAnimations.isEmpty());

        view.setAlpha(0.3F);
        animator.moveAnimations.add(item);
        // Here the View comes before the ViewPropertyAnimator, which selects the move case.
        ViewAnimatorListener move = new ViewAnimatorListener(animator, item, view, view.animate());
        // Cancelling is expected to restore alpha to 1 on its own; removal from moveAnimations is
        // checked only after the end.
        move.onAnimationCancel(null);
        assertEquals(1.0F, view.getAlpha(), 0.0F);
        move.onAnimationEnd(null);
        assertTrue(animator.moveAnimations.isEmpty());
    }

    @Test
    public void hideTaskFinishesTheBarAndNotifiesTheModeOnce() {
        Activity activity = activity();
        ActionModeHost host = new ActionModeHost();
        // The host's fields are set by hand: a container to hide, an animation to clear, and a
        // callback whose destroy calls are recorded.
        host.actionBarContainer = new ActionBarContainer(activity, null);
        host.currentAnimation = new AnimationGroup();
        List<ActionMode> destroyed = new ArrayList<>();
        host.actionModeCallback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, android.view.Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, android.view.Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, android.view.MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                destroyed.add(mode);
            }
        };
        // The task runs twice; the second run must not destroy the mode again.
        ActionModeHideTask task = new ActionModeHideTask(host, 0);
        task.run();
        task.run();
        assertEquals(View.GONE, host.actionBarContainer.getVisibility());
        assertNull(host.currentAnimation);
        assertEquals(1, destroyed.size());
    }

    @Test
    public void hierarchyListenerPassesChangesToTheLayoutsListener() {
        Activity activity = activity();
        CoordinatorLayout layout = new CoordinatorLayout(activity);
        List<String> events = new ArrayList<>();
        // The listener is registered on the layout itself, and the wrapper must pass each call on
        // to it, in order.
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                events.add("added");
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                events.add("removed");
            }
        });
        CoordinatorHierarchyListener listener = new CoordinatorHierarchyListener(layout);
        View child = new View(activity);
        listener.onChildViewAdded(layout, child);
        listener.onChildViewRemoved(layout, child);
        // onPreDraw is expected to return true.
        assertTrue(new CoordinatorPreDrawListener(layout).onPreDraw());
        assertEquals(List.of("added", "removed"), events);
    }

    @Test
    public void forwardedLiftOverThePopupListClicksItsItem() {
        Activity activity = activity();
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        root.addView(view, new ViewGroup.LayoutParams(100, 100));
        PopupContentView content = new PopupContentView(activity);
        // A four-row list, placed in the root below the view at 100..300 on the y axis.
        content.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c", "d"}));
        List<Integer> clicked = new ArrayList<>();
        content.setOnItemClickListener((parent, item, position, id) -> clicked.add(position));
        root.addView(content, new ViewGroup.LayoutParams(100, 200));
        activity.setContentView(root);
        view.layout(0, 0, 100, 100);
        // Measure and layout are done explicitly because no layout pass runs before the touches,
        // and pointToPosition needs the rows in place.
        content.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        content.layout(0, 100, 100, 300);
        // Reuses Forwarder's counting showPopup(), but returns a popup that is always showing and
        // hands out the list.
        ForwardingTouchListener forwarder = new Forwarder(view) {
            @Override
            public PopupHost getPopup() {
                return new PopupHost() {
                    @Override
                    public boolean isShowing() {
                        return true;
                    }

                    @Override
                    public void dismiss() {
                    }

                    @Override
                    public PopupContentView getContentView() {
                        return content;
                    }
                };
            }
        };

        forwarder.onTouch(view, touch(MotionEvent.ACTION_DOWN, 50, 50));
        // The drag far below the view opens the popup, and forwarding begins.
        assertTrue(forwarder.onTouch(view, touch(MotionEvent.ACTION_MOVE, 50, 400)));
        // y = 110 in the view lies at 110 - 100 = 10 in the list, whose top is at 100; the move is
        // passed on to the list.
        assertTrue(forwarder.onTouch(view, touch(MotionEvent.ACTION_MOVE, 50, 110)));
        assertTrue(forwarder.forwarding);
        // Lifting over the list clicks the row under (50, 10) and ends forwarding.
        assertTrue(forwarder.onTouch(view, touch(MotionEvent.ACTION_UP, 50, 110)));
        assertFalse(forwarder.forwarding);
        assertEquals(List.of(content.pointToPosition(50, 10)), clicked);
    }

    @Test
    public void transitionKeepsTheGroupFrozenOnlyWhileItRuns() {
        FrameLayout group = new FrameLayout(activity());
        Transition transition = new Transition();
        GroupVisibilityTransition listener = new GroupVisibilityTransition(group);
        transition.addListener(listener);
        // Resume suppresses the group's layout; end lifts the suppression and removes the listener
        // from the transition.
        listener.onTransitionResume();
        assertTrue(group.isLayoutSuppressed());
        listener.onTransitionEnd(transition);
        assertFalse(group.isLayoutSuppressed());
        assertTrue(transition.listeners.isEmpty());

        // After a cancel, a new resume suppresses layout again and the end no longer lifts it, as
        // the final assertion expects.
        listener.onTransitionCancel(transition);
        listener.onTransitionResume();
        listener.onTransitionEnd(transition);
        assertTrue(group.isLayoutSuppressed());
    }

    @Test
    public void dialogViewsAreFoundInTheDialogWhenTheSourceHasNone() {
        Activity activity = activity();
        View inDialog = new View(activity);
        inDialog.setId(42);
        DialogFragmentHost host = new DialogFragmentHost();
        // This source fails the test if asked for a view, so the null result below shows that the
        // holder did not query it.
        ViewProvider empty = new ViewProvider() {
            @Override
            public View findViewById(int id) {
                throw new AssertionError();
            }

            @Override
            public boolean hasView() {
                return false;
            }
        };
        DialogViewHolder holder = new DialogViewHolder(host, empty);
        assertNull(holder.findViewById(42));
        assertFalse(holder.hasView());
        // Once the host has a created dialog whose content is the view, lookups are answered from
        // the dialog.
        host.dialog = new BaseDialog(activity);
        host.dialog.setContentView(inDialog);
        host.dialogCreated = true;
        assertSame(inDialog, holder.findViewById(42));
        assertTrue(holder.hasView());
    }

    @Test
    public void ratingBarIsOneStarBitmapWidePerStar() {
        StarRatingBar bar = new StarRatingBar(new android.view.ContextThemeWrapper(activity(), androidx.appcompat.R.style.Theme_AppCompat), null);
        // The width of one star's bitmap, the unit for the measurements below.
        int starWidth = ((android.graphics.Bitmap) bar.starDrawable.bitmap).getWidth();
        bar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // With no constraint, the width is one star width per star.
        assertEquals(starWidth * bar.getNumStars(), bar.getMeasuredWidth());
        // When at most one star width is allowed, the width is clamped to starWidth. Masking with
        // MEASURED_SIZE_MASK drops state bits, such as MEASURED_STATE_TOO_SMALL, that may be set
        // when the wanted width does not fit.
        bar.measure(View.MeasureSpec.makeMeasureSpec(starWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(starWidth, bar.getMeasuredWidth() & View.MEASURED_SIZE_MASK);
    }

    @Test
    public void reuseLogResolvesTheManagersOfAddedAncestors() {
        // The parent is added and has a host but no manager, so logging for the child is expected
        // to throw IllegalStateException until a manager is set.
        LogEntry parent = new LogEntry();
        parent.added = true;
        parent.host = new Object();
        LogEntry child = new LogEntry();
        child.parent = parent;
        assertThrows(IllegalStateException.class, () -> LoggingHelper.logMessage(child, "id"));
        parent.manager = new Object();
        LoggingHelper.logMessage(child, "id");
        // After logging, flushing the child is expected to return the default sink.
        assertSame(Sink.DEFAULT, LoggingHelper.flushPending(child));
    }

    @Test
    public void forwardedKeyReachesTheDialogsOwnHandling() {
        Activity activity = activity();
        BaseDialog dialog = new BaseDialog(activity);
        // The dialog is shown first so that it has a window to dismiss.
        dialog.show();
        KeyEventForwarder forwarder = new KeyEventForwarder(dialog);
        // The key down must be consumed so that its matching up completes the handling; escape is
        // then expected to dismiss the dialog.
        assertTrue(forwarder.onKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ESCAPE)));
        forwarder.onKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ESCAPE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void checkableButtonReportsItsCheckedStateToAccessibility() {
        android.content.Context context = new android.view.ContextThemeWrapper(activity(), androidx.appcompat.R.style.Theme_AppCompat);
        com.google.android.material.internal.CheckableImageButton button = new com.google.android.material.internal.CheckableImageButton(context);
        button.setCheckable(true);
        button.setChecked(true);
        View target = new View(context);
        // The delegate's bridge is installed on a different view, so the checkable and checked
        // values must come from the button, not from target.
        target.setAccessibilityDelegate(new SwitchableAccessibilityDelegate(0, button).bridge);
        android.view.accessibility.AccessibilityNodeInfo info = target.createAccessibilityNodeInfo();
        assertTrue(info.isCheckable());
        assertTrue(info.isChecked());
        // Accessibility events must also carry the button's checked state.
        android.view.accessibility.AccessibilityEvent event = new android.view.accessibility.AccessibilityEvent();
        target.onInitializeAccessibilityEvent(event);
        assertTrue(event.isChecked());
    }
}
