package com.galvedex.android.ui.base.mappable;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.FlexFieldRecommendation;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.webservices.analytics.KeystoneEvent;

import java.util.List;
import java.util.Map;

/**
 * Interface all mappable objects must implement.
 *
 */
public interface MappableItem {

    /**
     * One shared point at 0, 0, used by all implementations.
     */
    public static final ZGeoPoint DEFAULT_LOCATION = new ZGeoPoint(0, 0);

    /**
     * Get the scenario specific id for this item.
     *
     * @return The id for this item.
     */
    public MappableItemID getId();

    /**
     * @return provider specific listing id
     */
    public String getProviderListingId();

    /**
     * Returns a property's image link.
     * @return image link
     */
    public String getImageLink();

    /**
     * Defaults to false; implementations override only when they report this flag.
     */
    default boolean isFSBA() {
        return false;
    }

    /**
     * Indicates if this item is marked as a favorite.
     *
     * @return True if this item is marked as a favorite, otherwise false
     */
    public boolean isFavorite();

    /**
     * Indicates if this item has been claimed.
     *
     * @return True if this item is claimed, or someone else has claimed the item, otherwise false
     */
    public boolean isConfirmedOrVerifiedClaimed();

    /**
     * Indicates whether this item can be claimed.
     *
     * @return True if this item can be claimed, otherwise false.
     */
    public boolean canBeClaimed();

    /**
     * Sets whether the home info view should show the claim home button.
     * @param value value to be set
     */
    default void setHomeInfoViewShouldShowClaimHomeButton(boolean value) {
    }

    /**
     * Paired with setHomeInfoViewShouldShowClaimHomeButton.
     */
    public boolean getHomeInfoViewShouldShowClaimHomeButton();

    public boolean getHomeInfoViewShouldShowSavedHomesButtons();

    /**
     * Indicates if this item belongs to one of the partner accounts.
     *
     * @return True if this item belongs to a partner account, otherwise false.
     */
    public boolean isZillowOwned();

    public boolean isMappable();

    /**
     * Whether the listing is shown under MLS display rules. Only homes can be.
     */
    default boolean isMlsListing() {
        return false;
    }

    /**
     * @return snippet string describing this object
     */
    public String getMarkerSnippet();

    /**
     * @return title string for this object
     */
    public String getMarkerTitle();

    public String getStreetAddress();

    public String getCity();

    public String getStateCode();

    public String getZipCode();

    /**
     * @return true if the mappable item has a VR model
     */
    public boolean hasVRModel();

    public boolean hasVideo();

    /**
     * @return true if this object contains some kind of user substantive notification that we want
     * the user to take some kind of action on
     */
    public boolean hasNotification();


    /**
     * @return true if this object has had its user facing notification viewed by the user.
     */
    public boolean notificationIsRead();

    /**
     * @return true if this object requires regwall.
     */
    public boolean hasRegWall();

    /**
     * @return a ZGeoPoint containing the latitude and longitude of where this item is
     * located in the world
     */
    public ZGeoPoint getLocation();

    /**
     * @return marker option string for object notification state
     */
    public String getNotificationChangeStatus();

    /**
     * @param context Needed for string group resource lookup
     * @return string with the city, state and zip of this item
     */
    public String getCityStateZip(Context context);

    /**
     * @param context Needed for string group resource lookup
     * @return string for the first line of the card of this item
     */
    public String getCardLine1Text(Context context, CardViewType cardViewType);

    /**
     * getMapMarkerType reads this status to pick the marker shape, so changing it changes markers.
     */
    public SaleStatus getSaleStatus();

    /**
     * How many rental homes this item stands for on the map legend: one for a rental home, none
     * for any other status.
     */
    default int getRentalMatchingHomeCount() {
        return getSaleStatus() == SaleStatus.RENTAL ? 1 : 0;
    }

    /**
     * Separate from getSaleStatus, so detail screens may report a status that differs from the map
     * marker's.
     */
    public SaleStatus getSaleStatusForHDP();

    /**
     * @return SatelliteViewURL
     */
    public String getSatelliteViewURL();

    /**
     * @return StreetViewMetadataURL
     */
    public String getStreetViewMetadataURL();

    /**
     * @return Recommendation Info
     */
    public RecommendationInfo getRecommendationInfo();

    /**
     * An enum representing the different card view types a mappable item might need to render.
     */
    public enum CardViewType {
        /**
         * Passed to getCardView and getCardLine1Text to select the card variant.
         */
        MAP, LIST, HDP, HORIZONTAL_MAP
    }

    /**
     * @param view old or null card view
     * @param listener click, favorite, or notification listener
     * @return a view that represents this mappable object, using the data from the listener
     */
    public View getCardView( View view,
                             CardListener listener, FragmentActivity activity, CardViewType cardViewType, int position, boolean focusCard);

    /**
     * Rebinds an existing card view to this item.
     */
    public default View convertView(View view, CardListener listener, FragmentActivity activity) {
        return getCardView(view, listener, activity, CardViewType.MAP, -1, false);
    }

    /**
     * @return boolean if the mappable item can show it's info view when clicked
     */
    public boolean canShowInfoWindowOnClick();

    /**
     * @param currentActivity is used if the MappableItem presents a detail activity
     */
    public void launchDetailActivity(Activity currentActivity, DetailsContextLauncher detailsContextLauncher);

    /**
     * Same as the overload above, with the launcher that gets the detail page's result and whether
     * the detail page shows the alternative back navigation. Items without a detail page of their
     * own launch as above.
     */
    default void launchDetailActivity(Activity currentActivity, DetailsContextLauncher detailsContextLauncher,
                                      ActivityResultLauncher<Intent> detailPageLauncher, boolean detailPageShouldShowAlternativeBackNav) {
        launchDetailActivity(currentActivity, detailsContextLauncher);
    }

    /**
     * @return boolean if the mappable item can be shown in a list
     */
    public boolean canBeShownInList();

    /* Mark the view detail as viewed*/
    public void markAsViewed();

    /**
     * Indicates if this item is selectable within a map view
     *
     * @return True if this item is selectable within a map view, otherwise false
     */
    public boolean isSelectableOnMap();

    /**
     * Paired with isSelectableOnMap.
     */
    public void setSelectableOnMap(boolean canBeSelected);

    default void setIsSelectableOnMap(boolean canBeSelected) {
        setSelectableOnMap(canBeSelected);
    }

    /**
     * The map marker's content description; the tag, when given, names the marker's relevance.
     */
    public String getMapMarkerContentDescription(String relevanceTag);

    /**
     * Method to update the InfoPin title and Snippet text
     * @param title that should be used by the InfoPin
     * @param snippet that should be used by the InfoPin
     */
    public void setMarkerInfoTitleAndSnippet(String title, String snippet);

    /**
     * @return the analytics page name of the details fragment associated with this item
     */
    public String getAnalyticsPageName();

    /**
     * Defaults to null. Callers such as MappableItemUtil.getAnalyticsKeystoneEvent must handle a
     * null builder.
     */
    default KeystoneEvent.KeystoneEventBuilder getHdpKeystoneEventWithPropertyInfo() {
        return null;
    }

    /**
     * @return Bitmap icon for marker
     */
    public Bitmap getMapMarkerBitmap(Context context, MapMarkerOption markerOption);

    /**
     * @return A custom dimension -> value map of custom analytics to be set during the details tracking call.
     */
    Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean isFavoriteState);

    default boolean isComingSoon() {
        return false;
    }

    /**
     * Whether the item is a multifamily building with the pinnacle package; only buildings can be.
     */
    default boolean isMultifamilyPinnaclePackage() {
        return false;
    }

    /** Whether the item's map marker carries a badge; only homes and buildings have one. */
    default boolean hasBadge() {
        return false;
    }

    /** The flex field recommendations shown on the item's card, null when it has none. */
    default List<FlexFieldRecommendation> getFlexFieldInfo() {
        return null;
    }

    /** Whether the item's property card shows its actions; only homes can. */
    default boolean isActionsOnPropertyCardsEligible() {
        return false;
    }
    public boolean isImageGeneratedPhoto();

    boolean isRecommended();

    HomeInfo.NewConstructionType getNewConstructionType();
}
