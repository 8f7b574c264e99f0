package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class PropertySetState {
    public int visibility;
    public int visibilityMode;
    public float alpha;
    public float motionProgress;

    /**
     * Only attributes present in the set are visited. The others keep their current values.
     */
    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, PropertyAttrs.PropertySet);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == PropertyAttrs.PropertySet_android_alpha) {
                this.alpha = typedArray.getFloat(index, this.alpha);
            } else if (index == PropertyAttrs.PropertySet_android_visibility) {
                this.visibility = typedArray.getInt(index, this.visibility);
                // The raw attribute value is used as an index into
                // VisibilityConverter.VISIBILITY_FLAGS, so it must lie within that table.
                this.visibility = VisibilityConverter.VISIBILITY_FLAGS[this.visibility];
            } else if (index == PropertyAttrs.PropertySet_visibilityMode) {
                this.visibilityMode = typedArray.getInt(index, this.visibilityMode);
            } else if (index == PropertyAttrs.PropertySet_motionProgress) {
                this.motionProgress = typedArray.getFloat(index, this.motionProgress);
            }
        }
        // A TypedArray must be recycled once reading is done.
        typedArray.recycle();
    }
}
