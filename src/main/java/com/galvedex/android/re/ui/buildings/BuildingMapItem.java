/*
 * Adapts a BuildingInfo record to the MappableItem interface so that a building can appear as a
 * map pin, a list or pager card, and a details screen. Instances come from getNewBuildingMapItem,
 * which returns null for a null record; the private constructor builds a BuildingMapItemId from
 * the lot id, coordinates and group id once, and both detail launchers hand on that id rather than
 * the record. Most getters read straight through to the wrapped BuildingInfo, while favorites,
 * claiming, notifications, geofencing and similar features answer with fixed false, null, zero or
 * empty values. Pin bitmaps and cards come from three static helpers shared by every instance.
 * Marker title and snippet are state set from outside and read by canShowInfoWindowOnClick.
 */
package com.galvedex.android.re.ui.buildings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.MapCardPagerAdapter;
import com.galvedex.android.maps.MapMarkerOption;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.mapitem.DetailsContextLauncher;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedBuildingDetailsFragment;
import com.galvedex.android.re.ui.homes.HomeFormat;
import com.galvedex.android.re.ui.homes.HomeInfoView;
import com.galvedex.android.re.ui.homes.HomeInfoViewAdapter;
import com.galvedex.android.re.ui.homes.HomePinGenerator;
import com.galvedex.android.re.ui.homes.HomesPinComposer;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildingMapItem implements MappableItem {
    /**
     * Static helpers shared by all building items, so pin and card generation carry no per-item
     * state here.
     */
    private static HomePinGenerator sHomePinGenerator = new HomePinGenerator();
    private static HomesPinComposer sPinComposer = new HomesPinComposer();
    private static HomeInfoViewAdapter sHomeInfoViewAdapter = new HomeInfoViewAdapter();

    private BuildingMapItemId mBuildingMapItemId;
    /**
     * Public and non-final, so other code can swap the record; every getter reads it at call time.
     */
    public BuildingInfo mBuildingInfo;
    private String mMarkerTitle;
    private String mMarkerSnippet;
    /**
     * Items start selectable until setIsSelectableOnMap changes it.
     */
    private boolean mIsSelectableOnMap = true;

    /**
     * The id is computed once here, so if mBuildingInfo is later reassigned the id keeps the old
     * lot, coordinates and group.
     */
    private BuildingMapItem(BuildingInfo buildingInfo) {
        mBuildingInfo = buildingInfo;
        mBuildingMapItemId = new BuildingMapItemId(
                mBuildingInfo.getLotId(),
                mBuildingInfo.getLatitude(),
                mBuildingInfo.getLongitude(),
                mBuildingInfo.getGroupId());
    }

    @Nullable
    public static BuildingMapItem getNewBuildingMapItem(@Nullable BuildingInfo buildingInfo) {
        // A null record yields null plus a warning instead of a NullPointerException inside the
        // constructor, so callers must check the result.
        if (buildingInfo == null) {
            ZLog.warn("Trying to create a new BuildingMapItem with a null BuildingInfo");
            return null;
        }
        return new BuildingMapItem(buildingInfo);
    }

    @NonNull
    public BuildingInfo getBuilding() {
        return mBuildingInfo;
    }

    @Override
    @NonNull
    public BuildingMapItemId getId() {
        return mBuildingMapItemId;
    }

    @Override
    public boolean canBeShownInList() {
        return true;
    }

    @Override
    public boolean isZillowOwned() {
        return false;
    }

    @Override
    public void setIsSelectableOnMap(boolean isSelectable) {
        mIsSelectableOnMap = isSelectable;
    }

    @Override
    public boolean isSelectableOnMap() {
        return mIsSelectableOnMap;
    }

    @Override
    public boolean canGeofenceAsFavorite() {
        return false;
    }

    @Override
    public boolean canGeofenceAsOpenHouse() {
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
    public ZGeoPoint getLocation() {
        return mBuildingInfo.getLocation();
    }

    @Override
    public Bitmap getMapMarkerBitmap(Context context, MapMarkerOption mapMarkerOption) {
        // The pin text is computed on every call even though only the labelled branch below uses
        // it.
        final String[] pinText = sHomePinGenerator.getPinText(mBuildingInfo, context);

        final BitmapDrawable pinDrawable = sHomePinGenerator.getPinBitmapDrawableForBuilding(context, mapMarkerOption.isSelected(), mapMarkerOption.getShowBorderlessIcon());
        // With labels on, the composer draws the text onto the pin using the selected state;
        // otherwise the plain pin bitmap is returned unchanged.
        if (mapMarkerOption.getUseMapMarkerLabels())
            return sPinComposer.composeLabels(context, pinDrawable, pinText, mapMarkerOption.isSelected(), false);
        else
            return pinDrawable.getBitmap();
    }

    @UiThread
    @Nullable
    @Override
    public HomeInfoView getCardView(@Nullable View view, @Nullable MapCardPagerAdapter.CardListener cardListener, @Nullable FragmentActivity parentActivity, @NonNull MappableItem.CardViewType cardViewType, int viewIndex, boolean isInListMode) {
        // Passes this item and the optional existing view to the shared adapter; the cast requires
        // the adapter to return a HomeInfoView, otherwise a ClassCastException is thrown.
        return (HomeInfoView)sHomeInfoViewAdapter.getView(this, view, cardListener, parentActivity, viewIndex, cardViewType, isInListMode);
    }

    @UiThread
    @Nullable
    @Override
    public Fragment getDetailFragment(@Nullable FragmentActivity parentActivity, @Nullable Object o, @Nullable DetailsContextLauncher detailsContextLauncher) {
        // The activity, extra object and launcher are ignored; the fragment is built from the
        // building record alone.
        return TemplatedBuildingDetailsFragment.createInstance(mBuildingInfo);
    }

    @UiThread
    @Override
    public void launchDetailActivity(@NonNull Activity parentActivity, boolean isFromDeepLink, boolean showBal) {
        // Only the id travels to the details activity, together with the deep-link and showBal
        // flags.
        new HomeDetailsActivity.Launcher(parentActivity)
            .addMappableItemID(mBuildingMapItemId)
            .addFromDeepLink(isFromDeepLink, parentActivity)
            .addShowBal(showBal)
            .launch();
    }

    @UiThread
    @Override
    public void launchDetailActivity(@NonNull Activity parentActivity, @NonNull DetailsContextLauncher detailsContextLauncher) {
        // Mutates the caller's launcher by setting the id and the activity to finish, and only
        // then launches from it.
        detailsContextLauncher.setMappableItemID(mBuildingMapItemId)
                .setActivityToFinish(parentActivity);
        HomeDetailsActivity.launch(detailsContextLauncher);
    }

    @Override
    @Nullable
    public String getCityStateZip(@NonNull Context context) {
        return HomeFormat.getCityStateZip(context, mBuildingInfo.getCity(), mBuildingInfo.getState(), mBuildingInfo.getZipCode());
    }

    @Override
    @Nullable
    public String getZipCode() {
        return mBuildingInfo.getZipCode();
    }

    @Override
    @Nullable
    public List<BuildingUnitGroup> getUnitGroupList() {
        return mBuildingInfo.getUnitGroupList();
    }

    @Override
    @Nullable
    public String getNotificationChangeStatus(){return null;}

    @Override
    public boolean isComingSoon(){ return false;}

    /**
     * Number of matching homes the record reports for the building.
     */
    public int getRentalMatchingHomeCount() {
        return mBuildingInfo.getMatchingHomeCount();
    }

    @Override
    public HomeInfo.SaleStatus getSaleStatus() {
        return mBuildingInfo.getSaleStatus();
    }

    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
        // Returns null rather than an enum value, so callers must handle null.
        return null;
    }

    @Override
    public boolean isMappable() {
        return true;
    }

    @Override
    public boolean isFavorite() { return false; }

    @Override
    public String getImageLink(){
        // Prefer the large image (when high-res is enabled), then the medium one, then the default link
        String imageLink = "";
        // The large image needs both the application-wide high-res check and a non-empty link; for
        // example, with high-res off and an empty medium link, the default link is returned.
        if (MapSearchApplication.getInstance().useHighResImage(true, true) && !StringUtil.isEmpty(mBuildingInfo.getLargeImageLink()))
            imageLink = mBuildingInfo.getLargeImageLink();
        else if (!StringUtil.isEmpty(mBuildingInfo.getMediumImageLink()))
            imageLink = mBuildingInfo.getMediumImageLink();
        else
            imageLink = mBuildingInfo.getImageLink();
        // The initial empty string is always overwritten, so the result is whatever the chosen
        // BuildingInfo getter returned.
        return imageLink;
    }

    @Override
    public String getProviderListingId() { return null; }

    public String getStreetAddress() {
        return mBuildingInfo.getStreetAddress();
    }

    public String getCity() {
        return mBuildingInfo.getCity();
    }

    public String getStateCode() {
        return mBuildingInfo.getState();
    }

    @Override
    public boolean isRecommended() {
        return false;
    }

    @Override
    public void markAsViewed() {
    }

    public int getPhotoCount() {
        return mBuildingInfo.getPhotoCount();
    }

    public int getVideoCount() {
        return mBuildingInfo.getVideoCount();
    }

    @Override
    public boolean canShowInfoWindowOnClick() {
        // True when either the title or the snippet is non-empty; both stay null until
        // setMarkerInfoTitleAndSnippet runs, so new items return false.
        return !StringUtil.isEmpty(mMarkerSnippet) || !StringUtil.isEmpty(mMarkerTitle);
    }

    @Nullable
    @Override
    @UiThread
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean includeExtendedInfo) {
        // Guards against the public field having been set to null after construction.
        if (mBuildingInfo == null)
            return null;

        Map<CustomVariable, String> map = new HashMap<>();
        // Numeric values are stored as strings, and PRICE_RANGE carries only the minimum price.
        map.put(CustomVariable.ZPID, Integer.toString(mBuildingInfo.getBestZpid()));
        map.put(CustomVariable.HOME_TYPE, mBuildingInfo.getGroupType().toString());
        map.put(CustomVariable.STREET_ADDRESS, mBuildingInfo.getStreetAddress());
        map.put(CustomVariable.CITY, mBuildingInfo.getCity());
        map.put(CustomVariable.STATE, mBuildingInfo.getState());
        map.put(CustomVariable.ZIP, mBuildingInfo.getZipCode());
        map.put(CustomVariable.COUNTY, mBuildingInfo.getCounty());
        map.put(CustomVariable.PRICE_RANGE, Integer.toString(mBuildingInfo.getMinPrice()));

        // The extended keys hold fixed labels, since every item of this class is a building for
        // rent.
        if (includeExtendedInfo) {
            map.put(CustomVariable.PROPERTY_TYPE, "Building");
            map.put(CustomVariable.LISTING_TYPE, "For Rent");
        }

        // Added whether or not extended info was requested.
        String listingFeatureType = mBuildingInfo.isFeatured() ? "featured" : "organic";
        map.put(CustomVariable.LISTING_FEATURE_TYPE, listingFeatureType);

        return map;
    }

    @Override
    public String getAnalyticsPageName() {
        return "/homedetails/b/";
    }

    @Override
    public int getCommuteTime() {
        return mBuildingInfo.getCommuteTime();
    }

    @Override
    public boolean hasCommuteTime() {
        return mBuildingInfo.hasCommuteTime();
    }

    @Override
    public String getCardLine1Text(@NonNull Context context) {
        // Uses the group title when the record has one, otherwise the localized generic apartments
        // label.
        if (mBuildingInfo.hasGroupTitle()) {
            return mBuildingInfo.getGroupTitle();
        } else {
            return context.getString(R.string.homecard_apartments);
        }
    }

    @Override
    public String getCardLine2Text1(@NonNull Context context) {
        // Buildings leave both second-line card texts empty.
        return "";
    }

    @Override
    public String getCardLine2Text2(@NonNull Context context) {
        return "";
    }

    public boolean hasNotification() { return false; }

    public boolean notificationIsRead() { return false; }

    @Override
    public void onItemCardClicked() {}

    @Override
    public void onItemSelectedOnMap(MapViewAdapter mapViewAdapter, Context context) {}

    @Override
    public void onItemDeselectedOnMap(MapViewAdapter mapViewAdapter, Context context) {}

    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton(){ return false; }

    @Override
    public void setHomeInfoViewShouldShowClaimHomeButton(boolean shouldShow){}

    /**
     * Cards for buildings show their grouped units and hide claim and saved-home buttons.
     */
    @Override
    public boolean getHomeInfoViewShouldShowGroupedUnits(){ return true; }

    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons(){ return false; }

    @Override
    public boolean isImageGeneratedPhoto() {
        return mBuildingInfo.isImageGeneratedPhoto();
    }

    @NonNull
    @Override
    public String getSatelliteViewURL() {
        return mBuildingInfo.getSatelliteViewURL();
    }

    @NonNull
    @Override
    public String getStreetViewMetadataURL() {
        return mBuildingInfo.getStreetViewMetadataURL();
    }

    @Override
    public boolean hasVRModel() {
        return mBuildingInfo.getHasVRModel();
    }

    @Override
    public boolean hasRegWall() { return false; }

    /**
     * Zero stands for no coming-soon date.
     */
    @Override
    public long getComingSoonOnMarketDate() { return 0; }

    @Override
    public void setMarkerInfoTitleAndSnippet(String title, String snippet) {
        // Both values are replaced together, so passing nulls turns off the info window check
        // above.
        mMarkerTitle = title;
        mMarkerSnippet = snippet;
    }

    public String getMarkerTitle() {
        return mMarkerTitle;
    }

    public String getMarkerSnippet() {
        return mMarkerSnippet;
    }
}
