/*
 * Builds a horizontal row of a title label followed by a copy button and a download button, all
 * centred vertically. The constructor adds the three children in that order and attaches their
 * margins, which onMeasure and onLayout later read back. onMeasure sizes the buttons first, then
 * gives the title whatever width is left. onLayout places each child to the right of the one
 * before it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;

public final class ActionRowView extends MeasuredGroup
{
    public final LabelTextView titleView;
    public final ImageButton copyButton;
    public final ImageButton downloadButton;

    public ActionRowView(Activity context)
    {
        super(context, null, 0);

        var typedValue = new TypedValue();
        // The theme's selectableItemBackground is resolved once, and its resource id is reused as
        // the foreground of both buttons.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);

        var tv = titleView = new LabelTextView(context, null);
        // The placeholder title is set only when the view is being drawn in the layout editor's
        // preview.
        if(tv.isInEditMode()) tv.setText(StringCipher.decode(-2309992967038220164L));

        tv.setTextAppearance(android.R.style.TextAppearance_DeviceDefault_Medium);
        var lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(AppGlobals.dpToPx(32));
        tv.setLayoutParams(lp);
        addView(tv);

        /* copy button */
        var b = copyButton = new ImageButton(context);
        b.setImageResource(DrawableIds.baseline_copy_24);
        // With a transparent background, only the image and the foreground drawable are drawn on
        // the button.
        b.setBackgroundColor(Color.TRANSPARENT);
        b.setForeground(AbstractHolder.getDrawable(context, typedValue.resourceId));
        lp = new MarginLayoutParams(AppGlobals.dpToPx(54), AppGlobals.dpToPx(54));
        lp.setMarginStart(AppGlobals.dpToPx(8));
        b.setLayoutParams(lp);
        addView(b);

        /* download button */
        b = downloadButton = new ImageButton(context);
        b.setImageResource(DrawableIds.baseline_download_24);
        b.setBackgroundColor(Color.TRANSPARENT);
        b.setForeground(AbstractHolder.getDrawable(context, typedValue.resourceId));
        lp = new MarginLayoutParams(AppGlobals.dpToPx(54), AppGlobals.dpToPx(54));
        lp.setMarginStart(AppGlobals.dpToPx(8));
        // Only the download button has an end margin, so the row's trailing gap comes after it.
        lp.setMarginEnd(AppGlobals.dpToPx(32));
        b.setLayoutParams(lp);
        addView(b);
    }

    public final void setTitle(String title)
    {
        titleView.setText(title);
    }

    public final void setOnDownload(Callback callback)
    {
        // Replaces any earlier click listener on the download button. The wrapper gets 0 here and
        // 1 for the copy button.
        downloadButton.setOnClickListener(new CallbackClickListener(callback, 0));
    }

    public final void setOnCopy(Callback callback)
    {
        copyButton.setOnClickListener(new CallbackClickListener(callback, 1));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        var title = titleView;
        // Each child's top is half the row height minus half its own height. For example, a 100 px
        // row and a 40 px title give a top of 30.
        layoutChild(title, (title.getLayoutParams() instanceof MarginLayoutParams lp) ? lp.getMarginStart() : 0, getMeasuredHeight() / 2 - title.getMeasuredHeight() / 2);

        // This reads title.getRight(), so the title must be laid out before this call. The
        // download button in turn depends on the copy button in the same way.
        layoutChild(copyButton, title.getRight() + ((copyButton.getLayoutParams() instanceof MarginLayoutParams lp) ? lp.getMarginStart() : 0), getMeasuredHeight() / 2 - copyButton.getMeasuredHeight() / 2);

        layoutChild(downloadButton, copyButton.getRight() + ((downloadButton.getLayoutParams() instanceof MarginLayoutParams lp) ? lp.getMarginStart() : 0), getMeasuredHeight() / 2 - downloadButton.getMeasuredHeight() / 2);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The buttons are measured before the title because the title's width is computed from
        // their outer widths.
        copyButton.measure(makeWidthSpec(copyButton, this), makeHeightSpec(copyButton, this));

        downloadButton.measure(makeWidthSpec(downloadButton, this), makeHeightSpec(downloadButton, this));

        int availableWidth = getMeasuredWidth() - ((titleView.getLayoutParams() instanceof MarginLayoutParams lp) ? lp.getMarginStart() : 0);
        int titleEndMargin = (titleView.getLayoutParams() instanceof MarginLayoutParams lp2) ? lp2.getMarginEnd() : 0;
        // For example, with a 1000 px row, an 80 px title start margin and button outer widths of
        // 150 and 230, the title is measured at exactly 540 px.
        int titleWidth = availableWidth - titleEndMargin - getOuterWidth(copyButton) - getOuterWidth(downloadButton);
        titleView.measure(View.MeasureSpec.makeMeasureSpec(titleWidth, View.MeasureSpec.EXACTLY), makeHeightSpec(titleView, this));

        int titleAndCopyWidth = titleWidth + getOuterWidth(copyButton);
        int contentWidth = titleAndCopyWidth + getOuterWidth(downloadButton);
        int width = getMeasuredWidth();
        // contentWidth leaves out the title's start margin. In the example above it is 920, so the
        // width stays 1000. It grows only when the buttons alone exceed the available space.
        if(contentWidth >= width) width = contentWidth;
        int outerHeight = getOuterHeight(titleView);
        int outerHeight2 = getOuterHeight(copyButton);
        // The height is the larger of the title's and the copy button's outer heights. The
        // download button's height is not compared.
        setMeasuredDimension(width, outerHeight2 < outerHeight ? outerHeight : outerHeight2);
    }
}
