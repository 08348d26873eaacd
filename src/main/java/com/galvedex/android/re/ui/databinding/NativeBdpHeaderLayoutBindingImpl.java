/*
 * Fills NativeBdpHeaderLayoutBinding from an inflated header view. The static table gives twelve
 * views slots 1 to 12, mapBindings fills a 13-slot array with the root at slot 0, and the private
 * constructor passes those slots to the superclass. There are no variables, includes or observed
 * fields, so the only state is one dirty-flag word under the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it. A parent binding that holds this
 * header drives it through those same methods.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

public class NativeBdpHeaderLayoutBindingImpl extends NativeBdpHeaderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.building_details_container, 1);
        sViewsWithIds.put(R.id.bdp_header_brand_name, 2);
        sViewsWithIds.put(R.id.bdp_header_address, 3);
        sViewsWithIds.put(R.id.bdp_header_housing_restrictions, 4);
        sViewsWithIds.put(R.id.bdp_header_web_link_layout, 5);
        sViewsWithIds.put(R.id.bdp_header_web_link, 6);
        sViewsWithIds.put(R.id.bdp_rating_stars_view, 7);
        sViewsWithIds.put(R.id.bdp_header_btn_call, 8);
        sViewsWithIds.put(R.id.building_buttons_container, 9);
        sViewsWithIds.put(R.id.bdp_header_btn_message, 10);
        sViewsWithIds.put(R.id.bdp_header_btn_apply, 11);
        sViewsWithIds.put(R.id.bdp_header_btn_tour, 12);
    }

    public NativeBdpHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NativeBdpHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seventh argument, bdpHeaderContainer, is slot 0, the root ConstraintLayout, so the
        // root is exposed through a public field rather than a private one. The other arguments
        // follow the superclass parameter order; for example, the address is slot 3 and the brand
        // name is slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.galvedex.android.constellation.lib.ratingstars.RatingStarsView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // root.
        this.bdpHeaderContainer.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, the only flag in the mapping below, and asks the library to
        // schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any invalidateAll, until executeBindings runs.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag only; there is no expression to evaluate.
     */
    @Override
    protected void executeBindings() {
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
