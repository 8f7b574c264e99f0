/*
 * Stacks a title label above a value label, each with 16 dp side margins and an 8 dp top margin.
 * The value label also has an 8 dp bottom margin. The whole view takes the theme's
 * selectableItemBackground as its background. onMeasure gives both labels the same exact width and
 * adds their heights together. onLayout places the value label directly below the title.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class TitleValueView extends MeasuredGroup
{
    public final LabelTextView titleView;
    public final LabelTextView valueView;

    public TitleValueView(Context context)
    {
        super(context, null, 0);

        var tv = titleView = new LabelTextView(context, null);
        // Placeholder text is set only in the layout editor's preview, here and for the value
        // label.
        if(tv.isInEditMode()) tv.setText(StringCipher.decode(-2309993491024230276L));
        
        tv.setTextAppearance(AppResources.TextAppearance_AppCompat_Medium);
        var lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = AppGlobals.dpToPx(8);
        lp.leftMargin = AppGlobals.dpToPx(16);
        lp.rightMargin = AppGlobals.dpToPx(16);
        tv.setLayoutParams(lp);
        addView(tv);

        tv = valueView = new LabelTextView(context, null);
        if(tv.isInEditMode()) tv.setText(StringCipher.decode(-2309993877571286916L));

        tv.setTextAppearance(AppResources.TextAppearance_AppCompat_Medium);
        lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = AppGlobals.dpToPx(8);
        lp.leftMargin = AppGlobals.dpToPx(16);
        lp.rightMargin = AppGlobals.dpToPx(16);
        lp.bottomMargin = AppGlobals.dpToPx(8);
        tv.setLayoutParams(lp);
        addView(tv);

        final var typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        // The selectable background is resolved from the theme when the view is constructed.
        setBackgroundResource(typedValue.resourceId);
    }

    public final LabelTextView getTitleView()
    {
        return titleView;
    }

    public final LabelTextView getValueView()
    {
        return valueView;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        var title = titleView;
        // The title's left edge is its start margin and its top is its top margin.
        layoutChild(title, (title.getLayoutParams() instanceof MarginLayoutParams sp) ? sp.getMarginStart() : 0, (title.getLayoutParams() instanceof MarginLayoutParams lp) ? lp.topMargin : 0);

        var content = valueView;
        // The value label's top is read from title.getBottom(), so the title must be laid out
        // first.
        layoutChild(content, (content.getLayoutParams() instanceof MarginLayoutParams sp) ? sp.getMarginStart() : 0, title.getBottom() + ((content.getLayoutParams() instanceof MarginLayoutParams lp) ? lp.topMargin : 0));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both labels use the title's start and end margins. The value label has the same side
        // margins, so the widths match. For example, a 400 px view with 40 px margins gives each
        // label exactly 320 px.
        var measuredWidth = getMeasuredWidth()
                - ((titleView.getLayoutParams() instanceof MarginLayoutParams sp) ? sp.getMarginStart() : 0)
                - ((titleView.getLayoutParams() instanceof MarginLayoutParams ep) ? ep.getMarginEnd() : 0);
        titleView.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY), makeHeightSpec(titleView, this));
        valueView.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY), makeHeightSpec(valueView, this));

        // The width stays as super.onMeasure set it. The height is the sum of the two outer
        // heights, for example 60 + 70 = 130 px.
        setMeasuredDimension(getMeasuredWidth(), getOuterHeight(titleView) + getOuterHeight(valueView));
    }
}
