/*
 * Implements HdpMapNavigationUseCase, and Anvil's ContributesBinding binds it as that interface's
 * implementation in AppScope. launchAmenityMap checks whether the item can be mapped. If it can,
 * the call to HdpMapActivity goes through ActivityProvider with the app coroutine scope, and the
 * optional starting tab, the climate flag and the climate risk type are passed on.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.mapcard.HdpMapType
import com.galvedex.android.hdp.mapcard.navigation.HdpMapNavigationUseCase
import com.galvedex.android.re.ui.hdp.HdpMapActivity
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.Logger
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * Use case for navigating to the HDP specialized Maps
 */
@ContributesBinding(AppScope::class)
class HdpMapNavigationUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val logger: Logger,
) : HdpMapNavigationUseCase {

    /**
     * Null launchMapTab or launchClimateRiskType values are forwarded unchanged.
     * HdpMapActivity.launch takes the risk type before the climate flag, the reverse of this
     * method's parameter order.
     */
    override fun launchAmenityMap(
        mappableItem: MappableItem,
        launchMapTab: HdpMapType?,
        isClimateEnabled: Boolean,
        launchClimateRiskType: ClimateRiskType?,
    ) {
        // An unmappable item goes to the error branch.
        if (mappableItem.isMappable) {
            // The activity comes from the callback, so the map opens on whichever activity
            // ActivityProvider supplies then.
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                HdpMapActivity.launch(
                    activity,
                    mappableItem,
                    launchMapTab,
                    launchClimateRiskType,
                    isClimateEnabled,
                )
            }
        } else {
            // The failure is only logged, and the caller gets no return value or exception to
            // react to.
            logger.error("Unable to launch amenity map; mappableItem.isMappable is false")
        }
    }
}
