/*
 * Binds the inline carousel layout. The root frame and eight child views, including a position
 * counter, are found by id and handed to the superclass. It holds no variables, so after
 * construction it never writes to these views.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

public class FragmentInstantOfferCarouselBindingImpl extends FragmentInstantOfferCarouselBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instant_offer_background_image, 1);
        sViewsWithIds.put(R.id.shadow_container, 2);
        sViewsWithIds.put(R.id.instant_offer_carousel_container, 3);
        sViewsWithIds.put(R.id.instant_offer_carousel_heading, 4);
        sViewsWithIds.put(R.id.instant_offer_carousel_title, 5);
        sViewsWithIds.put(R.id.instant_offer_carousel_subtitle, 6);
        sViewsWithIds.put(R.id.carousel_offer_sheet_button, 7);
        // Slot 8 holds the position view, which makes nine entries with the root at slot 0.
        sViewsWithIds.put(R.id.position, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInstantOfferCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInstantOfferCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: button (7), background image (1), container
        // (3), heading (4), subtitle (6), title (5), position (8), shadow container (2).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.galvedex.android.ui.controls.ProgressImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.galvedex.android.ui.controls.PhotoCount) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sole flag bit; while it, or the initial all-ones value, is set,
                // hasPendingBindings reports true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a rebind only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
