package com.galvedex.android.listing.agent.shopping.analytics.model

/**
 * The parts of the module that analytics names.
 */
enum class ListingAgentShoppingSurface(val value: String) {
    LISTING_AGENT_SHOPPING_MODULE("listing_agent_shopping_module"),
    LISTING_AGENT_MODAL("listing_agent_modal"),
    LISTING_AGENT_CONTACT_FORM("listing_agent_contact_form"),
    LISTING_AGENT_CONFIRMATION("listing_agent_confirmation"),
}
