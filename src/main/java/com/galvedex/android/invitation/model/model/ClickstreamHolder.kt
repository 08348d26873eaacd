package com.galvedex.android.invitation.model.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/**
 * Represents holder class for clicks stream events associated with Invitation acceptance feature
 */
interface ClickstreamHolder {
    /**
     * Represents a view impression event recorded when a screen or modal is displayed to the user.
     *
     * Null if no view impression event is associated
     */
    val viewImpression: ZgIlluminateAnalyticsModel?

    /**
     * Represents a button interaction recorded when the user taps the "Accept Invite" CTA
     *
     * Null if no accept invite interaction button click event is associated
     */
    val acceptInviteInteraction: ZgIlluminateAnalyticsModel? get() = null

    /**
     * Represents a button interaction recorded when the user taps the "Decline Invite" CTA
     *
     * Null if no decline invite interaction button click event is associated
     */
    val declineInviteInteraction: ZgIlluminateAnalyticsModel? get() = null

    /**
     * Represents a button interaction recorded when the user confirms declining the invite within the decline modal.
     *
     * Null if no confirm decline invite interaction button click event is associated
     */
    val confirmDeclineInviteInteraction: ZgIlluminateAnalyticsModel? get() = null

    /**
     * Represents a button interaction recorded when the user taps "Cancel" in the decline invite modal to dismiss the modal.
     *
     * Null if no cancel decline invite interaction button click event is associated
     */
    val cancelDeclineInviteInteraction: ZgIlluminateAnalyticsModel? get() = null

    /**
     * Represents a button interaction recorded when the user taps "Continue"
     *
     * Null if no Continue button interaction button click event is associated
     */
    val continueButtonInteraction: ZgIlluminateAnalyticsModel? get() = null

    /**
     * Represents a button interaction recorded when the user taps the back CTA button
     *
     * Null if no back button interaction button click event is associated
     */
    val backButtonInteraction: ZgIlluminateAnalyticsModel? get() = null

}
