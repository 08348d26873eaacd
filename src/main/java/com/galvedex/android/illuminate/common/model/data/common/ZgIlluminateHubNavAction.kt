package com.galvedex.android.illuminate.common.model.data.common

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsHolder
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/**
 * Allows views to propagate the different intended navigation actions (without knowledge of navigation implementation).
 * Can be singular actions (e.g. screens which navigate to another screen on button press), or multiple actions e.g.
 * screens which have buttons that direct to differing screens
 *
 * Ideally views propagating actions should be lean (consisting of just url strings) so that the implementation of this interface
 * handles all the business logic pertaining to those navigation actions e.g. analytics needed and other config
 */
sealed interface ZgIlluminateHubNavAction: ZgIlluminateAnalyticsHolder {
    /**
     * Sealed, so a `when` over these actions can be exhaustive, and a new subtype makes existing
     * exhaustive `when`s stop compiling until it is handled. The tag is nullable here, but
     * L1NavAction and the ZHL actions narrow it to a non-null String, so only code that matches
     * those types can skip the null check.
     */
    val analyticsTag: String?
    val showAbad: Boolean

    /**
     * dismiss action for closing a bottom sheet dialog
     */
    data class DismissBottomSheet(
        override val showAbad: Boolean = false,
        override val analyticsTag: String? = null,
        override val analytics: ZgIlluminateAnalyticsModel? = null,
    ): ZgIlluminateHubNavAction

    /**
     * close action for closing a bottom sheet dialog
     */
    data class CloseBottomSheet(
        override val showAbad: Boolean = false,
        override val analyticsTag: String? = null,
        override val analytics: ZgIlluminateAnalyticsModel? = null
    ): ZgIlluminateHubNavAction

    /**
     * Nav action which handles what it means to "Contact" e.g. Could be FindHomesControl, etc...
     */
    data class Contact(
        override val showAbad: Boolean,
        override val analyticsTag: String?,
        val value: String,
        override val analytics: ZgIlluminateAnalyticsModel?
    ): ZgIlluminateHubNavAction

    /**
     * Nav action which handles what it means to "SignIn" e.g. WPA, etc...
     */
    data class SignIn(
        override val showAbad: Boolean,
        override val analyticsTag: String?,
        override val analytics: ZgIlluminateAnalyticsModel?
    ): ZgIlluminateHubNavAction

    /**
     * Nav action which handles what it means to "SaveHome" e.g. WPA, etc...
     */
    data class SavedHomes(
        override val showAbad: Boolean,
        override val analyticsTag: String?,
        val url: String,
        override val analytics: ZgIlluminateAnalyticsModel?
    ): ZgIlluminateHubNavAction

    /**
     * Nav action which handles what it means to "SearchHomes" e.g. Could be FindHomesControl, embedded browser, screen, etc...
     */
    data class SearchHomes(
        override val showAbad: Boolean = false,
        override val analyticsTag: String?,
        override val analytics: ZgIlluminateAnalyticsModel?,
        val url: String,
    ): ZgIlluminateHubNavAction

    /**
     * Could be screen, tabs, etc...
     */
    data class TourManagementPage(
        override val showAbad: Boolean,
        override val analyticsTag: String?,
        val appointmentHash: String,
        val deepLinkUrl: String,
        override val analytics: ZgIlluminateAnalyticsModel?
    ): ZgIlluminateHubNavAction

    /**
     * Could be screen, tabs, etc...
     */
    data class TourManagementCancelTourForm(
        override val showAbad: Boolean = false,
        override val analyticsTag: String? = null,
        val appointmentHash: String,
        override val analytics: ZgIlluminateAnalyticsModel? = null,
    ): ZgIlluminateHubNavAction

    /**
     * Used for Cancel Tour
     */
    data class TourManagementCancelTour(
        override val showAbad: Boolean,
        override val analyticsTag: String?,
        val appointmentHash: String,
        override val analytics: ZgIlluminateAnalyticsModel?
    ): ZgIlluminateHubNavAction


    /**
     * Used for Reschedule Tour
     */
    data class TourManagementRescheduleTour(
        override val showAbad: Boolean,
        override val analyticsTag: String?,
        val appointmentHash: String,
        override val analytics: ZgIlluminateAnalyticsModel?,
    ): ZgIlluminateHubNavAction

    /**
     * Used for L1 navigation actions.
     */
    data class L1NavAction(
        override val analyticsTag: String,
        override val analytics: ZgIlluminateAnalyticsModel? = null,
        override val showAbad: Boolean,
        val loanId: String
    ): ZgIlluminateHubNavAction

    /**
     * Grouped navigation actions which require multiple handling, e.g. embedded browser vs. url handling
     */
    data class Url(
        override val showAbad: Boolean,
        override val analyticsTag: String?,
        val useInAppBrowser: Boolean,
        val ctaUrl: String,
        override val analytics: ZgIlluminateAnalyticsModel?,
        val urlExperience: ZgIlluminateHubUrlNavExperience = ZgIlluminateHubUrlNavExperience.HubUrlNavInAppBrowserExperience(ctaUrl, useInAppBrowser),
        val webviewTitle: Int? = null,
    ): ZgIlluminateHubNavAction

    /**
     * Grouped navigation actions which direct to A2A for bcp, e.g. tours, contact us/forms,
     */
    data class BethCoPilot(
        val url: String
    ):ZgIlluminateHubNavAction {
        /**
         * These three values are fixed in the body, not in the constructor, so callers cannot
         * change them. They are also left out of equals, hashCode, toString and copy, so two
         * BethCoPilot actions with the same url are equal.
         */
        override val showAbad: Boolean = true
        /**
         * Fixed to null, so any tag-based handling through the interface gets nothing from this
         * action.
         */
        override val analyticsTag: String? = null
        override val analytics: ZgIlluminateAnalyticsModel? = null
    }

    /**
     * Shows a modal with the given content
     */
    data class Modal (
        override val showAbad: Boolean,
        override val analyticsTag: String?,
        val content: ZgIlluminateHubModalContent,
        override val analytics: ZgIlluminateAnalyticsModel?
    ): ZgIlluminateHubNavAction

    /**
     * ZHL Actions
     */
    data class ZHLUrlNavAction(
        override val analyticsTag: String,
        override val analytics: ZgIlluminateAnalyticsModel? = null,
        override val showAbad: Boolean = false,
        val urlNavExperience: ZgIlluminateHubUrlNavExperience,
    ): ZgIlluminateHubNavAction

    /**
     * This action carries no payload beyond its analytics fields, and it has the same shape as
     * ZHLBuyingPowerDetailNavAction. The two differ only by type, so handlers must match on the
     * class rather than on field values.
     */
    data class ZHLBuyingPowerInputCollectionNavAction(
        override val analyticsTag: String,
        override val analytics: ZgIlluminateAnalyticsModel? = null,
        override val showAbad: Boolean = false,
    ): ZgIlluminateHubNavAction

    /**
     * Shaped like ZHLBuyingPowerInputCollectionNavAction, but a data class's equals also checks
     * the class, so instances of the two are never equal even with identical fields.
     */
    data class ZHLBuyingPowerDetailNavAction(
        override val analyticsTag: String,
        override val analytics: ZgIlluminateAnalyticsModel? = null,
        override val showAbad: Boolean = false,
    ): ZgIlluminateHubNavAction
}
