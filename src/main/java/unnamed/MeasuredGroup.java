package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** A view group built in code whose subclasses measure and place their children themselves. */
public abstract class MeasuredGroup extends ViewGroup {
    public MeasuredGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Places the child at (left, top) with its measured size. */
    public final void layoutChild(View child, int left, int top) {
        child.layout(left, top, child.getMeasuredWidth() + left, child.getMeasuredHeight() + top);
    }

    public final int makeWidthSpec(View child, ViewGroup parent) {
        return makeSpec(child.getLayoutParams().width, parent.getMeasuredWidth());
    }

    public final int makeHeightSpec(View child, ViewGroup parent) {
        return makeSpec(child.getLayoutParams().height, parent.getMeasuredHeight());
    }

    /** A fixed size is exact, match_parent takes the parent's size, wrap_content is up to the child. */
    private static int makeSpec(int size, int parentSize) {
        if (size >= 0) return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        if (size == LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /** The measured width with the horizontal margins. */
    public final int getOuterWidth(View view) {
        int width = view.getMeasuredWidth();
        if (view.getLayoutParams() instanceof MarginLayoutParams lp) width += lp.getMarginStart() + lp.getMarginEnd();
        return width;
    }

    /** The measured height with the vertical margins. */
    public final int getOuterHeight(View view) {
        int height = view.getMeasuredHeight();
        if (view.getLayoutParams() instanceof MarginLayoutParams lp) height += lp.topMargin + lp.bottomMargin;
        return height;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
