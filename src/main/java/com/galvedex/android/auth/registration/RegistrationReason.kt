package com.galvedex.android.auth.registration

/**
 * The sign-in reasons of the app. Each carries the reason string sent to the server and a label
 * for analytics.
 */
enum class RegistrationReason(
    override var serverReason: String,
    override val analyticsLabel: String,
) : IRegistrationReason {
    UNKNOWN("UNKNOWN", "Unknown"),
    CAMO_HDP("CAMO_HDP", "Camo HDP"),
    CAMO_MAP_BUBBLE("CAMO_MAP_BUBBLE", "Camo Map Bubble"),
    CAMO_MAP_LIST("CAMO_MAP_LIST", "Camo Map List"),
    FORECLOSURE_HDP("FORECLOSURE_HDP", "HDP:ForeclosureModule"),
    SAVE_HOME("SAVE_HOME", "Save home"),
    SAVE_SEARCH("SAVE_SEARCH", "Save search"),
    SETTINGS("SETTINGS", "Settings"),
    TOP_NAV("TOP_NAV", "Top nav click"),
    X_OUT("X_OUT", "Hide"),
    ZEST_FORECAST_HDP("ZEST_FORECAST_HDP", "Zestimate Forecast - hdp module upsell - Mobile"),
    POSTING("POSTING", "Posting"),
    CONTACT("CONTACT", "HDP:Contact"),
    COMING_SOON_MAP_BUBBLE("COMING_SOON_MAP_BUBBLE", "Coming Soon Map Bubble - Mobile"),
    COMING_SOON_LIST("COMING_SOON_LIST", "Coming Soon List - Mobile"),
    CLAIM_HOME("CLAIM_HOME", "Claim"),
    VIDEO_CAPTURE("VIDEO_CAPTURE", "VIDEO_CAPTURE"),
    RENTER_PROFILE("RENTER_PROFILE", "Renter Profile"),
    YOUR_HOME("YOUR_HOME", "Your home"),
    ONBOARDING("ONBOARDING", "Onboarding"),
    EMAIL_AUTO_SIGNIN("UNKNOWN", "UNKNOWN"),
    APPLY_NOW("APPLY_NOW", "renter-hub-apply-now"),
    VIEW_ALL_APPLICATIONS("VIEW_ALL_APPLICATIONS", "renter-hub-view-all-applications"),
    CONTACTED_RENTALS("CONTACTED_RENTALS", "Contacted rentals"),
    RENTAL_MESSAGES("RENTAL_MESSAGES", "Rental messages"),
    MESSAGING("MESSAGING", "Messaging"),
    YOUR_RENTAL("YOUR_RENTAL", "Your rental"),
    NOTIFICATION_PAGE("NOTIFICATION_PAGE", "Notification Page"),
    HOME_TRACKER("HOME_TRACKER", "Home tracker"),
    HOME_LOANS("HOME_LOANS", "Home loans"),
    MISO_QUESTIONNAIRE("MISO_QUESTIONNAIRE", "Seller questionnaire"),
    TOUR_BY_YOURSELF("TOUR_BY_YOURSELF", "Tour by yourself"),
    TOUR_IT_NOW("TOUR_IT_NOW", "Tour It Now"),
    ZMA("ZMA", "zma/hdp"),
    ZILLOW_ACCOUNT("ACCOUNT", "Account"),

    /**
     * These three share the analytics label "Account Settings" and differ only in their server
     * reason.
     */
    TOP_NAV_ACCOUNT_SETTINGS("TOP_NAV", "Account Settings"),
    CHANGE_EMAIL_ACCOUNT_SETTINGS("CHANGE_EMAIL", "Account Settings"),
    CHANGE_PASSWORD_ACCOUNT_SETTINGS("CHANGE_PASSWORD", "Account Settings"),
    AUTH_LOGOUT("AuthLogout", "AuthLogout"),
    ;

    companion object {
        /**
         * The reason whose constant name is [value]. Anything else gives UNKNOWN, which then
         * carries a non-empty [value] as its server reason.
         */
        @JvmStatic
        fun getRegistrationReasonFromString(value: String?): RegistrationReason {
            val reason = entries.firstOrNull { it.name == value } ?: UNKNOWN
            if (reason == UNKNOWN && !value.isNullOrEmpty()) {
                reason.serverReason = value
            }
            return reason
        }
    }
}
