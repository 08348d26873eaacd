/*
 * Adapts an AmenityInfo to the map's MappableItem contract so an amenity can be drawn as a
 * selectable pin with a card and an info window. Pin bitmaps come from one AmenityPinGenerator and
 * cards from one AmenityInfoViewAdapter, both static and shared by every instance. Marker title
 * and snippet start as the amenity's name and display type but can be replaced through
 * setMarkerInfoTitleAndSnippet, and the content description and the info-window check read the
 * current values. Listing, sale, notification, detail-screen and analytics members return fixed
 * null, false or empty values or do nothing.
 */
package com.galvedex.android.re.ui.amenity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.AmenityInfo;
import com.galvedex.android.data.AmenityTypeFilter;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.Map;

public class AmenityMapItem implements MappableItem {

    /**
     * Set by the constructor, which dereferences it at once, so an instance cannot be built around
     * a null amenity.
     */
    AmenityInfo mAmenity;
    /**
     * The identity of this item is keyed by the amenity's place id and computed once at
     * construction.
     */
    AmenityMapItemId mAmenityMapItemId;
    private static AmenityPinGenerator sPinGenerator = new AmenityPinGenerator();
    private static AmenityInfoViewAdapter sInfoViewAdapter = new AmenityInfoViewAdapter();


    private String mMarkerTitle;
    private String mMarkerSnippet;

    /**
     * Starts false and changes only through setSelectableOnMap.
     */
    private boolean mIsSelectableOnMap = false;

    /**
     * Requires a non-null amenity; getNewAmenityMapItem is the path that checks for null first.
     */
    public AmenityMapItem(AmenityInfo amenity) {
        mAmenity = amenity;
        mAmenityMapItemId = new AmenityMapItemId(mAmenity.getPlaceId());
        mMarkerTitle = mAmenity.getName();
        // The snippet is the display-type lookup, which can be null for a type with no display
        // name.
        mMarkerSnippet = AmenityTypeFilter.lookUpDisplayType(mAmenity.getAmenityType());
    }

    /**
     * Logs a warning and returns null instead of constructing from a null amenity, so callers must
     * handle a null result.
     */
    @Nullable
    public static AmenityMapItem getNewAmenityMapItem(AmenityInfo amenity) {
        if (amenity == null) {
            ZLog.warn("Trying to create a new AmenityMapItem with a null AmenityInfo");
            return null;
        }

        return new AmenityMapItem(amenity);
    }

    @Override
    public AmenityMapItemId getId() {
        return mAmenityMapItemId;
    }

    @Override
    public void setSelectableOnMap(boolean value) {
        mIsSelectableOnMap = value;
    }

    @Override
    public boolean isSelectableOnMap() {
        return mIsSelectableOnMap;
    }

    @Override
    public boolean isMappable() {
        return true;
    }

    /**
     * Falls back to MappableItem.DEFAULT_LOCATION when the amenity has no coordinates, keeping the
     * non-null contract.
     */
    @Override
    public @NonNull ZGeoPoint getLocation() {
        if (mAmenity.getLocation() == null) {
            return MappableItem.DEFAULT_LOCATION;
        }
        return mAmenity.getLocation();
    }

    public AmenityInfo getAmenity() {
        return mAmenity;
    }

    @Override
    public boolean canBeShownInList() {
        return false;
    }

    /**
     * A selected marker option picks the active pin variant; the drawable comes from the
     * generator's cache, so repeated calls for the same type and state reuse one decoded bitmap.
     */
    @Override
    public @Nullable Bitmap getMapMarkerBitmap(Context context, MapMarkerOption option) {
        return sPinGenerator.getPinDrawable(context, mAmenity,
                option.isSelected()).getBitmap();
    }

    @Override
    public String getProviderListingId() {
        return null;
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed() {
        return false;
    }

    /**
     * Only convertView and activity are used; the listener, card type and card counts have no
     * effect on amenity cards.
     */
    @Override
    public @Nullable View getCardView(View convertView, CardListener cardListener,
                                      FragmentActivity activity, CardViewType cardViewType, int totalNumCards, boolean isMultiCardView) {
        return sInfoViewAdapter.getView(this, convertView, activity);
    }

    @Override
    public @Nullable String getImageLink() {
        return null;
    }

    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
        return null;
    }

    @Override
    public @Nullable String getSatelliteViewURL() {
        return null;
    }

    @Override
    public String getStreetAddress() {
        return mAmenity.getStreetAddress();
    }

    /**
     * Amenity pins have no detail screen: both launch methods do nothing and getDetailFragment
     * returns null.
     */
    @Override
    public void launchDetailActivity(Activity activity, DetailsContextLauncher launcher) {
    }

    public void launchDetailActivity(Activity activity, boolean showToplist, boolean showDrawer) {

    }

    public Fragment getDetailFragment(FragmentActivity activity, Object viewScrolledListener,
                                         DetailsContextLauncher launcher) {
        return null;
    }

    /**
     * The supplied description is ignored and the result is built from the current marker title,
     * so a title of Corner Cafe gives "Amenity Map Marker, Corner Cafe".
     */
    @Override
    public String getMapMarkerContentDescription(final String mapMarkerOptionContentDescription) {
        return "Amenity Map Marker, " + mMarkerTitle;
    }

    @Override
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean isOptedIn) {
        return null;
    }

    @Override
    public String getAnalyticsPageName() {
        return null;
    }

    @Override
    public void setHomeInfoViewShouldShowClaimHomeButton(boolean showClaimButton) {

    }

    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton() {
        return false;
    }

    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons() {
        return false;
    }

    /**
     * Replaces the values taken from the amenity at construction, and either may be set to null.
     */
    @Override
    public void setMarkerInfoTitleAndSnippet(String title, String snippet) {
        mMarkerTitle = title;
        mMarkerSnippet = snippet;
    }

    @Override
    public String getMarkerTitle() {
        return mMarkerTitle;
    }

    @Override
    public String getMarkerSnippet() {
        return mMarkerSnippet;
    }

    /**
     * An info window is allowed when either the title or the snippet has text, so a named amenity
     * with an unmapped type still qualifies.
     */
    @Override
    public boolean canShowInfoWindowOnClick() {
        return !StringUtil.isEmpty(mMarkerSnippet) || !StringUtil.isEmpty(mMarkerTitle);
    }

    @Override
    public String getStreetViewMetadataURL() {
        return null;
    }

    @Override
    public String getCity() {
        return "";
    }

    @Override
    public String getStateCode() {
        return "";
    }

    @Nullable
    @Override
    public String getCardLine1Text(@Nullable Context context, @Nullable CardViewType cardViewType) {
        return null;
    }

    @NonNull
    @Override
    public String getCityStateZip(@Nullable Context context) {
        return "";
    }

    @Override
    public String getZipCode() {
        return null;
    }

    @Nullable
    @Override
    public SaleStatus getSaleStatus() {
        return null;
    }

    @Nullable
    @Override
    public SaleStatus getSaleStatusForHDP() {
        return null;
    }

    @Override
    public boolean hasRegWall() {
        return false;
    }

    @Override
    public boolean hasVRModel() {
        return false;
    }

    @Override
    public boolean hasNotification() {
        return false;
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public String getNotificationChangeStatus() {
        return null;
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
    public boolean isRecommended() {
        return false;
    }

    @Override
    public boolean isImageGeneratedPhoto() {
        return false;
    }

    @Override
    public boolean isZillowOwned() {
        return false;
    }

    @Override
    public boolean isComingSoon() {
        return false;
    }

    @Override
    public void markAsViewed() {

    }

    @Override
    public boolean canBeClaimed() {
        return false;
    }
}
