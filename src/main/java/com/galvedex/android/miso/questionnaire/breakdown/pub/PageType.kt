/*
 * Lists every questionnaire page kind with a hand-written snake_case triggerName. The trigger name
 * is not derived from the constant, so renaming a constant changes [name] but leaves triggerName
 * as written, and the two must be kept in step by hand.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

/**
 * The kind of a questionnaire page. [name] is reported as the page view name, [triggerName] and
 * [eventTypeVersionId] go with the page's analytics events.
 */
enum class PageType(val triggerName: String, val eventTypeVersionId: String = "1") {
    /**
     * Every entry, Unknown included, takes the default eventTypeVersionId of "1". An entry that
     * needs another version must pass it as the second argument.
     */
    Unknown("unknown"),
    Default("default"),
    AddressConfirmation("address_confirmation"),
    AddressConfirmationTermination("address_confirmation_termination"),
    Showcase("showcase"),
    ShowcaseStickyFooter("showcase_sticky_footer"),
    HomeFactsBedsBaths("home_facts_beds_baths"),
    HomeFactsBasement("home_facts_basement"),
    HomeFactsExterior("home_facts_exterior"),
    FeaturesCountertops("features_countertops"),
    FeaturesEntryCommunities("features_entry_communities"),
    FeaturesFlags("features_flags"),
    HomeQualityKitchen("home_quality_kitchen"),
    HomeQualityBathroom("home_quality_bathroom"),
    HomeQualityLivingRoom("home_quality_living_room"),
    HomeQualityExterior("home_quality_exterior"),
    MovingTimeline("moving_timeline"),
    MovingPartners("moving_partners"),
    MovingPartnersTermination("moving_partners_termination"),
    ContactName("contact_name"),
    ContactEmail("contact_email"),
    ContactPhone("contact_phone"),
    CreatingSellingOptions("creating_selling_options"),
    Login("login"),
    Abad("abad"),
}
