/*
 * Concrete binding for the price filter layout, which declares no variables and no observable
 * fields. A static table maps six view ids to slots 1 to 6 of the array that mapBindings fills,
 * with slot 0 being the root LinearLayout. The private constructor casts those slots into the
 * parent class's fields. A single dirty-flag word tracks whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings only clears it because
 * there is nothing to write to the views.
 */
package com.galvedex.android.onboarding.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.home.search.filter.common.legacyui.RangeSeekBar;
import com.galvedex.android.onboarding.legacy.R;

public class OnboardingPriceFilterBindingImpl extends OnboardingPriceFilterBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-4417888954735198763L);
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example,
        // floating_bubble is put in slot 2 and read back as bindings[2] into floatingBubble;
        // changing one side alone would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floating_bubble_spacer, 1);
        sViewsWithIds.put(R.id.floating_bubble, 2);
        sViewsWithIds.put(R.id.sale_price, 3);
        sViewsWithIds.put(R.id.rent_price, 4);
        sViewsWithIds.put(R.id.monthly_price, 5);
        sViewsWithIds.put(R.id.range_seekbar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OnboardingPriceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-4417888954735198763L);
    }
    private OnboardingPriceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (Space) bindings[1]
            , (TextView) bindings[5]
            , (RangeSeekBar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ReaperInternal.logMethodEntry(-4417888954735198763L);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. invalidateAll
        // narrows it to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran after the last executeBindings.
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
            // With no variables, resetting the flags is the whole pass; hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
