/*
 * Gives typed references to the views of a bottom-sheet layout, a title text, a close image and an
 * icon inside a FrameLayout root, and holds one font-style value. Construction maps the views into
 * a four-slot array using the ids in the static table, clears the root's binding tag and schedules
 * a first bind. The font can be set directly or through setVariable, but executeBindings does not
 * read it, so each pass only resets the dirty mask. hasPendingBindings reports true from
 * invalidateAll until the next pass runs.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galvedex.android.rentals.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class InstantOfferSocialStickyBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomOfferSheetTitle;
    @NonNull
    public final ImageView closeOfferSheetButton;
    @NonNull
    public final ImageView homeIcon;
    @NonNull
    public final FrameLayout instantOfferSocialStickyBottomSheet;
    private long mDirtyFlags;
    @Nullable
    private ZFontStyle mFont;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so mapBindings works from the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; these three ids fill slots 1 to 3, which the constructor casts to
        // ImageView, ImageView and TextView in that order.
        sViewsWithIds.put(R.id.close_offer_sheet_button, 1);
        sViewsWithIds.put(com.galvedex.android.re.ui.R.id.home_icon, 2);
        sViewsWithIds.put(R.id.bottom_offer_sheet_title, 3);
    }

    public InstantOfferSocialStickyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll at the end of the constructor replaces the mask
        // with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bottomOfferSheetTitle = (TextView) bindings[3];
        this.closeOfferSheetButton = (ImageView) bindings[1];
        this.homeIcon = (ImageView) bindings[2];
        this.instantOfferSocialStickyBottomSheet = (FrameLayout) bindings[0];
        // The root's binding tag was only needed during mapping; clearing it leaves the tag free
        // for other uses.
        this.instantOfferSocialStickyBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static InstantOfferSocialStickyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantOfferSocialStickyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Giving the parent to the inflater lets the XML root's layout params apply; attaching
        // follows attachToRoot.
        return (InstantOfferSocialStickyBinding) DataBindingUtil.inflate(inflater, com.galvedex.android.re.ui.R.layout.instant_offer_social_sticky, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InstantOfferSocialStickyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantOfferSocialStickyBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull DataBindingComponent bindingComponent) {
        // With a null parent the XML root's layout params are not applied; the view is then
        // wrapped only after the tag check in bind.
        return bind(layoutInflater.inflate(com.galvedex.android.re.ui.R.layout.instant_offer_social_sticky, null, false), bindingComponent);
    }

    @NonNull
    public static InstantOfferSocialStickyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantOfferSocialStickyBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, or one with no
        // tag, raises a RuntimeException.
        if ("layout/instant_offer_social_sticky_0".equals(view.getTag())) {
            return new InstantOfferSocialStickyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the mask to 2 for a full rebind; setFont never writes the mask, so
            // executeBindings is the only other writer after construction.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 routes to setFont; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (4 == variableId) {
            setFont((ZFontStyle) variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setFont(@Nullable ZFontStyle Font) {
        // Stores the reference without marking the binding dirty or requesting a rebind; getFont
        // returns it as stored.
        this.mFont = Font;
    }

    @Nullable
    public ZFontStyle getFont() {
        return this.mFont;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the mask to zero is the whole pass, and it makes hasPendingBindings false
            // until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
