/*
 * Captures a carousel's orientation and a snapshot of its layout manager's width and height. The
 * paddings are read live on each call, so they follow later changes while the sizes do not.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * A carousel's orientation (mode 0 horizontal) and the bounds its keylines are drawn in.
 */
public final class CarouselArrangement {
    public final int mode;
    public final Helper helper;

    public CarouselArrangement(CarouselLayoutManager layoutManager) {
        // Mode 0 is horizontal.
        this.mode = layoutManager.getOrientation();
        this.helper = new Helper(layoutManager);
    }

    /**
     * The layout manager's size and padding.
     */
    public static final class Helper {
        public final RecyclerView.LayoutManager layoutManager;
        public final int height;
        public final int currentWidth;

        public Helper(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            // Read once here; a later resize is not seen.
            this.height = layoutManager.getHeight();
            this.currentWidth = layoutManager.getWidth();
        }

        public int getTopPaddingOffset() {
            return layoutManager.getPaddingTop();
        }

        public int getBottomPaddingOffset() {
            return layoutManager.getPaddingBottom();
        }

        /**
         * The left padding is the left bound of the drawing area.
         */
        public int getLeftBound() {
            return layoutManager.getPaddingLeft();
        }

        public int getRightPaddingOffset() {
            return layoutManager.getPaddingRight();
        }
    }
}
