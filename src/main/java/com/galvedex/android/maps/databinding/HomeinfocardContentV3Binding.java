/*
 * Binds the third home info card layout, resolving its photo, brokerage, price, more-info, address
 * and sale-status views into public fields once. It has no included layouts and accepts no
 * variables. A dirty flag guarded by the instance lock links the methods. invalidateAll sets it
 * and requests a rebind, executeBindings clears it without touching views, and hasPendingBindings
 * reports it.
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

public class HomeinfocardContentV3Binding extends ViewDataBinding {
    /**
     * No layouts are included, so only the id table drives mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backgroundPhoto;
    public final TextView claimButton;
    /**
     * -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    public final ImageView deleteFavoriteIconButton;
    public final TextView homeAddressText;
    public final TextView homeCardBrokerageName;
    public final View homeCardBrokerageOverlay;
    public final LinearLayout homeCardInfoPanel;
    public final TextView homeCardUpperLeftCornerText;
    public final ImageView homeCardZillowLogo;
    public final ImageView homeSaleStatusImage;
    public final TextView homeSaleStatusText;
    public final CheckBox homeinfocardCheckbox;
    public final CheckableRelativeLayout homeinfocardContentV3;
    public final TextView moreInfoDataText1;
    public final TextView moreInfoDataText2;
    public final TextView moreInfoDataText3;
    public final ImageView moreInfoHeadDivider;
    public final TextView priceSuffixText;
    public final TextView priceText;
    public final TextView priceTypeText;
    public final TextView priceUnitInfoText;
    public final TextView recommendedLabel;
    public final ImageView saveFavoriteIconButton;

    public HomeinfocardContentV3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 23 slots: slot 0 is the root and slots 1 to 22 come from the id table, so the
        // array length must exceed the highest slot number.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.backgroundPhoto = (ImageView) bindings[1];
        this.claimButton = (TextView) bindings[9];
        this.deleteFavoriteIconButton = (ImageView) bindings[7];
        this.homeAddressText = (TextView) bindings[20];
        this.homeCardBrokerageName = (TextView) bindings[4];
        this.homeCardBrokerageOverlay = (View) bindings[2];
        this.homeCardInfoPanel = (LinearLayout) bindings[11];
        this.homeCardUpperLeftCornerText = (TextView) bindings[6];
        this.homeCardZillowLogo = (ImageView) bindings[5];
        this.homeSaleStatusImage = (ImageView) bindings[21];
        this.homeSaleStatusText = (TextView) bindings[22];
        this.homeinfocardCheckbox = (CheckBox) bindings[3];
        this.homeinfocardContentV3 = (CheckableRelativeLayout) bindings[0];
        // The root's tag is cleared once the root is held in slot 0.
        this.homeinfocardContentV3.setTag((Object) null);
        this.moreInfoDataText1 = (TextView) bindings[17];
        this.moreInfoDataText2 = (TextView) bindings[18];
        this.moreInfoDataText3 = (TextView) bindings[19];
        this.moreInfoHeadDivider = (ImageView) bindings[16];
        this.priceSuffixText = (TextView) bindings[14];
        // Price views occupy slots 12 to 15 and the more-info views slots 16 to 19, matching the
        // order in the id table.
        this.priceText = (TextView) bindings[13];
        this.priceTypeText = (TextView) bindings[12];
        this.priceUnitInfoText = (TextView) bindings[15];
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen together under the lock; no view is updated.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 local fields were passed to the superclass.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast in the constructor, for example slot 21 is cast to
        // ImageView for home_sale_status_image.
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
        sViewsWithIds.put(R.id.price_type_text, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.price_suffix_text, 14);
        sViewsWithIds.put(R.id.price_unit_info_text, 15);
        sViewsWithIds.put(R.id.more_info_head_divider, 16);
        sViewsWithIds.put(R.id.more_info_data_text1, 17);
        sViewsWithIds.put(R.id.more_info_data_text2, 18);
        sViewsWithIds.put(R.id.more_info_data_text3, 19);
        // Slots 20 to 22 are the address and sale-status views, the last entries before the array
        // bound of 23.
        sViewsWithIds.put(R.id.home_address_text, 20);
        sViewsWithIds.put(R.id.home_sale_status_image, 21);
        sViewsWithIds.put(R.id.home_sale_status_text, 22);
    }
}
