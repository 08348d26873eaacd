/*
 * Holds direct references to 29 views of a listing-summary layout, covering price, price-cut and
 * price-change rows, address, sale status, a loading spinner and several detail texts. A concrete
 * subclass finds and casts the views and passes them to the constructor in its parameter order.
 * This class does no lookup, casting or null checking, and the layout's root view is not among its
 * fields, so a caller that needs the root must get it elsewhere.
 */
package com.galvedex.android.ui.base.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.flexbox.FlexboxLayout;

public abstract class MediastreamChipLayoutBinding extends ViewDataBinding {

    /**
     * The first three parameters go to ViewDataBinding unchanged, and each view parameter is
     * stored in the field of the same name. Eighteen of them are TextViews, so swapping two text
     * arguments still compiles but silently puts each widget in the other's field.
     */
    protected MediastreamChipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView homeAddressText, LinearLayout homeCardInfoPanel, ImageView homeSaleStatusImage, TextView homeSaleStatusText, ImageView homedetailsMoreinfoicon, TextView incomeRestrictedText, ProgressBar loadingSpinner, TextView moreInfoDataText1, TextView moreInfoDataText2, TextView moreInfoDataText3, ImageView moreInfoHeadDivider, LinearLayout priceAddressContainer, TextView priceChangePrefix, TextView priceChangeText, LinearLayout priceChangeView, TextView priceCutPrefix, TextView priceCutText, LinearLayout priceCutView, TextView priceSuffixText, TextView priceText, TextView priceTypeText, TextView priceUnitInfoText, TextView rentZestimate, FlexboxLayout saleStatusContainer, TextView soldDate, TextView taxAssessedValue, LinearLayout unitInfoContainer, TextView zestimateText, View zillowOwnedHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        // Entry is reported through ReaperInternal with a fixed id after the superclass
        // constructor returns and before any field is assigned.
        ReaperInternal.logMethodEntry(5364068824293865289L);
        this.homeAddressText = homeAddressText;
        this.homeCardInfoPanel = homeCardInfoPanel;
        this.homeSaleStatusImage = homeSaleStatusImage;
        this.homeSaleStatusText = homeSaleStatusText;
        this.homedetailsMoreinfoicon = homedetailsMoreinfoicon;
        this.incomeRestrictedText = incomeRestrictedText;
        this.loadingSpinner = loadingSpinner;
        this.moreInfoDataText1 = moreInfoDataText1;
        this.moreInfoDataText2 = moreInfoDataText2;
        this.moreInfoDataText3 = moreInfoDataText3;
        this.moreInfoHeadDivider = moreInfoHeadDivider;
        this.priceAddressContainer = priceAddressContainer;
        this.priceChangePrefix = priceChangePrefix;
        this.priceChangeText = priceChangeText;
        this.priceChangeView = priceChangeView;
        this.priceCutPrefix = priceCutPrefix;
        this.priceCutText = priceCutText;
        this.priceCutView = priceCutView;
        this.priceSuffixText = priceSuffixText;
        this.priceText = priceText;
        this.priceTypeText = priceTypeText;
        this.priceUnitInfoText = priceUnitInfoText;
        this.rentZestimate = rentZestimate;
        this.saleStatusContainer = saleStatusContainer;
        this.soldDate = soldDate;
        this.taxAssessedValue = taxAssessedValue;
        this.unitInfoContainer = unitInfoContainer;
        this.zestimateText = zestimateText;
        this.zillowOwnedHeader = zillowOwnedHeader;
    }

    /**
     * Every field is final and set once in the constructor, so a reference never changes for the
     * life of the binding, and content is updated through these views rather than by swapping
     * them.
     */
    public final TextView homeAddressText;
    /**
     * In the concrete subclass this comes from slot 1, which has no entry in the id table, and its
     * tag is cleared after mapping.
     */
    public final LinearLayout homeCardInfoPanel;
    public final ImageView homeSaleStatusImage;
    public final TextView homeSaleStatusText;
    public final ImageView homedetailsMoreinfoicon;
    public final TextView incomeRestrictedText;
    public final ProgressBar loadingSpinner;
    public final TextView moreInfoDataText1;
    public final TextView moreInfoDataText2;
    public final TextView moreInfoDataText3;
    public final ImageView moreInfoHeadDivider;
    public final LinearLayout priceAddressContainer;
    public final TextView priceChangePrefix;
    public final TextView priceChangeText;
    public final LinearLayout priceChangeView;
    public final TextView priceCutPrefix;
    public final TextView priceCutText;
    public final LinearLayout priceCutView;
    public final TextView priceSuffixText;
    public final TextView priceText;
    public final TextView priceTypeText;
    public final TextView priceUnitInfoText;
    public final TextView rentZestimate;
    /**
     * The type is FlexboxLayout from the flexbox library, so any module that compiles against this
     * binding needs that library too.
     */
    public final FlexboxLayout saleStatusContainer;
    public final TextView soldDate;
    public final TextView taxAssessedValue;
    public final LinearLayout unitInfoContainer;
    public final TextView zestimateText;
    /**
     * It is typed as a plain View, so callers get only View methods unless they cast it.
     */
    public final View zillowOwnedHeader;
}
