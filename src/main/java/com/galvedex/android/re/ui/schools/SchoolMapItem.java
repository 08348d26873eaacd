/*
 * Wraps a SchoolInfo as a MappableItem so a school can appear on the map as a pin with a card;
 * most interface methods return fixed false, null or empty values. The class also holds static
 * state shared by the two school tile layers: one lazily built tile provider per layer, the
 * overlay handles the map hands back, the selected fragment ids, and two enable flags that the
 * tile configs read back when deciding what to draw. Callers first add the overlays with
 * addSchoolTileOverlays, then change the selection through the draw and clear methods. Those
 * methods refresh each overlay that already has a handle.
 */
package com.galvedex.android.re.ui.schools;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.TileOverlay;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.maps.MapViewAdapter;
import com.galvedex.android.maps.SchoolBoundaryDataTileProvider;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.re.ui.di.SchoolDetailsLauncherInjector;
import com.galvedex.android.saved.search.screen.impl.SavedSearchListActivity;
import com.galvedex.android.schools.map.SchoolMapItemId;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.List;
import java.util.Map;

public class SchoolMapItem implements MappableItem {
    /**
     * Each provider is built once, on first use, and then shared by every map for as long as the
     * class stays loaded.
     */
    private static @Nullable SchoolBoundaryDataTileProvider sSchoolFilterTileProvider;
    private static @Nullable SchoolBoundaryDataTileProvider sSchoolBoundaryTileProvider;
    /**
     * These handles are set only from the map's callback, so each stays null until the map has
     * actually created its overlay. setSelectedSchoolFragmentIds skips refreshing a layer while
     * its handle is null.
     */
    private static @Nullable TileOverlay sSchoolFilterTileOverlay;
    private static @Nullable TileOverlay sSchoolBoundaryTileOverlay;
    /**
     * Read by SchoolBoundaryTileConfig. The filter layer takes its ids from the search filter
     * instead.
     */
    private static @Nullable List<Integer> sSelectedSchoolFragmentIds;

    /**
     * One adapter serves every card; it has no fields, so sharing it carries no per-card state.
     */
    private static SchoolInfoViewAdapter sInfoViewAdapter = new SchoolInfoViewAdapter();

    /**
     * These flags are read by each tile config's drawTiles; setting them does not itself redraw
     * any tiles.
     */
    private static boolean sSchoolFilterEnabled;
    private static boolean sSchoolBoundaryEnabled;

    SchoolInfo mSchool;
    SchoolMapItemId mSchoolMapItemId;
    /**
     * Defaults to true, so a new school pin can be selected until a caller turns this off.
     */
    private boolean mIsSelectableOnMap = true;

    @Nullable
    public static SchoolMapItem getNewSchoolMapItem(SchoolInfo school) {
        // A null school gives a logged warning and a null result instead of an item, so callers
        // must check the return value.
        if (school == null) {
            ZLog.warn("Trying to create a new SchoolMapItem with a null SchoolInfo");
            return null;
        }
        return new SchoolMapItem(school);
    }

    private SchoolMapItem(SchoolInfo school) {
        mSchool = school;
        mSchoolMapItemId = new SchoolMapItemId(mSchool.getSchoolId());
    }

    @NonNull
    @Override
    public SchoolMapItemId getId() {
        return mSchoolMapItemId;
    }

    @Override
    public boolean canBeClaimed() {
        return false;
    }

    @Override
    public boolean hasRegWall() {
        return false;
    }

    @Override
    public boolean isMappable() {
        return true;
    }

    @Override
    public void setSelectableOnMap(boolean isSelectableOnMap) {
        mIsSelectableOnMap = isSelectableOnMap;
    }

    @Override
    public boolean isSelectableOnMap() {
        return mIsSelectableOnMap;
    }

    @Override
    public boolean isRecommended() {
        return false;
    }

    @Nullable
    @Override
    public RecommendationInfo getRecommendationInfo() {
        return null;
    }

    @Override
    public boolean isImageGeneratedPhoto() {
        return false;
    }

    @Override
    public void markAsViewed() {
    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public boolean isConfirmedOrVerifiedClaimed() {
        return false;
    }

    @Override
    public Map<CustomVariable, String> getAnalyticsCustomDimensions(boolean anonymous) {
        return null;
    }

    @Override
    public String getAnalyticsPageName() {
        return null;
    }

    @Override
    public String getMarkerSnippet() {
        return null;
    }

    @Override
    public String getMarkerTitle() {
        return null;
    }

    @Override
    public String getSatelliteViewURL() {
        return null;
    }

    @Override
    public String getStreetViewMetadataURL() {
        return null;
    }

    @Override
    public void setMarkerInfoTitleAndSnippet(String title, String snippet) {

    }

    @Override
    public ZGeoPoint getLocation() {
        // Falls back to the interface's DEFAULT_LOCATION when the school has no location, so this
        // never passes on a null location.
        if (mSchool.getLocation() == null) {
            return DEFAULT_LOCATION;
        } else return mSchool.getLocation();
    }

    public SchoolInfo getSchool() {
        return mSchool;
    }

    @Nullable
    @Override
    public Bitmap getMapMarkerBitmap(Context context, MapMarkerOption markerOption) {
        // The pin depends only on whether it is selected, so every school shows the same pin
        // image.
        return SchoolPinGenerator.getPinDrawable(context, markerOption.isSelected()).getBitmap();
    }

    @Override
    public String getMapMarkerContentDescription(String relevanceTag) {
        return "School Map Marker, " + mSchool.getSchoolName();
    }

    @Override
    public boolean canShowInfoWindowOnClick() {
        return false;
    }

    @Nullable
    @Override
    public View getCardView(View convertView, final CardListener listener, FragmentActivity activityContext, CardViewType cardViewType, int viewIndex, boolean isChecked) {
        // Only the item, view, listener and activity reach the adapter; the card type, index and
        // checked state are ignored.
        return sInfoViewAdapter.getView(this, convertView, listener, activityContext);

    }

    @Override
    public boolean canBeShownInList() {
        return false;
    }

    @Override
    public String getCardLine1Text(Context context, CardViewType cardViewType) {
        return null;
    }

    public void launchDetailActivity(Activity activityContext, boolean shouldShowCompareHome, boolean shouldShowClaimHome) {
        // This overload ignores both flags and launches even from the saved search list, unlike
        // the override below.
        Injector.injector(activityContext, SchoolDetailsLauncherInjector.class).getSchoolDetailsLauncher().launch(activityContext, mSchool);
    }

    @Override
    public void launchDetailActivity(Activity activityContext, DetailsContextLauncher contextLauncher) {
        // Opening details does nothing on the saved search list screen, which also hides the
        // attendance-zone button on the card.
        if(!(activityContext instanceof SavedSearchListActivity)){
            Injector.injector(activityContext, SchoolDetailsLauncherInjector.class).getSchoolDetailsLauncher().launch(activityContext, mSchool);
        }
    }

    @Nullable
    private static SchoolBoundaryDataTileProvider getSchoolFilterTileProvider(Context context) {
        // The Context is used only on the first call, to build the paints; contexts passed on
        // later calls are ignored.
        if (sSchoolFilterTileProvider == null) {
            SchoolFilterTileConfig schoolFilterTileConfig = new SchoolFilterTileConfig(context);
            sSchoolFilterTileProvider = new SchoolBoundaryDataTileProvider(schoolFilterTileConfig);
        }
        return sSchoolFilterTileProvider;
    }

    @Nullable
    private static SchoolBoundaryDataTileProvider getSchoolBoundaryTileProvider(Context context) {
        if (sSchoolBoundaryTileProvider == null) {
            SchoolBoundaryTileConfig schoolBoundaryTileConfig = new SchoolBoundaryTileConfig(context);
            sSchoolBoundaryTileProvider = new SchoolBoundaryDataTileProvider(schoolBoundaryTileConfig);
        }
        return sSchoolBoundaryTileProvider;
    }

    public static void addSchoolTileOverlays(MapViewAdapter mapFragment, Context context) {
        // Each layer is added only while its handle is null. The callback fills in the handle once
        // the map has created the overlay.
        if (sSchoolFilterTileOverlay == null) {
            mapFragment.addTileProvider(getSchoolFilterTileProvider(context), (tileOverlay -> sSchoolFilterTileOverlay = tileOverlay));

        }
        if (sSchoolBoundaryTileOverlay == null) {
            mapFragment.addTileProvider(getSchoolBoundaryTileProvider(context), (tileOverlay -> sSchoolBoundaryTileOverlay = tileOverlay));

        }
    }

    public static void drawSchoolFilter(List<Integer> ids, MapViewAdapter mapViewAdapter, Context context) {
        // Each draw method sets its flags before storing the ids, so the refresh started by
        // setSelectedSchoolFragmentIds sees the layer as enabled. None of them turns a flag off,
        // so drawSchoolFilter leaves the boundary flag as it was.
        enableSchoolFilter(true);
        setSelectedSchoolFragmentIds(ids, mapViewAdapter, context);
    }

    public static void drawSchoolBoundary(List<Integer> ids, MapViewAdapter mapViewAdapter, Context context) {
        enableSchoolBoundary(true);
        setSelectedSchoolFragmentIds(ids, mapViewAdapter, context);
    }

    public static void drawSchoolFilterAndBoundaries(List<Integer> ids, MapViewAdapter mapViewAdapter, Context context) {
        enableSchoolFilter(true);
        enableSchoolBoundary(true);
        setSelectedSchoolFragmentIds(ids, mapViewAdapter, context);
    }

    public static void setSelectedSchoolFragmentIds(@Nullable List<Integer> selectedSchoolFragmentIds, MapViewAdapter mapViewAdapter, Context context) {
        // The ids are stored before the adapter check, so even with no adapter the boundary config
        // sees the new list the next time it draws.
        sSelectedSchoolFragmentIds = selectedSchoolFragmentIds;
        if (mapViewAdapter == null) {
            ZLog.warn("MapViewAdapter was null.");
            return;
        }

        if (sSchoolBoundaryTileOverlay != null) {
            SchoolBoundaryDataTileProvider schoolBoundaryTileProvider = getSchoolBoundaryTileProvider(context);
            // The callback receives the overlay handle to keep from now on, then checks whether
            // the provider found any school region to draw.
            mapViewAdapter.clearTileOverlayCache(sSchoolBoundaryTileOverlay, schoolBoundaryTileProvider, tileOverlay -> {
                sSchoolBoundaryTileOverlay = tileOverlay;
                removeNeighborhoodTiles(sSchoolBoundaryTileOverlay, schoolBoundaryTileProvider);
            });
        }

        if (sSchoolFilterTileOverlay != null) {
            SchoolBoundaryDataTileProvider schoolFilterTileProvider = getSchoolFilterTileProvider(context);
            mapViewAdapter.clearTileOverlayCache(sSchoolFilterTileOverlay, schoolFilterTileProvider, tileOverlay -> {
                sSchoolFilterTileOverlay = tileOverlay;
                removeNeighborhoodTiles(sSchoolFilterTileOverlay, schoolFilterTileProvider);
            });
        }
    }

    private static void removeNeighborhoodTiles(TileOverlay tileOverlay, SchoolBoundaryDataTileProvider schoolBoundaryDataTileProvider) {
        if (schoolBoundaryDataTileProvider != null) {
            if (tileOverlay != null) {
                // When the provider reports no region to draw, the overlay is removed from the map
                // and its cached tiles are dropped.
                if (!schoolBoundaryDataTileProvider.getHasSchoolRegionToDraw()) {
                    //nothing left to draw, so drop the overlay and its cached tiles
                    tileOverlay.remove();
                    tileOverlay.clearTileCache();
                }
            }
            // The flag is reset after every check, whatever its value was, so the next refresh
            // judges only what is drawn after it.
            schoolBoundaryDataTileProvider.setHasSchoolRegionToDraw(false);
        }
    }

    public static void clearSchoolFilterAndBoundary(MapViewAdapter mapViewAdapter, Context context) {
        // The ids are cleared and the overlays refreshed while the flags are still on; turning the
        // flags off afterwards triggers no further redraw.
        setSelectedSchoolFragmentIds(null, mapViewAdapter, context);
        sSchoolBoundaryEnabled = false;
        sSchoolFilterEnabled = false;
    }

    public static void clearSchoolBoundary(MapViewAdapter mapViewAdapter, Context context) {
        // Clears the ids and refreshes only the boundary overlay. The enable flags and the filter
        // overlay are left as they are, and removeNeighborhoodTiles is not run here.
        sSelectedSchoolFragmentIds = null;
        mapViewAdapter.clearTileOverlayCache(sSchoolBoundaryTileOverlay, getSchoolBoundaryTileProvider(context), new MapViewAdapter.TileOverlayReadyListener() {
            @Override
            public void onTileOverlayReady(TileOverlay tileOverlay) {
                sSchoolBoundaryTileOverlay = tileOverlay;
            }
        });
    }

    public static boolean isSchoolsEnabled() {
        // Reports only the filter flag, the same value as isSchoolFilterEnabled; the boundary flag
        // is not considered.
        return sSchoolFilterEnabled;
    }

    @Nullable
    public static List<Integer> getSelectedSchoolFragmentIds() {
        return sSelectedSchoolFragmentIds;
    }

    @Nullable
    public static SchoolMapItem getAsSchoolMapItem(MappableItem schoolMapItem) {
        // Any other MappableItem, and null, gives null, because instanceof is false for both.
        if (schoolMapItem instanceof SchoolMapItem) {
            return (SchoolMapItem) schoolMapItem;
        } else return null;
    }

    public static boolean isSchoolBoundaryEnabled() {
        return sSchoolBoundaryEnabled;
    }

    public static boolean isSchoolFilterEnabled() {
        return sSchoolFilterEnabled;
    }

    public static void enableSchoolFilter(boolean enable) {
        sSchoolFilterEnabled = enable;
    }

    public static void enableSchoolBoundary(boolean enable) {
        sSchoolBoundaryEnabled = enable;
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public boolean hasVRModel() {
        return false;
    }

    @Override
    public boolean isZillowOwned() {
        return false;
    }

    @Override
    public boolean hasNotification() {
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

    @Override
    public SaleStatus getSaleStatus() {
        return null;
    }

    @Override
    public SaleStatus getSaleStatusForHDP() {
        return null;
    }

    @Override
    public HomeInfo.NewConstructionType getNewConstructionType() {
        return null;
    }

    @Override
    public String getImageLink() {
        return null;
    }

    @Override
    public boolean getHomeInfoViewShouldShowClaimHomeButton() {
        return false;
    }

    @Override
    public void setHomeInfoViewShouldShowClaimHomeButton(boolean shouldShow) {
    }

    @Override
    public boolean getHomeInfoViewShouldShowSavedHomesButtons() {
        return false;
    }

    @Override
    public String getCityStateZip(Context context) {
        // The address getters here return empty strings, while most other text getters in this
        // class return null, so callers that test for null will treat these two groups
        // differently.
        return "";
    }

    @Override
    public boolean isComingSoon() {
        return false;
    }

    @Override
    public String getProviderListingId() {
        return null;
    }

    @Override
    public String getStreetAddress() {
        return "";
    }

    @Override
    public String getZipCode() {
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

}
