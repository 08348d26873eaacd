/*
 * Routes each ShoppingAnalytics call to a use case looked up by its class in an injected map.
 * Events without data call the parameterless trackEvent. Events with data pack their arguments
 * into EventParameters, set only the fields that event uses and leave the rest null. Every lookup
 * uses a safe call, so a missing map entry makes that method do nothing, with no error. The map is
 * only read here and is shared by all methods.
 */
package com.galvedex.android.shopping.analytics.impl

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.shopping.analytics.ShoppingAnalytics
import com.galvedex.android.shopping.analytics.impl.usecases.TrackCancelDrawingUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackCarouselSwipedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackCustomRegionApplyUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackCustomRegionStartUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackHomeSavedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackMapCardSwipedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackMapMarkerClickedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackRecenterSearchButtonClickedUseCase
import com.galvedex.android.shopping.analytics.impl.usecases.TrackSearchHereButtonClickedUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.util.ZGeoRect
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ShoppingAnalyticsImpl @Inject constructor(
    private val analyticsUseCases: @JvmSuppressWildcards Map<Class<out ShoppingAnalyticsUseCase>,
            ShoppingAnalyticsUseCase>
) : ShoppingAnalytics{


    override fun trackRecenterSearchButtonClicked() {
        // This event carries no data, so the parameterless trackEvent is used.
        analyticsUseCases[TrackRecenterSearchButtonClickedUseCase::class.java]?.trackEvent()
    }

    override fun trackSearchHereButtonClicked() {
        analyticsUseCases[TrackSearchHereButtonClickedUseCase::class.java]?.trackEvent()
    }

    override fun trackPhotoCarouselSwiped(
        location: EventLocation?,
        index: Int,
        zpid: Int,
        mappableItem: MappableItem?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        filter: HomeSearchFilter?,
        initialSwipe: Boolean
    ) {
        // index, zpid and initialSwipe arrive non-null but are stored in nullable EventParameters
        // fields. zGeoRect, activity and analyticsLabel stay null for this event.
        analyticsUseCases[TrackCarouselSwipedUseCase::class.java]?.trackEvent(
            EventParameters(
                location = location,
                filter = filter,
                mappableItemContainerInterface = mappableItemContainerInterface,
                mappableItem = mappableItem,
                index = index,
                zpid = zpid,
                initialSwipe = initialSwipe
            )
        )
    }

    override fun trackHomeSaved(
        activity: Activity?,
        location: EventLocation?,
        mappableItem: MappableItem?,
        analyticsLabel: String?
    ) {
        // Only location, item, activity and label are set here. filter, the container, zGeoRect,
        // index, zpid and initialSwipe stay null.
        analyticsUseCases[TrackHomeSavedUseCase::class.java]?.trackEvent(
            EventParameters(
                location = location,
                mappableItem = mappableItem,
                activity = activity,
                analyticsLabel = analyticsLabel
            )
        )
    }

    override fun trackMapCardSwipedFromMap(
        location: EventLocation,
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?,
        mappableItem: MappableItem
    ) {
        // The map card swipe and the marker click below build identical parameters and differ only
        // in the use case key. Any difference in what they record comes from the use cases
        // themselves.
        analyticsUseCases[TrackMapCardSwipedUseCase::class.java]?.trackEvent(
            EventParameters(
                location = location,
                filter = filter,
                mappableItemContainerInterface = mappableItemContainerInterface,
                zGeoRect = zGeoRect,
                mappableItem = mappableItem
            )
        )
    }

    override fun trackMapMarkerClickedFromMap(
        location: EventLocation,
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?,
        mappableItem: MappableItem
    ) {
        // The location and mappableItem parameters are non-null here, unlike in the carousel and
        // save events, so these fields are always filled for this use case.
        analyticsUseCases[TrackMapMarkerClickedUseCase::class.java]?.trackEvent(
            EventParameters(
                location = location,
                filter = filter,
                mappableItemContainerInterface = mappableItemContainerInterface,
                zGeoRect = zGeoRect,
                mappableItem = mappableItem
            )
        )
    }

    /**
     * The three custom region drawing events at the end each call the parameterless trackEvent on
     * their own use case.
     */
    override fun trackCustomRegionStartEvent() {
        analyticsUseCases[TrackCustomRegionStartUseCase::class.java]?.trackEvent()
    }

    override fun trackCustomRegionApplyEvent() {
        analyticsUseCases[TrackCustomRegionApplyUseCase::class.java]?.trackEvent()
    }

    override fun trackCancelDrawing() {
        analyticsUseCases[TrackCancelDrawingUseCase::class.java]?.trackEvent()
    }
}
