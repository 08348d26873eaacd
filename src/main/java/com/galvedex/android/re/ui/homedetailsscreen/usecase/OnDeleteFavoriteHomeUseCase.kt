/*
 * Removes a home from the favorites list as a suspending call. The two public overloads build the
 * analytics inputs, a property information block and the sticky custom parameters, from either
 * HomeDetailsData or an optional PropertyDomain. They then delegate to the private deleteFavorite.
 * That function suspends, sends an unsave analytics event chosen by the trigger location, and asks
 * the favorite manager to remove the home. The FavoriteDeleteCallback it passes along resumes the
 * coroutine with the Boolean outcome.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.analytics.CustomVariable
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
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.suspendCancellableCoroutine

/** Use case for deleting a home from favorites list */
@StabilityInferred(parameters = 0)
class OnDeleteFavoriteHomeUseCase @AssistedInject constructor(
    private val analyticsInterface: REUIAnalyticsInterface,
    private val stickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    @Assisted private val fragmentActivity: FragmentActivity
) {

    /**
     * This is read once, when the use case is built from the activity. It may be null, and only
     * the Hdp branch uses it, as a string.
     */
    private val hdpDeepLinkUri = fragmentActivity.getHdpDeepLinkUri()

    /** Delete home from favorites list and reports it to analytics. */
    suspend fun deleteFavorite(
        homeMapItem: HomeMapItem,
        homeDetailsData: HomeDetailsData,
        propertyTags: List<String>
    ): Boolean {
        // Overload for callers holding full HomeDetailsData. It always reports as Hdp, and its tag
        // list is non-null.
        return deleteFavorite(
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

    /** Delete home from favorites list and reports it to analytics. */
    suspend fun deleteFavorite(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain? = null,
        propertyTags: List<String>? = null,
        favoriteTriggerLocation: FavoriteTriggerLocation = FavoriteTriggerLocation.Hdp
    ): Boolean {
        // Overload for callers with optional domain data. A null propertyDomain or null tags are
        // passed through unchanged to the builders.
        return deleteFavorite(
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

    /**
     * Both public overloads pass the trigger location explicitly, so the default here only applies
     * to new callers. The unsave event is sent before removal is requested. It is therefore
     * recorded even when the removal later fails.
     */
    private suspend fun deleteFavorite(
        homeMapItem: HomeMapItem,
        propertyInfo: PropertyInformation?,
        customMap: Map<CustomVariable, String>,
        propertyTags: List<String>?,
        favoriteTriggerLocation: FavoriteTriggerLocation = FavoriteTriggerLocation.Hdp
    ): Boolean =
        suspendCancellableCoroutine { continuation ->
            when (favoriteTriggerLocation) {
                // Hdp unsave events carry the tag block and the deep link. They go through
                // trackUnsaveHomeHDPEvent.
                FavoriteTriggerLocation.Hdp -> {
                    val blockFromTags = PropertyTagInfo.getBlockFromList(propertyTags)
                    val clickStream = ClickstreamUtil.createNewLaneEventUnsaveHome(
                        propertyInfo,
                        blockFromTags,
                        hdpDeepLinkUri?.toString()
                    )
                    analyticsInterface.trackUnsaveHomeHDPEvent(
                        customMap,
                        clickStream
                    )
                }
                // Gallery unsave events send only the property information. The propertyTags and
                // the deep link are not used on this path.
                FavoriteTriggerLocation.HdpComposeScreenGallery -> {
                    // TODO: Fill remaining data
                    val clickStream =
                        ClickstreamUtil.createNewLaneEventUnsaveHomeFromPhotos(
                            propertyInfo
                        )
                    analyticsInterface.trackUnsaveHomePhotoGalleryEvent(customMap, clickStream)
                }
            }

            // The coroutine stays suspended after this call until the callback resumes it. The
            // home is identified only by its zpid, wrapped in HomeMapItemId.
            favoriteHomeManagerInterface.removeFavoriteHome(
                HomeMapItemId(homeMapItem.zpid),
                fragmentActivity,
                FavoriteDeleteCallback(continuation)
            )
        }
}
