/*
 * Wraps the price filter layout: a private LinearLayout root holding a price label, a floating
 * bubble with its spacer, sale and rent price TextViews and a RangeSeekBar. Views are looked up
 * once in the constructor by the slots in sViewsWithIds and kept in final fields, so callers drive
 * the seek bar and text through these references. mDirtyFlags, guarded by the instance lock, is
 * set by invalidateAll and cleared by executeBindings; the ZFontStyle stored through setVariable
 * id 4 or setFont is held for getFont only.
 */
package com.galvedex.android.re.ui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.RangeSeekBar;
import com.galvedex.android.ui.font.ZFontStyle;

public class PriceFilterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout floatingBubble;
    @NonNull
    public final Space floatingBubbleSpacer;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final RangeSeekBar rangeSeekbar;
    @NonNull
    public final TextView rentPrice;
    @NonNull
    public final TextView salePrice;
    /**
     * The root is held privately; callers reach it through getRoot, which ViewDataBinding
     * supplies.
     */
    @NonNull
    private final LinearLayout mboundView0;
    private ZFontStyle mFont;
    private long mDirtyFlags;

    static {
        // The slot numbers here decide which array index each field below reads; changing one
        // means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        PriceFilterBinding.sViewsWithIds.put(R.id.price_label, 1);
        PriceFilterBinding.sViewsWithIds.put(R.id.floating_bubble_spacer, 2);
        PriceFilterBinding.sViewsWithIds.put(R.id.floating_bubble, 3);
        PriceFilterBinding.sViewsWithIds.put(R.id.sale_price, 4);
        PriceFilterBinding.sViewsWithIds.put(R.id.rent_price, 5);
        PriceFilterBinding.sViewsWithIds.put(R.id.range_seekbar, 6);
    }

    public PriceFilterBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Size 7 is the root plus the six mapped ids.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, PriceFilterBinding.sIncludes, PriceFilterBinding.sViewsWithIds);
        this.floatingBubble = (LinearLayout) mapBindings[3];
        this.floatingBubbleSpacer = (Space) mapBindings[2];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the root's layout marker tag after it has been matched, so bind() rejects this
        // root if called on it again.
        this.mboundView0.setTag((Object) null);
        this.priceLabel = (TextView) mapBindings[1];
        // The cast assumes the view in slot 6 is a RangeSeekBar; another view type in that place
        // of the layout would throw ClassCastException here.
        this.rangeSeekbar = (RangeSeekBar) mapBindings[6];
        this.rentPrice = (TextView) mapBindings[5];
        this.salePrice = (TextView) mapBindings[4];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it to
            // zero.
            this.mDirtyFlags = 2L;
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
        // Unknown ids return false and leave the binding unchanged.
        if (4 == n) {
            this.setFont((ZFontStyle) o);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields were registered in the constructor, so there is never a change to
        // act on.
        return false;
    }

    public void setFont(@Nullable final ZFontStyle mFont) {
        this.mFont = mFont;
    }

    @Nullable
    public ZFontStyle getFont() {
        return this.mFont;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under the lock keeps a parallel invalidateAll from being lost.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PriceFilterBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceFilterBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (PriceFilterBinding) DataBindingUtil.inflate(layoutInflater, R.layout.price_filter, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static PriceFilterBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceFilterBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates detached from any parent and routes the root through bind, so a layout whose
        // root lacks the marker tag fails there.
        return bind(layoutInflater.inflate(R.layout.price_filter, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static PriceFilterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceFilterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // The marker tag is the only check; mismatches throw a RuntimeException naming the tag
        // found.
        if ("layout/price_filter_0".equals(view.getTag())) {
            return new PriceFilterBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
