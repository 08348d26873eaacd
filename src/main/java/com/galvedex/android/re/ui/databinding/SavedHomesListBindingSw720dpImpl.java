/*
 * Supplies a SavedHomesListBinding for a layout whose FrameLayout root holds a ListView, an
 * empty-state LinearLayout with a title and a text TextView, and a ProgressBar. The public
 * constructor maps the views and hands them, through a private constructor, to
 * SavedHomesListBinding's constructor. setVariable routes id 4 to setFont and id 22 to
 * setUserLoggedIn, which only store the value. onFieldChange sets bit 0x1 or 0x2 when local field
 * 0 or 1 reports a change, and executeBindings clears all flags.
 */
package com.galvedex.android.re.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.rentals.R;
import com.galvedex.android.ui.base.databinding.ToolbarAsActionbarV2Binding;
import com.galvedex.android.ui.font.ZFontStyle;

public class SavedHomesListBindingSw720dpImpl extends SavedHomesListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.R.id.list, 1);
        sViewsWithIds.put(android.R.id.empty, 2);
        sViewsWithIds.put(R.id.list_no_homes_title, 3);
        sViewsWithIds.put(R.id.list_no_homes_text, 4);
        sViewsWithIds.put(R.id.list_progress_bar, 5);
    }

    public SavedHomesListBindingSw720dpImpl(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The array must exist before super() runs, and Java allows no statement before that call,
        // so it is computed in the argument list and handed to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, SavedHomesListBindingSw720dpImpl.sIncludes, SavedHomesListBindingSw720dpImpl.sViewsWithIds));
    }

    private SavedHomesListBindingSw720dpImpl(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Passes 2 as the local field count, for the two cases in onFieldChange, and slots 1
        // through 5 in the superclass's parameter order, with null for the other arguments.
        super(dataBindingComponent, view, 2, null, null, (LinearLayout) array[2], (ListView) array[1], (TextView) array[4], (TextView) array[3], (ProgressBar) array[5], null, null);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) array[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so bits 0x1 and 0x2 from onFieldChange are replaced.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (4 == n) {
            this.setFont((ZFontStyle) o);
        } else {
            // Ids other than 4 and 22 return false with nothing changed.
            if (22 != n) {
                return false;
            }
            // The value is unboxed into the boolean setter, so a null here throws
            // NullPointerException.
            this.setUserLoggedIn((Boolean) o);
        }
        return true;
    }

    @Override
    public void setFont(@Nullable final ZFontStyle mFont) {
        this.mFont = mFont;
    }

    @Override
    public void setUserLoggedIn(final boolean mUserLoggedIn) {
        this.mUserLoggedIn = mUserLoggedIn;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            // Local field 0 is the sign-in upsell binding and field 1 the toolbar binding; each
            // sets its own dirty bit.
            case 0: {
                return this.onChangeSignInUpsellId((SignInUpsellBinding) o, n2);
            }
            case 1: {
                return this.onChangeToolbarAsActionbar((ToolbarAsActionbarV2Binding) o, n2);
            }
        }
    }

    private boolean onChangeSignInUpsellId(final SignInUpsellBinding signInUpsellBinding, final int n) {
        // Only field id 0, the all-properties change, marks the binding dirty.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarAsActionbar(final ToolbarAsActionbarV2Binding toolbarAsActionbarV2Binding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
