/*
 * Holds direct references to the 22 views of a selectable card layout, so callers reach each
 * widget through a field instead of searching the view tree. A concrete subclass finds and casts
 * the views, then passes them to the constructor in its fixed parameter order. This class does no
 * lookup, casting or null checking of its own, so whatever reference it is given, null included,
 * is what the field holds.
 */
package com.galvedex.android.ui.base.legacy.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.controls.CheckableRelativeLayout;

public abstract class HomeinfocardContentBinding extends ViewDataBinding {

    /**
     * The three leading parameters go to ViewDataBinding unchanged, and each view parameter is
     * stored in the field of the same name. Many parameters share a type, such as the thirteen
     * TextViews, so a caller that swaps two of them still compiles but stores the wrong widget in
     * both fields.
     */
    protected HomeinfocardContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundPhoto, TextView claimButton, ImageView deleteFavoriteIconButton, TextView homeAddressText, LinearLayout homeCardInfoPanel, ImageView homeCardLogo, View homeCardMlsOverlay, TextView homeCardProviderName, TextView homeCardUpperLeftCornerText, TextView homeSaleStatusText, CheckBox homeinfocardCheckbox, CheckableRelativeLayout homeinfocardContent, TextView moreInfoDataText1, TextView moreInfoDataText2, TextView moreInfoDataText3, ImageView moreInfoHeadDivider, TextView priceSuffixText, TextView priceText, TextView priceTypeText, TextView priceUnitInfoText, TextView recommendedLabel, ImageView saveFavoriteIconButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Entry is reported through ReaperInternal with a fixed id once the superclass is set up
        // and before any field is assigned.
        ReaperInternal.logMethodEntry(6820794676387483686L);
        this.backgroundPhoto = backgroundPhoto;
        this.claimButton = claimButton;
        this.deleteFavoriteIconButton = deleteFavoriteIconButton;
        this.homeAddressText = homeAddressText;
        this.homeCardInfoPanel = homeCardInfoPanel;
        this.homeCardLogo = homeCardLogo;
        this.homeCardMlsOverlay = homeCardMlsOverlay;
        this.homeCardProviderName = homeCardProviderName;
        this.homeCardUpperLeftCornerText = homeCardUpperLeftCornerText;
        this.homeSaleStatusText = homeSaleStatusText;
        this.homeinfocardCheckbox = homeinfocardCheckbox;
        this.homeinfocardContent = homeinfocardContent;
        this.moreInfoDataText1 = moreInfoDataText1;
        this.moreInfoDataText2 = moreInfoDataText2;
        this.moreInfoDataText3 = moreInfoDataText3;
        this.moreInfoHeadDivider = moreInfoHeadDivider;
        this.priceSuffixText = priceSuffixText;
        this.priceText = priceText;
        this.priceTypeText = priceTypeText;
        this.priceUnitInfoText = priceUnitInfoText;
        this.recommendedLabel = recommendedLabel;
        this.saveFavoriteIconButton = saveFavoriteIconButton;
    }

    /**
     * Every field is final and set only by the constructor, so each reference stays fixed for the
     * life of the binding; the card changes only through these views, never by replacing them.
     */
    public final ImageView backgroundPhoto;
    public final TextView claimButton;
    public final ImageView deleteFavoriteIconButton;
    public final TextView homeAddressText;
    public final LinearLayout homeCardInfoPanel;
    public final ImageView homeCardLogo;
    public final View homeCardMlsOverlay;
    public final TextView homeCardProviderName;
    public final TextView homeCardUpperLeftCornerText;
    public final TextView homeSaleStatusText;
    public final CheckBox homeinfocardCheckbox;
    /**
     * In the concrete subclass this is slot 0 of the mapped views, the layout's root;
     * homeinfocardCheckbox sits inside it as a separate view.
     */
    public final CheckableRelativeLayout homeinfocardContent;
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
}
