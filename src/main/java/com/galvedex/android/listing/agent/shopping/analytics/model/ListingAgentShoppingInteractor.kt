package com.galvedex.android.listing.agent.shopping.analytics.model

/**
 * The buttons and cards of the module that analytics names.
 */
enum class ListingAgentShoppingInteractor(val value: String) {
    LISTING_AGENT_CARD("listing_agent_card"),
    BUTTON_TO_CONTACT_AGENT("button_to_contact_agent"),
    BUTTON_TO_COMPLETE_CONTACT_FORM("button_to_complete_contact_form"),
    BUTTON_EXIT("button_exit"),
}
