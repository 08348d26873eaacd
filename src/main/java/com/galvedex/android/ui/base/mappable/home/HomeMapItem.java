/*
 * Wraps one home record as an item that map, list and analytics code can all use. It draws the
 * home's map marker bitmap, builds its card view through one shared adapter and launches its
 * details screen. It also turns the home's status, type and display rules into card text, page
 * names and analytics values. Most getters read straight through to the wrapped home, while a few
 * per-item flags set by callers (selectable, claimable, recommended, rentals search, real-estate
 * map, grouping count) change what later calls return. Injected helpers are transient and are
 * fetched again after deserialization, and several answers can be replaced by fixed or randomly
 * chosen values when a boolean preference is on.
 */
package com.galvedex.android.ui.base.mappable.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.claim.home.domain.ClaimedHomeStatusUseCase;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.CtaRecommendation;
import com.galvedex.android.data.FlexFieldRecommendation;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.Phone;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.RecommendationSource;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.ZovInsight;
import com.galvedex.android.map.marker.MapMarker;
import com.galvedex.android.map.marker.MapMarkerBitmapGenerator;
import com.galvedex.android.map.marker.MapMarkerUtil;
import com.galvedex.android.propertycard.util.MarketingTreatmentResolver;
import com.galvedex.android.ui.base.ImageResolution;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewAdapter;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId;
import com.galvedex.android.ui.base.resources.R;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.App;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.analytics.KeystoneEvent;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public class HomeMapItem implements MappableItem, Serializable {
    private static final long serialVersionUID = -1521852224481360459L;
    /**
     * Static, so one adapter instance builds the card view for every item; any state it keeps is
     * shared across all homes.
     */
    private static HomeInfoViewAdapter sHomeInfoViewAdapter = new HomeInfoViewAdapter();

    private static final String HOME_MAP_MARKER = "Home Map Marker";
    /**
     * Sentinel meaning no usable price for the content description; the value from
     * getMonthlyCostOrDefault only equals it when the chosen cost or price is Integer.MIN_VALUE.
     */
    private static final int MONTHLY_PRICE_DEFAULT = Integer.MIN_VALUE;
    /**
     * Content-description patterns; every caller prepends "%s " for mListingTypePrefix, so each
     * final format takes one more argument than these show.
     */
    private static final String HOME_MAP_MARKER_WITH_MONTHLY_PRICE = HOME_MAP_MARKER + ", $%d";
    private static final String HOME_MAP_MARKER_WITH_MONTHLY_PRICE_DEFAULT = HOME_MAP_MARKER + ", %s";
    private static final String HOME_MAP_MARKER_WITH_PRICE = HOME_MAP_MARKER + ", %s, $%d";

    private final HomeInfo mHome;
    /**
     * Built from the home's zpid at construction and returned by getId.
     */
    private HomeMapItemId mHomeMapItemId;

    /**
     * True by default, so every new item can be picked on the map until a caller turns it off.
     */
    private boolean mIsSelectableOnMap = true;
    /**
     * Set by setHomeInfoViewShouldShowClaimHomeButton; when true it also hides the saved-homes
     * buttons.
     */
    private boolean mIsClaimable = false;
    /**
     * Combined with the home's own flag in isRecommended, so either one marks the item as
     * recommended.
     */
    private boolean mIsRecommended = false;
    /**
     * Empty until getMapMarkerBitmap fills it from the marker type, so a content description built
     * before the first bitmap starts with a bare space.
     */
    private String mListingTypePrefix = "";
    /**
     * When true, marker content descriptions use the home's monthly cost instead of its price, and
     * the flag is also passed on to marker building.
     */
    private boolean mIsRealEstateMapFragment = false;
    /**
     * Only passed on to marker building in getMapMarkerBitmap.
     */
    private boolean mIsRentalsSearch = false;

    /**
     * Title and snippet for the marker's info window; either one being non-empty lets
     * canShowInfoWindowOnClick return true.
     */
    private String mMarkerTitle;
    private String mMarkerSnippet;

    /**
     * Stored and returned as given; nothing in this class computes it.
     */
    private int mNewConstructionGroupCount = 0;

    // mock data
    private String mMockMLSId;
    /**
     * Like mMockMLSId above, these hold values chosen once on first use by the preference-driven
     * getters below and then kept, so one item shows the same value on every call. They are not
     * transient, so they also survive serialization.
     */
    private String mMockAgentName;
    private String mMockOfficeName;
    private String mMockMLSName;
    private String mMockBuilderName;
    private String mMockCustomStatus;

    /**
     * Filled from HomeMapItemInjector both in the constructor and in readObject; a dependency
     * added here must be set in both places, or it will be null after deserialization.
     */
    private transient ClaimedHomeStatusUseCase claimedHomeStatusUseCase;
    /**
     * Public, so other code can read or replace the favorites manager that isFavorite consults.
     */
    public transient FavoriteHomeManagerInterface favoriteHomeManagerInterface;
    private transient Provider<ViewedStateManager> viewedStateManagerProvider;
    private transient ImageResolution imageResolution;
    private transient SortOrderUtil sortOrderUtil;
    transient MarketingTreatmentResolver marketingTreatmentResolver;

    /**
     * The only way to create an item, since the constructor is private. A null home logs a warning
     * and yields null, so callers must check the result.
     */
    public static HomeMapItem getNewHomeMapItem(HomeInfo home) {
        if (home == null) {
            ZLog.warn("Trying to create a new HomeMapItem with a null HomeInfo");
            return null;
        }

        return new HomeMapItem(home);
    }

    /**
     * Pulls every helper from the application-wide injector, then stores the home and derives the
     * id from its zpid; the home must be non-null because getZpid is called on it.
     */
    private HomeMapItem(HomeInfo home) {
        HomeMapItemInjector component = HomeMapItemInjector.get(App.application);
        claimedHomeStatusUseCase = component.getClaimedHomeStatusUseCase();
        favoriteHomeManagerInterface = component.getFavoriteHomeManagerInterface();
        viewedStateManagerProvider = component.getViewedStateManagerProvider();
        imageResolution = component.getImageResolution();
        sortOrderUtil = component.getSortOrderUtil();
        marketingTreatmentResolver = component.getMarketingTreatmentResolver();

        mHome = home;
        mHomeMapItemId = new HomeMapItemId(home.getZpid());
    }

    /**
     * Default serialization restores the home, the flags and the cached values; the transient
     * helpers are then fetched again from the same injector the constructor uses, in the same
     * order.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        HomeMapItemInjector component = HomeMapItemInjector.get(App.application);
        claimedHomeStatusUseCase = component.getClaimedHomeStatusUseCase();
        favoriteHomeManagerInterface = component.getFavoriteHomeManagerInterface();
        viewedStateManagerProvider = component.getViewedStateManagerProvider();
        imageResolution = component.getImageResolution();
        sortOrderUtil = component.getSortOrderUtil();
        marketingTreatmentResolver = component.getMarketingTreatmentResolver();
    }

    /**
     * Two items are equal only when id, price, sale status and monthly cost all match, so the same
     * home fetched again with a new price counts as a different item.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeMapItem that = (HomeMapItem) o;
        // Calls equals on this home's sale status, so the home is expected to have one; the
        // monthly costs may be null and still compare through Objects.equals.
        return this.getId().equals(that.getId())
                && this.getHome().getPrice() == that.getHome().getPrice()
                && this.getHome().getSaleStatus().equals(that.getHome().getSaleStatus())
                && Objects.equals(this.getHome().getMonthlyCost(), that.getHome().getMonthlyCost());
    }

    /**
     * Hashes the same four values that equals compares, using the zpid in place of the id object;
     * a null monthly cost is accepted by Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId().getZpid(), getHome().getPrice(), getHome().getSaleStatus(), getHome().getMonthlyCost());
    }

    @Override
    public HomeMapItemId getId() {
        return mHomeMapItemId;
    }

    public int getZpid() {
        return mHome.getZpid();
    }

    @Override
    public void setSelectableOnMap(boolean selectableOnMap) {
        mIsSelectableOnMap = selectableOnMap;
    }

    @Override
    public boolean isSelectableOnMap() {
        return mIsSelectableOnMap;
    }

    /**
     * A home with no location is placed at MappableItem.DEFAULT_LOCATION instead of returning
     * null, so map code always gets a point.
     */
    @Override
    public ZGeoPoint getLocation() {
        return mHome.getLocation() == null ? MappableItem.DEFAULT_LOCATION : mHome.getLocation();
    }

    /**
     * Gives three shapes. With a non-empty sequence string it is prefix, sequence and cost: prefix
     * "House", sequence "3 bd" and cost 2500 give "House Home Map Marker, 3 bd, $2500". Without a
     * sequence it is prefix and cost only, and with the sentinel cost it is the words "No price
     * available". Locale.US keeps the digit formatting fixed.
     */
    @Override
    public String getMapMarkerContentDescription(String homeMapMarkerContentDescriptionSeq) {
        if (!StringUtil.isEmpty(homeMapMarkerContentDescriptionSeq)) {
            return String.format(Locale.US, "%s " + HOME_MAP_MARKER_WITH_PRICE, mListingTypePrefix, homeMapMarkerContentDescriptionSeq, getMonthlyCostOrDefault());
        }
        int monthlyCost = getMonthlyCostOrDefault();
        if (monthlyCost != MONTHLY_PRICE_DEFAULT) {
            return String.format(Locale.US, "%s " + HOME_MAP_MARKER_WITH_MONTHLY_PRICE, mListingTypePrefix, monthlyCost);
        } else {
            return String.format(Locale.US, "%s " + HOME_MAP_MARKER_WITH_MONTHLY_PRICE_DEFAULT, mListingTypePrefix, "No price available");
        }
    }

    /**
     * Uses the monthly cost only on the real-estate map and only when the home has one, otherwise
     * the listing price; for example, price 450000 with no monthly cost gives 450000.
     */
    private int getMonthlyCostOrDefault() {
        return mIsRealEstateMapFragment && mHome.getMonthlyCost() != null ? mHome.getMonthlyCost() : mHome.getPrice();
    }

    public HomeInfo getHome() {
        return mHome;
    }

    /**
     * Whether the drawer-era listing page can show this home as its media stream page: homes on
     * the market can; a home that is not for sale gets the native page.
     */
    public boolean canUseMediaStreamFragment() {
        return mHome != null && !mHome.isNFS();
    }

    public void setIsIncludeRentals(boolean rentalsSearch) {
        mIsRentalsSearch = rentalsSearch;
    }

    public void setIsFromRealEstateMapFragment(boolean isRealEstateMapFragment) {
        mIsRealEstateMapFragment = isRealEstateMapFragment;
    }

    /**
     * Builds the marker from the option and this home, then renders it. On the way the passed
     * option is changed (its viewed flag is set, and a selected property marker is switched to
     * DOT) and mListingTypePrefix is updated, so a caller that reuses an option sees these
     * changes.
     */
    @Override
    public Bitmap getMapMarkerBitmap(Context context, MapMarkerOption option) {
        // Use the map marker library to generate the map marker.

        final MapMarkerUtil mapMarkerUtil = MapMarkerUtilInjector.get();
        final MapMarkerBitmapGenerator bitmapGenerator = MapMarkerBitmapGeneratorInjector.get();

        boolean isViewed = viewedStateManagerProvider.get().isViewed(mHome.getZpid());

        // Viewed is true if either the manager's record or the home's own flag says so, and it is
        // then dropped entirely when the option does not show viewed state.
        isViewed = (mHome.isViewed() || isViewed) && option.getShowViewedState();

        MapMarker.MapMarkerType mapMarkerType = mapMarkerUtil.getMapMarkerType(this);

        // The marker type also supplies the string resource used as the content-description
        // prefix, which later descriptions read.
        mListingTypePrefix = context.getString(mapMarkerType.getContentDescriptionPrefix());

        option.setViewed(isViewed);

        // A selected property marker is forced to DOT before the pill check below, so it is never
        // drawn as a pill.
        if (option.isPropertyMapMarker() && option.isSelected()) {
            option.setMapMarkerType(MapMarkerType.DOT);
        }

        // Selection outranks viewed state: a home that is both selected and viewed draws as
        // SELECTED.
        MapMarker.MapMarkerSelectionState selectionState;
        if (option.isSelected()) {
            selectionState = MapMarker.MapMarkerSelectionState.SELECTED;
        } else if (option.isViewed()) {
            selectionState = MapMarker.MapMarkerSelectionState.VIEWED;
        } else {
            selectionState = MapMarker.MapMarkerSelectionState.UNVIEWED;
        }

        boolean isMapMarkerTypePill = option.getMapMarkerType() == MapMarkerType.PILL;
        boolean isFromSearchContext = option.getMapContextType() == MapContextType.SEARCH;

        // The pill and search flags are taken after the DOT switch above; the fifth argument is
        // always false from this item.
        MapMarker mapMarker = mapMarkerUtil.getMapMarker(this, selectionState, isMapMarkerTypePill,
                isFromSearchContext, false, mIsRentalsSearch, mIsRealEstateMapFragment);
        return bitmapGenerator.drawMapMarker(context, mapMarker);
    }

    /**
     * Delegates to the shared static adapter; note that the adapter takes position before
     * cardViewType, the reverse of this method's order.
     */
    @Override
    public HomeInfoView getCardView(View convertView, CardListener cardListener, FragmentActivity activity,
                                    CardViewType cardViewType, int position, boolean focusCard) {
        return sHomeInfoViewAdapter.getView(this, convertView, cardListener, activity, position, cardViewType, focusCard);
    }

    /**
     * Gets the launcher through the application context and launches with no result launcher and
     * without finishing the activity; the overload below takes both from its caller and gets the
     * launcher through the activity.
     */
    @Override
    public void launchDetailActivity(Activity activity, DetailsContextLauncher detailsContextLauncher) {
        HomeDetailsLauncher homeDetailsLauncher = HomeDetailsLauncher.Injector.get(App.application).homeDetailsLauncher();
        homeDetailsLauncher.launchFromItem(activity, this, detailsContextLauncher, null, false);
    }

    @Override
    public void launchDetailActivity(
            Activity activity,
            DetailsContextLauncher detailsContextLauncher,
            ActivityResultLauncher<Intent> activityResultLauncher,
            boolean shouldFinish
    ) {
        HomeDetailsLauncher homeDetailsLauncher = HomeDetailsLauncher.Injector.get(activity).homeDetailsLauncher();
        homeDetailsLauncher.launchFromItem(activity, this, detailsContextLauncher, activityResultLauncher, shouldFinish);
    }

    @Override
    public boolean hasRegWall() {
        return HomeFormat.hasRegWall(mHome);
    }

    @Override
    public boolean isMappable() {
        return mHome.isMappable();
    }

    @Override
    public String getCityStateZip(Context context) {
        return HomeFormat.getCityStateZip(context, mHome);
    }

    @Override
    public String getZipCode() {
        return mHome.getZipCode();
    }

    /**
     * Save buttons show only when the home is not a pre-foreclosure clone, is not claimed as
     * confirmed or verified, and no claim button is shown, so claim and save buttons never appear
     * together.
     */
    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons() {
        return !mHome.isPreForeclosureClone() && !isConfirmedOrVerifiedClaimed() && !getHomeInfoViewShouldShowClaimHomeButton();
    }

    @Override
    public SaleStatus getSaleStatus() {
        return mHome.getSaleStatus();
    }

    @Override
    public SaleStatus getSaleStatusForHDP() {
        return mHome.getSaleStatusForHDP();
    }

    /**
     * Asks the resolution helper whether to use a high-resolution image and passes that answer to
     * the home, which picks the link.
     */
    @Override
    public String getImageLink() {
        boolean useHighResImage = imageResolution.useHighResImage(true, true);
        return mHome.getImageLink(useHighResImage);
    }

    /**
     * Checks the favorites manager by the home's zpid first. For an apartment with a lot id it
     * also checks a building id made from that lot id and the item's location, which is the
     * default location when the home has none; any other home not saved by zpid is not a favorite.
     */
    @Override
    public boolean isFavorite() {
        boolean isFavorite = favoriteHomeManagerInterface.isFavorite(new HomeMapItemId(mHome.getZpid()));
        if (isFavorite) {
            return true;
        }
        if (mHome.getHomeType() == HomeInfo.HomeType.APARTMENT) {
            if (mHome.getLotId64() != null) {
                return favoriteHomeManagerInterface.isFavorite(new BuildingMapItemId(
                        mHome.getLotId64(), this.getLocation().getLatitude(), this.getLocation().getLongitude()));
            }
        }
        return false;
    }
    
    @Override
    public boolean isConfirmedOrVerifiedClaimed() {
        return claimedHomeStatusUseCase.isConfirmedOrVerifiedClaimed(this);
    }

    public boolean isComingSoon() {
        return mHome.isComingSoon();
    }

    /**
     * A non-null marketing treatment wins outright. Otherwise the branches below are tried in
     * order, so a contingent listing type beats sold, new construction and every later status.
     */
    @Override
    public String getCardLine1Text(Context context, CardViewType cardViewType) {
        String resolved = marketingTreatmentResolver.resolve(mHome);
        if (resolved != null) {
            return resolved;
        }

        String saleStatus = HomeFormat.getSaleStatus(context, mHome, null);
        String statusString = "";

        SaleStatus status = mHome.getSaleStatus();
        if (mHome.getContingentListingType() != null) {
            statusString = HomeFormat.getContingentStatus(context, mHome.getContingentListingType());
        } else if (status == SaleStatus.RECENTLY_SOLD || status == SaleStatus.SOLD) {
            statusString = context.getString(R.string.salestatus_sold);
            if (mHome.getPricePerSquareFoot() != null) {
                statusString = context.getString(R.string.homecard_sold_price_per_sqft, mHome.getPricePerSquareFoot());
            }
        } else if (mHome.isNewConstruction()) {
            statusString = StringUtil.capitalize(context.getString(R.string.homecard_new_construction),true);
        } else if (status == SaleStatus.ZESTIMATE) {
            String zestimateText = context.getString(R.string.homecard_zestimate);
            statusString = saleStatus;
        } else if (status == SaleStatus.PRE_FORECLOSURE) {
            String scheduledForAuction = context.getString(R.string.master_pre_foreclosure);
            // The auction text is appended straight after the pre-foreclosure text, with no
            // separator added here.
            if (mHome.isPreforeclosureAuction()) {
                statusString = scheduledForAuction + context.getString(R.string.homecard_potential_listing_auction_v2);
            } else {
                statusString = scheduledForAuction;
            }
        } else if (status == SaleStatus.FORECLOSED) {
            statusString = context.getString(R.string.salestatus_foreclosed);
        } else if (mHome.isPending() || mHome.isForAuction()) {
            statusString = saleStatus;
        } else {
            // Fallback that builds "<home type> [for sale] <sale status>"; for a by-owner home the
            // type is left out.
            StringBuilder statusBuilder = null;
            String homeType = "";
            HomeInfo.HomeType homeTypeEnum = mHome.getHomeType();

            if (!mHome.isFSBO()) {
                // A multi-family rental is labeled as an apartment instead of by its own type
                // name.
                if (homeTypeEnum == HomeInfo.HomeType.MULTI_FAMILY && status == SaleStatus.RENTAL) {
                    homeType = context.getString(R.string.hometype_apartment);
                } else {
                    homeType = HomeFormat.getHomeType(context, homeTypeEnum);
                }
            }

            // With no type text the builder starts empty, so the line gets no leading space.
            if (homeType == null || homeType.isEmpty()) {
                statusBuilder = new StringBuilder();
            } else {
                statusBuilder = new StringBuilder(homeType);
                statusBuilder.append(" ");
            }

            // Only a by-owner home that is for sale gets the for-sale words, which stand in the
            // place of the omitted home type.
            if (status == SaleStatus.FOR_SALE && mHome.isFSBO()) {
                statusBuilder.append(context.getString(R.string.salestatus_for_sale));
                statusBuilder.append(" ");
            }

            // Foreclosure, bank-owned and coming-soon homes skip the builder and show only the
            // sale status. Lot-and-land homes use their own template with the lowercased status,
            // which also drops the builder text.
            if (!(mHome.isForeclosure() || mHome.isBankOwned() || mHome.isComingSoon())) {
                if (mHome.getHomeType() == HomeInfo.HomeType.LOT_LAND) {
                    statusString = context.getString(R.string.homecard_lot_land_with_space, saleStatus.toLowerCase());
                } else {
                    statusBuilder.append(saleStatus);
                    // The whole line is lowercased before it is passed to StringUtil.capitalize,
                    // so mixed case from the resources does not carry through.
                    statusString = StringUtil.capitalize(statusBuilder.toString().toLowerCase(), true);
                }
            } else {
                statusString = StringUtil.capitalize(saleStatus, true);
            }
        }
        return statusString;
    }

    @Override
    public boolean hasNotification() {
        return mHome.getNotification() != null;
    }

    @Override
    public boolean notificationIsRead() {
        return HomeFormat.notificationIsRead(mHome);
    }

    /**
     * Returns null when the home has no notification.
     */
    @Override
    public String getNotificationChangeStatus() {
        String notificationText = null;
        if (mHome.getNotification() != null) {
            notificationText = mHome.getNotification().getChangeStatusDisplay();
        }
        return notificationText;
    }

    @Override
    public String getStreetAddress() {
        return mHome.getStreetAddress();
    }

    @Override
    public String getCity() {
        return mHome.getCity();
    }

    @Override
    public String getStateCode() {
        return mHome.getState();
    }

    /**
     * Records the viewed state in the manager, keyed by zpid; getMapMarkerBitmap reads the same
     * record to pick the VIEWED marker.
     */
    @Override
    public void markAsViewed() {
        viewedStateManagerProvider.get().setViewed(mHome.getZpid());
    }

    @Override
    public boolean hasVideo() {
        return mHome.getMedia().getHasVideos();
    }

    /**
     * Maps the home's sale status to a details page name. The for-sale checks run in order, so a
     * pending foreclosure reports Pending, and both sold statuses report RecentlySold. Statuses
     * not listed fall to the default, which splits on price: price 0 gives NoZestimate and price 1
     * gives Zestimate.
     */
    @Override
    public String getAnalyticsPageName() {
        String className;
        switch (mHome.getSaleStatus()) {
            case FOR_SALE:
                if (mHome.isPending()) {
                    className = "/homedetails/ForSale/Pending";
                } else if (mHome.isForeclosure()) {
                    className = "/homedetails/ForSale/Foreclosures";
                } else if (mHome.isFSBO()) {
                    className = "/homedetails/ForSale/FSBO";
                } else if (mHome.isForAuction()) {
                    className = "/homedetails/ForSale/Auction";
                } else if (mHome.isNewConstruction()) {
                    className = "/homedetails/ForSale/New";
                } else if (mHome.isComingSoon()) {
                    className = "/homedetails/ForSale/ComingSoon";
                } else {
                    className = "/homedetails/ForSale";
                }
                break;
            case PENDING:
                // Contingent types not listed here report UnderContract, the same as the
                // UNDER_CONTRACT case; a pending home with no contingent type reports Pending.
                if (mHome.getContingentListingType() != null) {
                    switch (mHome.getContingentListingType()) {
                        case UNDER_CONTRACT:
                            className = "/homedetails/ForSale/UnderContract";
                            break;
                        case ACCEPTING_BACKUPS:
                            className = "/homedetails/ForSale/AcceptingBackups";
                            break;
                        case CONTINGENT:
                            className = "/homedetails/ForSale/Contingent";
                            break;
                        default:
                            className = "/homedetails/ForSale/UnderContract";
                            break;
                    }
                } else {
                    className = "/homedetails/ForSale/Pending";
                }
                break;
            case RECENTLY_SOLD:
            case SOLD:
                className = "/homedetails/RecentlySold";
                break;
            case PRE_FORECLOSURE:
                className = "/homedetails/Preforeclosure";
                break;
            case FORECLOSED:
                className = "/homedetails/Foreclosed";
                break;
            case RENTAL:
                className = "/homedetails/ForRent";
                break;
            default:
                if (mHome.getPrice() > 0) {
                    className = "/homedetails/Zestimate";
                } else {
                    className = "/homedetails/NoZestimate";
                }
                break;
        }
        return className;
    }

    /**
     * Builds a Keystone event builder carrying the home's property details.
     *
     * @return event builder with the property parameters set
     */
    @Override
    public KeystoneEvent.KeystoneEventBuilder getHdpKeystoneEventWithPropertyInfo() {

        KeystoneEvent.KeystoneEventBuilder eventBuilder = new KeystoneEvent.KeystoneEventBuilder();

        // Parameters are added only when a home exists; otherwise the builder comes back empty.
        if (mHome != null) {
            eventBuilder.setNonNullParamKeyValue("zpid", mHome.getZpid());
            eventBuilder.setNonNullParamKeyValue("dayson", mHome.getDaysOnZillow());
            eventBuilder.setNonNullParamKeyValue("status", getSaleStatusForKeystone());
            eventBuilder.setNonNullParamKeyValue("loc", formatLatLongForKeystone());
            // A negative price leaves the price parameter out, while zero is still sent.
            if (mHome.getPrice() >= 0) {
                eventBuilder.setNonNullParamKeyValue("price", mHome.getPrice());
            }
            eventBuilder.setNonNullParamKeyValue("beds", mHome.getBedrooms());
            eventBuilder.setNonNullParamKeyValue("baths", mHome.getBathrooms());
            eventBuilder.setNonNullParamKeyValue("type", getPropertyTypeForKeystone());
            eventBuilder.setNonNullParamKeyValue("area", mHome.getLivingArea());
            eventBuilder.setNonNullParamKeyValue("year", mHome.getYearBuilt());

            // The subtype parameter is considered only for new-construction homes.
            if (mHome.isNewConstruction()) {
                addKeystoneEventNewConParams(eventBuilder);
            }

            if (mHome.getLotSize() != null) {
                eventBuilder.setNonNullParamKeyValue("lot", mHome.getLotSize().getLotSize());
            }
        }
        return eventBuilder;
    }

    /**
     * Adds at most one ncSubType value. Spec homes are split by the premier-builder flag, and
     * other or null types add nothing; the builder is changed in place, so callers need not use
     * the return value.
     */
    private KeystoneEvent.KeystoneEventBuilder addKeystoneEventNewConParams(KeystoneEvent.KeystoneEventBuilder eventBuilder) {
        if (mHome.getNewConstructionType() != null) {
            switch (mHome.getNewConstructionType()) {
                case BUILDER_LOT_AND_PRIMARY_PLAN_FACTS:
                    return eventBuilder.setNonNullParamKeyValue("ncSubType", "lot");
                case BUILDER_PLAN:
                    return eventBuilder.setNonNullParamKeyValue("ncSubType", "plan");
                case BUILDER_SPEC:
                    if (mHome.isPremierBuilder()) {
                        return eventBuilder.setNonNullParamKeyValue("ncSubType", "promoted spec");
                    }
                    return eventBuilder.setNonNullParamKeyValue("ncSubType", "fsba spec");
                default:
                    break;
            }
        }
        return eventBuilder;
    }

    /**
     * Returns the sale status in the form used by Keystone events.
     *
     * @return String representation of sale status
     */
    private String getSaleStatusForKeystone() {
        // Reads the details-page status rather than getSaleStatus. Within for-sale the checks run
        // pending, new construction, auction, foreclosure, by-owner, then coming soon, which
        // differs from getAnalyticsPageName: when both statuses are for sale, a foreclosure
        // auction gives ForSaleAuction here but Foreclosures there. Only RECENTLY_SOLD maps to
        // RecentlySold, and SOLD or any other unlisted status gives NotForSale.
        switch (mHome.getSaleStatusForHDP()) {
            case FOR_SALE:
                if (mHome.isPending()) {
                    return "Pending";
                } else if (mHome.isNewConstruction() && mHome.getNewConstructionType() != null) {
                    switch (mHome.getNewConstructionType()) {
                        case BUILDER_LOT_AND_PRIMARY_PLAN_FACTS:
                            return "ForSaleBuilderLot";
                        case BUILDER_PLAN:
                            return "ForSaleBuilderPlan";
                        case BUILDER_SPEC:
                            return "ForSaleBuilderSpec";
                        default:
                            return "ForSaleBuilderOther";
                    }
                } else if (mHome.isForAuction()) {
                    return "ForSaleAuction";
                } else if (mHome.isForeclosure()) {
                    return "ForSaleForeclosure";
                } else if (mHome.isFSBO()) {
                    return "ForSaleByOwner";
                } else if (mHome.isComingSoon()) {
                    return "ComingSoon";
                } else {
                    return "ForSale";
                }
            case FORECLOSED:
                return "Foreclosed";
            case PRE_FORECLOSURE:
                return "PremarketForeclosure";
            case RECENTLY_SOLD:
                return "RecentlySold";
            case RENTAL:
                return "ForRent";
            case PENDING:
                return "Pending";
            default:
                return "NotForSale";
        }
    }

    /**
     * OTHER and any type not listed both map to "Other".
     */
    private String getPropertyTypeForKeystone() {
        switch (mHome.getHomeType()) {
            case APARTMENT:
                return "Apartment";
            case CONDO_COOP:
                return "Condo";
            case LOT_LAND:
                return "Vacant Land";
            case MANUFACTURED:
                return "Manufactured";
            case MULTI_FAMILY:
                return "Multi Family";
            case SINGLE_FAMILY:
                return "Single Family";
            case TOWNHOUSE:
                return "Townhouse";
            case OTHER:
            default:
                return "Other";
        }
    }

    /**
     * Returns null for a home with no location, so the loc parameter is then given null.
     */
    private String formatLatLongForKeystone() {
        if (mHome.getLocation() == null) {
            return null;
        }
        // Six decimals with a dot separator in every locale. For example, 47.6062 and -122.3321
        // become "47.606200, -122.332100".
        return String.format(Locale.US, "%.6f, %.6f", mHome.getLocation().getLatitude(), mHome.getLocation().getLongitude());
    }

    /**
     * The overloads chain together. This one assumes the item is not from the claimed list, the
     * next supplies the injected sort helper, and the last does the work with whatever helper it
     * is given.
     */
    @Override
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean isHdp) {
        return getAnalyticsCustomDimensions(isHdp, false);
    }

    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean isHdp, boolean isFromClaimedList) {
        return getAnalyticsCustomDimensions(isHdp, isFromClaimedList, sortOrderUtil);
    }

    /**
     * Returns null when there is no home, otherwise a new map on each call. The price entry holds
     * the exact price as a decimal string (450000 becomes "450000") and is left out for negative
     * prices; property and listing types are added only for details pages.
     */
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean isHdp, boolean isFromClaimedList, SortOrderUtil sortOrderUtil) {
        if (mHome == null) {
            return null;
        }

        HashMap<CustomVariable, String> map = new HashMap<>();
        map.put(CustomVariable.ZPID, Integer.toString(mHome.getZpid()));
        map.put(CustomVariable.HOME_TYPE, mHome.getHomeType().toString());
        map.put(CustomVariable.STREET_ADDRESS, mHome.getStreetAddress());
        map.put(CustomVariable.CITY, mHome.getCity());
        map.put(CustomVariable.STATE, mHome.getState());
        map.put(CustomVariable.ZIP, mHome.getZipCode());
        if (mHome.getPrice() >= 0) {
            map.put(CustomVariable.PRICE_RANGE, Integer.toString(mHome.getPrice()));
        }
        map.put(CustomVariable.HOME_3D, mHome.getMedia().getHasVrModel() ? "Has 3D Home" : "No 3D Home");
        map.put(CustomVariable.IS_MLS, mHome.isMLSApplied() ? "MLS" : "Non-MLS");

        if (isHdp) {
            map.put(CustomVariable.PROPERTY_TYPE, getPropertyTypeStringForAnalytics());
            map.put(CustomVariable.LISTING_TYPE, getListingTypeStringForAnalytics());
        }

        Long lotId = mHome.getLotId64();
        if (lotId != null) {
            map.put(CustomVariable.LOTID, Long.toString(lotId));
        }

        String featureType = mHome.isFeatured() ? "featured" : "organic";
        map.put(CustomVariable.LISTING_FEATURE_TYPE, featureType);
        map.put(CustomVariable.SEARCH_CLICK_STREAM, "Search");
        map.put(CustomVariable.SORT_SELECTION, sortOrderUtil.getSortOrderCustomDimensionFromInstance());
        map.put(CustomVariable.HDP_STATE, isFromClaimedList ? "Owner" : "Public");
        map.put(CustomVariable.HDP_VIDEO, mHome.getMedia().getHasVideos() ? "Public Video" : "No Video");

        // The same provider listing id is stored under both the general key and the rental key.
        String providerListingId = mHome.getProviderListingId();
        if (providerListingId != null) {
            map.put(CustomVariable.PROVIDER_LISTING_ID, providerListingId);
            map.put(CustomVariable.RENTAL_PROVIDER_LISTING_ID, providerListingId);
        }

        if (mHome.isZillowOwned()) {
            map.put(CustomVariable.ZILLOW_OWNED, "Zillow Owned");
        }

        // A contingent type other than the three named cases stores an empty string.
        if (mHome.getContingentListingType() != null) {
            String status = "";
            switch (mHome.getContingentListingType()) {
                case UNDER_CONTRACT:
                    status = "Under Contract";
                    break;
                case ACCEPTING_BACKUPS:
                    status = "Accepting Backup Offers";
                    break;
                case CONTINGENT:
                    status = "Contingent";
                    break;
            }

            map.put(CustomVariable.CONTINGENT_STATUS, status);
        }

        return map;
    }

    /**
     * Pending homes count as For Sale here. Unlisted statuses split on price, as in the page-name
     * mapping, with a price above zero giving Zestimate.
     */
    public String getPropertyTypeStringForAnalytics() {
        if (mHome == null) {
            return null;
        }
        String propertyTypeString;

        SaleStatus status = mHome.getSaleStatus();
        if (status.equals(SaleStatus.FOR_SALE) || status.equals(SaleStatus.PENDING)) {
            propertyTypeString = "For Sale";
        } else if (status.equals(SaleStatus.FORECLOSED)) {
            propertyTypeString = "Foreclosed";
        } else if (status.equals(SaleStatus.PRE_FORECLOSURE)) {
            propertyTypeString = "Pre-Foreclosure";
        } else if (status.equals(SaleStatus.RECENTLY_SOLD) || status.equals(SaleStatus.SOLD)) {
            propertyTypeString = "RecentlySold";
        } else if (status.equals(SaleStatus.RENTAL)) {
            propertyTypeString = "ForRent";
        } else if (mHome.getPrice() > 0) {
            propertyTypeString = "Zestimate";
        } else {
            propertyTypeString = "NoZestimate";
        }
        return propertyTypeString;
    }

    /**
     * New construction is checked before sale status, so such a home gets a new-construction label
     * whatever its status. Only a premier builder with a known type gets a subtype label, and a
     * home that matches nothing returns an empty string.
     */
    private String getListingTypeStringForAnalytics() {
        String listingTypeString = "";
        SaleStatus status = mHome.getSaleStatus();
        if (mHome.isNewConstruction()) {
            if (!mHome.isPremierBuilder() || mHome.getNewConstructionType() == null) {
                listingTypeString = "New Construction";
            } else {
                switch (mHome.getNewConstructionType()) {
                    case BUILDER_LOT_AND_PRIMARY_PLAN_FACTS:
                        listingTypeString = "New Construction Lot";
                        break;
                    case BUILDER_PLAN:
                        listingTypeString = "New Construction Plan";
                        break;
                    case BUILDER_SPEC:
                        listingTypeString = "New Construction Spec";
                        break;
                    default:
                        listingTypeString = "New Construction";
                        break;
                }
            }
        } else if (status.equals(SaleStatus.FOR_SALE)) {
            if (mHome.isFSBO()) {
                listingTypeString = "For Sale By Owner";
            } else if (mHome.isComingSoon()) {
                listingTypeString = "Coming Soon";
            } else if (mHome.isNewConstruction()) {
                listingTypeString = "New Home";
            } else if (mHome.isBankOwned() || mHome.isForAuction() || mHome.isForeclosure()) {
                listingTypeString = "Foreclosure";
            } else {
                listingTypeString = "For Sale (Broker)";
            }
        } else if (status.equals(SaleStatus.PENDING)) {
            listingTypeString = "Unknown Listed By";
        } else if (status.equals(SaleStatus.FORECLOSED)) {
            listingTypeString = "Foreclosure";
        } else if (status.equals(SaleStatus.PRE_FORECLOSURE)) {
            listingTypeString = "Pre-Foreclosure";
        } else if (status.equals(SaleStatus.RENTAL)) {
            listingTypeString = "For Rent";
        } else if (status.equals(SaleStatus.RECENTLY_SOLD) || status.equals(SaleStatus.SOLD)) {
            listingTypeString = "Recently Sold";
        } else if (mHome.getNewConstructionType() == HomeInfo.NewConstructionType.OTHER) {
            listingTypeString = "New Construction";
        }

        return listingTypeString;
    }

    public void setHomeInfoViewShouldShowClaimHomeButton(boolean shouldShow) {
        mIsClaimable = shouldShow;
    }

    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton() {
        return mIsClaimable;
    }

    @Override
    public void setMarkerInfoTitleAndSnippet(String title, String snippet) {
        mMarkerTitle = title;
        mMarkerSnippet = snippet;
    }

    @Override
    public String getMarkerTitle() {
        return mMarkerTitle;
    }

    public void setMarkerTitle(String title) {
        mMarkerTitle = title;
    }

    @Override
    public String getMarkerSnippet() {
        return mMarkerSnippet;
    }

    public void setMarkerSnippet(String snippet) {
        mMarkerSnippet = snippet;
    }

    /**
     * Either a non-empty title or a non-empty snippet is enough to allow the info window.
     */
    @Override
    public boolean canShowInfoWindowOnClick() {
        return !StringUtil.isEmpty(mMarkerSnippet) || !StringUtil.isEmpty(mMarkerTitle);
    }

    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
        return mHome.getNewConstructionType();
    }

    public boolean isImageGeneratedPhoto() {
        return mHome.isImageGeneratedPhoto();
    }

    /**
     * Returns null whenever canShowAddress is false, so the satellite image follows the same rule
     * as the address.
     */
    public String getSatelliteViewURL() {
        return canShowAddress() ? mHome.getSatelliteImageLink() : null;
    }

    @Override
    public String getStreetViewMetadataURL() {
        return mHome.getStreetViewMetadataURL();
    }

    @Override
    public boolean hasVRModel() {
        return mHome.getMedia().getHasVrModel();
    }

    @Override
    public boolean isRecommended() {
        return mIsRecommended || mHome.isRecommended();
    }

    public void setIsRecommended(boolean isRecommended) {
        mIsRecommended = isRecommended;
    }

    @Override
    public String getProviderListingId() {
        return mHome.getProviderListingId();
    }

    /**
     * With the preference on, ownership is decided by the zpid alone: 12341 % 10 is 1, so it
     * matches. A negative zpid gives a negative remainder and never matches, and in both branches
     * only for-sale or pending homes count.
     */
    @Override
    public boolean isZillowOwned() {
        if (PreferenceUtil.getBoolean(R.string.pref_key_change_properties_to_magellan, false)) {
            return (getZpid() % 10 == 1)
                    && (mHome.getSaleStatus() == SaleStatus.FOR_SALE || mHome.getSaleStatus() == SaleStatus.PENDING);
        } else {
            return mHome.isZillowOwned()
                    && (mHome.getSaleStatus() == SaleStatus.FOR_SALE || mHome.getSaleStatus() == SaleStatus.PENDING);
        }
    }

    @Override
    public boolean isMultifamilyPinnaclePackage() {
        return mHome.isMultifamilyPinnaclePackage();
    }

    public void setGroupingCount(int groupingCount) {
        mNewConstructionGroupCount = groupingCount;
    }

    public int getGroupingCount() {
        return mNewConstructionGroupCount;
    }

    public boolean isFSBA() {
        return mHome.isFSBA();
    }

    /**
     * With the preference on, only homes whose zpid ends in 1 and that are for sale, foreclosed or
     * pre-foreclosure get the for-you recommendation; the rest fall to the home's own info without
     * the tour check. With it off, a home with a 3D model or an approved tour, in one of the
     * listed statuses and not already recommended, gets the 3D tour recommendation.
     */
    @Override
    public RecommendationInfo getRecommendationInfo() {
        Context context = App.application;
        if (PreferenceUtil.getBoolean(R.string.pref_key_random_recommended_map_marker, false)) {
            // Home Recommendation
            if ((mHome.getZpid() % 10 == 1) &&
                    (mHome.getSaleStatus() == SaleStatus.FOR_SALE ||
                            mHome.getSaleStatus() == SaleStatus.FORECLOSED ||
                            mHome.getSaleStatus() == SaleStatus.PRE_FORECLOSURE)) {
                return new RecommendationInfo(RecommendationSource.HRS, true, context.getString(R.string.wow_for_you_label), null, null);
            }
        } else {
            // Virtual tour Recommendation
            if ((mHome.getMedia().getHasVrModel() || mHome.getMedia().getHasApprovedThirdPartyVirtualTour()) &&
                    (mHome.getSaleStatus() == SaleStatus.FOR_SALE || mHome.getSaleStatus() == SaleStatus.PENDING || mHome.getSaleStatus() == SaleStatus.FORECLOSED
                            || mHome.getSaleStatus() == SaleStatus.PRE_FORECLOSURE || mHome.getSaleStatus() == SaleStatus.ABO || mHome.getSaleStatus() == SaleStatus.RENTAL)
                    && !mHome.isRecommended()) {
                return new RecommendationInfo(RecommendationSource.VIRTUAL_TOUR, true, context.getString(R.string.master_3d_tour), null, null);
            }
        }

        // Fall back to the recommendation attached to the home
        return mHome.getRecommendationInfo();
    }

    /**
     * A listing counts as new when its days-on count is 0 or 1; a null count is not new. Any one
     * of the four conditions is enough for a badge.
     */
    @Override
    public boolean hasBadge() {
        boolean isNewListing = mHome.getDaysOnZillow() != null && mHome.getDaysOnZillow() < 2;
        boolean isLimitedShowingsListing = mHome.isShowcaseListing();
        boolean isRoomForRent = mHome.isRoomForRent();
        boolean isWowListing = HomeFormat.showWowMapDot(this);
        return isNewListing || isLimitedShowingsListing || isRoomForRent || isWowListing;
    }

    /**
     * With rules applied and the undisclosed preference on, the address is hidden. Otherwise the
     * display rules decide, and a home with no rules shows its address.
     */
    public boolean canShowAddress() {
        if (getRulesApplied() && PreferenceUtil.getBoolean(R.string.pref_key_mock_data_make_undisclosed, false)) {
            return false;
        } else {
            if (mHome.getPropertyDisplayRules() == null) {
                return true;
            } else {
                return mHome.getPropertyDisplayRules().getCanShowAddress();
            }
        }
    }

    /**
     * The home's estimate line, its long price or "None" when it has no positive estimate; with
     * html the price is set in bold for a caller that renders the line as HTML.
     */
    public String getZestimateText(Context context, boolean html) {
        Integer zestimate = getHome().getZestimate();
        String value = zestimate != null && zestimate > 0
                ? HomeFormat.getLongPrice(context, zestimate, false, false)
                : context.getString(R.string.master_none);
        return context.getString(R.string.homeinfocard_zestimate_reserved, html ? "<b>" + value + "</b>" : value);
    }

    /**
     * Mirrors canShowAddress for the estimate: the preference hides it; otherwise it is hidden
     * only when the rules forbid it, and a home with no rules shows it.
     */
    public boolean hideAVMOnListing() {
        if (getRulesApplied() && PreferenceUtil.getBoolean(R.string.pref_key_mock_data_hide_zestimate, false)) {
            return true;
        } else {
            if (mHome.getPropertyDisplayRules() == null) {
                return false;
            } else {
                return !mHome.getPropertyDisplayRules().getCanShowZestimate();
            }
        }
    }

    /**
     * With rules applied and the preference on, returns one of two fixed names chosen with even
     * odds on the first call and cached in mMockAgentName. Otherwise it returns the rules' agent
     * name, or null when the rules or the agent are absent; the name getters below follow the same
     * pattern with their own preference and cache field.
     */
    public String getAgentName() {
        if (getRulesApplied() && PreferenceUtil.getBoolean(R.string.pref_key_mock_data_show_listing_agent_name, false)) {
            if (mMockAgentName == null) {
                mMockAgentName = (Math.random() <= 0.5) ? "Agent Name" : "This is very long agent name";
            }
            return mMockAgentName;
        } else {
            if (mHome.getPropertyDisplayRules() == null || mHome.getPropertyDisplayRules().getAgent() == null) {
                return null;
            } else {
                return mHome.getPropertyDisplayRules().getAgent().getAgentName();
            }
        }
    }

    public String getMlsName() {
        if (getRulesApplied() && PreferenceUtil.getBoolean(R.string.pref_key_mock_data_show_mls_name, false)) {
            if (mMockMLSName == null) {
                mMockMLSName = (Math.random() <= 0.5) ? "Short name" : "This is very long name";
            }
            return mMockMLSName;
        } else {
            if (mHome.getPropertyDisplayRules() == null || mHome.getPropertyDisplayRules().getMls() == null) {
                return null;
            } else {
                return mHome.getPropertyDisplayRules().getMls().getMlsName();
            }
        }
    }

    public String getBuilderName() {
        if (getRulesApplied() && PreferenceUtil.getBoolean(R.string.pref_key_mock_data_show_builder_name, false)) {
            if (mMockBuilderName == null) {
                mMockBuilderName = (Math.random() <= 0.5) ? "Bob" : "Bob Jones the Builder";
            }
            return mMockBuilderName;
        } else {
            if (mHome.getPropertyDisplayRules() == null || mHome.getPropertyDisplayRules().getBuilder() == null) {
                return null;
            } else {
                return mHome.getPropertyDisplayRules().getBuilder().getBuilderName();
            }
        }
    }

    /**
     * The brokerage name comes from the MLS part of the rules, the same object that supplies the
     * MLS name, id, phone and status.
     */
    public String getBrokerageName() {
        if (getRulesApplied() && PreferenceUtil.getBoolean(R.string.pref_key_mock_data_show_listing_office_name, false)) {
            if (mMockOfficeName == null) {
                mMockOfficeName = (Math.random() <= 0.5) ? "Office Name" : "This is very long office name";
            }
            return mMockOfficeName;
        } else {
            if (mHome.getPropertyDisplayRules() == null || mHome.getPropertyDisplayRules().getMls() == null) {
                return null;
            } else {
                return mHome.getPropertyDisplayRules().getMls().getBrokerName();
            }
        }
    }

    public String getSoldByOffice() {
        // there is currently no mock code for SoldByOffice
        if (mHome.getPropertyDisplayRules() == null || mHome.getPropertyDisplayRules().getSoldByOffice() == null) {
            return null;
        } else {
            return mHome.getPropertyDisplayRules().getSoldByOffice().getSoldByOfficeName();
        }
    }

    /**
     * Has no preference override, unlike most getters around it, and returns null when the rules
     * or their MLS part are absent.
     */
    public Phone getBrokeragePhone() {
        if (mHome.getPropertyDisplayRules() == null || mHome.getPropertyDisplayRules().getMls() == null) {
            return null;
        } else {
            return mHome.getPropertyDisplayRules().getMls().getBrokerPhone();
        }
    }


    /**
     * Under its preference this returns one fixed logo link instead of a cached random choice.
     */
    public String getMLSLogo() {
        if (getRulesApplied() && PreferenceUtil.getBoolean(R.string.pref_key_mock_data_show_mls_logo, false)) {
            return "https://photos.example/fp/mock_mls_logo_48_23.jpg";
        } else {
            if (mHome.getPropertyDisplayRules() == null) {
                return null;
            } else {
                return mHome.getPropertyDisplayRules().getProviderLogo();
            }
        }
    }

    public String getMLSId() {
        if (getRulesApplied() && PreferenceUtil.getBoolean(R.string.pref_key_mock_data_show_mls_id, false)) {
            if (mMockMLSId == null) {
                mMockMLSId = (Math.random() <= 0.5) ? "12345690" : "12345678901234567890";
            }
            return mMockMLSId;
        } else {
            if (mHome.getPropertyDisplayRules() == null || mHome.getPropertyDisplayRules().getMls() == null) {
                return null;
            } else {
                return mHome.getPropertyDisplayRules().getMls().getMlsId();
            }
        }
    }

    /**
     * Reads the MLS status from the rules, or a cached random choice of two strings when its
     * preference is on.
     */
    public String getCustomStatus() {
        if (getRulesApplied() && PreferenceUtil.getBoolean(R.string.pref_key_mock_data_show_custom_status_text, false)) {
            if (mMockCustomStatus == null) {
                mMockCustomStatus = (Math.random() <= 0.5) ? "Short" : "This is very long status text";
            }
            return mMockCustomStatus;
        } else {
            if (mHome.getPropertyDisplayRules() == null || mHome.getPropertyDisplayRules().getMls() == null) {
                return null;
            } else {
                return mHome.getPropertyDisplayRules().getMls().getMlsStatus();
            }
        }
    }

    /**
     * Reads the same flag as isMlsListing; it gates every preference override above.
     */
    public boolean getRulesApplied() {
        return mHome.isMLSApplied();
    }

    @Override
    public boolean isMlsListing() {
        return mHome.isMLSApplied();
    }

    /**
     * Missing rules, a missing MLS part or a missing flag all count as false; only a present true
     * value requires the phone, and mustDisplayBrokerName follows the same rule.
     */
    public boolean mustDisplayBrokerPhone() {
        if (mHome.getPropertyDisplayRules() == null
                || mHome.getPropertyDisplayRules().getMls() == null
                || mHome.getPropertyDisplayRules().getMls().getMustDisplayBrokerPhone() == null) {
            return false;
        } else {
            return mHome.getPropertyDisplayRules().getMls().getMustDisplayBrokerPhone();
        }
    }

    public boolean mustDisplayBrokerName() {
        if (mHome.getPropertyDisplayRules() == null
                || mHome.getPropertyDisplayRules().getMls() == null
                || mHome.getPropertyDisplayRules().getMls().getMustDisplayBrokerName() == null) {
            return false;
        } else {
            return mHome.getPropertyDisplayRules().getMls().getMustDisplayBrokerName();
        }
    }

    @Override
    public List<FlexFieldRecommendation> getFlexFieldInfo() {
        return mHome.getFlexFieldRecommendations();
    }

    /**
     * Calls a method on the sale status, so the home must have one.
     */
    @Override
    public boolean isActionsOnPropertyCardsEligible() {
        return mHome.getSaleStatus().isForSaleVariant();
    }

    public List<CtaRecommendation> getCtaRecommendations() {
        return mHome.getCtaRecommendations();
    }

    @Override
    public boolean canBeClaimed() {
        return true;
    }

    @Override
    public boolean canBeShownInList() {
        return true;
    }

    public List<BuildingUnitGroup> getUnitGroupList() {
        return null;
    }

    public String getPalsId() {
        return this.mHome.getPalsId();
    }

    public ZovInsight getZovInsight() {
        return mHome.getZovInsight();
    }
}
