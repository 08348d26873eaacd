/*
 * Concrete binding for templated_homedetails_layout. It maps eleven views by id, plus the root,
 * into a 12-slot array and hands them to the parent in field order. The layout binds no variables
 * and observes no fields, so its rebind cycle only sets and clears a single dirty bit.
 * invalidateAll sets the bit and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

/**
 * Binding for a layout with no variables: it maps the views by id, and binding passes do no work.
 */
public class TemplatedHomedetailsLayoutBindingImpl extends TemplatedHomedetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's view order, with 0 left for the root. The scroll view
        // is 1 and its content 2, the web view block is 3 to 5, the gallery 6 and 7, the maps 8 to
        // 10, and the button bar 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homedetails_scrollview, 1);
        sViewsWithIds.put(R.id.homedetails_scrollview_layout, 2);
        sViewsWithIds.put(R.id.webview_layout, 3);
        sViewsWithIds.put(R.id.webview_progress_bar, 4);
        sViewsWithIds.put(R.id.webview_view, 5);
        sViewsWithIds.put(R.id.property_photo_gallery_layout, 6);
        sViewsWithIds.put(R.id.photolist_main_progress_bar, 7);
        sViewsWithIds.put(R.id.property_detail_map, 8);
        sViewsWithIds.put(R.id.property_detail_preview_map, 9);
        sViewsWithIds.put(R.id.property_detail_maphole_cover, 10);
        sViewsWithIds.put(R.id.homedetails_custom_button_bar, 11);
    }

    public TemplatedHomedetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven ids above, so each id's slot number must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TemplatedHomedetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.ButtonBarWithProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsNestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.galvedex.android.ui.controls.TransparentCircle) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.galvedex.android.ui.controls.ZillowWebView) bindings[5]
            );
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.homedetailsLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, which only clears the bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables; both arguments are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
