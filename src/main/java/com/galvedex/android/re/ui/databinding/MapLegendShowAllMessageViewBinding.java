/*
 * Wraps the show-all message layout: a FrameLayout root holding a message TextView and a TextView
 * used as a click button. The constructor resolves the three views through mapBindings using the
 * id-to-slot table built in the static block, then tags the root and invalidates. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and the font
 * passed by setVariable or setFont is only stored for getFont.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvedex.android.rentals.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class MapLegendShowAllMessageViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mapLegend;
    @NonNull
    public final TextView messageBarShowAllClickButton;
    @NonNull
    public final TextView messageBarShowAllText;
    private ZFontStyle mFont;
    private long mDirtyFlags;

    static {
        // Slot 1 holds the text and slot 2 the button; these numbers are the indexes the
        // constructor reads below.
        sViewsWithIds = new SparseIntArray();
        MapLegendShowAllMessageViewBinding.sViewsWithIds.put(R.id.message_bar_show_all_text, 1);
        MapLegendShowAllMessageViewBinding.sViewsWithIds.put(R.id.message_bar_show_all_click_button, 2);
    }

    public MapLegendShowAllMessageViewBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        super(dataBindingComponent, view, 0);
        // The -1 is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Array size 3 covers the root at slot 0 plus the two id-mapped views.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, MapLegendShowAllMessageViewBinding.sIncludes, MapLegendShowAllMessageViewBinding.sViewsWithIds);
        this.mapLegend = (FrameLayout) mapBindings[0];
        // Drops the layout marker tag once mapBindings has used it, so the same root cannot pass
        // bind() a second time.
        this.mapLegend.setTag((Object) null);
        this.messageBarShowAllClickButton = (TextView) mapBindings[2];
        this.messageBarShowAllText = (TextView) mapBindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings rather than running it, so views update on a
        // later pass.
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
        // Id 4 is the only variable this layout accepts; for any other id nothing changes and
        // false is returned.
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
        // Only the field changes; no dirty flag is set and no rebind is requested.
        this.mFont = mFont;
    }

    @Nullable
    public ZFontStyle getFont() {
        return this.mFont;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static MapLegendShowAllMessageViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapLegendShowAllMessageViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil attaches the new view to viewGroup only when b is true; viewGroup still
        // supplies layout params when b is false.
        return (MapLegendShowAllMessageViewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.map_legend_show_all_message_view, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static MapLegendShowAllMessageViewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapLegendShowAllMessageViewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.map_legend_show_all_message_view, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static MapLegendShowAllMessageViewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapLegendShowAllMessageViewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Accepts only a root that still carries this layout's marker tag; otherwise a
        // RuntimeException reports the tag actually found.
        if ("layout/map_legend_show_all_message_view_0".equals(view.getTag())) {
            return new MapLegendShowAllMessageViewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
