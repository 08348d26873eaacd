/*
 * Maps fifteen views of the home list fragment's layout into numbered slots, hands them to the
 * parent constructor and keeps one dirty flag. The constructor runs mapBindings with the static id
 * table, casts each slot, tags the root with this binding, then calls invalidateAll, which
 * schedules a pass through requestRebind. executeBindings only resets the flag, so
 * hasPendingBindings turns false until the next invalidateAll.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

/**
 * Binding for a layout with no variables: it maps the views by id, and binding passes do no work.
 */
public class HomeslistFragmentV2BindingImpl extends HomeslistFragmentV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Id-to-slot table read by mapBindings: a view whose id is listed lands in that slot of
        // the bindings array, while slot 0 holds the root LinearLayout, so the numbers run 1 to
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_expanded_layout, 1);
        sViewsWithIds.put(R.id.search_expanded_toolbar, 2);
        sViewsWithIds.put(R.id.search_expanded_searchview, 3);
        sViewsWithIds.put(R.id.suggested_searches, 4);
        sViewsWithIds.put(R.id.recent_search_hint, 5);
        sViewsWithIds.put(R.id.map_item, 6);
        sViewsWithIds.put(R.id.filter_item, 7);
        sViewsWithIds.put(R.id.collapsed_filter_button, 8);
        sViewsWithIds.put(R.id.smart_toggle_control, 9);
        sViewsWithIds.put(R.id.smart_toggle_educational_popup, 10);
        sViewsWithIds.put(R.id.list_progress_bar, 11);
        sViewsWithIds.put(R.id.list_no_homes_title, 12);
        sViewsWithIds.put(R.id.list_no_homes_text, 13);
        sViewsWithIds.put(R.id.current_location, 14);
        sViewsWithIds.put(R.id.homeslist_custom_button_bar, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeslistFragmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sizes the array to slot 0 plus the fifteen id slots; a new id given slot 16 needs the
        // count raised to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeslistFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so each index
        // must match the id given that slot above: bindings[8] is the view with
        // R.id.collapsed_filter_button and bindings[14] the one with R.id.current_location. A
        // layout view of another type makes its cast throw ClassCastException. The 0 is the local
        // field count, as no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.CollapsedFiltersButton) bindings[8]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.galvedex.android.ui.controls.CustomButtonBar) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.galvedex.android.ui.base.SmartToggleControl) bindings[9]
            , (com.galvedex.android.ui.controls.EducationalPopup) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root, so a
        // later bind of that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all 64 flag bits, and narrows them to bit 0
        // before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it is written under the same lock that
                // hasPendingBindings and executeBindings use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, as the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flags is the whole pass.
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
