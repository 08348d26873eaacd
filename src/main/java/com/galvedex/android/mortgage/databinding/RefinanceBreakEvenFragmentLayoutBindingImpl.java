/*
 * Wraps an inflated break-even fragment root: mapBindings fills one slot per mapped id plus slot 0
 * for the root, and the private constructor casts those slots to the two FrameLayout fields and
 * the TextView. The constructor then tags the root and calls invalidateAll, whose flag stays set
 * until executeBindings runs.
 */
package com.galvedex.android.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.mortgage.R;

/** Binding of layout/refinance_break_even_fragment_layout: it declares no variables, so executeBindings only clears the dirty flags. */
public class RefinanceBreakEvenFragmentLayoutBindingImpl extends RefinanceBreakEvenFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here pick the array elements the constructor casts; a view at one of these
        // ids whose type differs from its cast would throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.break_even_fragment, 1);
        sViewsWithIds.put(R.id.break_even_calculator_form, 2);
        sViewsWithIds.put(R.id.compare_rates_button, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RefinanceBreakEvenFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0 and the three mapped ids in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefinanceBreakEvenFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so break_even_calculator_form in slot 2 becomes
        // breakEvenCalculatorForm and break_even_fragment in slot 1 becomes breakEvenFragment.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 0 under the same lock that
                // hasPendingBindings takes.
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
        boolean variableSet = true;
        return variableSet;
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
