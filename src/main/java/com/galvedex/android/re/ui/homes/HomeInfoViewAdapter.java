/*
 * Fills a recycled or new HomeInfoView card from one MappableItem, which is either a HomeMapItem
 * for a single home or a BuildingMapItem for a building. getView reuses or creates the view, then
 * populateFields runs the setup helpers that match the card's feature flags. The classic layout
 * uses the line1, line2 and line3 helpers, while the isAndroidWowCardsOn layout uses the price,
 * more-info, address and sale-status helpers. setupUpperLeftFlexField then picks at most one badge
 * or overlay for the photo corner. Several helpers write to the same upper-left text slot, so the
 * order of calls inside populateFields decides which text ends up shown.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.MapCardPagerAdapter;
import com.galvedex.android.maps.MapMarkerOption;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.buildings.BuildingMapItem;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.TimeUtil;
import com.galvedex.android.util.ZLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HomeInfoViewAdapter {

    /**
     * Returns the card for one pager or list position. It reuses convertView only when it is
     * already a HomeInfoView, calling recycleView so the old item's state is replaced before the
     * fields are filled again. The item is stored as the view tag. The position is written as the
     * content description, so position 3 becomes "3".
     */
    public View getView(final MappableItem item,
                        View convertView,
                        final MapCardPagerAdapter.CardListener listener,
                        final FragmentActivity activity,
                        int position,
                        MappableItem.CardViewType cardViewType,
                        boolean showCheckBox) {

        final HomeInfoView hiv;
        if (convertView != null && convertView instanceof HomeInfoView) {
            hiv = (HomeInfoView)convertView;
            hiv.recycleView(item);
        } else {
            hiv = new HomeInfoView(activity, item, cardViewType);
        }

        populateFields(hiv, item, activity, cardViewType, listener, showCheckBox);

        hiv.setTag(item);
        hiv.setContentDescription(String.valueOf(position));

        return hiv;
    }

    private void populateFields(HomeInfoView hiv, final MappableItem item, final Activity activity, MappableItem.CardViewType cardViewType, final MapCardPagerAdapter.CardListener listener, boolean showCheckBox) {
        if (item == null) {
            ZLog.warn("Mappable item is null; cannot populate fields");
            return;
        }

        // Setup information
        if (!hiv.isAndroidWowCardsOn()) {
            // Classic layout, where each helper fills one text line of the card.
            setupLine1(hiv, item, activity);
            setupLine2Text1(hiv, item, activity);
            setupLine2Text2(hiv, item, activity, cardViewType);
            setupLine3Text2(hiv, item, activity);
        } else {
            // Wow layout, where price, details, address and status each have their own slot.
            setupPrice(hiv, item, activity);
            setupMoreInfo(hiv, item, activity);
            setupAddress(hiv, item, activity);
            setupHomeSaleStatus(hiv, item, activity);
        }

        if (!hiv.isNewCardOn()) {
            setupLine3Text1(hiv, item, activity);
        }

        // Runs after setupLine3Text1, so on new cards the time text that rentals write to the
        // upper-left corner can be replaced by a higher-priority badge chosen here.
        setupUpperLeftFlexField(hiv, item, activity);
        setupBrokerageInfo(hiv, item);

        if (!item.getHomeInfoViewShouldShowSavedHomesButtons()) {
            hiv.disableFavoriteButton();
        }

        hiv.showClaimButton(item.getHomeInfoViewShouldShowClaimHomeButton());

        // Grouped unit rows belong only to the classic layout; the wow layout shows unit groups
        // inside setupPrice and setupMoreInfo instead.
        if (!hiv.isAndroidWowCardsOn() && item.getHomeInfoViewShouldShowGroupedUnits()) {
            hiv.addGroupedUnitsToCard(item.getUnitGroupList());
        }

        if (cardViewType == MappableItem.CardViewType.LIST) {
            if (!hiv.isNewCardOn()) {
                // List photos use a 2:1 ratio of the available width. A 1080 px screen gives a
                // height of 540, and on a large tablet the list width dimension replaces the
                // screen width.
                float width = DisplayUtilities.getScreenWidth(activity);
                float maxWidth = width;
                if (UiUtil.isLargeTablet(activity)) {
                    maxWidth = activity.getResources().getDimension(R.dimen.tablet_homes_list_width);
                }
                hiv.setPhotoHeight((int) (maxWidth / 2));
            }
        } else if (cardViewType == MappableItem.CardViewType.MAP) {
            // Map cards keep a fixed photo height: the wow dimension when that layout is on,
            // otherwise the pager adapter's height. This step is skipped when the list card update
            // flag is on.
            if (!hiv.isAndroidListCardUpdateOn()) {
                int mapCardViewHeight;
                if (hiv.isAndroidWowCardsOn()) {
                    mapCardViewHeight = (int) activity.getResources().getDimension(R.dimen.homeinfo_wow_map_card_photo_height);
                } else {
                    mapCardViewHeight = (int) BaseMapFragment.getPagerAdapterHeight(activity);
                }
                hiv.setPhotoHeight(mapCardViewHeight);
            }
        }

        // A null listener leaves any listener already on a recycled view in place.
        if (listener != null) {
            hiv.setCardListener(listener);
        }

        hiv.showCheckBox(showCheckBox);
    }

    /**
     * Building cards keep their brokerage info. For other items the info is cleared only when
     * HomeFormat.isMagellanMapEnabled reports true.
     */
    private void setupBrokerageInfo(HomeInfoView hiv, MappableItem item) {
        if (item instanceof BuildingMapItem) {
            return;
        }

        if (HomeFormat.isMagellanMapEnabled(item)) {
            hiv.setBrokerageInfo(null);
        }
    }

    /**
     * Show the flex text or overlay in the upper-left section of the card.
     * - The checks are evaluated in priority order; the first match wins.
     * - If nothing matches, new cards show the rental update time or days on Zillow,
     *   other cards show the photo count.
     */
    private void setupUpperLeftFlexField(HomeInfoView hiv, final MappableItem item, final Activity activity) {
        // homeMapItem stays null for building items, and every shouldShow check that reads it
        // tests isHomeMapType first, so the dereference never runs for buildings.
        HomeMapItem homeMapItem = null;
        boolean isHomeMapType = false;
        if (item instanceof HomeMapItem) {
            isHomeMapType = true;
            homeMapItem = (HomeMapItem) item;
        }

        if (shouldShowClaimed(hiv, item)) {
            hiv.setUpperLeftCornerText(activity.getString(R.string.homeformat_claimed_home));
        } else if (item.isRecommended()) {
            hiv.showRecommendedLabel();
        } else if (shouldShowNotfication(hiv, item)) {
            hiv.setUpperLeftCornerText(StringUtil.getSubstringForNewLine(item.getNotificationChangeStatus()));
            hiv.setUpperLeftCornerColor(R.color.home_card_orange_80);
        } else if (shouldShowCommute(item)) {
            hiv.showCommuteOverlay();
        } else if (shouldShowComingSoon(isHomeMapType, hiv, homeMapItem)) {
            // The two-digit day pattern formats the fifth of March as "Mar 05", unlike the "MMM d"
            // pattern in setupLine3Text1, which gives "Mar 5".
            final SimpleDateFormat format = new SimpleDateFormat("MMM dd");
            hiv.setUpperLeftCornerText(activity.getString(R.string.homeinfocard_flex_coming_soon,
                            format.format(homeMapItem.getHome().getComingSoonOnMarketDate()))
            );
        } else if (shouldShowOpenHouse(isHomeMapType, hiv, homeMapItem)) {
            hiv.setUpperLeftCornerText(activity.getString(R.string.homeinfocard_flex_open_house,
                            homeMapItem.getHome().getOpenHouse())
            );
        } else if (shouldShowPriceCut(isHomeMapType, hiv, homeMapItem)) {
            hiv.setUpperLeftCornerText(homeMapItem.getHome().getPriceCut(),
                    ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_arrow_down, activity.getTheme()));
        } else if (shouldShowPriceIncrease(isHomeMapType, hiv, homeMapItem)) {
            hiv.setUpperLeftCornerText(HomeFormat.getLongPrice(activity, homeMapItem.getHome()),
                    ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_arrow_up, activity.getTheme()));
        } else if (shouldShowSoldDate(isHomeMapType, hiv, homeMapItem)) {
            hiv.setUpperLeftCornerText(activity.getString(R.string.homeinfocard_flex_sold,
                    HomeFormat.getDateSoldWithNullText(activity, homeMapItem.getHome())));
        } else if (shouldShow3DHome(item)) {
            hiv.show3DHomeOverlay();
        } else if (shouldShowVideoWalkthrough(item)) {
            hiv.showVideoOverlay();
        } else if (shouldShowMultiplePlans(item)) {
            hiv.showMultiplePlanOverlay();
        } else if (hiv.isNewCardOn()) {
            if (item.getSaleStatus().equals(HomeInfo.SaleStatus.RENTAL)) {
                if (isHomeMapType) {
                    setGranularTime(hiv, homeMapItem.getHome(), activity);
                } else {
                    BuildingMapItem bmi = (BuildingMapItem) item;
                    setBuildingUpdateStatus(hiv, bmi.getBuilding(), activity);
                }
            } else if (isHomeMapType && !item.getSaleStatus().equals(HomeInfo.SaleStatus.ZESTIMATE)){
                int daysOnZillow = homeMapItem.getHome().getDaysOnZillow();
                // The count is clamped so that a home listed today (0 days) or with a non-positive
                // value reads as one day.
                if (daysOnZillow <= 1) {
                    daysOnZillow = 1;
                }
                hiv.setUpperLeftCornerText(activity.getResources().getQuantityString(R.plurals.days_on_zillow_plurals, daysOnZillow, daysOnZillow));
            }
        }else {
            // Non-new cards with no matching badge always fall back to the photo count.
            showPhotoCountOverlay(hiv, item, activity);
        }
    }

    private boolean shouldShowClaimed(HomeInfoView hiv, MappableItem item) {
        return hiv.isNewCardOn() && item.isConfirmedOrVerifiedClaimed();
    }

    /**
     * Only unread notifications take the corner on new cards. Read ones fall through to the later
     * checks.
     */
    private boolean shouldShowNotfication(HomeInfoView hiv, MappableItem item) {
        return hiv.isNewCardOn() && item.hasNotification() && item.notificationIsRead() == false;
    }

    /**
     * A video overlay needs at least one video and a for-sale, pending or rental status, so sold
     * homes with videos get no overlay.
     */
    private boolean shouldShowVideoWalkthrough(MappableItem item) {
        boolean isSaleStatusVideoEnabled = HomeInfo.SaleStatus.FOR_SALE.equals(item.getSaleStatus()) || HomeInfo.SaleStatus.PENDING.equals(item.getSaleStatus())
                || HomeInfo.SaleStatus.RENTAL.equals(item.getSaleStatus());
        return isSaleStatusVideoEnabled && item.getVideoCount() > 0;
    }

    /**
     * Unlike most checks here, this does not test isNewCardOn. When the commute filter is enabled
     * on the shared SearchFilterManager, every card that reaches this check shows the commute
     * overlay, even without a commute time of its own.
     */
    private boolean shouldShowCommute(MappableItem item) {
        return item.hasCommuteTime() || SearchFilterManager.getInstance().commuteEnabled();
    }

    /**
     * Needs both the A/B test flag from ABTestManager and a VR model on the item.
     */
    private boolean shouldShow3DHome(MappableItem item) {
        return ABTestManager.getInstance().bermudaPlaybackOn() && item.hasVRModel();
    }

    /**
     * A sold date of 0 ms counts as missing, so no sold badge is shown for it.
     */
    private boolean shouldShowSoldDate(boolean isHomeMapType, HomeInfoView hiv, HomeMapItem homeMapItem) {
        return isHomeMapType && hiv.isNewCardOn() && homeMapItem.getHome().getDateSold().getTime() != 0 &&
                (homeMapItem.getSaleStatus() == HomeInfo.SaleStatus.RECENTLY_SOLD || (homeMapItem.getSaleStatus() == HomeInfo.SaleStatus.SOLD));
    }

    /**
     * A price cut badge needs the home's price cut flag and a for-sale status; the drawable is a
     * down arrow next to the cut text.
     */
    private boolean shouldShowPriceCut(boolean isHomeMapType, HomeInfoView hiv, HomeMapItem homeMapItem) {
        return isHomeMapType && hiv.isNewCardOn() && homeMapItem.getHome().getHasPriceCut() && homeMapItem.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE;
    }

    /**
     * Any positive price change on a for-sale home counts as an increase, and the badge then shows
     * the current long price with an up arrow.
     */
    private boolean shouldShowPriceIncrease(boolean isHomeMapType, HomeInfoView hiv, HomeMapItem homeMapItem) {
        return isHomeMapType && hiv.isNewCardOn() && (homeMapItem.getHome().getPriceChange() > 0 && homeMapItem.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE);
    }

    private boolean shouldShowOpenHouse(boolean isHomeMapType, HomeInfoView hiv, HomeMapItem homeMapItem) {
        return isHomeMapType && hiv.isNewCardOn() && homeMapItem.getHome().getHasOpenHouse() &&
                (homeMapItem.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE || (homeMapItem.getSaleStatus() == HomeInfo.SaleStatus.RENTAL));
    }

    /**
     * A coming-soon date of 0 counts as unset. No sale status check is made here.
     */
    private boolean shouldShowComingSoon(boolean isHomeMapType, HomeInfoView hiv, HomeMapItem homeMapItem) {
        return isHomeMapType && hiv.isNewCardOn() && homeMapItem.getHome().getComingSoonOnMarketDate() != 0;
    }

    private boolean shouldShowMultiplePlans(MappableItem item) {
        return item.getNewConstructionType() == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS;
    }

    /**
     * The marker bitmap uses MapMarkerOption(true, false, listCardUpdate), so the marker style
     * follows the list card update flag.
     */
    private void setupLine1(HomeInfoView hiv, final MappableItem item, final Activity activity) {
        hiv.setLine1(item.getCardLine1Text(activity), item.getMapMarkerBitmap(activity, new MapMarkerOption(true, false, hiv.isAndroidListCardUpdateOn())), item.isComingSoon());
    }

    private void setupLine2Text1(HomeInfoView hiv, final MappableItem item, final Activity activity) {
        hiv.setLine2Text1(item.getCardLine2Text1(activity));
    }

    /**
     * cardViewType is accepted but not used when building the text.
     */
    private void setupLine2Text2(HomeInfoView hiv, final MappableItem item, final Activity activity, MappableItem.CardViewType cardViewType) {
        hiv.setLine2Text2(item.getCardLine2Text2(activity));
    }

    /**
     * setup line 3 text 1 that includes overlays
     */
    private void setupLine3Text1(HomeInfoView hiv, final MappableItem item, final Activity activity) {
        String line3Text = "";
        int osColor = getWhiteColor(activity);
        if (item.hasRegWall()) {
            line3Text = activity.getString(hiv.isAndroidListCardUpdateOn() ? R.string.homecard_sign_in_for_detail : R.string.homecard_sign_in);
        } else if (item instanceof HomeMapItem && ((HomeMapItem) item).getHome().getBuilderPromotionInfo() != null) {
            line3Text = ((HomeMapItem) item).getHome().getBuilderPromotionInfo().getHeadline();
        } else if (item.isComingSoon()) {
            final SimpleDateFormat format = new SimpleDateFormat();
            format.applyPattern("MMM d");
            String formatted = format.format(item.getComingSoonOnMarketDate());
            line3Text = activity.getString(R.string.homeformat_on_market_date_prefix) + formatted;
            osColor = getGreenColor(activity);
        } else if (item.hasNotification()) {
            osColor = item.notificationIsRead() ? getGreyColor(activity) : getOrangeColor(activity);
            line3Text = StringUtil.getSubstringForNewLine(item.getNotificationChangeStatus());
        } else if (isClaimed(item)) {
            line3Text = activity.getString(R.string.homeformat_claimed_home);
            // A claimed home also loses its saved-home buttons, on top of the favorite button rule
            // applied in populateFields.
            hiv.hideAllSavedHomeButtons();
        } else if (HomeInfo.SaleStatus.RENTAL.equals(item.getSaleStatus())) {
            if (item instanceof BuildingMapItem) {
                BuildingMapItem bmi = (BuildingMapItem) item;
                setBuildingUpdateStatus(hiv, bmi.getBuilding(), activity);
            } else if (item instanceof HomeMapItem) {
                HomeMapItem homeMapItem = (HomeMapItem) item;
                HomeInfo homeInfo = homeMapItem.getHome();
                setGranularTime(hiv, homeInfo, activity);
            }

            // Status is set elsewhere for rentals, so return here
            return;
        }

        hiv.setLine3Text1(line3Text, osColor);
    }


    /**
     * An item counts as claimed if ClaimedHomesManager reports it either confirmed or verified, or
     * claimed from the app.
     */
    private boolean isClaimed(MappableItem item) {
        return ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(item) || ClaimedHomesManager.getManager().isClaimedFromApp(item);
    }

    /**
     * With the list card update flag on, a registration wall replaces the address with the sign-in
     * prompt. Otherwise the address is shown without a zip code.
     */
    private void setupLine3Text2(HomeInfoView hiv, final MappableItem item, final Activity activity) {
        if (hiv.isAndroidListCardUpdateOn() && item.hasRegWall()) {
            hiv.setLine3Text2(activity.getString(R.string.homecard_sign_in_for_detail));
            return;
        }
        String addressText = getAddressWithEmptyZipcode(activity, item.getStreetAddress(), item.getCity(), item.getStateCode());
        hiv.setLine3Text2(addressText);
    }

    /**
     * Builds the four price parts passed to setPrice: tag, price, subPrice and extendedPrice. Any
     * part left null stays null, so a non-home, non-building item gets all four as null.
     */
    private void setupPrice(HomeInfoView hiv, final MappableItem item, final Activity activity) {
        String price = null;
        String extendedPrice = null;
        String tag = null;
        String subPrice = null;
        if (item instanceof HomeMapItem) {
            HomeInfo homeInfo = ((HomeMapItem) item).getHome();
            price = HomeFormat.getLongPrice(activity, homeInfo.getPrice(), false, false, homeInfo.isCanadianProperty());
            // Only one tag applies, tested in order: sold or recently sold, then pre-foreclosure,
            // then "from" pricing.
            if (homeInfo.getSaleStatus() == HomeInfo.SaleStatus.RECENTLY_SOLD || homeInfo.getSaleStatus() == HomeInfo.SaleStatus.SOLD) {
                tag = activity.getString(R.string.salestatus_sold) + " ";
            } else if (homeInfo.getSaleStatus() == HomeInfo.SaleStatus.PRE_FORECLOSURE) {
                tag = activity.getString(R.string.homeinfocard_preforeclosure_est);
            } else if (homeInfo.isFromPrice()) {
                tag = StringUtil.capitalize(activity.getString(R.string.homeformat_from));
            }
            if (homeInfo.getHasPriceSuffix()) {
                subPrice = homeInfo.getPriceSuffix();
            }
            // Runs after the suffix check, so for rentals the per-month text replaces any price
            // suffix.
            if (homeInfo.getSaleStatus() == HomeInfo.SaleStatus.RENTAL) {
                subPrice = activity.getString(R.string.homeformat_per_month);
            }
        } else if (item instanceof BuildingMapItem) {
            BuildingMapItem bmi = (BuildingMapItem) item;
            BuildingInfo buildingInfo = bmi.getBuilding();
            // A building's price comes from its first unit group: the minimum price, a plus sign
            // and the bedroom label. setupMoreInfo skips that same group so it is not shown twice.
            BuildingUnitGroup house = buildingInfo.getUnitGroupList().get(0);
            price = HomeFormat.getLongPrice(activity, house.getMinPrice(), false, false, buildingInfo.isCanadianProperty());
            subPrice = activity.getString(R.string.homes_filter_plus);
            extendedPrice = getBuildingUnitString(activity, house);
        }
        hiv.setPrice(tag, price, subPrice, extendedPrice);
    }

    private void setupMoreInfo(HomeInfoView hiv, final MappableItem item, final Activity activity) {
        // We may have two or three lines
        // 1. Building.
        // Units: 4 studios
        // 1BR units
        // 2. Multiple building row.
        // 4 studios, 1BR units, 2BR units
        // 3. House / Land
        // beds baths  sqft
        String firstMoreInfo = null;
        // The three slots map to setMoreInfo's three arguments. Any slot that gets no value is
        // passed as null.
        String secondMoreInfo = null;
        String thirdMoreInfo = null;

        if (item instanceof HomeMapItem) {
            HomeInfo homeInfo = ((HomeMapItem) item).getHome();
            // Land shows only the lot size, in the third slot. The first two slots stay null.
            if (homeInfo.getHomeType() == HomeInfo.HomeType.LOT_LAND) {
                // Land
                thirdMoreInfo = HomeFormat.getLotSizeWithSuffix(activity, homeInfo, true);
            } else {
                // Beds
                String bedsNum = HomeFormat.getBedrooms(activity, homeInfo);
                String bedsUnit = null;
                // With 0 bedrooms the unit label is left null, so generateMoreInfoString uses the
                // bold format with only the bedroom text from HomeFormat.
                if (homeInfo.getBedrooms() != 0) {
                    bedsUnit = activity.getString(R.string.homes_filter_summary_beds);
                }
                firstMoreInfo = generateMoreInfoString(activity, bedsNum, bedsUnit);
                // Baths
                String bathNum = HomeFormat.getBathrooms(activity, homeInfo);
                String bathUnit = activity.getString(R.string.homes_filter_summary_baths);
                secondMoreInfo = generateMoreInfoString(activity, bathNum, bathUnit);
                // Sqft
                String sqftNum = HomeFormat.getFinishedSqFt(activity, homeInfo);
                String sqftUnit = activity.getString(R.string.homes_filter_units_square_feet);
                thirdMoreInfo = generateMoreInfoString(activity, sqftNum, sqftUnit);
            }
            hiv.setMoreInfo(firstMoreInfo, secondMoreInfo, thirdMoreInfo);
        } else if (item instanceof BuildingMapItem) {
            BuildingInfo buildingInfo = ((BuildingMapItem) item).getBuilding();
            Iterator<BuildingUnitGroup> iterator = buildingInfo.getUnitGroupList().iterator();
            // The head divider appears only when the building has more than one unit group,
            // meaning extra groups will follow the price section.
            if (buildingInfo.getUnitGroupList().size() > 1) {
                hiv.showMoreInfoHeadDivider();
            }
            if (iterator.hasNext()) {
                // discard the first one as we use it in Price section.
                iterator.next();
                int i = 0;
                // Takes at most the second and third unit groups. A building with five groups
                // shows groups 2 and 3 here, and groups 4 and 5 are not shown.
                while (iterator.hasNext() && i < 2) {
                    BuildingUnitGroup house = iterator.next();
                    // This price uses the four-argument getLongPrice without the Canadian property
                    // flag that setupPrice passes, and appends a literal "+".
                    String price = HomeFormat.getLongPrice(activity, house.getMinPrice(), false, false) + "+";
                    String suffix = getBuildingUnitString(activity, house);
                    if (i == 0) {
                        firstMoreInfo = generateMoreInfoString(activity, price, suffix);
                    } else if (i == 1) {
                        secondMoreInfo = generateMoreInfoString(activity, price, suffix);
                    }
                    ++i;
                }
            }
            hiv.setMoreInfo(firstMoreInfo, secondMoreInfo, null);
        }
    }

    /**
     * A null tail selects the bold single-value format; otherwise the head/tail format is used.
     */
    private String generateMoreInfoString(Activity activity, String head, String tail) {
        if (tail == null) {
            return activity.getString(R.string.homeinfocard_more_info_bold_text_format, head);
        } else {
            return activity.getString(R.string.homeinfocard_more_info_string_format, head, tail);
        }
    }

    /**
     * Returns the bedroom label with a leading space so it can be appended straight after a price.
     * 0 beds gives the studio label, and 2 beds gives the building-bed string formatted with 2.
     */
    private String getBuildingUnitString(Activity activity, BuildingUnitGroup house) {
        int beds = house.getBedrooms();
        String line2Text;
        if (beds == 0) {
            line2Text = " " + activity.getString(R.string.homeformat_beds_studio);
        } else {
            line2Text = " " + activity.getString(R.string.homeinfocard_building_bed, beds);
        }
        return line2Text;
    }

    private void setupAddress(HomeInfoView hiv, final MappableItem item, final Activity activity) {
        // A registration wall always hides the address in the wow layout, whatever the list card
        // update flag says.
        if (item.hasRegWall()) {
            hiv.setAddress(activity.getString(R.string.homecard_sign_in_for_detail));
            return;
        }
        String addressText = getAddressWithEmptyZipcode(activity, item.getStreetAddress(), item.getCity(), item.getStateCode());
        if (item instanceof BuildingMapItem) {
            BuildingInfo buildingInfo = ((BuildingMapItem) item).getBuilding();
            // A building with a group title shows that title combined with the address through the
            // building-name format string.
            if (buildingInfo.hasGroupTitle()) {
                String formattedAddressString = activity.getString(R.string.homeinfocard_building_name_with_address, buildingInfo.getGroupTitle(), addressText);
                addressText = formattedAddressString;
            }
        }
        hiv.setAddress(addressText);
    }

    private void setupHomeSaleStatus(HomeInfoView hiv, final MappableItem item, final Activity activity) {
        String saleStatus = item instanceof HomeMapItem ? item.getCardLine1Text(activity) :
                StringUtil.capitalize(activity.getString(R.string.salestatus_building), true);
        // The third MapMarkerOption flag is always true here, unlike setupLine1, which passes the
        // list card update flag.
        hiv.setHomeSaleStatusInfo(saleStatus, item.getMapMarkerBitmap(activity, new MapMarkerOption(true, false, true)));
    }

    private void showPhotoCountOverlay(HomeInfoView hiv, final MappableItem item, final Context context) {
        // Display the photo count in the upper-left corner of the photo, without an icon
        int photoCount = item.getPhotoCount();
        // Passing a null icon clears any drawable a recycled view may still show beside the corner
        // text.
        hiv.setUpperLeftCornerText(context.getResources().getQuantityString(R.plurals.homeformat_photo_count_fmt, photoCount, photoCount), null);
    }

    /**
     * Reports a building update only if it happened after the start of yesterday. nowDate is local
     * midnight today. An update more than 24 hours before that midnight returns without setting
     * any text, so nothing is written to the card.
     */
    private static void setBuildingUpdateStatus(HomeInfoView hiv, BuildingInfo info, final Context context) {
        String updateText = null;
        Resources res = context.getResources();

        Date updateDate = info.getLastUpdateDate();
        long updateTime = updateDate.getTime();

        GregorianCalendar gc = new GregorianCalendar();
        long nowDate = new GregorianCalendar(gc.get(GregorianCalendar.YEAR), gc.get(GregorianCalendar.MONTH), gc.get(GregorianCalendar.DAY_OF_MONTH)).getTimeInMillis();
        int osColor = getGreenColor(context);

        // The value is computed in int arithmetic as 86,400,000 ms, then compared as a long
        // against the gap between midnight today and the update time.
        boolean notUpdatedRecently = 1000 * 60 * 60 * 24 < (nowDate - updateTime);
        if (notUpdatedRecently) {
            return;
        }

        // Updates before today's midnight read "yesterday". Updates at or after midnight read
        // "today" and stay green. For example, an update 3 hours before midnight falls in this
        // branch.
        if (nowDate > updateTime) {
            updateText = res.getString(R.string.building_updated_yesterday);
            Map<TimeUnit,Long> diff = TimeUtil.computeDateDifference(updateDate, TimeUtil.getToday());
            if (diff.containsKey(TimeUnit.DAYS)) {
                // The text stays "yesterday" either way; only the color turns grey when the
                // computed difference to today covers at least one whole day.
                long daysAgo = diff.get(TimeUnit.DAYS);
                if (daysAgo > 0) {
                    osColor = getGreyColor(context);
                }
            }
        } else {
            updateText = res.getString(R.string.building_updated_today);
        }

        if (hiv.isNewCardOn()) {
            hiv.setUpperLeftCornerText(updateText);
        } else {
            hiv.setLine3Text1(updateText, osColor);
        }
    }

    /**
     * Shows how long ago a rental was refreshed, using the largest unit whose value is positive:
     * days, then hours, then minutes. For example, a difference of 2 days and 3 hours shows the
     * 2-day plural in grey. A difference of 0 days and 5 hours shows 5 hours in green. If no unit
     * is positive, null text is passed on.
     */
    public static void setGranularTime(HomeInfoView hiv, HomeInfo info, final Context context) {
        int osColor = getGreenColor(context);
        String line3Text = null;
        Resources resources = context.getResources();
        long timeOnZillowValue = info.getRentalRefreshTime();
        // A refresh time of 0 or less counts as missing, so the time the listing first appeared is
        // used instead.
        if (timeOnZillowValue <= 0) {
            // fallback to show date when is on zillow
            timeOnZillowValue = info.getTimeOnZillow();
        }
        Map<TimeUnit, Long> tou = TimeUtil.computeDateDifference(new Date(timeOnZillowValue), TimeUtil.getToday());
        if (tou.containsKey(TimeUnit.DAYS)) {
            long daysOnZillow = tou.get(TimeUnit.DAYS);
            if (daysOnZillow > 0) {
                // The long counts are cast to int for the plural lookup, since getQuantityString
                // takes an int quantity.
                line3Text = resources.getQuantityString(R.plurals.timeOnZillowDays, (int)daysOnZillow, (int)daysOnZillow);
                osColor = getGreyColor(context);
            }
        }

        if (line3Text == null && tou.containsKey(TimeUnit.HOURS)) {
            long hoursOnZillow = tou.get(TimeUnit.HOURS);
            if (hoursOnZillow > 0) {
                line3Text = resources.getQuantityString(R.plurals.timeOnZillowHours, (int)hoursOnZillow, (int)hoursOnZillow);
            }
        }

        if (line3Text == null && tou.containsKey(TimeUnit.MINUTES)) {
            long minutesOnZillow = tou.get(TimeUnit.MINUTES);
            if (minutesOnZillow > 0) {
                line3Text = resources.getQuantityString(R.plurals.timeOnZillowMinutes, (int) minutesOnZillow, (int) minutesOnZillow);
            }
        }

        if (hiv.isNewCardOn()) {
            hiv.setUpperLeftCornerText(line3Text);
        } else {
            hiv.setLine3Text1(line3Text, osColor);
        }
    }

    /**
     * Each color helper resolves a color resource through ContextCompat, so callers receive a
     * packed color int rather than a resource id.
     */
    public static int getWhiteColor(Context context){
        return ContextCompat.getColor(context, R.color.white);
    }

    public static int getGreenColor(Context context){
        return ContextCompat.getColor(context, R.color.home_card_green);
    }

    public static int getOrangeColor(Context context){
        return ContextCompat.getColor(context, R.color.home_card_orange);
    }

    public static int getGreyColor(Context context){
        return ContextCompat.getColor(context, R.color.home_card_grey);
    }

    /**
     * Get the address text for display on the card, with the zip code left empty.
     */
    public static String getAddressWithEmptyZipcode(Context context, String streetAddress, String city, String stateCode) {
        // The empty fourth argument fills the zip code slot of the address format string, so the
        // zip code never appears on the card.
        String addressText = context.getString(R.string.homeformat_address_fmt, streetAddress, city, stateCode, "");
        return addressText;
    }

}
