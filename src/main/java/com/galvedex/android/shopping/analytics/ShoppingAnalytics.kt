package com.galvedex.android.shopping.analytics

import android.app.Activity
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.util.ZGeoRect

/**
 * Calls return nothing, so callers get no signal of whether an event was recorded. The map card
 * and map marker methods require a non-null location and mappable item. The other methods accept
 * null for most arguments and leave it to the implementation to decide what gets tracked when
 * values are missing.
 */
interface ShoppingAnalytics {

    /**
     * Track when the current location is recentered.
     */
    fun trackRecenterSearchButtonClicked()

    /**
     * Track when the search here button is clicked.
     */
    fun trackSearchHereButtonClicked()

    /**
     * Track where the photo Carousel is swiped left or right.
     *
     * @param location the location of the event which governs which categorical data to track.
     * @param index index of the current photo that is displayed in the photo carousel.
     * @param zpid zpid of the property of the photo being swiped.
     * @param mappableItem associated with the photo being swiped.
     * @param mappableItemContainerInterface for active search, may be null.
     * @param filter the active search filter, may be null.
     * @param initialSwipe whether this is the first swipe.
     */
    fun trackPhotoCarouselSwiped(
        location: EventLocation?,
        index: Int,
        zpid: Int,
        mappableItem: MappableItem?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        filter: HomeSearchFilter?,
        initialSwipe: Boolean,
    )

    /**
     * Track where a home has been saved from search result page.
     *
     * @param activity the activity that the event originated from.
     * @param location the location of the event which governs which categorical data to track.
     * @param mappableItem to be saved
     * @param analyticsLabel optional string label to associate with analytics.
     */
    fun trackHomeSaved(
        activity: Activity?,
        location: EventLocation?,
        mappableItem: MappableItem?,
        analyticsLabel: String?
    )

    /**
     * Track where the map card is swiped left or right.
     *
     * @param location the location of the event which governs which categorical data to track.
     * @param filter the active search filter, may be null.
     * @param mappableItemContainerInterface for active search, thumbnails and map markers.
     * @param zGeoRect for active search, thumbnails and map markers.
     * @param mappableItem which is being swiped on the map card.
     */
    fun trackMapCardSwipedFromMap(
        location: EventLocation,
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?,
        mappableItem: MappableItem
    )

    /**
     * Track where the map marker is clicked on map view of the search result page.
     *
     * @param location the location of the event which governs which categorical data to track.
     * @param filter the active search filter, may be null.
     * @param mappableItemContainerInterface for active search, thumbnails and map markers.
     * @param zGeoRect for active search, thumbnails and map markers.
     * @param mappableItem which is being clicked on the map.
     */
    fun trackMapMarkerClickedFromMap(
        location: EventLocation,
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?,
        mappableItem: MappableItem
    )

    /**
     * Track when the user starts drawing a custom region on the map.
     */
    fun trackCustomRegionStartEvent()

    /**
     * Track when the user applies the drawn custom region.
     */
    fun trackCustomRegionApplyEvent()

    /**
     * Track when the user clears the custom region drawing.
     */
    fun trackCancelDrawing()
}
