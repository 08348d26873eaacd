/*
 * Fills the search list binding from the inflated views and keeps one container's visibility in
 * step with homeCount. The constructor maps the layout into a 15-slot array, passes the named
 * views up, clears the mapping tags and requests a first rebind. setHomeCount and invalidateAll
 * set bits in mDirtyFlags under the object's lock. executeBindings later takes and clears those
 * bits, then shows the slot-11 container only when homeCount is 0. hasPendingBindings reports
 * whether such a pass still has work to do.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;

/**
 * Binding of fragment_home_search_list: maps the views by id and shows the no-homes texts while
 * homeCount is 0.
 */
public class FragmentHomeSearchListBindingImpl extends FragmentHomeSearchListBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to attach as child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 11 has no id
        // entry, so mapBindings finds it from its binding tag instead. The highest slot, 14, fixes
        // the array size of 15 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_as_actionbar, 1);
        sViewsWithIds.put(R.id.exposed_filter_bar, 2);
        sViewsWithIds.put(R.id.search_expanded_layout, 3);
        sViewsWithIds.put(R.id.search_expanded_toolbar, 4);
        sViewsWithIds.put(R.id.search_expanded_searchview, 5);
        sViewsWithIds.put(R.id.suggested_searches, 6);
        sViewsWithIds.put(R.id.recent_search_hint, 7);
        sViewsWithIds.put(R.id.map_item, 8);
        sViewsWithIds.put(R.id.home_list, 9);
        sViewsWithIds.put(R.id.list_progress_bar, 10);
        sViewsWithIds.put(R.id.list_no_homes_title, 12);
        sViewsWithIds.put(R.id.list_no_homes_text, 13);
        sViewsWithIds.put(R.id.current_location, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility is the only value this binding computes; the binding holds it
     * privately because it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;

    public FragmentHomeSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array the private constructor unpacks. The
        // array has to exist before super() runs, which Java allows only as an argument
        // expression, hence the chained constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the abstract constructor's parameter order, which differs from slot
        // order; for example, currentLocation is slot 14 but the first view argument. The local
        // field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[14]
            , (com.galvedex.android.re.ui.exposedfilters.ExposedFilterBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on these views only served to locate them during mapping, so clearing them
        // leaves the view tags free.
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Marks everything dirty so that the first pass applies the initial homeCount of 0, which
        // shows the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it instead of OR-ing is enough, because
                // executeBindings recomputes everything whenever any bit in 0x3 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the next executeBindings would update a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.homeCount is accepted; for any other id the method changes nothing and returns
        // false. The (int) cast unboxes, so a null variable throws NullPointerException and a
        // value that is not an Integer throws ClassCastException.
        if (BR.homeCount == variableId) {
            setHomeCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeCount(int HomeCount) {
        // The value is stored before the bit is set, so the next pass reads the new value. There
        // is no equality check, so setting the same count again still schedules a rebind.
        this.mHomeCount = HomeCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding; requestRebind then
        // schedules the view update instead of applying it now.
        notifyPropertyChanged(BR.homeCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setHomeCount that arrives after this
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read after the flags are cleared, so a concurrent update is either seen
        // here or leaves its bit set for the next pass.
        int homeCount = mHomeCount;
        boolean homeCountInt0 = false;
        int homeCountInt0ViewVISIBLEViewGONE = 0;

        // Runs when homeCount changed or everything was invalidated. For example, homeCount 0
        // gives View.VISIBLE, while 3 or -1 gives View.GONE, because only exactly 0 counts as
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {
                // read homeCount == 0
                homeCountInt0 = (homeCount) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(homeCountInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read homeCount == 0 ? View.VISIBLE : View.GONE
                homeCountInt0ViewVISIBLEViewGONE = ((homeCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(homeCountInt0ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeCount
        flag 1 (0x2L): null
        flag 2 (0x3L): homeCount == 0 ? View.VISIBLE : View.GONE
        flag 3 (0x4L): homeCount == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
