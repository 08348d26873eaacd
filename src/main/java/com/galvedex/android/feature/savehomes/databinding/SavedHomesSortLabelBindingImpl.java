/*
 * Binds a HomeTrackerFilter to the saved homes sort row. The filter's sort order becomes the label
 * text and the overlay's content description, and its justMine flag drives the checkbox and which
 * of the two filter items shows. The checkbox is two-way: a check change, including one started by
 * tapping the text view in slot 6, writes back through filter.setJustMine. mDirtyFlags uses 0x1
 * for a replaced or wholly changed filter, 0x2 for sort, 0x4 for justMine and 0x8 for a full
 * invalidate, and executeBindings updates only the views tied to the set bits.
 */
package com.galvedex.android.feature.savehomes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.savehomes.BR;
import com.galvedex.android.feature.savehomes.R;

public class SavedHomesSortLabelBindingImpl extends SavedHomesSortLabelBinding implements com.galvedex.android.feature.savehomes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(-7741667817757724483L);
        sIncludes = null;
        // Only slots 7 to 9 are found by id; slots 0 to 6 hold views that carry bindings, and this
        // layout includes no other layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.saved_homes_list_sort_by_text, 7);
        sViewsWithIds.put(R.id.filter_holder, 8);
        sViewsWithIds.put(R.id.expanded_filter, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root (slot 0) and this text view (slot 6) have no superclass field, so they are kept
     * here; slot 6 receives mCallback1 as its click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SavedHomesSortLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-7741667817757724483L);
    }
    private SavedHomesSortLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, which is the filter that setFilter registers
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        ReaperInternal.logMethodEntry(-7741667817757724483L);
        this.filterItem.setTag(null);
        // Views without a superclass field are cast from the array here, before the callback is
        // created and before the first invalidate.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mineOnlyCheckbox.setTag(null);
        this.removeFilterItem.setTag(null);
        this.savedHomesListSortLabelButton.setTag(null);
        this.savedHomesSortByOverlay.setTag(null);
        setRootTag(root);
        // Click id 1 is the only callback this binding creates; the wrapper forwards clicks to
        // _internalCallbackOnClick.
        mCallback1 = new com.galvedex.android.feature.savehomes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every bound group tests a mask that contains it
                // (0xd, 0xb and 0x8), so a full invalidate refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Only the filter variable is accepted; any other id returns false, so the caller can tell
        // it was not handled.
        if (BR.filter == variableId) {
            setFilter((com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter Filter) {
        // Moves observation to the new filter as local field 0, so later property changes on it
        // arrive in onFieldChange; passing null stops observation.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x1 counts as a change to both sort and justMine, since it appears in both masks
            // 0xb and 0xd.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter Filter, int fieldId) {
        // A change reported as BR.sort sets only 0x2, so only the label and description are
        // recomputed. BR.justMine sets 0x4 and refreshes the checkbox and filter items. Any other
        // property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sort) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.justMine) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter filter = mFilter;
        java.lang.Boolean filterJustMine = null;
        java.lang.String sortByContentDescription = null;
        int filterItemVisibility = 0;
        boolean safeUnboxFilterJustMine = false;
        java.lang.String savedHomeListSortLabel = null;
        int removeFilterItemVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // If justMine is true, filterItem is GONE, removeFilterItem is VISIBLE and the box is
            // checked. A null filter or a null justMine unboxes to false and gives the reverse.
            if ((dirtyFlags & 0xdL) != 0) {
                if (filter != null) {
                    // read filter.getJustMine()
                    filterJustMine = filter.getJustMine();
                }

                safeUnboxFilterJustMine = androidx.databinding.ViewDataBinding.safeUnbox(filterJustMine);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxFilterJustMine) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
        if(safeUnboxFilterJustMine) {
            filterItemVisibility = android.view.View.GONE;
        }
        else {
            filterItemVisibility = android.view.View.VISIBLE;
        }
        if(safeUnboxFilterJustMine) {
            removeFilterItemVisibility = android.view.View.VISIBLE;
        }
        else {
            removeFilterItemVisibility = android.view.View.GONE;
        }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // read com.galvedex.android.ui.base.util.SortOrderUtil.getListLabel(filter.getSort(), getRoot().getContext())
                savedHomeListSortLabel = com.galvedex.android.ui.base.util.SortOrderUtil.getListLabel(filter != null ? filter.getSort() : null, getRoot().getContext());

                // The description is the sort-by prefix string followed directly by the label; no
                // separator is added here.
                sortByContentDescription = this.savedHomesSortByOverlay.getResources().getString(com.galvedex.android.ui.base.resources.R.string.master_sort_by_semicolon).concat(savedHomeListSortLabel);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.filterItem.setVisibility(filterItemVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mineOnlyCheckbox, safeUnboxFilterJustMine);
            this.removeFilterItem.setVisibility(removeFilterItemVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidate, since they do not depend on the
            // filter's data.
            this.mboundView6.setOnClickListener(mCallback1);
            // No plain check-change listener is passed; the inverse listener below receives each
            // check change and pushes it to the filter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mineOnlyCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mineOnlyCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedHomesListSortLabelButton, savedHomeListSortLabel);
            if (getBuildSdkInt() >= 4) {
                this.savedHomesSortByOverlay.setContentDescription(sortByContentDescription);
            }
        }
    }
    /**
     * sourceId is not inspected because id 1 is the only callback. The checkbox field is read into
     * a local before the null check and the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mineOnlyCheckbox != null
        boolean mineOnlyCheckboxJavaLangObjectNull = false;
        // mineOnlyCheckbox
        android.widget.CheckBox mineOnlyCheckbox = this.mineOnlyCheckbox;
        // mineOnlyCheckbox != null
        mineOnlyCheckboxJavaLangObjectNull = (mineOnlyCheckbox) != (null);



        if (mineOnlyCheckboxJavaLangObjectNull) {



            // performClick toggles the checkbox, which fires the inverse listener and so updates
            // filter.justMine, just as a tap on the box would.
            mineOnlyCheckbox.performClick();
        }
    }
    /**
     * Two-way half of the checkbox binding: it reads the current checked state and writes it to
     * the bound filter. With no filter bound, the change stays on the view only. Whether the write
     * comes back as a rebind depends on the filter reporting BR.justMine.
     */
    private  androidx.databinding.InverseBindingListener mineOnlyCheckboxandroidCheckedAttrChanged = new  androidx.databinding.InverseBindingListener() {
        {
            ReaperInternal.logMethodEntry(-6653903806442509241L);
        }

        @Override
        public void onChange() {
            // Inverse of filter.justMine
            boolean mineOnlyCheckboxIsChecked = mineOnlyCheckbox.isChecked();
            // filter
            com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFilter filter = mFilter;

            if (filter != null) {
                filter.setJustMine(mineOnlyCheckboxIsChecked);
            }
        }
    };
}
