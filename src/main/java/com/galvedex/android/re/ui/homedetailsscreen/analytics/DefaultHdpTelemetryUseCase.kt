/*
 * Sends telemetry events for the home details screen, adding the current home's zpid, read from
 * the mappable item repository on every call, to the caller's attributes.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class DefaultHdpTelemetryUseCase @Inject constructor(
    private val telemetry: Telemetry,
    private val mappableItemRepository: MappableItemRepository
) : IDefaultHdpTelemetryUseCase {

    /**
     * Logs an event to the Telemetry
     * Adds zpid to the attributes by default
     */
    override fun logEvent(event: String, vararg extraAttributes: Pair<String, Any?>) {
        val attributes = getMonitoringAttributes(*extraAttributes)
        telemetry.logEvent(Telemetry.Event(event, attributes.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()))
    }

    private fun getHomeMapItem(): HomeMapItem? {
        return mappableItemRepository.homeMapItem
    }

    private fun getMonitoringAttributes(
        vararg attributes: Pair<String, Any?>
    ): Map<String, Any?> = mapOf(
        *mutableListOf<Pair<String, Any?>>(
            "zpid" to getHomeMapItem()?.zpid
        ).apply { addAll(attributes) }.toTypedArray()
    )

    private companion object
}
