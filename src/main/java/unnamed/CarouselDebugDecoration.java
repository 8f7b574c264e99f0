package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    public final List keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        this.paint.setStrokeWidth(5.0f);
        // onDraw replaces this starting stroke width on every pass.
        this.paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        Paint p = this.paint;
        // The dimension resource decides the stroke width at draw time, overriding the value set
        // in the constructor.
        p.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

        for (Keyline keyline : (List<Keyline>) this.keylines) {
            // The colour is reset for each keyline before its line is drawn.
            p.setColor(ColorUtils.blendARGB(Color.MAGENTA, Color.BLUE, 0.0f));

            // When isHorizontal() is true, the line is vertical at x = 0. Otherwise it is horizontal at y =
            // 0.
            if (((CarouselLayoutManager) parent.getLayoutManager()).isHorizontal()) {
                int startY = 0;

                CarouselArrangement startArrangement = new CarouselArrangement((CarouselLayoutManager) parent.getLayoutManager());

                // Mode 0 starts at y = 0. Any other mode starts below the top padding offset.
                switch (startArrangement.mode) {
                    case 0:
                        startY = 0;
                        break;
                    default:
                        startY = startArrangement.helper.getTopPaddingOffset();
                        break;
                }

                float yStart = (float) startY;
                int endY = 0;
                CarouselArrangement endArrangement = new CarouselArrangement((CarouselLayoutManager) parent.getLayoutManager());

                // In modes other than 0, the bottom padding is trimmed from the end. For example,
                // bounds 800 and padding 16 end at 784.
                switch (endArrangement.mode) {
                    case 0:
                        endY = endArrangement.helper.height;
                        break;
                    default:
                        endY = endArrangement.helper.height - endArrangement.helper.getBottomPaddingOffset();
                        break;
                }

                canvas.drawLine(0.0f, yStart, 0.0f, (float) endY, p);
            } else {
                int startX = 0;
                CarouselArrangement startArrangement = new CarouselArrangement((CarouselLayoutManager) parent.getLayoutManager());

                // For horizontal lines, mode 0 runs from the left bound and trims the right
                // padding at the end. Other modes span 0 to currentWidth.
                switch (startArrangement.mode) {
                    case 0:
                        startX = startArrangement.helper.getLeftBound();
                        break;
                    default:
                        startX = 0;
                        break;
                }

                float xStart = (float) startX;
                int endX = 0;
                CarouselArrangement endArrangement = new CarouselArrangement((CarouselLayoutManager) parent.getLayoutManager());
                switch (endArrangement.mode) {
                    case 0:
                        endX = endArrangement.helper.currentWidth - endArrangement.helper.getRightPaddingOffset();
                        break;
                    default:
                        endX = endArrangement.helper.currentWidth;
                        break;
                }

                canvas.drawLine(xStart, 0.0f, (float) endX, 0.0f, p);
            }
        }

    }
}
