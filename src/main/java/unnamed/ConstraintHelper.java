/*
 * Keeps a growable list of view ids that this zero-sized, non-drawing helper view refers to inside
 * a ConstraintLayout. Ids arrive as numbers through setReferencedIds, or as a comma-separated name
 * string from the XML attribute or setIds. Each name is resolved by addIdByName through several
 * fallbacks and then appended by addId. The name string is kept so that onAttachedToWindow can
 * resolve it again once a ConstraintLayout parent exists, which the sibling lookup needs.
 * updateVisibility copies this view's visibility and elevation onto the referenced views.
 */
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

public abstract class ConstraintHelper extends View {
    public Context context;
    public HelperWidget helperWidget;
    /**
     * Maps each resolved id back to the trimmed name it came from.
     */
    public HashMap idNames = new HashMap();
    /**
     * Starts with room for 32 ids. Only the first referencedIdCount entries are live.
     */
    public int[] referencedIds = new int[32];
    public int referencedIdCount;
    public String referencedIdsString;

    public ConstraintHelper(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Lookups run in this order: design info (only in edit mode), a sibling whose resource entry
     * name matches, a field of R.id read by reflection, then Resources.getIdentifier in the app
     * package. The first nonzero id wins. If all give 0, the name is dropped without error. A null
     * or empty name, or a null context, does nothing.
     */
    public final void addIdByName(String name) {
        if (name != null && name.length() != 0) {
            Context context = this.context;
            if (context != null) {
                String trimmed = name.trim();
                ConstraintLayout constraintLayout;
                if (getParent() instanceof ConstraintLayout) {
                    constraintLayout = (ConstraintLayout) getParent();
                } else {
                    constraintLayout = null;
                }
                int id;
                if (isInEditMode() && constraintLayout != null) {
                    Object designInfo;
                    if (trimmed != null) {
                        designInfo = constraintLayout.getDesignInformation(ConstraintLayout.DESIGN_INFO_ID, trimmed);
                    } else {
                        designInfo = null;
                    }
                    if (designInfo instanceof Integer) {
                        id = (Integer) designInfo;
                    } else {
                        id = 0;
                    }
                } else {
                    id = 0;
                }
                if (id == 0 && constraintLayout != null) {
                    id = findIdByName(constraintLayout, trimmed);
                }
                if (id == 0) {
                    try {
                        // A missing field throws, and the exception is swallowed so the next
                        // fallback still runs.
                        id = R.id.class.getField(trimmed).getInt(null);
                    } catch (Exception ignored) {
                    }
                }
                if (id == 0) {
                    id = context.getResources().getIdentifier(trimmed, StringCipher.decode(-2307557188005443460L), context.getPackageName());
                }
                if (id != 0) {
                    this.idNames.put(id, trimmed);
                    addId(id);
                }
            }
        }
    }

    public abstract void applyLayout(ConstraintWidget widget, boolean isRtl);

    public final void applyConstraintSet() {
        // The widget is stored only when a helper widget exists and the layout params are
        // ConstraintLayoutParams.
        if (this.helperWidget != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams instanceof ConstraintLayoutParams) {
                ((ConstraintLayoutParams) layoutParams).widget = this.helperWidget;
            }
        }
    }

    public int[] getReferencedIds() {
        // Returns a copy cut to the live count, so callers cannot change the internal array.
        return Arrays.copyOf(this.referencedIds, this.referencedIdCount);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before attach there is no ConstraintLayout parent, so sibling lookup was skipped;
        // resolving the names again here can find ids that failed earlier.
        if (this.referencedIdsString != null) {
            setIds(this.referencedIdsString);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures as 0 by 0, so the helper takes no space in the layout.
        setMeasuredDimension(0, 0);
    }

    public void readAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, PropertyAttrs.ConstraintLayout_Layout);
            int indexCount = attributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = attributes.getIndex(i);
                if (index == PropertyAttrs.ConstraintLayout_Layout_constraint_referenced_ids) {
                    String ids = attributes.getString(index);
                    this.referencedIdsString = ids;
                    setIds(ids);
                }
            }
        }
    }

    /**
     * Splits on commas and passes each piece to addIdByName; for example, "a,b" resolves "a" then
     * "b". A null string clears the stored string but leaves the current ids in place.
     */
    public void setIds(String ids) {
        this.referencedIdsString = ids;
        if (ids != null) {
            int start = 0;
            // The count is reset first, so resolving again replaces the ids instead of appending
            // duplicates.
            this.referencedIdCount = 0;
            while (true) {
                int comma = ids.indexOf(',', start);
                if (comma == -1) {
                    addIdByName(ids.substring(start));
                    return;
                } else {
                    addIdByName(ids.substring(start, comma));
                    start = comma + 1;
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
            for (int i = 0; i < this.referencedIdCount; i++) {
                View view = constraintLayout.getViewById(this.referencedIds[i]);
                if (view != null) {
                    view.setVisibility(visibility);
                    if (elevation > 0.0f) {
                        // The elevation is added to each view's current translationZ, so it stacks
                        // on any value already there.
                        view.setTranslationZ(view.getTranslationZ() + elevation);
                    }
                }
            }
        }
    }

    public final void addId(int id) {
        // The helper's own id is never stored, so it cannot reference itself.
        if (id != getId()) {
            // For example, with 32 slots all filled, adding a 33rd id doubles the array to 64.
            if (this.referencedIdCount + 1 > this.referencedIds.length) {
                this.referencedIds = Arrays.copyOf(this.referencedIds, this.referencedIds.length * 2);
            }
            this.referencedIds[this.referencedIdCount] = id;
            this.referencedIdCount++;
        }
    }

    /**
     * Scans direct children in order and returns the id of the first whose resource entry name
     * equals the name. Children with NO_ID, or ids unknown to resources, are skipped. Returns 0 if
     * there is no match or no resources.
     */
    public final int findIdByName(ConstraintLayout constraintLayout, String name) {
        Resources resources;
        View view;
        int id = 0;
        if (!(name == null || (resources = this.context.getResources()) == null)) {
            int childCount = constraintLayout.getChildCount();
            int i = 0;
            while (true) {
                if (i >= childCount) {
                    view = null;
                    break;
                }
                view = constraintLayout.getChildAt(i);
                if (view.getId() != View.NO_ID) {
                    try {
                        if (name.equals(resources.getResourceEntryName(view.getId()))) {
                            break;
                        }
                    } catch (Resources.NotFoundException ignored) {
                    }
                }
                i++;
            }
            if (view != null) {
                id = view.getId();
            }
        }
        return id;
    }

    public ConstraintHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public void setReferencedIds(int[] ids) {
        // Clearing the string stops onAttachedToWindow from replacing these numeric ids with ones
        // resolved from names.
        this.referencedIdsString = null;
        this.referencedIdCount = 0;
        for (int id : ids) {
            addId(id);
        }
    }
}
