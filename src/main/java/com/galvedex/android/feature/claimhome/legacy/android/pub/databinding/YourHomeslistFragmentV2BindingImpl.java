/*
 * Finds the list screen's views in an inflated root and hands them to the abstract binding. The
 * layout binds no variables, so the binding cycle only clears a dirty flag. The static table maps
 * each view id to a slot in the array that mapBindings fills. The public constructor runs
 * mapBindings and passes that array to the private one, which casts each slot to its field type.
 */
package com.galvedex.android.feature.claimhome.legacy.android.pub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claimhome.legacy.android.pub.R;
import com.galvedex.android.ui.base.ZillowToolbar;

public class YourHomeslistFragmentV2BindingImpl extends YourHomeslistFragmentV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        ReaperInternal.logMethodEntry(2840816415939639529L);
        sIncludes = null;
        // The number stored with each id is its slot in the bindings array, and slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_as_actionbar, 1);
        sViewsWithIds.put(R.id.recent_search_hint, 2);
        sViewsWithIds.put(R.id.avatar_toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.list_progress_bar, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.list_no_homes_title, 7);
        sViewsWithIds.put(R.id.list_no_homes_text, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public YourHomeslistFragmentV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight ids in the table plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(2840816415939639529L);
    }
    private YourHomeslistFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, and each slot index must match the number stored for
        // that view in the table.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (ZillowToolbar) bindings[1]
            );
        ReaperInternal.logMethodEntry(2840816415939639529L);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag means later lookups see it as bound only by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the binding dirty, so requestRebind will run
                // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never treated as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and true is returned, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only resets the flags that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
