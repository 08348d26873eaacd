/*
 * Launches the HDP map screen for a home in whatever activity is in the foreground. The launch
 * runs through ActivityProvider with the injected app coroutine scope, and an item that is null or
 * not mappable only produces an error log.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.mapcard.HdpMapType
import com.galvedex.android.re.ui.hdp.HdpMapActivity
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Use case responsible for launching the HDP map from the HDP.
 */
class HdpMapNavigationUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
) {
    /**
     * Launch Map using the [mappableItem] and optional [launchMapTab] and [launchClimateRiskType].
     * [launchMapTab] sets which tab of the map we should launch directly into. (Default: null)
     * [launchClimateRiskType] sets which climate risk should be automatically set on launch.
     */
    fun launchAmenityMap(
        mappableItem: MappableItem?,
        launchMapTab: HdpMapType? = null,
        isClimateEnabled: Boolean = false,
        launchClimateRiskType: ClimateRiskType? = null,
    ) {
        // A null item and an item whose isMappable is false both fall through to the same error
        // log.
        if (mappableItem != null && mappableItem.isMappable) {
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                HdpMapActivity.launch(
                    activity = activity,
                    mappableItem = mappableItem,
                    launchTab = launchMapTab,
                    launchClimateRiskType = launchClimateRiskType,
                    isClimateEnabled = isClimateEnabled,
                )
            }
            // Returns early so the error log is reached only when the check fails.
            return
        }
        ZLog.error("Unable to launch amenity map; mappableItem.isMappable is false")
    }
}
