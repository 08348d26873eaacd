/*
 * Adds a home to the favorites list as a suspending call that returns whether the save produced a
 * payload. The public overloads build the property information and the sticky custom parameters,
 * then delegate to the private favoriteHome. That function first records save-start analytics for
 * the trigger location. It then calls saveFavoriteHome with an anonymous callback. When the API
 * call ends, handleApiResponse records success analytics and resumes the coroutine. Analytics runs
 * in two phases: the start phase always runs before the request, and the success phase runs only
 * for an ADD command whose response holds a payload.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.hdp.favorites.FavoriteTriggerLocation
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiError
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiInput
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyCommand
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.IFavoritePropertyApiCallback
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import java.util.HashMap
import kotlinx.coroutines.CancellableContinuation
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.suspendCancellableCoroutine

/** Use case for adding a home item to favorites list */
@StabilityInferred(parameters = 0)
class OnFavoriteHomeUseCase @AssistedInject constructor(
    private val analyticsInterface: REUIAnalyticsInterface,
    private val stickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    @Assisted private val fragmentActivity: FragmentActivity
) {

    /**
     * This is read once per use case instance and may be null. Only the Hdp start analytics use
     * it.
     */
    private val hdpDeepLinkUri = fragmentActivity.getHdpDeepLinkUri()

    /** Add home item to favorites list and reports it to analytics. */
    suspend fun favoriteHome(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain? = null,
        propertyTags: List<String>? = null,
        favoriteTriggerLocation: FavoriteTriggerLocation = FavoriteTriggerLocation.Hdp
    ): Boolean {
        // A null propertyDomain passes through to both builders. The trigger location defaults to
        // Hdp.
        return favoriteHome(
            homeMapItem = homeMapItem,
            propertyInfo = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain),
            customMap = stickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem,
                propertyDomain
            ),
            propertyTags = propertyTags,
            favoriteTriggerLocation = favoriteTriggerLocation
        )
    }

    /** Add home item to favorites list and reports it to analytics. */
    suspend fun favoriteHome(
        homeMapItem: HomeMapItem,
        homeDetailsData: HomeDetailsData,
        propertyTags: List<String>
    ): Boolean {
        // Callers with full HomeDetailsData always report as Hdp.
        return favoriteHome(
            homeMapItem = homeMapItem,
            propertyInfo = PropertyInfo.getBlock(homeMapItem, homeDetailsData),
            customMap = stickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                homeMapItem,
                homeDetailsData
            ),
            propertyTags = propertyTags,
            favoriteTriggerLocation = FavoriteTriggerLocation.Hdp
        )
    }

    /**
     * The parameter order here, with tags before customMap, differs from the delete counterpart.
     * The callers use named arguments, so reordering must keep those names intact.
     */
    private suspend fun favoriteHome(
        homeMapItem: HomeMapItem,
        propertyInfo: PropertyInformation?,
        propertyTags: List<String>?,
        customMap: Map<CustomVariable, String>,
        favoriteTriggerLocation: FavoriteTriggerLocation = FavoriteTriggerLocation.Hdp
    ): Boolean {
        // Start analytics run before the save request. They therefore fire even when the save
        // later fails or returns nothing.
        return suspendCancellableCoroutine { cont ->
            trackAnalyticsSaveStart(
                favoriteTriggerLocation,
                propertyInfo,
                propertyTags
            )

            // The callback object captures the continuation and the analytics inputs. The result
            // reaches the caller only through onApiCallEnd.
            favoriteHomeManagerInterface.saveFavoriteHome(
                HomeMapItemId(homeMapItem.zpid),
                fragmentActivity,
                object : IFavoritePropertyApiCallback {
                    override fun onApiCallEnd(
                        input: FavoritePropertyApiInput?,
                        response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApiError>?
                    ) {
                        handleApiResponse(
                            input,
                            response,
                            favoriteTriggerLocation,
                            homeMapItem,
                            customMap,
                            cont
                        )
                    }

                    // The start notification neither resumes nor tracks anything.
                    override fun onApiCallStart(input: FavoritePropertyApiInput?) {
                        // no-op
                    }
                }
            )
        }
    }

    @Suppress("SpellCheckingInspection")
    private fun handleApiResponse(
        input: FavoritePropertyApiInput?,
        response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApiError>?,
        favoriteTriggerLocation: FavoriteTriggerLocation,
        homeMapItem: HomeMapItem,
        customMap: Map<CustomVariable, String>,
        cont: CancellableContinuation<Boolean>
    ) {
        // A null response gives false and skips the success analytics entirely.
        if (response == null) {
            cont.resumeIfActive(false)
            return
        }
        // Success tracking runs before the continuation is resumed.
        trackAnalyticsSaveSuccessful(
            input,
            response,
            favoriteTriggerLocation,
            homeMapItem,
            customMap
        )
        // True only when the response holds a payload, even when trackAnalyticsSaveSuccessful sent
        // nothing because the command was not ADD.
        cont.resumeIfActive(response.response != null)
    }

    /**
     * This sends an event only when both checks pass: the input's command is ADD and the response
     * holds a payload. For example, a REMOVE command with a payload sends nothing here, yet
     * handleApiResponse still resumes with true.
     */
    private fun trackAnalyticsSaveSuccessful(
        input: FavoritePropertyApiInput?,
        response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApiError>?,
        favoriteTriggerLocation: FavoriteTriggerLocation,
        homeMapItem: HomeMapItem,
        customMap: Map<CustomVariable, String>
    ) {
        if (input?.act == FavoritePropertyCommand.ADD && response?.response != null) {
            when (favoriteTriggerLocation) {
                FavoriteTriggerLocation.Hdp -> {
                    // toMutableMap hands the tracker a new map, so the caller's customMap is left
                    // unchanged.
                    analyticsInterface.trackHomeSavedHDPEvent(
                        customMap.toMutableMap(),
                        fragmentActivity,
                        homeMapItem.hdpKeystoneEventWithPropertyInfo
                    )
                }

                // The gallery path builds the property block and the tags from homeMapItem alone.
                // The propertyInfo and propertyTags passed to favoriteHome are not used here.
                FavoriteTriggerLocation.HdpComposeScreenGallery -> {
                    // TODO: Fill remaining data
                    val block = PropertyInfo.getBlock(homeMapItem)
                    val tagsBlock = PropertyTagInfo.getBlockFromMappableItem(homeMapItem)

                    val clickStream =
                        ClickstreamUtil.createNewLaneEventSaveHomeFromPhotos(
                            block,
                            tagsBlock
                        )
                    // The gallery success path goes through the generic trackEvent, not a
                    // dedicated saved-home method.
                    analyticsInterface.trackEvent(clickStream)
                }
            }
        }
    }

    /**
     * This chooses the start-phase analytics by trigger location, and each location takes exactly
     * one branch.
     */
    private fun trackAnalyticsSaveStart(
        favoriteTriggerLocation: FavoriteTriggerLocation,
        propertyInfo: PropertyInformation?,
        propertyTags: List<String>?
    ) {
        when (favoriteTriggerLocation) {
            FavoriteTriggerLocation.Hdp -> {
                setHdpAnalytics(
                    propertyInfo = propertyInfo,
                    propertyTags = propertyTags
                )
            }
            FavoriteTriggerLocation.HdpComposeScreenGallery -> {
                setHdpMediaFullScreenGalleryAnalytics()
            }
        }
    }

    /**
     * The Hdp start phase sends two events: a clickstream event carrying the deep link and the tag
     * block, then the separate save-home HDP event.
     */
    private fun setHdpAnalytics(
        propertyInfo: PropertyInformation?,
        propertyTags: List<String>?
    ) {

        @Suppress("SpellCheckingInspection")
        val blockFromTags = PropertyTagInfo.getBlockFromList(propertyTags)

        val clickStream = ClickstreamUtil.createNewLaneEventSaveHomeFromHdp(
            propertyInfo,
            hdpDeepLinkUri?.toString(),
            blockFromTags
        )

        analyticsInterface.trackEvent(clickStream)

        // track save home hdp event
        analyticsInterface.trackSaveHomeHdpEvent()
    }

    /**
     * The gallery start phase sends no event. Instead it stores two fixed values in the analytics
     * data layer, one under a location key and one under a source key.
     */
    private fun setHdpMediaFullScreenGalleryAnalytics() {
        val triggerLocationName = "home_details|photo|auth_form"
        @Suppress("SpellCheckingInspection")
        val conversionCategoryLabel =
            "VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY"
        // This stores the trigger location value under its data layer key.
        analyticsInterface.setDataLayerItem(
            conversionCategoryLabel,
            triggerLocationName
        )

        val triggerSourceName = "button_to_save_home"
        val conversionTriggerSourceLabel =
            "VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY"
        // This stores the trigger source value under its own key, after the location value has
        // been written.
        analyticsInterface.setDataLayerItem(
            conversionTriggerSourceLabel,
            triggerSourceName
        )
    }
}
