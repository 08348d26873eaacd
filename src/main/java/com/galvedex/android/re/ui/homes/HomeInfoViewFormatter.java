/*
 * Fills a HomeInfoView card from a MappableItem. It first sets the price, more-info values,
 * address, sale status with a map marker image and the owned-home header, then the parts that
 * depend on card type. populateFields is the single entry point and calls the private setup
 * helpers in a fixed order, ending by hiding the loading spinner. HDP cards skip the flex field,
 * brokerage info, favorite and claim buttons and the selection checkbox, and they show the zip
 * code in the address. The two static helpers format an address with one shared string resource,
 * with or without the zip code.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerOptionKt;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView;
import com.galvedex.android.ui.base.mappable.adapter.MappableItemFormatter;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;
import com.galvedex.android.ui.base.mappable.home.HomeInfoMoreInfo;
import com.galvedex.android.ui.base.mappable.home.HomeInfoPrice;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.StateCodesUtilKt;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.Arrays;
import java.util.HashSet;

public class HomeInfoViewFormatter {

    public HomeInfoViewFormatter() {
        new HashSet<>(Arrays.asList("NL", "PE", "NS", "NB", "QC", "ON", "MB", "SK", "AB", "BC", "YT", "NT", "NU"));
    }

    public void populateFields(HomeInfoView homeInfoView, final MappableItem item, Activity activity, MappableItem.CardViewType cardViewType, final CardListener listener, boolean isSelected) {
        // A null item leaves the view untouched, including its loading spinner.
        if (item == null) {
            ZLog.warn("Mappable item is null; cannot populate fields");
            return;
        }

        setupPrice(homeInfoView, item, activity);
        setupMoreInfo(homeInfoView, item, activity);
        setupAddress(homeInfoView, item, activity, cardViewType);
        setupHomeSaleStatus(homeInfoView, item, activity, cardViewType);
        setupZillowOwnedHeader(homeInfoView, item, cardViewType);

        if (cardViewType != MappableItem.CardViewType.HDP) {
            setupUpperLeftFlexField(homeInfoView, item, activity);
            setupBrokerageInfo(homeInfoView, item);
            // The favorite button is disabled when the item says saved-home buttons should not
            // show. The claim button's visibility follows the item's own flag.
            if (!item.getHomeInfoViewShouldShowSavedHomesButtons()) {
                homeInfoView.disableFavoriteButton();
            }

            homeInfoView.showClaimButton(item.getHomeInfoViewShouldShowClaimHomeButton());
        }

        if (cardViewType == MappableItem.CardViewType.MAP) {
            // getDimension returns pixels as a float and the cast truncates, so 180.75 becomes
            // 180.
            homeInfoView.setPhotoHeight((int) activity.getResources().getDimension(R.dimen.homeinfo_wow_map_card_photo_height));
        }

        // A null listener keeps whatever listener the view already had.
        if (listener != null) {
            homeInfoView.setCardListener(listener);
        }

        if (cardViewType != MappableItem.CardViewType.HDP) {
            homeInfoView.showCheckBox(isSelected);
        }

        // Hidden last, so the spinner stays visible until every field above is set.
        homeInfoView.hideLoadingSpinner();
    }

    private void setupBrokerageInfo(HomeInfoView homeInfoView, final MappableItem item) {
        // Building items get no brokerage info.
        if (item instanceof BuildingMapItem) {
            return;
        }
        homeInfoView.setBrokerageInfo();
    }

    private void setupUpperLeftFlexField(HomeInfoView homeInfoView, final MappableItem item, Activity activity) {
        FlexFieldFormatter.FlexFieldInfo flexFieldInfo = FlexFieldFormatter.INSTANCE.getFlexFieldInfo(
                item,
                activity,
                false,
                false,
                null
        );

        // EMPTY clears the corner text, and RECOMMENDED shows the recommended label instead of
        // text. Every other type shows its text with its icon and background tint.
        switch (flexFieldInfo.getFlexType()) {
            case EMPTY:
                homeInfoView.setUpperLeftCornerText(null);
                break;
            case RECOMMENDED:
                homeInfoView.showRecommendedLabel();
                break;
            default:
                homeInfoView.setUpperLeftCornerText(flexFieldInfo.getText(), flexFieldInfo.getIcon());
                homeInfoView.setUpperLeftCornerColor(flexFieldInfo.getBackgroundTint());
                break;
        }
    }


    private void setupPrice(HomeInfoView homeInfoView, final MappableItem item, Activity activity) {
        HomeInfoPrice homeInfoPrice = MappableItemFormatter.getPriceItem(activity, item);
        homeInfoView.setPrice(homeInfoPrice.getPriceType(), homeInfoPrice.getPrice(), homeInfoPrice.getPriceSuffix(), homeInfoPrice.getUnitInfo());
    }

    private void setupMoreInfo(HomeInfoView homeInfoView, final MappableItem item, Activity activity) {
        HomeInfoMoreInfo moreInfo = MappableItemFormatter.getMoreInfo(activity, item, true);
        homeInfoView.setMoreInfo(
                moreInfo.getValue1(),
                moreInfo.getValue2(),
                moreInfo.getValue3(),
                moreInfo.getDescription1(),
                moreInfo.getDescription2(),
                moreInfo.getDescription3());

        if (moreInfo.getShowDivider()) {
            homeInfoView.showMoreInfoHeadDivider();
        }
    }
    
    private void setupAddress(HomeInfoView homeInfoView, MappableItem item, Activity activity, MappableItem.CardViewType cardViewType) {
        // Items behind a registration wall show a sign-in prompt instead of any address, and pass
        // null as the accessibility text.
        if (item.hasRegWall()) {
            homeInfoView.setAddress(activity.getString(R.string.homecard_sign_in_for_detail), null);
            return;
        }
        String address = getAddressWithEmptyZipcode(activity, item.getStreetAddress(), item.getCity(), item.getStateCode());
        // The accessibility text uses the state name instead of the state code. It never includes
        // the zip code or a building title.
        String addressForAccessibility = getAddressWithEmptyZipcode(activity, item.getStreetAddress(), item.getCity(), StateCodesUtilKt.getStateNameFromCode(item.getStateCode()));

        // HDP cards replace the visible address with one that includes the zip code. On other
        // cards, a building with a non-empty title gets that title combined with the address
        // through a format string.
        if (cardViewType == MappableItem.CardViewType.HDP) {
            address = getAddressWithZipcode(activity, item.getStreetAddress(), item.getCity(), item.getStateCode(), item.getZipCode());
        } else if (item instanceof BuildingMapItem) {
            BuildingInfo building = ((BuildingMapItem)item).getBuilding();

            if (!StringUtil.isEmpty(building.getTitle())) {
                address = activity.getString(R.string.homeinfocard_building_name_with_address, building.getTitle(), address);
            }
        }

        homeInfoView.setAddress(address, addressForAccessibility);
    }
    
    private void setupHomeSaleStatus(HomeInfoView homeInfoView, MappableItem item, Activity activity, MappableItem.CardViewType cardViewType) {
        // Home items supply their own first card line. Any other item, such as a building, shows
        // the capitalized building status string.
        String cornerSaleStatusText = item instanceof HomeMapItem ? item.getCardLine1Text(activity, cardViewType) :
                StringUtil.capitalize(activity.getString(R.string.salestatus_building), true);

        boolean isHDP = cardViewType == MappableItem.CardViewType.HDP;

        // On HDP the marker uses the HDP sale status and the HDP map context, with both boolean
        // flags false. On every other card both flags are true, with the regular sale status and
        // the search context.
        MapMarkerOption markerOption = new MapMarkerOption(
                MapMarkerOptionKt.getMapMarkerType(item, false, true),
                !isHDP,
                !isHDP,
                isHDP ? item.getSaleStatusForHDP() : item.getSaleStatus(),
                isHDP ? MapContextType.HDP : MapContextType.SEARCH);

        Bitmap mapMarkerBitmap = item.getMapMarkerBitmap(activity, markerOption);
        homeInfoView.setHomeSaleStatusInfo(cornerSaleStatusText, mapMarkerBitmap,true, false);
    }

    private void setupZillowOwnedHeader(HomeInfoView homeInfoView, MappableItem item, MappableItem.CardViewType cardViewType) {
        // The header shows only when all three conditions hold: the item is owned, the card is HDP
        // and the feature flag is on. Otherwise it is hidden.
        homeInfoView.toggleZOHeaderVisibility(
                item.isZillowOwned() &&
                        cardViewType == MappableItem.CardViewType.HDP &&
                        FeatureUtil.isAndroidZOHdpBrandBoostEnabled()
        );
    }

    /**
     * Fills the same four-slot address format as getAddressWithZipcode, but passes an empty string
     * in the zip slot.
     */
    public static String getAddressWithEmptyZipcode(Context context, String streetAddress, String city, String stateCode) {
        return context.getString(R.string.homeformat_address_fmt, streetAddress, city, stateCode, "");
    }

    public static String getAddressWithZipcode(Context context, String streetAddress, String city, String stateCode, String zipCode) {
        return context.getString(R.string.homeformat_address_fmt, streetAddress, city, stateCode, zipCode);
    }
}
