/*
 * Turns an inflated payment schedule root into a binding: mapBindings walks the view tree once,
 * putting the root in slot 0 and each view listed in sViewsWithIds in its slot, and the private
 * constructor casts the slots into the superclass fields. mDirtyFlags, locked on this wherever a
 * method touches it, marks a pending executeBindings pass.
 */
package com.galvedex.android.mortgage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.mortgage.R;

public class PaymentScheduleLayoutBindingImpl extends PaymentScheduleLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; for example payment_schedule_list goes to slot 5, which
     * the constructor casts to the ListView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.payment_schedule_total_payments, 1);
        sViewsWithIds.put(R.id.payment_schedule_total_principal_and_interest, 2);
        sViewsWithIds.put(R.id.payment_schedule_total_principal, 3);
        sViewsWithIds.put(R.id.payment_schedule_total_interest, 4);
        sViewsWithIds.put(R.id.payment_schedule_list, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public PaymentScheduleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in 0 and the five mapped ids in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentScheduleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields; slots follow the superclass parameter order, so total interest
        // takes slot 4 and total payments slot 1.
        super(bindingComponent, root, 0
            , (ListView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with flag 0 and schedules the first bind.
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
    public boolean setVariable(int variableId, Object variable)  {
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
}
