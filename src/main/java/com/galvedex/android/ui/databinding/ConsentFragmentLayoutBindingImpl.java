/*
 * Builds the consent layout binding by mapping the inflated tree once into a ten-slot array and
 * handing those slots to the parent constructor. It has no binding expressions of its own, so all
 * it drives is the included toolbar binding. Dirty state sits in mDirtyFlags under the instance
 * lock. invalidateAll, toolbar change callbacks and executeBindings set or clear the flags, and
 * each of these steps is also passed on to the toolbar binding so the two stay in step.
 */
package com.galvedex.android.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.BR;
import com.galvedex.android.ui.R;

public class ConsentFragmentLayoutBindingImpl extends ConsentFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-1637453123113902757L);
        // There are ten slots: 0 is the root container, 1 the toolbar include and 2 through 9 the
        // views with ids below. This count must match the 10 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root, slot 0, contains one include whose binding goes into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"colored_centered_toolbar_as_actionbar"}
            , new int[] {1}
            , new int[] {com.galvedex.android.ui.base.R.layout.colored_centered_toolbar_as_actionbar}
        );

        // Maps each view id to its slot, and the constructor reads the slots by the same numbers.
        // For example, consent_scroll is slot 2, and bindings[2] is cast to ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consent_scroll, 2);
        sViewsWithIds.put(R.id.consent_description, 3);
        sViewsWithIds.put(R.id.consent_first_name, 4);
        sViewsWithIds.put(R.id.consent_last_name, 5);
        sViewsWithIds.put(R.id.consent_terms_short, 6);
        sViewsWithIds.put(R.id.consent_terms_long, 7);
        sViewsWithIds.put(R.id.consent_submit, 8);
        sViewsWithIds.put(R.id.consent_not_now, 9);
    }

    // bit 0: consentToolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public ConsentFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-1637453123113902757L);
    }
    private ConsentFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must agree with sViewsWithIds; for example, terms_short is 6 and
        // terms_long is 7. The 1 is the local field count: one observable field, the toolbar,
        // watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.galvedex.android.ui.base.databinding.ColoredCenteredToolbarAsActionbarBinding) bindings[1]
            );
        ReaperInternal.logMethodEntry(-1637453123113902757L);
        // Clears the tag that data binding placed on the root container, which is now held by
        // reference.
        this.consentContainer.setTag(null);
        // Registering the toolbar as a child binding makes its changes arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.consentToolbar);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind already covers any pending toolbar
            // bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        consentToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass also counts, even when this binding's own flags are clear.
        if (consentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar binding uses the same lifecycle owner as this one.
        consentToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, and any other id returns false, meaning
        // nothing here needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeConsentToolbar((com.galvedex.android.ui.base.databinding.ColoredCenteredToolbarAsActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsentToolbar(com.galvedex.android.ui.base.databinding.ColoredCenteredToolbarAsActionbarBinding ConsentToolbar, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0 and returns true. Changes to a single
        // toolbar property are left to the toolbar binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so a change that arrives during the pass
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings, which is all this binding has to do.
        ViewDataBinding.executeBindingsOn(consentToolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }
}
