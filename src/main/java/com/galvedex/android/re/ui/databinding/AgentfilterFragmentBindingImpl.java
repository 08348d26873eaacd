/*
 * Concrete binding for the agentfilter layout. A static table gives each view id a slot from 1 to
 * 10 in the array that mapBindings fills from the root, and slot 0 holds the root LinearLayout.
 * The constructor casts these slots into the base class's fields. The layout has no variables, so
 * the only binding state is one dirty bit. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.R;

/**
 * Binding for a layout with no variables: it maps the views by id, and binding passes do no work.
 */
public class AgentfilterFragmentBindingImpl extends AgentfilterFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, agentfilter_button_bar
        // goes to slot 10, which becomes agentfilterButtonBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agentfilter_search_address, 1);
        sViewsWithIds.put(R.id.agentfilter_search_name, 2);
        sViewsWithIds.put(R.id.agentfilter_service, 3);
        sViewsWithIds.put(R.id.agentfilter_price_setting, 4);
        sViewsWithIds.put(R.id.agentfilter_property_type, 5);
        sViewsWithIds.put(R.id.agentfilter_specialties, 6);
        sViewsWithIds.put(R.id.agentfilter_languages, 7);
        sViewsWithIds.put(R.id.suggested_searches, 8);
        sViewsWithIds.put(R.id.search_suggestions_list, 9);
        sViewsWithIds.put(R.id.agentfilter_button_bar, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AgentfilterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 11, covers slot 0 for the root plus the ten id slots, so it must exceed
        // the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AgentfilterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The button bar
        // comes first but is read from slot 10, so adding a view means updating both the table and
        // this list.
        super(bindingComponent, root, 0
            , (com.galvedex.android.ui.controls.FilterFragmentButtonBar) bindings[10]
            , (com.galvedex.android.ui.controls.LabeledSetting) bindings[7]
            , (com.galvedex.android.ui.controls.LabeledSetting) bindings[4]
            , (com.galvedex.android.ui.controls.LabeledSetting) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.galvedex.android.ui.controls.LabeledSetting) bindings[3]
            , (com.galvedex.android.ui.controls.LabeledSetting) bindings[6]
            , (android.widget.ListView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so binding the same root again can find it.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0 exists, so the flags are either 0 or 1 after construction.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the dirty bit and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
