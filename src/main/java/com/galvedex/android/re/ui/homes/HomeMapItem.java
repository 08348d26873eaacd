/*
 * Wraps one HomeInfo so a listing can act as a MappableItem: it supplies the map pin bitmap, the
 * card view and card text, the detail screen or fragment, and the analytics dimensions. The pin
 * generator, pin composer and card adapter are held in static fields shared by every instance,
 * while per-item display state (selectable, claim button, recommended, marker title and snippet)
 * is set by callers and read back by the map and card code. getMapMarkerBitmap reads viewed state
 * from the app's ViewedStateManager, which markAsViewed writes, so the pin's viewed look follows
 * earlier calls. Equality and hashing use the id together with price and sale status.
 */
package com.galvedex.android.re.ui.homes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.maps.MapCardPagerAdapter;
import com.galvedex.android.maps.MapMarkerOption;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.mapitem.DetailsContextLauncher;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.amenity.AmenityMapActivity;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homedetailsscreen.NativeHomeDetailsFragment;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment;
import com.galvedex.android.ui.ViewedStateManager;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.FeatureUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Instances come only from getNewHomeMapItem, so mHome is set once at construction and
 * mHomeMapItemId always matches its zpid.
 */
public class HomeMapItem implements MappableItem, Serializable
{
    private static final long serialVersionUID = -1521852224481360459L;

    /**
     * Never null after construction; almost every getter delegates to it without a null check.
     */
    private HomeInfo mHome;

    /**
     * Built once from the home's zpid and handed to detail launchers as the item's identity.
     */
    private HomeMapItemId mHomeMapItemId;

    /**
     * Static helpers are shared by all items and, being static, are not part of the serialized
     * state.
     */
    private static HomePinGenerator sHomePinGenerator = new HomePinGenerator();

    /**
     * Defaults to true; the map adapter may turn selection off for a given item.
     */
    private boolean mIsSelectableOnMap = true;

    private static HomesPinComposer sPinComposer = new HomesPinComposer();

    private static HomeInfoViewAdapter sHomeInfoViewAdapter = new HomeInfoViewAdapter();

    /**
     * Set from outside through setHomeInfoViewShouldShowClaimHomeButton; when true it also hides
     * the saved-homes buttons on the card.
     */
    private boolean mIsClaimable = false;

    /**
     * Marker info-window texts; canShowInfoWindowOnClick reports true if either one is non-empty.
     */
    private String mMarkerTitle;
    private String mMarkerSnippet;

    /**
     * Passed to the pin generator so a recommended home can get a different pin.
     */
    private boolean mIsRecommended = false;

    // PRIVATE //

    private HomeMapItem(HomeInfo home)
    {
        mHome = home;
        mHomeMapItemId = new HomeMapItemId(mHome.getZpid());
    }

    // PUBLIC //

    public static HomeMapItem getNewHomeMapItem(HomeInfo home)
    {
        // A null home gives a logged warning and a null result instead of a half-built item, so
        // callers must check the return value.
        if (home == null)
        {
            ZLog.warn("Trying to create a new HomeMapItem with a null HomeInfo");
            return null;
        }
        return new HomeMapItem(home);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        HomeMapItem that = (HomeMapItem) o;

        // Two items with the same id are still unequal if the price or sale status differs, so a
        // home whose price changed is treated as a new item, e.g. by code that compares old and
        // new result sets.
        return getId().equals(that.getId()) && getHome().getPrice() == that.getHome().getPrice()
                && getHome().getSaleStatus().equals(that.getHome().getSaleStatus());
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three values that equals compares, with the id reduced to its zpid.
        return Objects.hash(getId().getZpid(), getHome().getPrice(), getHome().getSaleStatus());
    }

    @Override
    public HomeMapItemId getId()
    {
        return mHomeMapItemId;
    }

    public int getZpid()
    {
        return mHome.getZpid();
    }

    @Override
    public void setIsSelectableOnMap(boolean isSelectableOnMap)
    {
        mIsSelectableOnMap = isSelectableOnMap;
    }

    @Override
    public boolean isSelectableOnMap()
    {
        return mIsSelectableOnMap;
    }

    @Override
    public ZGeoPoint getLocation() {
        return mHome.getLocation();
    }

    public HomeInfo getHome()
    {
        return mHome;
    }

    @Override
    public Bitmap getMapMarkerBitmap(Context context, MapMarkerOption option)
    {
        // The manager may be null, in which case only the HomeInfo's own viewed flag counts.
        ViewedStateManager manager = REUILibraryApplication.getInstance().getViewedStateManager();
        boolean isViewedState = false;
        if (manager != null)
        {
            isViewedState = REUILibraryApplication.getInstance().getViewedStateManager().isViewed(mHome.getZpid());
        }
        // Viewed state only shows when the option asks for it; e.g. a home marked viewed via
        // markAsViewed still gets a plain pin if getShowViewedState() is false.
        isViewedState = (mHome.isViewed() || isViewedState) && option.getShowViewedState();

        String[] mapMarkerText = sHomePinGenerator.getPinText(mHome);

        // Magellan pins need both the item-level check in HomeFormat and the option's permission.
        boolean shouldAllowMagellan = HomeFormat.isMagellanMapEnabled(this) && option.getAllowMagellanMapMarker();

        // The amenity map never draws Magellan pins, whatever the option says.
        shouldAllowMagellan = shouldAllowMagellan && !(context instanceof AmenityMapActivity);

        // The final decision is written back into the option before the pin generator runs, so the
        // generator and the caller both see the same choice; this mutates the caller's option.
        option.setAllowMagellanMapMarker(shouldAllowMagellan);

        // The base pin drawable; the branch below either decorates it with labels or returns its
        // bitmap as is.
        BitmapDrawable drawable = sHomePinGenerator
                .getPinBitmapDrawable(mHome, context, option, isRecommended());

        Bitmap bit;

        // Magellan labels take the favorite flag but not selection or viewed state; ordinary
        // labels take selection and viewed state; without labels the raw pin bitmap is used.
        if (shouldAllowMagellan)
            bit = sPinComposer.composeMagellanLabels(context, drawable, mapMarkerText,
                    HomeFormat.isFavorite(mHome));
        else if (option.getUseMapMarkerLabels())
            bit = sPinComposer.composeLabels(context, drawable, mapMarkerText, option.isSelected(),
                    isViewedState);
        else
            bit = drawable.getBitmap();
        return bit;
    }

    /** @see MappableItem#getCardView(View, com.galvedex.android.maps.MapCardPagerAdapter.CardListener, android.support.v4.app.FragmentActivity, CardViewType, int, boolean)  */
    @Override
    public HomeInfoView getCardView(View cachedView, MapCardPagerAdapter.CardListener listener,
            FragmentActivity activity, MappableItem.CardViewType cardViewType, int position, boolean isHorizontal)
    {
        // The shared adapter builds or reuses the card view; the cast assumes it always returns a
        // HomeInfoView for this item.
        return (HomeInfoView) sHomeInfoViewAdapter.getView(this, cachedView, listener, activity,
                position, cardViewType, isHorizontal);
    }

    public Fragment getDetailFragment(FragmentActivity activity, Object extraInfo, int index,
            boolean hasNext)
    {
        // Native details need a supported sale status, no confirmed, verified or in-app claim on
        // the home, and the native-details A/B treatment; failing any one falls back to the
        // templated fragment.
        boolean shouldShowNativeHDP = canUseNativeFragment(mHome.getSaleStatus())
                && !ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(this)
                && !ClaimedHomesManager.getManager().isClaimedFromApp(this)
                && ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidNativeHDP) == ABTestManager.ABTestTreatment.ON_NATIVE_HDP;

        // This overload passes null in the second argument together with the index and hasNext
        // paging values.
        if (shouldShowNativeHDP)
            return NativeHomeDetailsFragment.createInstance(mHome, null, index, hasNext);
        else
            return TemplatedHomeDetailsFragment.createInstance(mHome, null, index, hasNext);
    }

    @Override
    public Fragment getDetailFragment(FragmentActivity activity, Object extraInfo,
            DetailsContextLauncher contextLauncher)
    {
        // Same native-versus-templated rule as the paging overload, but the fragment is built
        // around the context launcher instead of an index.
        boolean shouldShowNativeHDP = canUseNativeFragment(mHome.getSaleStatus())
                && !ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(this)
                && !ClaimedHomesManager.getManager().isClaimedFromApp(this)
                && ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidNativeHDP) == ABTestManager.ABTestTreatment.ON_NATIVE_HDP;

        if (shouldShowNativeHDP)
            return NativeHomeDetailsFragment.createInstance(mHome, contextLauncher);
        else
            return TemplatedHomeDetailsFragment.createInstance(mHome, contextLauncher);
    }

    public boolean canUseNativeFragment(HomeInfo.SaleStatus saleStatus)
    {
        // FOR_SALE homes can always use native details; every other status depends on the
        // all-types feature flag.
        switch (saleStatus)
        {
            case FOR_SALE:
                return true;
            default:
                return FeatureUtil.isNativeHDPForAllTypesEnabled();
        }
    }

    @Override
    public void launchDetailActivity(Activity activity, boolean inUserMode, boolean showBal)
    {
        // The detail screen receives only the item id, and looks the home up from it, plus the
        // deep-link and showBal flags.
        new HomeDetailsActivity.Launcher(activity)
            .addMappableItemID(mHomeMapItemId)
            .addFromDeepLink(inUserMode, activity)
            .addShowBal(showBal)
            .launch();
    }

    @Override
    public void launchDetailActivity(Activity activity, DetailsContextLauncher contextLauncher)
    {
        // The context launcher carries the id and the activity to close, and
        // HomeDetailsActivity.launch then starts the screen from it.
        contextLauncher.setMappableItemID(mHomeMapItemId).setActivityToFinish(activity);
        HomeDetailsActivity.launch(contextLauncher);
    }

    // Card View methods
    @Override
    public boolean hasRegWall()
    {
        return HomeFormat.hasRegWall(mHome);
    }

    @Override
    public boolean isMappable()
    {
        return mHome.isMappable();
    }

    @Override
    public String getCityStateZip(Context context)
    {
        return HomeFormat.getCityStateZip(context, mHome);
    }

    @Override
    public boolean canGeofenceAsFavorite()
    {
        // Only for-sale or rental homes can be geofenced as favorites, and never once the home is
        // confirmed or verified as claimed.
        return (mHome.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE || mHome.getSaleStatus() == HomeInfo.SaleStatus.RENTAL)
            && !isConfirmedOrVerifiedClaimed();
    }

    @Override
    public boolean canGeofenceAsOpenHouse()
    {
        return mHome.getHasOpenHouse() && !isConfirmedOrVerifiedClaimed();
    }

    @Override
    public String getZipCode()
    {
        return mHome.getZipCode();
    }

    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons()
    {
        // Saved-homes buttons are hidden for pre-foreclosure clones, claimed homes, and any card
        // where the claim button is shown, so the two button sets never appear together.
        return !mHome.isPreForeclosureClone() && !isConfirmedOrVerifiedClaimed()  && !getHomeInfoViewShouldShowClaimHomeButton();
    }

    @Override
    public int getRentalMatchingHomeCount()
    {
        // A single home counts as one matching rental when its status is RENTAL and zero
        // otherwise.
        return (mHome.getSaleStatus() == HomeInfo.SaleStatus.RENTAL) ? 1 : 0;
    }

    @Override
    public HomeInfo.SaleStatus getSaleStatus()
    {
        return mHome.getSaleStatus();
    }

    @Override
    public String getImageLink() {
        String url = mHome.getImageLink();
        // Large image is used only when the app wants high-res and a large link exists; otherwise
        // a non-empty medium link wins, and if both are empty the basic image link is returned.
        if (MapSearchApplication.getInstance().useHighResImage(true, true) && !StringUtil.isEmpty(mHome.getLargeImageLink()))
        {
            url = mHome.getLargeImageLink();
        }
        else if (!StringUtil.isEmpty(mHome.getMediumImageLink()))
        {
            url = mHome.getMediumImageLink();
        }
        return url;
    }

    @Override
    public boolean isFavorite()
    {
        // Builds a fresh id from the zpid and asks the favorites manager about it.
        return FavoriteHomesManager.getManager().isFavorite(new HomeMapItemId(mHome.getZpid()));
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed()
    {
        return ClaimedHomesManager.getManager().isConfirmedOrVerifiedClaimed(this);
    }

    @Override
    public boolean isComingSoon()
    {
        return mHome.isComingSoon();
    }

    @Override
    public long getComingSoonOnMarketDate()
    {
        return mHome.getComingSoonOnMarketDate();
    }

    @Override
    public String getCardLine1Text(Context context)
    {
        // The base text comes from the current search filter's sale-status wording; the branches
        // below replace or extend it.
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        String line1Text = HomeFormat.getSaleStatus(context, mHome, filter);

        // Either card redesign flag switches the first line to the redesigned wording.
        boolean isRedesignedCard = FeatureUtil.isAndroidListCardUpdatesEnabled() || FeatureUtil.isAndroidWowCardEnabled();

        // New construction overrides every sale status, so a new home that is also sold still
        // reads as new construction.
        if (mHome.isNewHome())
        {
            line1Text = context.getString(R.string.homecard_new_construction);
            if (isRedesignedCard)
                line1Text = StringUtil.capitalize(line1Text, true);

        }
        else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.RECENTLY_SOLD || mHome.getSaleStatus() == HomeInfo.SaleStatus.SOLD)
        {
            // Sold homes: list-card updates append a short price, the wow card shows price per
            // square foot (e.g. 300000 / 1500 = 200), and the old card appends the sold date.
            if (FeatureUtil.isAndroidListCardUpdatesEnabled())
            {
                line1Text += " " + HomeFormat.getShortIntegerString(mHome.getPrice(), true);
            }
            else if (FeatureUtil.isAndroidWowCardEnabled())
            {
                // "--" stands in when square footage is zero, which also avoids dividing by zero.
                line1Text = "--";
                if (mHome.getFinishedSqFt() > 0)
                    line1Text = context.getString(R.string.homecard_sold_price_per_sqft, Math.round(mHome.getPrice() / mHome.getFinishedSqFt()));
            }
            else {
                line1Text += ": " + HomeFormat.getDateSoldWithNullText(context, mHome);
            }
        }
        else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.ZESTIMATE)
        {
            // Redesigned cards show a fixed label here, while the old card shows the value with
            // its prefix.
            if (isRedesignedCard)
            {
                line1Text = context.getString(R.string.homecard_zestimate);
            }
            else
                line1Text = HomeFormat.getZestimateWithPrefix(context, mHome);
        }
        else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.PRE_FORECLOSURE)
        {
            // Old cards show the potential-listing text; redesigned cards replace it with the
            // pre-foreclosure label plus an auction suffix whose wording depends on which redesign
            // flag is on.
            line1Text = context.getString(R.string.homecard_potential_listing);
            if (isRedesignedCard)
            {
                line1Text = context.getString(R.string.master_pre_foreclosure);
                if (mHome.isPreforeclosureAuction())
                    line1Text += FeatureUtil.isAndroidListCardUpdatesEnabled() ? context.getString(R.string.homecard_potential_listing_auction) : context.getString(R.string.homecard_potential_listing_auction_v2);
            }
        }
        else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.FORECLOSED)
        {
            // Foreclosed homes get the foreclosed label on redesigned cards and the same
            // potential-listing text as pre-foreclosures on old cards.
            line1Text = context.getString(isRedesignedCard ? R.string.salestatus_foreclosed : R.string.homecard_potential_listing);
        }
        else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.MAKE_ME_MOVE)
        {
            // Make-me-move homes keep the status text with the trademark sign appended.
            line1Text += context.getString(R.string.homeformat_registered_trademark);
        }
        else if (isRedesignedCard && !mHome.isPending() && !mHome.isForAuction())
        {
            // Only redesigned cards for homes that are neither pending nor at auction are rebuilt
            // as "<home type> <status>"; pending and auction homes keep the plain status text.
            String homeTypeString = HomeFormat.getHomeType(context, mHome.getHomeType());
            if (mHome.getHomeType() == HomeInfo.HomeType.SINGLE_FAMILY)
            {
                homeTypeString = context.getString(R.string.homeinfocard_single_family_text);
            }
            StringBuilder line1TextStringBuilder = new StringBuilder(homeTypeString);
            line1TextStringBuilder.append(" ");
            // For-sale-by-owner homes get an extra for-sale word between the home type and the
            // status text.
            if (mHome.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE && mHome.isFSBO())
            {
                line1TextStringBuilder.append(context.getString(R.string.salestatus_for_sale));
                line1TextStringBuilder.append(" ");
            }
            // Lot or land cards keep the home-type prefix as written and lowercase only the status
            // part, or use a dedicated format string on the wow card.
            if (mHome.getHomeType() == HomeInfo.HomeType.LOT_LAND)
            {
                if (FeatureUtil.isAndroidWowCardEnabled())
                {
                    line1Text = context.getString(R.string.homecard_lot_land_with_space, line1Text.toLowerCase());
                }
                else
                {
                    line1Text = line1TextStringBuilder
                            .append(line1Text.toLowerCase())
                            .toString();
                }
            }
            else
            {
                // Other types lowercase the whole line and then pass it to StringUtil.capitalize,
                // e.g. a single-family for-sale home becomes the single-family text followed by
                // the status, in one casing.
                line1Text = line1TextStringBuilder
                        .append(line1Text)
                        .toString()
                        .toLowerCase();
                line1Text = StringUtil.capitalize(line1Text, true);
            }
        }
        return line1Text;
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public String getCardLine2Text1(Context context)
    {
        String line2Text1 = null;

        boolean isRedesignedCard = FeatureUtil.isAndroidListCardUpdatesEnabled() || FeatureUtil.isAndroidWowCardEnabled();


        if (mHome.getSaleStatus() == HomeInfo.SaleStatus.PRE_FORECLOSURE)
        {
            if (isRedesignedCard)
            {
                // Starts empty so a reg-walled or zero-estimate pre-foreclosure shows a blank
                // second line.
                line2Text1 = "";
                // The foreclosure estimate is only shown when there is no reg wall
                if(!hasRegWall())
                {
                    line2Text1 = mHome.getForeclosureEstimate() > 0 ? context.getString(R.string.homecard_foreclosure_est, HomeFormat.getShortIntegerString(mHome.getForeclosureEstimate(), false)) : "";
                }
            }
            else
            {
                line2Text1 = context.getString(R.string.salestatus_auction);
            }
        }
        else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.FORECLOSED)
        {
            if (isRedesignedCard)
            {
                // Unlike the pre-foreclosure branch, the foreclosed estimate is shown whether or
                // not there is a reg wall, but only when it is above zero.
                line2Text1 = mHome.getForeclosureEstimate() > 0 ? context.getString(R.string.homecard_foreclosure_est, HomeFormat.getShortIntegerString(mHome.getForeclosureEstimate(), false)) : "";
            }
            else
            {
                line2Text1 = context.getString(R.string.salestatus_foreclosed);
            }
        }
        else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.RECENTLY_SOLD)
        {
            // Only RECENTLY_SOLD takes this path; SOLD homes fall through to the price branch
            // below.
            line2Text1 = "--";
            if (mHome.getFinishedSqFt() > 0)
                line2Text1 = context.getString(R.string.homecard_price_per_sqft, Math.round(mHome.getPrice() / mHome.getFinishedSqFt()));
        }
        else if (mHome.getSaleStatus() == HomeInfo.SaleStatus.ZESTIMATE)
        {
            // Redesigned cards show the full zestimate amount; old cards show the not-for-sale
            // label instead.
            line2Text1 = isRedesignedCard ? HomeFormat.getLongPrice(context, mHome.getZestimate(), false, false) : context.getString(R.string.salestatus_not_for_sale);
        }
        else
        {
            // Default line is the long price, then any price suffix, then a per-month suffix for
            // rentals, in that order.
            line2Text1 = HomeFormat.getLongPrice(context, mHome);
            if (mHome.getHasPriceSuffix())
            {
                line2Text1 += mHome.getPriceSuffix();
            }
            if (mHome.getSaleStatus() == HomeInfo.SaleStatus.RENTAL)
            {
                line2Text1 += context.getString(R.string.homeformat_per_month);
            }
        }
        return line2Text1;
    }

    @Override
    public String getCardLine2Text2(Context context)
    {
        return HomeFormat.getBriefFacts(context, mHome);
    }

    @Override
    public boolean hasNotification()
    {
        return mHome.hasNotification();
    }

    @Override
    public String getStreetAddress()
    {
        return mHome.getStreetAddress();
    }

    @Override
    public boolean notificationIsRead()
    {
        return HomeFormat.notificationIsRead(mHome);
    }

    @Override
    public String getNotificationChangeStatus()
    {
        // Guards the getNotification() call, so homes without a notification yield null.
        if (!hasNotification()) return null;

        return mHome.getNotification().getChangeStatusDisplay();
    }

    @Override
    public String getCity()
    {
        return mHome.getCity();
    }

    @Override
    public String getStateCode()
    {
        return mHome.getStateCode();
    }

    @Override
    public int getPhotoCount()
    {
        return mHome.getPhotoCount();
    }

    @Override
    public void markAsViewed()
    {
        // Records the zpid so later getMapMarkerBitmap calls with viewed state enabled draw this
        // home's pin as viewed.
        REUILibraryApplication.getInstance().getViewedStateManager().setViewed(mHome.getZpid());
    }

    @Override
    public int getVideoCount()
    {
        return mHome.getVideoCount();
    }

    @Override
    public String getAnalyticsPageName()
    {
        String pageName;
        switch (mHome.getSaleStatus())
        {
            case FOR_SALE:
                pageName = "/homedetails/ForSale";
                // Within FOR_SALE the first matching flag wins, so a pending FSBO home reports
                // Pending, and a for-sale home with no flags keeps the plain ForSale page.
                if (mHome.isPending())
                {
                    pageName ="/homedetails/ForSale/Pending";
                }
                else if (mHome.isForeclosure())
                {
                    pageName ="/homedetails/ForSale/Foreclosures";
                }
                else if (mHome.isFSBO())
                {
                    pageName ="/homedetails/ForSale/FSBO";
                }
                else if (mHome.isForAuction())
                {
                    pageName ="/homedetails/ForSale/Auction";
                }
                else if (mHome.isNewHome())
                {
                    pageName ="/homedetails/ForSale/New";
                }
                else if (mHome.isComingSoon())
                {
                    pageName = "/homedetails/ForSale/ComingSoon";
                }
                break;

            case PENDING:
                pageName = "/homedetails/ForSale/Pending";
                break;

            case RENTAL:
                pageName = "/homedetails/ForRent";
                break;

            case RECENTLY_SOLD:
            case SOLD:
                pageName = "/homedetails/RecentlySold";
                break;

            case MAKE_ME_MOVE:
                pageName = "/homedetails/MMM";
                break;

            case FORECLOSED:
                pageName = "/homedetails/Foreclosed";
                break;

            case PRE_FORECLOSURE:
                pageName = "/homedetails/Preforeclosure";
                break;

            case ZESTIMATE:
            default:
                // ZESTIMATE and any status without its own case share this branch; a price of zero
                // reports NoZestimate.
                if (mHome.getPrice() != 0)
                {
                    pageName = "/homedetails/Zestimate";
                }
                else {
                    pageName = "/homedetails/NoZestimate";
                }
                break;
        }
        return pageName;
    }

    /** @see com.galvedex.android.maps.mapitem.MappableItem#getAnalyticsCustomDimensions(boolean) */
    @Override
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean includePropertyTypes)
    {
        // The one-argument form always reports the home as public rather than owner-viewed.
        return getAnalyticsCustomDimensions(includePropertyTypes, false);
    }

    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean includePropertyTypes, boolean isOwnHome)
    {
        if (mHome == null) return null;

        Map<CustomVariable, String> customDimensions = new HashMap<CustomVariable, String>();

        customDimensions.put(CustomVariable.ZPID, Integer.toString(mHome.getZpid()));
        customDimensions.put(CustomVariable.HOME_TYPE, mHome.getHomeType().toString());
        customDimensions.put(CustomVariable.STREET_ADDRESS, mHome.getStreetAddress());
        customDimensions.put(CustomVariable.CITY, mHome.getCity());
        customDimensions.put(CustomVariable.STATE, mHome.getStateCode());
        customDimensions.put(CustomVariable.ZIP, mHome.getZipCode());
        customDimensions.put(CustomVariable.COUNTY, mHome.getCounty());
        customDimensions.put(CustomVariable.PRICE_RANGE, Integer.toString(mHome.getPrice()));
        // The base dimensions are added for every home; property and listing types are added only
        // on request.
        customDimensions.put(CustomVariable.HOME_3D, mHome.getHasVRModel() ? "Has 3D Home" : "No 3D Home");

        if (includePropertyTypes)
        {
            customDimensions.put(CustomVariable.PROPERTY_TYPE, getPropertyTypeStringForAnalytics());
            customDimensions.put(CustomVariable.LISTING_TYPE, getListingTypeStringForAnalytics());
        }

        // Promotion is "organic" unless featured, and featured homes are further split by the
        // refreshed flag.
        String promotionString = "organic";

        if (mHome.isFeatured())
        {
            promotionString = mHome.isRefreshed() ? "featured-refreshed" : "featured";
        }
        customDimensions.put(CustomVariable.LISTING_FEATURE_TYPE, promotionString);
        String homeState = isOwnHome ? "Owner" : "Public";
        customDimensions.put(CustomVariable.HDP_STATE, homeState);
        customDimensions.put(CustomVariable.HDP_VIDEO, (mHome.getVideoCount() > 0 ? "Public Video" : "No Video"));
        String providerListingId = mHome.getProviderListingId();

        // The provider listing id and the owned flag are added only when present or true, so those
        // keys are absent otherwise.
        if (providerListingId != null) {
            customDimensions.put(CustomVariable.PROVIDER_LISTING_ID, providerListingId);
        }

        // Reads the HomeInfo flag directly, so the preference override in the isZillowOwned method
        // below does not affect analytics.
        if (mHome.isZillowOwned()) {
            customDimensions.put(CustomVariable.ZILLOW_OWNED, "Zillow Owned");
        }

        // Sort selection comes from the global sort-order state rather than from this home.
        customDimensions.put(CustomVariable.SORT_SELECTION, SortOrderUtil.getSortOrderCustomDimension());

        return customDimensions;
    }

    /**
     * Co-shopping tracking gets only the zpid and property type, a subset of the full analytics
     * dimensions.
     */
    public HashMap<CustomVariable, String> getCoshoppingCustomVariables()
    {
        if (mHome == null) return null;

        HashMap<CustomVariable, String> coShoppingCustomVariables = new HashMap<CustomVariable, String>();

        coShoppingCustomVariables.put(CustomVariable.ZPID, Integer.toString(mHome.getZpid()));
        coShoppingCustomVariables.put(CustomVariable.PROPERTY_TYPE, getPropertyTypeStringForAnalytics());

        return coShoppingCustomVariables;
    }

    private String getPropertyTypeStringForAnalytics()
    {
        if (mHome == null) return null;

        HomeInfo.SaleStatus saleStatus = mHome.getSaleStatus();
        // Pending homes report the same "For Sale" property type as for-sale homes.
        if (saleStatus.equals(HomeInfo.SaleStatus.FOR_SALE))
        {
            return "For Sale";
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.PENDING))
        {
            return "For Sale";
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.MAKE_ME_MOVE))
        {
            return "MMM";
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.FORECLOSED))
        {
            return "Foreclosed";
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.PRE_FORECLOSURE))
        {
            return "Pre-Foreclosure";
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.RECENTLY_SOLD) ||  saleStatus.equals(HomeInfo.SaleStatus.SOLD))
        {
            return "RecentlySold";
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.RENTAL))
        {
            return "ForRent";
        }
        else
        {
            // Every status not matched above, ZESTIMATE included, falls to a price test: a
            // positive price reports "Zestimate".
            return mHome.getPrice() > 0 ? "Zestimate" : "NoZestimate";
        }
    }

    private String getListingTypeStringForAnalytics()
    {
        HomeInfo.SaleStatus saleStatus = mHome.getSaleStatus();

        // New construction types take precedence over the sale status
        if (mHome.getNewConstructionType() == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS)
        {
            return "New Construction Lot";
        }
        else if (mHome.getNewConstructionType() == HomeInfo.NewConstructionType.BUILDER_PLAN)
        {
            return "New Construction Plan";
        }
        else if (mHome.getNewConstructionType() == HomeInfo.NewConstructionType.BUILDER_SPEC)
        {
            return "New Construction Spec";
        }

        // For-sale homes check FSBO, coming soon, new home, special offer and then the
        // foreclosure-like flags, in that order, and fall back to a broker listing.
        if (saleStatus.equals(HomeInfo.SaleStatus.FOR_SALE))
        {
            if (mHome.isFSBO())
            {
                return "For Sale By Owner";
            }
            else if (mHome.isComingSoon())
            {
                return "Coming Soon";
            }
            else if (mHome.isNewHome())
            {
                return "New Home";
            }
            else if (mHome.isSpecialOfferListing())
            {
                return "Special Offer";
            }
            else if (mHome.isBankOwned() || mHome.isForAuction() || mHome.isForeclosure())
            {
                return "Foreclosure";
            }
            else
            {
                return "For Sale (Broker)";
            }
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.PENDING))
        {
            return "Unknown Listed By";
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.MAKE_ME_MOVE))
        {
            return "MMM";
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.FORECLOSED))
        {
            return "Foreclosure";
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.PRE_FORECLOSURE))
        {
            return "Pre-Foreclosure";
        }
        else if (saleStatus.equals(HomeInfo.SaleStatus.RENTAL))
        {
            return "For Rent";
        }
        else if (mHome.getNewConstructionType() == HomeInfo.NewConstructionType.OTHER)
        {
            // OTHER new construction is only reached for statuses not matched above, such as sold
            // or ZESTIMATE homes; everything else yields an empty string.
            return "New Construction";
        }
        return "";
    }

    @Override
    public int getCommuteTime()
    {
        return mHome.getCommuteTime();
    }

    @Override
    public boolean hasCommuteTime()
    {
        return mHome.hasCommuteTime();
    }

    /** @see MappableItem#setHomeInfoViewShouldShowClaimHomeButton(boolean isClaimable) */
    @Override
    public void setHomeInfoViewShouldShowClaimHomeButton(boolean isClaimable)
    {
        // Stored only; getHomeInfoViewShouldShowSavedHomesButtons reads it back to hide the
        // saved-homes buttons.
        mIsClaimable = isClaimable;
    }

    /** @see MappableItem#getHomeInfoViewShouldShowClaimHomeButton() */
    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton()
    {
        return mIsClaimable;
    }

    /** @see MappableItem#setMarkerInfoTitleAndSnippet(String, String) */
    @Override
    public void setMarkerInfoTitleAndSnippet(String title, String snippet)
    {
        mMarkerTitle = title;
        mMarkerSnippet = snippet;
    }

    /** @see MappableItem#getMarkerTitle() */
    @Override
    public String getMarkerTitle()
    {
        return mMarkerTitle;
    }

    /** @see MappableItem#getMarkerSnippet() */
    @Override
    public String getMarkerSnippet()
    {
        return mMarkerSnippet;
    }

    /** @see MappableItem#canShowInfoWindowOnClick() */
    @Override
    public boolean canShowInfoWindowOnClick()
    {
        // Either text alone is enough to allow an info window on marker click.
        return !StringUtil.isEmpty(mMarkerSnippet) || !StringUtil.isEmpty(mMarkerTitle);
    }
    
    /** @see MappableItem#getNewConstructionType() */
    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
      return mHome.getNewConstructionType();
    }
    
    @Override
    public boolean isImageGeneratedPhoto() {
      return mHome.isImageGeneratedPhoto();
    }

    /** @see MappableItem#getSatelliteViewURL() */
    @Override
    public String getSatelliteViewURL()
    {
        return mHome.getSatelliteViewURL();
    }

    /** @see MappableItem#getStreetViewMetadataURL() */
    @Override
    public String getStreetViewMetadataURL()
    {
        return mHome.getStreetViewMetadataURL();
    }

    @Override
    public boolean hasVRModel()
    {
        return mHome.getHasVRModel();
    }

    /**
     * Card clicks and map select or deselect events are accepted and ignored; the selected look of
     * the pin comes from MapMarkerOption.isSelected in getMapMarkerBitmap instead.
     */
    @Override
    public void onItemCardClicked()
    {

    }

    @Override
    public void onItemDeselectedOnMap(MapViewAdapter mapViewAdapter, Context context)
    {

    }

    @Override
    public void onItemSelectedOnMap(MapViewAdapter mapViewAdapter, Context context)
    {

    }

    @Override
    public boolean isRecommended()
    {
        return mIsRecommended;
    }

    public void setIsRecommended(boolean isRecommended)
    {
        mIsRecommended = isRecommended;
    }

    @Override
    public boolean getHomeInfoViewShouldShowGroupedUnits()
    {
        // A single home has no grouped units, so the card never shows them and the unit list is
        // null.
        return false;
    }

    @Override
    public List<BuildingUnitGroup> getUnitGroupList() {
        return null;
    }

    @Override
    public boolean canBeClaimed()
    {
        return true;
    }

    /**
     * @return Whether the mappable item should be shown in a list view
     */
    @Override
    public boolean canBeShownInList()
    {
        return true;
    }

    @Override
    public String getProviderListingId() { return mHome.getProviderListingId(); }

    @Override
    public boolean isZillowOwned()
    {
        // With the change-properties preference on, the HomeInfo flag is ignored and for-sale
        // homes whose zpid ends in 1 (e.g. 4321 % 10 == 1) qualify instead; in both modes only
        // FOR_SALE homes return true.
        if (PreferenceUtil.getBoolean(R.string.pref_key_change_properties_to_magellan, false))
        {
            return getZpid() % 10 == 1 && mHome.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE;
        }
        return mHome.isZillowOwned() && mHome.getSaleStatus() == HomeInfo.SaleStatus.FOR_SALE;
    }
}
