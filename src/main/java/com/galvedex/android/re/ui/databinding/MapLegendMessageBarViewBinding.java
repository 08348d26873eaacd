/*
 * Wraps the inflated map legend and message bar layout, exposing its root LinearLayout and six
 * TextViews as public fields. Every static inflate and bind path ends in the constructor, which
 * finds each view by its slot in sViewsWithIds, tags the root with this binding and schedules a
 * first rebind. Pending work is tracked in mDirtyFlags under the instance lock: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it. The one variable, a ZFontStyle
 * under id 4, is stored by setVariable or setFont and read back by getFont.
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
import android.widget.TextView;

import com.galvedex.android.rentals.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class MapLegendMessageBarViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the mapBindings array; slot 0 is the root, so six
     * ids need an array of 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mapForSaleResults;
    @NonNull
    public final LinearLayout mapLegend;
    @NonNull
    public final TextView mapPreMarketResults;
    @NonNull
    public final TextView mapRentalResults;
    @NonNull
    public final TextView mapSoldResults;
    @NonNull
    public final TextView messageBarLinkText;
    @NonNull
    public final TextView messageBarText;
    private ZFontStyle mFont;
    /**
     * Zero means nothing is pending; it is only read or written inside synchronized (this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        MapLegendMessageBarViewBinding.sViewsWithIds.put(R.id.map_for_sale_results, 1);
        MapLegendMessageBarViewBinding.sViewsWithIds.put(R.id.map_rental_results, 2);
        MapLegendMessageBarViewBinding.sViewsWithIds.put(R.id.map_pre_market_results, 3);
        MapLegendMessageBarViewBinding.sViewsWithIds.put(R.id.map_sold_results, 4);
        MapLegendMessageBarViewBinding.sViewsWithIds.put(R.id.message_bar_text, 5);
        MapLegendMessageBarViewBinding.sViewsWithIds.put(R.id.message_bar_link_text, 6);
    }

    public MapLegendMessageBarViewBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // The 7 must exceed the largest slot in sViewsWithIds; with a smaller size, reading
        // mapBindings[6] below would be out of range.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, MapLegendMessageBarViewBinding.sIncludes, MapLegendMessageBarViewBinding.sViewsWithIds);
        this.mapForSaleResults = (TextView) mapBindings[1];
        this.mapLegend = (LinearLayout) mapBindings[0];
        // Clears the layout marker that bind() checks, so passing this same root to the static
        // bind again throws.
        this.mapLegend.setTag((Object) null);
        this.mapPreMarketResults = (TextView) mapBindings[3];
        this.mapRentalResults = (TextView) mapBindings[2];
        this.mapSoldResults = (TextView) mapBindings[4];
        this.messageBarLinkText = (TextView) mapBindings[6];
        this.messageBarText = (TextView) mapBindings[5];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any partial flags with a nonzero value that
            // hasPendingBindings reports as pending.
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
        // Returns false for any id but 4, telling the caller this layout has no such variable; a
        // value for id 4 that is not a ZFontStyle throws ClassCastException.
        if (4 == n) {
            this.setFont((ZFontStyle) o);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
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
            // Copying and clearing happen in one locked step, so an invalidateAll from another
            // thread lands either before or after, never in between.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static MapLegendMessageBarViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapLegendMessageBarViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (MapLegendMessageBarViewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.map_legend_message_bar_view, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static MapLegendMessageBarViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapLegendMessageBarViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent, so the view is never attached, and hands it to bind for the
        // tag check.
        return bind(layoutInflater.inflate(R.layout.map_legend_message_bar_view, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static MapLegendMessageBarViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapLegendMessageBarViewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A view from another layout, or one with a null tag, falls through to the exception,
        // whose message shows the tag found.
        if ("layout/map_legend_message_bar_view_0".equals(view.getTag())) {
            return new MapLegendMessageBarViewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
