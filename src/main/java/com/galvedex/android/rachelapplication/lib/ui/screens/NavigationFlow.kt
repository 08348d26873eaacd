/*
 * Defines the closed set of navigation destinations, each carrying the identifiers its screen
 * needs. The data classes compare by value, and Application writes out the same value equality,
 * hashing and text form by hand because its fields are lateinit properties behind a protected
 * constructor.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens

/**
 * Provide parameters for specific navigation flow
 *
 * Custom type can be added to indicate the flow design parameters are needed.
 */
sealed class NavigationFlow {
    /**
     * Navigation parameters for an application
     */
    class Application protected constructor() : NavigationFlow() {
        /**
         * Reading either lateinit field before it is assigned throws, and this also applies to
         * equals, hashCode and toString below.
         */
        lateinit var listingAlias: String
            private set

        lateinit var applicationId: String
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Application) {
                return false
            }
            if (listingAlias != other.listingAlias) {
                return false
            }
            if (applicationId != other.applicationId) {
                return false
            }
            return true
        }

        /**
         * Combines the same two fields that equals compares, so equal instances always hash alike.
         */
        override fun hashCode(): Int = listingAlias.hashCode() * 31 + applicationId.hashCode()

        override fun toString(): String =
            "Application(listingAlias=$listingAlias, applicationId=$applicationId)"
    }

    /**
     * Navigation parameters for the application overview screen
     */
    data class ApplicationOverview(val listingAlias: String, val applicationId: String) : NavigationFlow()

    /**
     * Navigation parameters for the application status screen
     */
    data class ApplicationStatus(val listingAlias: String, val applicationId: String) : NavigationFlow()

    /**
     * Navigation parameters for the get started screen
     */
    data class GetStarted(val listingAlias: String) : NavigationFlow()

    /**
     * Navigation to the view all applications screen
     */
    data object ViewAllApplications : NavigationFlow()

    /**
     * Navigation parameters for the invite to apply screen: the invite, the applicant details it
     * carries and the UTM details of the link that opened it. Each detail may be null.
     */
    data class InviteToApply(
        val listingAlias: String,
        val inviteId: String,
        val email: String? = null,
        val cellPhone: String? = null,
        val applicantFirstName: String? = null,
        val applicantLastName: String? = null,
        val utmCampaign: String? = null,
        val utmSource: String? = null,
        val utmMedium: String? = null,
        val referrerUri: String? = null,
    ) : NavigationFlow()
}
