/*
 * Defines the closed set of navigation requests the rental contact form can emit. Each case is
 * either a data-free object or a data class carrying the values its destination needs. Because the
 * interface is sealed, a `when` over it can be checked for exhaustiveness.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event

import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Extends RentalContactFormViewEvent, so these cases can go wherever that broader event type is
 * accepted.
 */
sealed interface RentalContactFormNavigationEvent : RentalContactFormViewEvent {

    data object Empty : RentalContactFormNavigationEvent

    data object NavigateToSrp : RentalContactFormNavigationEvent

    data object NavigateToInbox : RentalContactFormNavigationEvent

    data class NavigateToLogin(
        val email: String,
        val zpid: Int,
        val pageType: String,
        val showRenterProfile: Boolean,
        val closeRenterProfileOnSubmit: Boolean,
        val rentalsQueueId: Int?
    ) : RentalContactFormNavigationEvent


    /**
     * Carries the same fields as NavigateToLogin, plus a required token and an optional rToken.
     */
    data class NavigateToFreepassLogin(
        val email: String,
        val token: String,
        val zpid: Int,
        val rToken: String?,
        val pageType: String,
        val showRenterProfile: Boolean,
        val closeRenterProfileOnSubmit: Boolean,
        val rentalsQueueId: Int?
    ) : RentalContactFormNavigationEvent

    data class NavigateToDialer(val phoneNumber: String) : RentalContactFormNavigationEvent

    data class NavigateToHdp(val id: MappableItemID) : RentalContactFormNavigationEvent

    data class NavigateToWebView(val url: String): RentalContactFormNavigationEvent

    data class NavigateToCustomTab(val url: String): RentalContactFormNavigationEvent
}
