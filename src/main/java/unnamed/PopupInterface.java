package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

/**
 * The popup a spinner opens to pick its item.
 */
public interface PopupInterface {
    boolean isShowing();

    void dismiss();

    void show(int textDirection, int textAlignment);

    void setAdapter(ListAdapter adapter);

    void setHintText(CharSequence hintText);

    CharSequence getHintText();

    void setBackgroundDrawable(Drawable drawable);

    Drawable getBackground();

    void setVerticalOffset(int offset);

    int getVerticalOffset();

    void setDropDownVerticalOffset(int offset);

    int getHorizontalOffset();

    void setInputMethodMode(int mode);
}
