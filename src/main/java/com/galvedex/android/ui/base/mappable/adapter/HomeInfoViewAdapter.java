/*
 * Binds a MappableItem, either a home or a building, to a HomeInfoView card. getView reuses a
 * passed-in HomeInfoView or creates a new one. populateFields then runs a fixed series of helpers
 * for price, extra details, address, sale status, the upper-left label and brokerage, followed by
 * the button, photo-height, listener and checkbox settings. Each helper branches on whether the
 * item is a HomeMapItem or a BuildingMapItem and reads its text from the activity's resources.
 * getAddressWithEmptyZipcode is public and static, so callers can build a street, city and state
 * line without the adapter.
 */
package com.galvedex.android.ui.base.mappable.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.GetMapMarkerTypeKt;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.resources.R;
import com.galvedex.android.util.StateCodesUtilKt;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.Iterator;
import java.util.List;

public class HomeInfoViewAdapter {

    public HomeInfoViewAdapter() {
        ReaperInternal.logMethodEntry(4444884266009826275L);
    }

    public HomeInfoView getView(
            final MappableItem mappable,
            final View convertView,
            final CardListener cardListener,
            final FragmentActivity activity,
            final int position,
            final MappableItem.CardViewType cardViewType,
            final boolean showCheckBox ) {
        HomeInfoView homeInfoView;
        // Any convertView that is not a HomeInfoView, including null, gets a fresh card. A reused
        // card is first recycled for the new item and has its old listeners cleared, so handlers
        // bound to the previous item do not carry over.
        if (!(convertView instanceof HomeInfoView)) {
            homeInfoView = new HomeInfoView(activity, mappable, cardViewType);
        } else {
            homeInfoView = (HomeInfoView)convertView;
            homeInfoView.recycleView(mappable);
            homeInfoView.clearEventListeners();
        }

        populateFields(homeInfoView, mappable, activity, cardViewType, cardListener, showCheckBox);
        // The tag holds the bound item, so code that receives the view can look up which item it
        // shows.
        homeInfoView.setTag(mappable);

        // A negative position skips the content description, leaving whatever the view already
        // had.
        if (position >= 0) {
            homeInfoView.setContentDescription(String.valueOf(position));
        }

        return homeInfoView;
    }

    private void populateFields( final HomeInfoView homeInfoView,
                                 final MappableItem mappable,
                                 final Activity activity,
                                 final MappableItem.CardViewType cardViewType,
                                 final CardListener cardListener,
                                 final boolean useCheckBox) {
        // On a null item the card is returned unpopulated, still tagged with null.
        if (mappable == null) {
            ZLog.warn("Mappable item is null; cannot populate fields");
            return;
        }

        setupPrice(homeInfoView, mappable, activity);
        setupMoreInfo(homeInfoView, mappable, activity);
        setupAddress(homeInfoView, mappable, activity);
        setupHomeSaleStatus(homeInfoView, mappable, activity);
        setupUpperLeftFlexField(homeInfoView, mappable, activity);
        setupBrokerageInfo(homeInfoView, mappable);

        // The favorite button is only ever disabled here, never re-enabled, unlike the claim
        // button, which is set explicitly either way.
        if (!mappable.getHomeInfoViewShouldShowSavedHomesButtons()) {
            homeInfoView.disableFavoriteButton();
        }

        homeInfoView.showClaimButton(mappable.getHomeInfoViewShouldShowClaimHomeButton());

        // Only map cards get an explicit photo height from the dimension resource.
        if (cardViewType == MappableItem.CardViewType.MAP) {
            homeInfoView.setPhotoHeight(
                (int)activity.getResources().getDimension(R.dimen.homeinfo_wow_map_card_photo_height));
        }

        // A null listener leaves any listener already on the view in place.
        if (cardListener != null) {
            homeInfoView.setCardListener(cardListener);
        }

        homeInfoView.showCheckBox(useCheckBox);
    }

    private void setupBrokerageInfo(
            final HomeInfoView homeInfoView,
            final MappableItem mappable) {
        // Buildings get no brokerage line; every other item type does.
        if (mappable instanceof BuildingMapItem) {
            return;
        }

        homeInfoView.setBrokerageInfo();
    }

    private void setupUpperLeftFlexField(
            final HomeInfoView homeInfoView,
            final MappableItem mappable,
            final Activity activity) {
        final FlexFieldFormatter.FlexFieldInfo flexFieldInfo =
            FlexFieldFormatter.INSTANCE.getFlexFieldInfo(mappable, activity, false, false, null);
        // EMPTY clears the corner text, and RECOMMENDED switches to the recommended label. Every
        // other flex type shows the formatter's text and icon and tints the corner with its
        // background color.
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
        }
    }

    private void setupPrice(final HomeInfoView homeInfoView,
                            final MappableItem mappable,
                            final Activity activity) {
        // These stay null for item types that are neither homes nor buildings, so setPrice
        // receives four nulls.
        String priceSource = null;
        String priceText = null;
        String priceSuffixText = null;
        String priceUnitInfo = null;

        if (mappable instanceof HomeMapItem) {
            HomeInfo home = ((HomeMapItem) mappable).getHome();

            priceText = HomeFormat.getLongPrice(activity, home.getPrice(), false, false, home.isCanadianProperty());

            // hide zestimate for certain sale statuses
            boolean hideZestimate = shouldHideZestimate((HomeMapItem)mappable);
            // A hidden estimate or a non-positive price both replace the formatted price with the
            // no-estimate string.
            if (hideZestimate || home.getPrice() <= 0) {
                priceText = activity.getString(R.string.homeinfocard_no_avm);
            }

            // change price header string for certain sale statuses
            if (home.getSaleStatus() == SaleStatus.RECENTLY_SOLD || home.getSaleStatus() == SaleStatus.SOLD) {
                priceSource = activity.getString(R.string.salestatus_sold) + " ";
            } else if (home.getSaleStatus() == SaleStatus.PRE_FORECLOSURE ||
                    home.getSaleStatus() == SaleStatus.FORECLOSED) {
                priceSource = activity.getString(R.string.homeinfocard_preforeclosure_est);
            } else if (home.isForAuction()) {
                priceSource = StringUtil.capitalize(
                        activity.getString(com.galvedex.android.ui.controls.R.string.homeformat_from));
            }

            priceSuffixText = home.getPriceSuffix() != null ? home.getPriceSuffix() : null;
            // Rentals get the per-month text: it becomes the whole suffix when there is none, and
            // is appended to an existing suffix otherwise.
            if (home.getSaleStatus() == SaleStatus.RENTAL) {
                if (priceSuffixText == null) priceSuffixText = activity.getString(R.string.homeformat_per_month);
                else priceSuffixText += activity.getString(R.string.homeformat_per_month);
            }
        } else if (mappable instanceof BuildingMapItem) {
            BuildingInfo buildingInfo = ((BuildingMapItem)mappable).getBuilding();
            List<BuildingUnitGroup> unitGroups = buildingInfo.getUnitGroupList();

            int price = 0;
            // The first unit group supplies both the headline price and its bedroom text. Without
            // groups, the building's own minimum price is cast to int and no unit text is shown.
            if (!unitGroups.isEmpty()) {
                price = unitGroups.get(0).getMinPrice();
                priceUnitInfo = getBuildingUnitString(activity, unitGroups.get(0));
            } else {
                price = (int)buildingInfo.getMinPrice();
            }

            priceText = HomeFormat.getLongPrice(activity, price, false, false, buildingInfo.isCanadianProperty());
            // Building prices are always shown as a minimum by using the plus suffix.
            priceSuffixText = activity.getString(R.string.homes_filter_plus);
        }

        homeInfoView.setPrice(priceSource, priceText, priceSuffixText, priceUnitInfo);
    }

    /**
     * Both conditions must hold: the status must be foreclosed, pre-foreclosure or an estimate,
     * and the item must request that its estimate be hidden.
     */
    private boolean shouldHideZestimate(HomeMapItem homeMapItem) {
        SaleStatus saleStatus = homeMapItem.getSaleStatus();
        return (saleStatus == SaleStatus.FORECLOSED ||
                saleStatus == SaleStatus.PRE_FORECLOSURE ||
                saleStatus == SaleStatus.ZESTIMATE) &&
                homeMapItem.hideAVMOnListing();
    }

    private void setupMoreInfo(final HomeInfoView homeInfoView,
                               final MappableItem mappable,
                               final Activity activity) {
        String moreInfo1 = null;
        String moreInfo2 = null;
        String moreInfo3 = null;
        String moreInfo1Accessible = null;
        String moreInfo2Accessible = null;
        String moreInfo3Accessible = null;

        if (mappable instanceof HomeMapItem) {
            HomeInfo home = ((HomeMapItem) mappable).getHome();

            // Lots show only their size, in the third slot, with no accessible strings.
            if (home.getHomeType() == HomeInfo.HomeType.LOT_LAND) {
                moreInfo3 = HomeFormat.getLotSizeWithSuffix(activity, home, true);
            } else {
                Integer numBedrooms = home.getBedrooms();

                String beds = HomeFormat.getBedrooms(activity, home);
                String bedroomsSuffix = null;
                // The bed suffix is left out only when the bedroom count is exactly 0 on a home
                // that is not multi-family. A null count still gets a suffix, using the plural
                // form for 0.
                if (numBedrooms == null || numBedrooms != 0 || home.getHomeType() == HomeInfo.HomeType.MULTI_FAMILY) {
                    bedroomsSuffix = activity.getResources().getQuantityString(R.plurals.homeinfocard_bed, numBedrooms != null ? numBedrooms : 0);
                }
                moreInfo1 = generateMoreInfoString(activity, beds, bedroomsSuffix);

                String baths = HomeFormat.getBathrooms(activity, home);
                moreInfo2 = generateMoreInfoString(
                        activity,
                        baths,
                        activity.getString(R.string.homes_filter_summary_baths));
                moreInfo3 = generateMoreInfoString(
                        activity,
                        HomeFormat.getFinishedSqFt(activity, home),
                        activity.getString(R.string.homes_filter_units_square_feet));

                // The accessible bed label is added only for a positive bedroom count. With no
                // label, the plain format receives a null name.
                moreInfo1Accessible = generateMoreInfoAccessibleString(
                        activity,
                        HomeFormat.getBedrooms(activity, home),
                        home.getBedrooms() != null && home.getBedrooms() > 0 ?
                                activity.getString(R.string.homes_filter_summary_beds_accessible) :
                                null);
                moreInfo2Accessible = generateMoreInfoAccessibleString(
                        activity,
                        baths,
                        activity.getString(R.string.homes_filter_summary_baths_accessible));
                moreInfo3Accessible = generateMoreInfoAccessibleString(
                        activity,
                        HomeFormat.getFinishedSqFt(activity, home),
                        activity.getString(R.string.homes_filter_units_square_feet_accessible));
            }
        } else if (mappable instanceof BuildingMapItem) {
            BuildingInfo buildingInfo = ((BuildingMapItem)mappable).getBuilding();
            List<BuildingUnitGroup> unitGroups = buildingInfo.getUnitGroupList();
            String[] moreInfo = { null, null };

            // Buildings fill at most two detail slots. The third slot stays null.
            if (!unitGroups.isEmpty()) {
                if (unitGroups.size() > 1) {
                    // Show the header divider when there are further unit groups
                    homeInfoView.showMoreInfoHeadDivider();
                }

                // The first unit group is shown with the price, so start from the second
                Iterator<BuildingUnitGroup> iter = unitGroups.iterator();
                // Skips the first unit group because setupPrice already shows it. Example: with
                // four groups, the second and third fill the two slots and the fourth is not
                // shown.
                iter.next();
                for(int i = 0; i < moreInfo.length && iter.hasNext(); i++) {
                    BuildingUnitGroup unitGroup = iter.next();
                    // Each later group is shown as its minimum price plus "+", followed by its
                    // bedroom text.
                    String price = HomeFormat.getLongPrice(activity, unitGroup.getMinPrice(), false, false) + "+";
                    moreInfo[i] = generateMoreInfoString(activity, price, getBuildingUnitString(activity, unitGroup));
                }
            }

            moreInfo1 = moreInfo[0];
            moreInfo2 = moreInfo[1];
        } else {
            // Other item types leave the view's extra details as they are.
            return;
        }

        homeInfoView.setMoreInfo(moreInfo1, moreInfo2, moreInfo3,
                moreInfo1Accessible, moreInfo2Accessible, moreInfo3Accessible);
    }

    private String generateMoreInfoString(Activity activity, String categoryValue, String categoryName) {
        // With no category name, only the value is shown, using the bold format.
        if (categoryName == null) {
            return activity.getString(R.string.homeinfocard_more_info_bold_text_format, categoryValue);
        } else {
            return activity.getString(R.string.homeinfocard_more_info_string_format, categoryValue, categoryName);    
        }
    }

    private String generateMoreInfoAccessibleString(Activity activity, String categoryValue, String categoryName) {
        return activity.getString(R.string.homeinfocard_more_info_string_plain, categoryValue, categoryName);
    }

    private String getBuildingUnitString(Activity activity, BuildingUnitGroup unitGroup) {
        // The leading space separates this text from the price it follows. A bedroom count of 0
        // shows the studio label. Any other count uses the building plural, with the count as the
        // format argument.
        String bedsInfo = null;
        int numBeds = unitGroup.getBedrooms();

        if (numBeds == 0) {
            bedsInfo = " " + activity.getString(R.string.homeformat_beds_studio);
        } else {
            bedsInfo = " " + activity.getResources().getQuantityString(R.plurals.homeinfocard_building_bed, numBeds, Integer.valueOf(numBeds));
        }

        return bedsInfo;
    }

    private void setupAddress(
            final HomeInfoView homeInfoView,
            final MappableItem mappable,
            final Activity activity) {
        // Items behind a registration wall show a sign-in prompt instead of an address, with no
        // accessible text.
        if (mappable.hasRegWall()) {
            homeInfoView.setAddress(activity.getString(R.string.homecard_sign_in_for_detail), null);
            return;
        }

        // The visible address uses the state code, while the accessible one spells out the state
        // name derived from that code.
        String autoHighlightAddress = getAddressWithEmptyZipcode(activity,
                mappable.getStreetAddress(), mappable.getCity(), mappable.getStateCode());
        String accessAddress = getAddressWithEmptyZipcode(activity,
                mappable.getStreetAddress(), mappable.getCity(), StateCodesUtilKt.getStateNameFromCode(mappable.getStateCode()));
        if (mappable instanceof BuildingMapItem) {
            BuildingInfo buildingInfo = ((BuildingMapItem)mappable).getBuilding();

            // A non-empty building title is put in front of the visible address. The accessible
            // address is left unchanged.
            if (!StringUtil.isEmpty(buildingInfo.getTitle())) {
                autoHighlightAddress = activity.getString(
                        R.string.homeinfocard_building_name_with_address,
                        buildingInfo.getTitle(),
                        autoHighlightAddress);
            }
        }
        homeInfoView.setAddress(autoHighlightAddress, accessAddress);
    }

    private void setupHomeSaleStatus(
            final HomeInfoView homeInfoView,
            final MappableItem mappable,
            final Activity activity) {
        // Homes take their caption from the item itself; buildings show the capitalized building
        // label.
        String caption = mappable instanceof HomeMapItem
                ? mappable.getCardLine1Text(activity, homeInfoView.getCardViewType())
                : StringUtil.capitalize(activity.getString(R.string.salestatus_building), true);

        MapMarkerOption option = new MapMarkerOption(GetMapMarkerTypeKt.getMapMarkerType(mappable, false, true), true);

        // The leading space separates the caption from the marker image shown with it.
        homeInfoView.setHomeSaleStatusInfo(" " + caption, mappable.getMapMarkerBitmap(activity, option), false, false);
    }

    public static String getAddressWithEmptyZipcode(Context context, String streetAddress, String city, String state) {
        // Just return streetAddress if city or state is empty.
        if (StringUtil.isEmpty(city) || StringUtil.isEmpty(state)) {
            return streetAddress;
        }

        // An empty string fills the zipcode slot of the address format.
        return context.getString(R.string.homeformat_address_fmt, streetAddress, city, state, "");
    }
}
