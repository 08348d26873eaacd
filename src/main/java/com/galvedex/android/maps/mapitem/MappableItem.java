package com.galvedex.android.maps.mapitem;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.MapCardPagerAdapter;
import com.galvedex.android.maps.MapMarkerOption;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ZGeoPoint;

import java.util.List;
import java.util.Map;

/**
 * An item that can be shown on the map.
 */
public interface MappableItem {

    /**
     * Returns the location of this item.
     *
     * @return
     */
    ZGeoPoint getLocation();

    /**
     * Returns the id for this item.
     *
     * @return
     */
    MappableItemID getId();

    /**
     * Returns the id for this item in the underlying provider (i.e. zpid for
     * homes).
     *
     * @return
     */
    String getProviderListingId();

    String getAnalyticsPageName();

    Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean withDefaults);

    /**
     * Implements the view for a search result card that displays this mappable
     * item.
     *
     * @param convertView
     * @param cardListener
     * @param activity
     * @param cardViewType
     * @param position
     * @param shouldShowCommuteTime
     */
    View getCardView(View convertView, final MapCardPagerAdapter.CardListener cardListener, final FragmentActivity activity, final CardViewType cardViewType, final int position, boolean shouldShowCommuteTime);

    /**
     * Static Image Url link used in detail activity.
     *
     * @return
     */
    String getImageLink();

    /**
     * This is the number of non-video photos to display to the user.
     *
     * @return
     */
    int getPhotoCount();

    /**
     * Get the number of video. will be used for displaying number of thumbnail video(s)
     *
     * @return 0 if there are no videos attached
     */
    int getVideoCount();

    /**
     * Marks this item as viewed.
     */
    void markAsViewed();

    /**
     * Returns the city string.
     *
     * @return
     */
    String getCity();

    /**
     * Returns the state code for this item.
     *
     * @return
     */
    String getStateCode();

    /**
     * Returns the zipCode for this item.
     *
     * @return
     */
    String getZipCode();

    /**
     * Returns the street address for this item.
     *
     * @return
     */
    String getStreetAddress();

    /**
     * Returns a string including the city, state and zip.
     *
     * @param context
     * @return
     */
    String getCityStateZip(final Context context);

    String getStreetViewMetadataURL();

    String getSatelliteViewURL();

    /**
     * Returns 2 card line texts
     *
     * @param context
     * @return
     */
    String getCardLine1Text(Context context);

    String getCardLine2Text1(Context context);

    String getCardLine2Text2(Context context);

    /**
     * Notification item in this view currently
     */
    boolean hasNotification();

    boolean hasRegWall();

    /**
     * User has launched MAPP after notification was added
     *
     * @return
     */
    boolean notificationIsRead();

    /**
     * Returns the notification change status. Used in analytics.
     */
    String getNotificationChangeStatus();

    /**
     * Whether or not its a favorite
     */
    boolean isFavorite();

    /**
     * Whether or not its a zillow recommended item
     *
     * @return
     */
    boolean isRecommended();

    /**
     * MappableItem should behave differently depending on it's show view create / update context
     * 1) ONSALE / FOR RENT MAP SHOW - user should be able to tap info window for detail view by default
     * 2) LIST - user should be able to tap photo view popup by default
     *
     * @return
     */
    boolean canShowInfoWindowOnClick();

    /**
     * Marker Info Window's title and snippet can be changed.
     *
     * @param title
     * @param snippet
     */
    void setMarkerInfoTitleAndSnippet(final String title, final String snippet);

    /**
     * Marker Info Window's title.
     *
     * @return
     */
    String getMarkerTitle();

    /**
     * Marker Info Window's snippet.
     *
     * @return
     */
    String getMarkerSnippet();

    /**
     * Prefer the overload that takes a DetailsContextLauncher, which also carries deep link and
     * intent parameters.
     */
    @Deprecated
    void launchDetailActivity(Activity parent, boolean forListView, boolean closeParent);

    /**
     * The launcher bundles the context, item id, deep link and activity to finish for this launch.
     */
    void launchDetailActivity(Activity parent, final DetailsContextLauncher launcher);

    /**
     * Pairs with onItemDeselectedOnMap; both receive the map adapter to act on.
     */
    void onItemSelectedOnMap(final MapViewAdapter listener, Context context);

    void onItemDeselectedOnMap(final MapViewAdapter listener, Context context);

    void onItemCardClicked();

    boolean getHomeInfoViewShouldShowClaimHomeButton();

    /**
     * Read back by getHomeInfoViewShouldShowClaimHomeButton.
     */
    void setHomeInfoViewShouldShowClaimHomeButton(boolean shouldShow);

    boolean getHomeInfoViewShouldShowGroupedUnits();

    List<BuildingUnitGroup> getUnitGroupList();

    /**
     * Read back by isSelectableOnMap.
     */
    void setIsSelectableOnMap(boolean selectable);

    boolean isSelectableOnMap();

    boolean isImageGeneratedPhoto();

    boolean hasVRModel();

	boolean isConfirmedOrVerifiedClaimed();

	/**
	 * Only items returning true get a marker; GoogleMarkerOptionsCreateTask leaves the others out
	 * of both the option list and the marker container.
	 */
	boolean isMappable();

	/**
	 * Gets the bitmap used to display the pin on map.
	 * 
	 * @param context Context to load custom font
	 * @param mapPinOptions Options describing how the pin is drawn.
	 * @return
	 */
	Bitmap getMapMarkerBitmap(Context context, MapMarkerOption mapPinOptions);

	/**
     * Whether or not to show SavedHome delete buttons for this item.
     *
     * @return
     */
    boolean getHomeInfoViewShouldShowSavedHomesButtons();

    int getCommuteTime();

    boolean hasCommuteTime();

    HomeInfo.SaleStatus getSaleStatus();

    /**
     * When true, the marker keeps the default anchor and the pin bitmap is requested with the
     * Zillow icon option.
     */
    boolean isZillowOwned();

    boolean isComingSoon();

    Fragment getDetailFragment(FragmentActivity activity, final Object currentItem, final DetailsContextLauncher launcher);

    HomeInfo.NewConstructionType getNewConstructionType();

    int getRentalMatchingHomeCount();

    boolean canBeShownInList();

    boolean canBeClaimed();

    boolean canGeofenceAsFavorite();

    boolean canGeofenceAsOpenHouse();

    /**
     * Passed to getCardView to choose between the map card and the list card.
     */
    public enum CardViewType { MAP, LIST}

    long getComingSoonOnMarketDate();
}
