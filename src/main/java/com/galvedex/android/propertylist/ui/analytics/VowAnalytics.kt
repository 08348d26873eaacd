/*
 * Reports the VOW rollup card and VOW success modal interactions to Telemetry as named events,
 * some carrying a small map of details. Anvil binds this class wherever VowAnalyticsInterface is
 * requested in AppScope, but only the two rollup card methods are on that interface. The modal
 * methods are reachable only through a VowAnalytics reference.
 */
package com.galvedex.android.propertylist.ui.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.mappable.MappableItem
import com.zg.android.monitoring.Telemetry
import javax.inject.Inject

/**
 * Sends what the user does with the VOW rollup card and the VOW success modal to [Telemetry].
 */
@ContributesBinding(AppScope::class)
class VowAnalytics @Inject constructor(
    private val telemetry: Telemetry,
) : VowAnalyticsInterface {

    /**
     * Takes no parameters, so the event carries only its name.
     */
    override fun trackVowRollupCardImpression() {
        telemetry.logEvent(Telemetry.Event("vow.rollupCard.impression"))
    }

    override fun trackVowRollupCardCtaClicked() {
        telemetry.logEvent(Telemetry.Event("vow.rollupCard.ctaClick"))
    }

    /**
     * The modal came up showing the homes [zpids].
     */
    fun trackViewVowSuccessModal(zpids: List<String>, isCommingled: Boolean?) {
        // The zpids are joined with commas, so ["1","2"] is sent as "1,2"; isCommingled is passed
        // on as it is, null included.
        telemetry.logEvent(
            Telemetry.Event(
                "vow.successModal.view",
                mapOf("zpids" to zpids.joinToString(","), "isCommingled" to isCommingled)
            )
        )
    }

    /**
     * Not on VowAnalyticsInterface, so callers holding only the interface cannot send it.
     */
    fun trackDismissVowSuccessModal() {
        telemetry.logEvent(Telemetry.Event("vow.successModal.dismiss"))
    }

    fun trackVowPropertyCardImpression(mappableItem: MappableItem) {
        // The card's id is sent as its toString() text, whatever type id has.
        telemetry.logEvent(Telemetry.Event("vow.successModal.propertyCard.impression", mapOf("id" to mappableItem.id.toString())))
    }

    fun trackClickVowPropertyCard(mappableItem: MappableItem) {
        // Uses the same payload as the impression event, so the two events differ only by name.
        telemetry.logEvent(Telemetry.Event("vow.successModal.propertyCard.click", mapOf("id" to mappableItem.id.toString())))
    }
}
