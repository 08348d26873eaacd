/*
 * Implements the module's telemetry by forwarding each call to Telemetry, and is bound in
 * AppScope. Module loading is a timed transaction: trackLoadedModuleStart opens it and
 * trackLoadedModuleStop closes it under the same name, adding the data. Every other call logs one
 * named event with its data through log.
 */
package com.galvedex.android.listing.agent.shopping.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.analytics.ListingAgentShoppingDatadogAnalytics
import com.zg.android.monitoring.Telemetry
import javax.inject.Inject

/**
 * Sends the module's events to telemetry; loading the module is timed as a transaction.
 */
@ContributesBinding(AppScope::class)
class ListingAgentShoppingDatadogAnalyticsImpl @Inject constructor(
    private val telemetry: Telemetry,
) : ListingAgentShoppingDatadogAnalytics {

    /**
     * Starts the transaction with no data; the data comes only with the stop.
     */
    override fun trackLoadedModuleStart() {
        telemetry.startTransaction(Telemetry.TransactionStart(MODULE_LOADED))
    }

    /**
     * Shares the MODULE_LOADED name with trackLoadedModuleStart, so both calls name the same
     * transaction.
     */
    override fun trackLoadedModuleStop(data: Map<String, Any>) {
        telemetry.stopTransaction(Telemetry.TransactionStop(MODULE_LOADED, data))
    }

    /**
     * Each of these calls differs only in the event name it passes to log.
     */
    override fun trackModuleDisplay(data: Map<String, Any>) = log("ListingAgentShopping.Module.Display", data)

    override fun trackAgentCardTapped(data: Map<String, Any>) = log("ListingAgentShopping.AgentCard.Tap", data)

    override fun trackAgentDetailDisplay(data: Map<String, Any>) = log("ListingAgentShopping.AgentDetail.Display", data)

    override fun trackAgentDetailTapped(data: Map<String, Any>) = log("ListingAgentShopping.AgentDetail.ContactTap", data)

    override fun trackAgentDetailExited(data: Map<String, Any>) = log("ListingAgentShopping.AgentDetail.Exit", data)

    override fun trackContactDisplay(data: Map<String, Any>) = log("ListingAgentShopping.Contact.Display", data)

    override fun trackContactSubmitted(data: Map<String, Any>) = log("ListingAgentShopping.Contact.Submit", data)

    override fun trackContactExited(data: Map<String, Any>) = log("ListingAgentShopping.Contact.Exit", data)

    override fun trackConfirmationDisplay(data: Map<String, Any>) = log("ListingAgentShopping.Confirmation.Display", data)

    override fun trackSubmissionError(data: Map<String, Any>) = log("ListingAgentShopping.Contact.SubmitError", data)

    /**
     * The event name and the data map go to the Telemetry.Event unchanged.
     */
    private fun log(name: String, data: Map<String, Any>) {
        telemetry.logEvent(Telemetry.Event(name, data))
    }

    /**
     * Private so that only the start and stop calls use the transaction name.
     */
    private companion object {
        const val MODULE_LOADED = "ListingAgentShopping.Module.Loaded"
    }
}
