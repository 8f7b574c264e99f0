package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Zero-sized view that refers to other views by id. The ids live in a growable array with a
 * separate count.
 */
public abstract class ConstraintHelper extends View {
    public Context context;
    public HelperWidget constraintSet;
    public HashMap idNames = new HashMap();
    public int[] referencedIds = new int[32];
    public int referencedIdCount;
    public String referencedIdsString;

    public ConstraintHelper(Context context2) {
        super(context2);
        this.context = context2;
    }

    /**
     * Null or empty names are ignored, and nothing resolves without a context.
     */
    public final void addIdByName(String str) {
        if (str != null && str.length() != 0) {
            Context context2 = this.context;
            if (context2 != null) {
                String trim = str.trim();
                if (getParent() instanceof ConstraintLayout) {
                    ConstraintLayout parentLayout = (ConstraintLayout) getParent();
                }
                ConstraintLayout constraintLayout;
                if (getParent() instanceof ConstraintLayout) {
                    constraintLayout = (ConstraintLayout) getParent();
                } else {
                    constraintLayout = null;
                }
                int i;
                // Lookup order: the edit-mode name map, then children by entry name, then a
                // ViewIds field, then getIdentifier. The first non-zero id wins; 0 drops the name.
                if (isInEditMode() && constraintLayout != null) {
                    HashMap hashMap;
                    Object obj;
                    if (trim != null) {
                        obj = constraintLayout.getDesignInformation(ConstraintLayout.DESIGN_INFO_ID, trim);
                    } else {
                        obj = null;
                    }
                    if (obj instanceof Integer) {
                        i = (Integer) obj;
                    } else {
                        i = 0;
                    }
                } else {
                    i = 0;
                }
                if (i == 0 && constraintLayout != null) {
                    i = findIdByName(constraintLayout, trim);
                }
                if (i == 0) {
                    try {
                        // A missing field or reflection failure falls through to the next lookup.
                        i = R.id.class.getField(trim).getInt(null);
                    } catch (Exception unused) {
                    }
                }
                if (i == 0) {
                    i = context2.getResources().getIdentifier(trim, StringCipher.decode(-2307557188005443460L), context2.getPackageName());
                }
                if (i != 0) {
                    Integer valueOf = Integer.valueOf(i);
                    // idNames must already be non-null here.
                    this.idNames.put(valueOf, trim);
                    addId(i);
                }
            }
        }
    }

    public abstract void applyLayout(ConstraintWidget widget, boolean z);

    public final void applyConstraintSet() {
        if (this.constraintSet != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams instanceof ConstraintLayoutParams) {
                ((ConstraintLayoutParams) layoutParams).widget = this.constraintSet;
            }
        }
    }

    public int[] getReferencedIds() {
        // The copy is trimmed to the count. For example, capacity 8 holding 3 ids returns length
        // 3, and callers cannot change the internal array.
        return Arrays.copyOf(this.referencedIds, this.referencedIdCount);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Names are resolved again on attach, when the parent layout can be searched.
        if (this.referencedIdsString != null) {
            setIds(this.referencedIdsString);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
    }

    @Override
    public void onMeasure(int i, int i2) {
        // Always measures 0 by 0.
        setMeasuredDimension(0, 0);
    }

    public void readAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, PropertyAttrs.ConstraintLayout_Layout);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == PropertyAttrs.ConstraintLayout_Layout_constraint_referenced_ids) {
                    String string = obtainStyledAttributes.getString(index);
                    this.referencedIdsString = string;
                    setIds(string);
                }
            }
        }
    }

    public void setIds(String str) {
        this.referencedIdsString = str;
        if (str != null) {
            int i = 0;
            // The count is reset but the array is reused. "a,b" becomes "a" and "b", and each part
            // is trimmed when resolved.
            this.referencedIdCount = 0;
            while (true) {
                int indexOf = str.indexOf(',', i);
                if (indexOf == -1) {
                    addIdByName(str.substring(i));
                    return;
                } else {
                    addIdByName(str.substring(i, indexOf));
                    i = indexOf + 1;
                }
            }
        } else {
            return;
        }
    }

    public final void updateVisibility() {
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            ConstraintLayout constraintLayout = (ConstraintLayout) parent;
            int visibility = getVisibility();
            float elevation = getElevation();
            // The helper's visibility goes to each referenced view. A positive elevation is added
            // to translationZ on every call, so repeated calls keep adding.
            for (int i = 0; i < this.referencedIdCount; i++) {
                View view = constraintLayout.getViewById(this.referencedIds[i]);
                if (view != null) {
                    view.setVisibility(visibility);
                    if (elevation > 0.0f) {
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    public final void addId(int i) {
        // The helper's own id is skipped. The array doubles when full, so capacity 4 holding 4 ids
        // grows to 8 on the fifth.
        if (i != getId()) {
            int i4 = this.referencedIdCount + 1;
            int[] iArr = this.referencedIds;
            if (i4 > iArr.length) {
                this.referencedIds = Arrays.copyOf(iArr, iArr.length * 2);
            }
            int[] iArr2 = this.referencedIds;
            int i5 = this.referencedIdCount;
            iArr2[i5] = i;
            this.referencedIdCount = i5 + 1;
        }
    }

    public final int findIdByName(ConstraintLayout constraintLayout, String str) {
        Resources resources;
        View view;
        int i = 0;
        if (!(str == null || (resources = this.context.getResources()) == null)) {
            int childCount = constraintLayout.getChildCount();
            int i2 = 0;
            while (true) {
                if (i2 >= childCount) {
                    view = null;
                    break;
                }
                view = constraintLayout.getChildAt(i2);
                // Views without an id are skipped, and ids with no entry name are ignored. The
                // first match wins.
                if (view.getId() != -1) {
                    try {
                        if (str.equals(resources.getResourceEntryName(view.getId()))) {
                            break;
                        }
                    } catch (Resources.NotFoundException unused) {
                    }
                }
                i2++;
            }
            if (view != null) {
                i = view.getId();
            }
        }
        return i;
    }

    public ConstraintHelper(Context context2, AttributeSet attributeSet) {
        super(context2, attributeSet);
        this.context = context2;
    }

    public void setReferencedIds(int[] iArr) {
        // Clearing the string stops onAttachedToWindow from replacing these explicit ids.
        this.referencedIdsString = null;
        this.referencedIdCount = 0;
        for (int i : iArr) {
            addId(i);
        }
    }
}
