/*
 * Wraps one BuildingInfo as an item that can be drawn on the map and shown as a card. The factory
 * rejects null input, and the constructor builds a BuildingMapItemId from the lot id, coordinates
 * and building zpid; that id alone drives equals, hashCode and the favorite lookup.
 * getMapMarkerBitmap turns the option's selection state, marker type and context into flags for
 * the injected marker util, then draws the result with the injected bitmap generator. Cards come
 * from one static adapter, and detail screens open through the injected activity launcher. Most
 * other members either forward to BuildingInfo or return fixed values, while the marker title and
 * snippet are mutable state read back by canShowInfoWindowOnClick.
 */
package com.galvedex.android.ui.base.mappable.building;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.FlexFieldRecommendation;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.RentalMarketingTreatment;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.map.marker.MapMarker;
import com.galvedex.android.map.marker.MapMarkerBitmapGenerator;
import com.galvedex.android.map.marker.MapMarkerUtil;
import com.galvedex.android.ui.base.BuildingItemDetailActivityLauncher;
import com.galvedex.android.ui.base.di.UIZillowInjectors;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewAdapter;
import com.galvedex.android.ui.base.mappable.home.MapMarkerBitmapGeneratorInjector;
import com.galvedex.android.ui.base.mappable.home.MapMarkerUtilInjector;
import com.galvedex.android.ui.base.resources.R;
import com.galvedex.android.util.App;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Mappable item representing a building, providing its map marker and card view.
 */
public class BuildingMapItem implements MappableItem {

    /**
     * Starts true, so a new item can be selected on the map until setSelectableOnMap(false) is
     * called.
     */
    private boolean mIsSelectableOnMap = true;

    /**
     * The constructor never sets this, so it stays null until setBuildingType is called.
     */
    private String buildingType;

    /**
     * Info-window text; both fields stay null until setMarkerInfoTitleAndSnippet runs, and
     * canShowInfoWindowOnClick depends on them.
     */
    private String mMarkerTitle;
    private String mMarkerSnippet;

    /**
     * Never null once constructed, because the factory returns early on null and the constructor
     * is private.
     */
    private BuildingInfo mBuildingInfo;
    /**
     * Built once in the constructor and never reassigned, so equality, hashing and the favorite
     * lookup stay stable for the item's lifetime.
     */
    private BuildingMapItemId mBuildingMapItemId;

    /**
     * Static, so a single adapter instance serves the cards of every BuildingMapItem.
     */
    private static HomeInfoViewAdapter sHomeInfoViewAdapter = new HomeInfoViewAdapter();

    private BuildingMapItem(@NonNull BuildingInfo buildingInfo) {
        mBuildingInfo = buildingInfo;
        // With no location the id gets 0, 0 coordinates, whereas getLocation() falls back to
        // MappableItem.DEFAULT_LOCATION instead.
        final double latitude = mBuildingInfo.getLocation() == null ? 0 :
                mBuildingInfo.getLocation().getLatitude();
        final double longitude = mBuildingInfo.getLocation() == null ? 0 :
                mBuildingInfo.getLocation().getLongitude();
        // Create BuildingMapItemId using the lot id, latitude, longitude and building zpid
        mBuildingMapItemId = new BuildingMapItemId(mBuildingInfo.getLotId(), latitude, longitude,
                mBuildingInfo.getBuildingZpid());
    }

    /**
     * Logs a warning and returns null rather than throwing, so callers must check the result
     * before use.
     */
    public static BuildingMapItem getNewBuildingMapItem(@Nullable BuildingInfo buildingInfo) {
        if (buildingInfo == null) {
            ZLog.warn("Trying to create a new BuildingMapItem with a null BuildingInfo");
            return null;
        }
        return new BuildingMapItem(buildingInfo);
    }

    public BuildingInfo getBuilding() {
        return mBuildingInfo;
    }

    @Override
    public BuildingMapItemId getId() {
        return mBuildingMapItemId;
    }

    @Override
    public void setSelectableOnMap(boolean selectable) {
        mIsSelectableOnMap = selectable;
    }

    @Override
    public boolean isSelectableOnMap() {
        return mIsSelectableOnMap;
    }

    @Override
    public boolean hasNotification() {
        return false;
    }

    @Override
    public boolean isRecommended() {
        return false;
    }

    @Override
    public boolean isZillowOwned() {
        return false;
    }

    @Override
    public boolean hasRegWall() {
        return false;
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed() {
        return false;
    }

    @Override
    public boolean canBeClaimed() {
        return false;
    }

    @Override
    public boolean canBeShownInList() {
        return true;
    }

    @NonNull
    @Override
    public ZGeoPoint getLocation() {
        // Substitutes the shared default so the method never returns null, matching its @NonNull
        // contract.
        if (mBuildingInfo.getLocation() == null) {
            return MappableItem.DEFAULT_LOCATION;
        } else {
            return mBuildingInfo.getLocation();
        }
    }

    /**
     * The incoming description is ignored; for 12 matching homes this yields "Building Map Marker,
     * 12 homes", formatted in the default locale.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public String getMapMarkerContentDescription(final String mapMarkerOptionContentDescription) {
        return String.format("Building Map Marker, %d homes", this.getBuilding().getMatchingHomeCount());
    }

    /**
     * Get the Map Marker Bitmap for this building, based on the selection state,
     * marker type and map context of the given option.
     *
     * @param mapMarkerOption input map marker option
     * @return the drawn map marker bitmap
     */
    @Override
    public Bitmap getMapMarkerBitmap(Context context, MapMarkerOption mapMarkerOption) {
        MapMarkerUtil mapMarkerUtil = MapMarkerUtilInjector.get();
        MapMarkerBitmapGenerator mapMarkerBitmapGenerator = MapMarkerBitmapGeneratorInjector.get();

        // This mutates the caller's option, so the DOT type stays on it after this call; it runs
        // before the PILL test below, so a selected property marker is never drawn as a pill.
        if (mapMarkerOption.isPropertyMapMarker() && mapMarkerOption.isSelected()) {
            // Selected property map markers are drawn as dots
            mapMarkerOption.setMapMarkerType(MapMarkerType.DOT);
        }

        MapMarker.MapMarkerSelectionState mapMarkerState;
        // Selection takes priority over viewed: an option that is both selected and viewed gets
        // SELECTED.
        if (mapMarkerOption.isSelected()) {
            mapMarkerState = MapMarker.MapMarkerSelectionState.SELECTED;
        } else if (mapMarkerOption.isViewed()) {
            mapMarkerState = MapMarker.MapMarkerSelectionState.VIEWED;
        } else {
            mapMarkerState = MapMarker.MapMarkerSelectionState.UNVIEWED;
        }

        // True only for the SEARCH context; every other context type counts as non-search.
        boolean isSearch = (mapMarkerOption.getMapContextType() == MapContextType.SEARCH);

        // The last two flags are always passed as false for buildings.
        MapMarker mapMarker = mapMarkerUtil.getMapMarker(this, mapMarkerState, mapMarkerOption.getMapMarkerType() == MapMarkerType.PILL, isSearch,
                mapMarkerOption.isMultifamilyPinnaclePackage(), false, false);

        return mapMarkerBitmapGenerator.drawMapMarker(context, mapMarker);
    }

    @Override
    public HomeInfoView getCardView(@Nullable View convertView, CardListener cardListener,
                                    FragmentActivity activity, CardViewType cardViewType,
                                    int position, boolean useVerticalCard) {
        // Hands this item and the recycled convertView to the shared adapter, which returns the
        // populated card view.
        return sHomeInfoViewAdapter.getView(this, convertView, cardListener, activity,
                position, cardViewType, useVerticalCard);
    }

    @Override
    public void launchDetailActivity(final Activity activity, final DetailsContextLauncher detailsContextLauncher) {
        // Same call as the four-argument overload, with no result launcher and the alternative
        // back navigation turned off.
        BuildingItemDetailActivityLauncher
                .Injector
                .get(activity)
                .buildingItemDetailActivityLauncher()
                .launchBuildingItemDetailActivity(activity, this, detailsContextLauncher,
                        null, false);
    }

    @Override
    public void launchDetailActivity(@NonNull final Activity activity, final DetailsContextLauncher detailsContextLauncher,
                                     @Nullable ActivityResultLauncher<Intent> detailPageLauncher, boolean detailPageShouldShowAlternativeBackNav) {
        BuildingItemDetailActivityLauncher
                .Injector
                .get(activity)
                .buildingItemDetailActivityLauncher()
                .launchBuildingItemDetailActivity(activity, this, detailsContextLauncher,
                        detailPageLauncher, detailPageShouldShowAlternativeBackNav);
    }

    @Override
    public boolean isMappable() {
        return mBuildingInfo.isMappable();
    }

    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton() {
        return false;
    }

    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons() {
        return true;
    }

    @Override
    public String getCityStateZip(Context context) {
        return HomeFormat.getCityStateZip(context, mBuildingInfo.getCity(), mBuildingInfo.getState(), mBuildingInfo.getZipCode());
    }

    @Override
    @Nullable
    public String getZipCode() {
        return mBuildingInfo.getZipCode();
    }

    @Override
    @NonNull
    public SaleStatus getSaleStatus() {
        return mBuildingInfo.getSaleStatus();
    }

    @Override
    public int getRentalMatchingHomeCount() {
        return mBuildingInfo.getMatchingHomeCount();
    }

    @Nullable
    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(@Nullable String buildingType) {
        this.buildingType = buildingType;
    }

    public int getZpid() {
        return mBuildingInfo.getBuildingZpid();
    }

    @Override
    @NonNull
    public SaleStatus getSaleStatusForHDP() {
        return mBuildingInfo.getSaleStatus();
    }

    public boolean isOffMarket() {
        // A null treatment list counts as not unclaimed; otherwise either unclaimed treatment
        // qualifies.
        boolean isUnclaimed = mBuildingInfo.getRentalMarketingTreatments() != null
                && (mBuildingInfo.getRentalMarketingTreatments().contains(RentalMarketingTreatment.UNCLAIMED_LISTING_TYPICAL)
                || mBuildingInfo.getRentalMarketingTreatments().contains(RentalMarketingTreatment.UNCLAIMED_LISTING_LOW_CONTENT));
        // Off market means the status is ZESTIMATE or the listing is unclaimed, so either
        // condition alone returns true.
        return (getSaleStatus() == SaleStatus.ZESTIMATE || isUnclaimed);
    }

    @Override
    @Nullable
    public String getImageLink() {
        // The injected image-resolution setting decides the resolution, and BuildingInfo picks the
        // link that matches it.
        boolean shouldUseHighResImages = UIZillowInjectors.get(App.application).getImageResolution().useHighResImage(true, true);

        return mBuildingInfo.getImageLink(shouldUseHighResImages);
    }

    @Override
    @Nullable
    public String getProviderListingId() {
        return null;
    }

    @Override
    public boolean isFavorite() {
        // Favorites are looked up by the map item id, so favorite state follows the id rather than
        // this BuildingInfo instance.
        return UIZillowInjectors.get(App.application).getFavoriteHomeManagerInterface().isFavorite(mBuildingMapItemId);
    }

    @NonNull
    @Override
    public String getCardLine1Text(Context context, CardViewType cardViewType) {
        final String line1Text;
        // Uses the building title when present and otherwise the homecard_apartments string
        // resource; the card view type does not affect the result.
        if (mBuildingInfo.getTitle() != null) {
            line1Text = mBuildingInfo.getTitle();
        } else {
            line1Text = context.getString(R.string.homecard_apartments);
        }
        return line1Text;
    }

    @Override
    public String getStreetAddress() {
        return mBuildingInfo.getStreetAddress();
    }

    @Override
    public String getCity() {
        return mBuildingInfo.getCity();
    }

    @Override
    public String getStateCode() {
        return mBuildingInfo.getState();
    }

    @Override
    public boolean hasVideo() {
        return mBuildingInfo.getMedia().getHasVideos();
    }

    @NonNull
    @Override
    public String getAnalyticsPageName() {
        // The same analytics page name is reported for every building.
        return "/homedetails/b/";
    }

    @Override
    @Nullable
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean isRental) {
        if (mBuildingInfo == null) {
            return null;
        }
        final HashMap<CustomVariable, String> dimensions = new HashMap<>();
        dimensions.put(CustomVariable.ZPID, Integer.toString(mBuildingInfo.getBuildingZpid()));
        dimensions.put(CustomVariable.HOME_TYPE, mBuildingInfo.getGroupType().toString());
        dimensions.put(CustomVariable.STREET_ADDRESS, mBuildingInfo.getStreetAddress());
        dimensions.put(CustomVariable.CITY, mBuildingInfo.getCity());
        dimensions.put(CustomVariable.STATE, mBuildingInfo.getState());
        dimensions.put(CustomVariable.ZIP, mBuildingInfo.getZipCode());

        // Only the minimum price is sent as the price range, so 1500 becomes "1500.0".
        dimensions.put(CustomVariable.PRICE_RANGE, Double.toString(mBuildingInfo.getMinPrice()));

        // The 3D dimension is recorded as one of two fixed labels, depending on whether the media
        // has a VR model.
        final String hasFullHome3DString = (mBuildingInfo.getMedia().getHasVrModel()) ? "Has 3D Home" : "No 3D Home";
        dimensions.put(CustomVariable.HOME_3D, hasFullHome3DString);

        // The property and listing type dimensions are added only for rental views; otherwise they
        // are absent from the map.
        if (isRental) {
            dimensions.put(CustomVariable.PROPERTY_TYPE, "Building");
            dimensions.put(CustomVariable.LISTING_TYPE, "For Rent");
        }

        final long lotId = mBuildingInfo.getLotId();
        dimensions.put(CustomVariable.LOTID, Long.toString(lotId));

        // A featured building is labelled "featured" and every other one "organic".
        final String listingFeatureType = mBuildingInfo.isFeatured() ? "featured" : "organic";
        dimensions.put(CustomVariable.LISTING_FEATURE_TYPE, listingFeatureType);

        return dimensions;
    }

    @Override
    public String getNotificationChangeStatus() {
        return null;
    }

    /**
     * Intentionally empty: buildings keep no viewed state here, and map viewed state comes from
     * MapMarkerOption instead.
     */
    @Override
    public void markAsViewed() {
    }

    @Override
    public boolean notificationIsRead() {
        return false;
    }

    @Nullable
    @Override
    public RecommendationInfo getRecommendationInfo() {
        return null;
    }

    @Override
    public void setMarkerInfoTitleAndSnippet(@NonNull String title, @NonNull String snippet) {
        this.mMarkerTitle = title;
        this.mMarkerSnippet = snippet;
    }

    @Nullable
    @Override
    public String getMarkerTitle() {
        return this.mMarkerTitle;
    }

    @Nullable
    @Override
    public String getMarkerSnippet() {
        return this.mMarkerSnippet;
    }

    @Override
    public boolean canShowInfoWindowOnClick() {
        // An info window is shown when either the title or the snippet is non-empty; when both are
        // null or empty, a click shows nothing.
        return !StringUtil.isEmpty(this.mMarkerSnippet)
                || !StringUtil.isEmpty(this.mMarkerTitle);
    }

    @Override
    public boolean isImageGeneratedPhoto() {
        return mBuildingInfo.isImageGeneratedPhoto();
    }

    @NonNull
    @Override
    public String getSatelliteViewURL() {
        return mBuildingInfo.getSatelliteImageLink();
    }

    @NonNull
    @Override
    public String getStreetViewMetadataURL() {
        return mBuildingInfo.getStreetViewMetadataURL();
    }

    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
        return null;
    }

    @Override
    public boolean hasVRModel() {
        return mBuildingInfo.getMedia().getHasVrModel();
    }

    @Override
    public boolean isMultifamilyPinnaclePackage() {
        return mBuildingInfo.isMultifamilyPinnaclePackage();
    }

    @Override
    public boolean hasBadge() {
        // True when every unit group is a room for rent; allMatch on an empty unit group list also
        // returns true.
        return mBuildingInfo.getUnitGroupList().stream().allMatch(BuildingUnitGroup::getIsRoomForRent);
    }

    @Nullable
    @Override
    public List<FlexFieldRecommendation> getFlexFieldInfo() {
        return mBuildingInfo.getFlexFieldRecommendations();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass is never equal to a
        // BuildingMapItem.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BuildingMapItem that = (BuildingMapItem) o;
        // Equality rests only on the id, so two items wrapping different BuildingInfo objects with
        // equal ids compare equal.
        return Objects.equals(mBuildingMapItemId, that.mBuildingMapItemId);
    }

    @Override
    public int hashCode() {
        // Only the id takes part, matching equals()
        return Objects.hash(mBuildingMapItemId);
    }
}
