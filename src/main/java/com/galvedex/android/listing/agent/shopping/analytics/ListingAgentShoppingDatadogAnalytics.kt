/*
 * Declares the telemetry calls made as a user moves through the listing-agent shopping module,
 * from loading it through the agent details, the contact form, the confirmation and submission
 * errors. Every call except the load start takes a map of event data.
 */
package com.galvedex.android.listing.agent.shopping.analytics

/**
 * The module's telemetry events; each takes the event data built from the agent or property.
 */
interface ListingAgentShoppingDatadogAnalytics {
    /**
     * Takes no data; it pairs with trackLoadedModuleStop, which carries the data.
     */
    fun trackLoadedModuleStart()
    fun trackLoadedModuleStop(data: Map<String, Any>)
    fun trackModuleDisplay(data: Map<String, Any>)
    fun trackAgentCardTapped(data: Map<String, Any>)
    fun trackAgentDetailDisplay(data: Map<String, Any>)
    fun trackAgentDetailTapped(data: Map<String, Any>)
    fun trackAgentDetailExited(data: Map<String, Any>)
    fun trackContactDisplay(data: Map<String, Any>)
    fun trackContactSubmitted(data: Map<String, Any>)
    fun trackContactExited(data: Map<String, Any>)
    fun trackConfirmationDisplay(data: Map<String, Any>)
    fun trackSubmissionError(data: Map<String, Any>)
}
