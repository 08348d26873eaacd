/*
 * Binds the second home info card layout by resolving its views once into public fields; it has no
 * included layouts and no variables. A dirty flag guarded by the instance lock ties the methods
 * together. invalidateAll sets it and requests a rebind, executeBindings clears it without
 * updating any view, and hasPendingBindings reports whether it is still set.
 */
package com.galvedex.android.maps.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.maps.R;
import com.galvedex.android.ui.controls.CheckableRelativeLayout;

public class HomeinfocardContentV2Binding extends ViewDataBinding {
    /**
     * No layouts are included, so mapBindings relies only on the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backgroundPhoto;
    public final TextView claimButton;
    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;
    public final ImageView deleteFavoriteIconButton;
    public final TextView homeCardBrokerageName;
    public final View homeCardBrokerageOverlay;
    public final LinearLayout homeCardInfoPanel;
    public final TextView homeCardUpperLeftCornerText;
    public final ImageView homeCardZillowLogo;
    public final CheckBox homeinfocardCheckbox;
    public final CheckableRelativeLayout homeinfocardContentV2;
    public final TextView line1;
    public final ImageView line1Image1;
    public final TextView line2Text1;
    public final TextView line2Text2;
    public final LinearLayout line2Wrapper;
    public final TextView line3Text2;
    public final TextView recommendedLabel;
    public final ImageView saveFavoriteIconButton;

    public HomeinfocardContentV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 18 slots: slot 0 is the root and slots 1 to 17 follow the id table in the static
        // block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.backgroundPhoto = (ImageView) bindings[1];
        this.claimButton = (TextView) bindings[9];
        this.deleteFavoriteIconButton = (ImageView) bindings[7];
        this.homeCardBrokerageName = (TextView) bindings[4];
        this.homeCardBrokerageOverlay = (View) bindings[2];
        this.homeCardInfoPanel = (LinearLayout) bindings[11];
        this.homeCardUpperLeftCornerText = (TextView) bindings[6];
        this.homeCardZillowLogo = (ImageView) bindings[5];
        this.homeinfocardCheckbox = (CheckBox) bindings[3];
        this.homeinfocardContentV2 = (CheckableRelativeLayout) bindings[0];
        // The root's tag is cleared after the root has been captured in slot 0.
        this.homeinfocardContentV2.setTag((Object) null);
        this.line1 = (TextView) bindings[13];
        this.line1Image1 = (ImageView) bindings[12];
        this.line2Text1 = (TextView) bindings[15];
        this.line2Text2 = (TextView) bindings[16];
        this.line2Wrapper = (LinearLayout) bindings[14];
        this.line3Text2 = (TextView) bindings[17];
        this.recommendedLabel = (TextView) bindings[10];
        this.saveFavoriteIconButton = (ImageView) bindings[8];
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled right after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or the last invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flag is only reset; no view is changed here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 local fields were passed to the superclass.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot must match its cast in the constructor, for example slot 11 is cast to
        // LinearLayout for home_card_info_panel.
        sViewsWithIds.put(R.id.background_photo, 1);
        sViewsWithIds.put(R.id.home_card_brokerage_overlay, 2);
        sViewsWithIds.put(R.id.homeinfocard_checkbox, 3);
        sViewsWithIds.put(R.id.home_card_brokerage_name, 4);
        sViewsWithIds.put(R.id.home_card_zillow_logo, 5);
        sViewsWithIds.put(R.id.home_card_upper_left_corner_text, 6);
        sViewsWithIds.put(R.id.delete_favorite_icon_button, 7);
        sViewsWithIds.put(R.id.save_favorite_icon_button, 8);
        sViewsWithIds.put(R.id.claim_button, 9);
        sViewsWithIds.put(R.id.recommended_label, 10);
        sViewsWithIds.put(R.id.home_card_info_panel, 11);
        sViewsWithIds.put(R.id.line1_image1, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2_wrapper, 14);
        sViewsWithIds.put(R.id.line2_text1, 15);
        sViewsWithIds.put(R.id.line2_text2, 16);
        sViewsWithIds.put(R.id.line3_text2, 17);
    }
}
