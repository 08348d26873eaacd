/*
 * Keeps typed references to the five views of the templated leaderboard layout and tracks whether
 * a rebind is pending. Every static inflate and bind path ends in the constructor. The constructor
 * maps the tree into a five-slot array using sViewsWithIds, clears the root's tag, stores itself
 * on the root and marks itself dirty. mDirtyFlags is shared under the object's lock: invalidateAll
 * sets it to 2, hasPendingBindings reads it, and executeBindings sets it back to zero. The font
 * given to setVariable or setFont is only held for getFont.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsScrollView;
import com.galvedex.android.ui.font.ZFontStyle;

public class TemplatedLeaderboardLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout leaderboardLayout;
    public final HomeDetailsScrollView leaderboardScrollview;
    public final RelativeLayout leaderboardScrollviewLayout;
    public final LinearLayout webviewLayout;
    public final ProgressBar webviewProgressBar;
    private ZFontStyle mFont;

    /**
     * Starts at -1 so all bits read dirty until invalidateAll in the constructor replaces the
     * value.
     */
    private long mDirtyFlags = -1L;

    public TemplatedLeaderboardLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Slot 0 is the root found through its layout tag, and slots 1 to 4 come from the id table
        // in the static block; the casts below rely on that order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.leaderboardLayout = (RelativeLayout) bindings[0];
        // With the layout tag cleared, a later bind call on this same root fails the tag check.
        this.leaderboardLayout.setTag((Object) null);
        this.leaderboardScrollview = (HomeDetailsScrollView) bindings[1];
        this.leaderboardScrollviewLayout = (RelativeLayout) bindings[2];
        this.webviewLayout = (LinearLayout) bindings[3];
        this.webviewProgressBar = (ProgressBar) bindings[4];

        this.setRootTag(root);
        this.invalidateAll();
    }
    /**
     * Any nonzero value keeps hasPendingBindings true until executeBindings clears it;
     * requestRebind then schedules that pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, and it must be a ZFontStyle or null; any other id returns
     * false with no state change.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFont((ZFontStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFont(ZFontStyle Font) {
        mFont = Font;
    }

    public ZFontStyle getFont() {
        return mFont;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; nothing is written to the views, so
        // afterwards hasPendingBindings simply returns false.
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    public static TemplatedLeaderboardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TemplatedLeaderboardLayoutBinding inflate(LayoutInflater inflater,
                                                            DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then validates the tag
        // through bind.
        return bind(inflater.inflate(com.galvedex.android.rentals.R.layout.templated_leaderboard_layout, null, false), bindingComponent);
    }

    public static TemplatedLeaderboardLayoutBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TemplatedLeaderboardLayoutBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and, when attachToRoot is true, adds the result to root.
        return (TemplatedLeaderboardLayoutBinding)DataBindingUtil.<TemplatedLeaderboardLayoutBinding>inflate(inflater, com.galvedex.android.rentals.R.layout.templated_leaderboard_layout, root, attachToRoot, bindingComponent);
    }

    public static TemplatedLeaderboardLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TemplatedLeaderboardLayoutBinding bind(View view,
                                                         DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws, so only a fresh
        // templated_leaderboard_layout root is accepted.
        if (!"layout/templated_leaderboard_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemplatedLeaderboardLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Returns false because the constructor declares no observed fields.
        return false;
    }
    static {
        // Each id is paired with its slot in the bindings array; changing a slot here requires the
        // matching cast in the constructor to change.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leaderboard_scrollview, 1);
        sViewsWithIds.put(R.id.leaderboard_scrollview_layout, 2);
        sViewsWithIds.put(com.galvedex.android.maps.R.id.webview_layout, 3);
        sViewsWithIds.put(R.id.webview_progress_bar, 4);
    }
}
