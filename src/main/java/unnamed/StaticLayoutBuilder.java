/*
 * Collects the settings for a StaticLayout and turns them into one in build(). The constructor
 * sets defaults: the full text length, normal alignment, no line limit, a spacing multiplier of 1,
 * normal hyphenation and padding on. Callers change the public fields and then call build. build
 * writes back to end and alignment, so later builds see those adjusted values.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder
{
    public CharSequence text;
    public final TextPaint textPaint;
    public final int width;

    public int end;
    public boolean isRtl;

    public Layout.Alignment alignment;
    public int maxLines;

    public float lineSpacing;
    public int hyphenationFrequency;
    public boolean includePad;
    public TextUtils.TruncateAt ellipsize;

    public StaticLayoutBuilder(CharSequence text, TextPaint textPaint, int width)
    {
        this.text = text;
        this.textPaint = textPaint;
        this.width = width;

        end = text.length();
        alignment = Layout.Alignment.ALIGN_NORMAL;
        maxLines = Integer.MAX_VALUE;
        lineSpacing = 1;
        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
        includePad = true;
        ellipsize = null;
    }

    public final StaticLayout build()
    {
        // If text is set to null after construction, build replaces it with a decoded default
        // string.
        if(text == null) text = StringCipher.decode(-2308010066537002884L);

        // A negative width is clamped to 0 before it is used for both ellipsizing and the layout.
        int width = Math.max(0, this.width);
        var text = this.text;

        if(maxLines == 1) text = TextUtils.ellipsize(text, textPaint, width, ellipsize); // A single line is ellipsized up front

        // end is clamped because ellipsizing can shorten the text. For example, a 50-character
        // text shortened to 20 gives end = 20.
        var end = this.end = Math.min(text.length(), this.end);
        if(isRtl && maxLines == 1) alignment = Layout.Alignment.ALIGN_OPPOSITE; // Right-to-left single lines align to the opposite side

        var builder = StaticLayout.Builder.obtain(text, 0, end, textPaint, width);

        builder.setAlignment(alignment);

        builder.setIncludePad(includePad);
        builder.setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);

        if(ellipsize != null) builder.setEllipsize(ellipsize);
        builder.setMaxLines(maxLines);

        // The value is used as a multiplier with no added spacing, and only when it differs from
        // 1.
        if (lineSpacing != 1) builder.setLineSpacing(0, lineSpacing);
        // Hyphenation frequency is applied only when more than one line is allowed.
        if (maxLines > 1) builder.setHyphenationFrequency(hyphenationFrequency);

        return builder.build();
    }
}
