/*
 * Wraps an upsell layout: a LinearLayout container with a close image and an action button,
 * exposed as typed fields, plus a stored font-style value. The constructor fills a three-slot
 * array through mapBindings, where slot 0 is the container and the static id table places the two
 * controls in slots 1 and 2. invalidateAll sets the mask, executeBindings clears it, and
 * hasPendingBindings reports whether a clear is still owed; no view property is written during a
 * pass. setVariable passes only one id to setFont.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.font.ZFontStyle;

public class InstantOfferUpsellBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeOfferUpsellButton;
    @NonNull
    public final Button getInstantOfferButton;
    @NonNull
    public final LinearLayout instantOfferUpsellContainer;
    private long mDirtyFlags;
    @Nullable
    private ZFontStyle mFont;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close image takes slot 1 and the action button slot 2; the constructor casts them to
        // ImageView and Button to match.
        sViewsWithIds.put(R.id.close_offer_upsell_button, 1);
        sViewsWithIds.put(R.id.get_instant_offer_button, 2);
    }

    public InstantOfferUpsellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll at the end of the constructor replaces the mask
        // with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.closeOfferUpsellButton = (ImageView) bindings[1];
        this.getInstantOfferButton = (Button) bindings[2];
        this.instantOfferUpsellContainer = (LinearLayout) bindings[0];
        // The container's binding tag served only to locate it during mapping; clearing it frees
        // the tag.
        this.instantOfferUpsellContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static InstantOfferUpsellBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantOfferUpsellBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Giving the parent to the inflater applies the XML root's layout params; the view is
        // attached only when attachToRoot is true.
        return (InstantOfferUpsellBinding) DataBindingUtil.inflate(inflater, R.layout.instant_offer_upsell, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InstantOfferUpsellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantOfferUpsellBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull DataBindingComponent bindingComponent) {
        // With a null parent no layout params from the XML root are applied; bind then checks the
        // root tag before wrapping.
        return bind(layoutInflater.inflate(R.layout.instant_offer_upsell, null, false), bindingComponent);
    }

    @NonNull
    public static InstantOfferUpsellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstantOfferUpsellBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than this layout's root tag, including null, raises a
        // RuntimeException.
        if ("layout/instant_offer_upsell_0".equals(view.getTag())) {
            return new InstantOfferUpsellBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full rebind is marked by the value 2; setFont does not touch the mask.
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
        // Only id 4 is accepted, as the font; other ids return false.
        if (4 == variableId) {
            setFont((ZFontStyle) variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observable fields, every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setFont(@Nullable ZFontStyle Font) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mFont = Font;
    }

    @Nullable
    public ZFontStyle getFont() {
        return this.mFont;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the mask is the whole pass; hasPendingBindings stays false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
