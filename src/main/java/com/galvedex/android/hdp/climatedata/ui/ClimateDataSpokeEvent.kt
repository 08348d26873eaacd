package com.galvedex.android.hdp.climatedata.ui

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * What the user does on the climate data hub and spoke.
 */
sealed interface ClimateDataSpokeEvent : HdpUserEvent {
    /**
     * The user tapped a climate data source or a link in a climate tooltip.
     */
    data class OnClimateDataSourceClicked(val url: String) : ClimateDataSpokeEvent
}
