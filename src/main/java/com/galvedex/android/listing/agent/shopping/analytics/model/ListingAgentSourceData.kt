package com.galvedex.android.listing.agent.shopping.analytics.model

/**
 * Where a clickstream event comes from: the module part or button it is about ([content]), the
 * surface that shows the module ([triggerLocation]) and, for an interaction, the part that holds
 * the button ([parentContent]).
 */
data class ListingAgentSourceData(
    val content: String,
    val triggerLocation: String,
    val parentContent: String? = null,
) {
    val triggerSource: String
        get() = content

    val triggerObject: String?
        get() = parentContent
}
