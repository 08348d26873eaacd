/*
 * Closed set of user actions raised by the account screen. Every case is a stateless singleton
 * object. A when over this type can be exhaustive, and adding a case forces every such when to
 * handle it.
 */
package com.galvedex.android.account.screen.ui.events

sealed interface AccountScreenUserEvent{
    object OpenSignIn : AccountScreenUserEvent
    object OpenProfile : AccountScreenUserEvent
    object OpenRenterProfile : AccountScreenUserEvent
    object OpenNotification : AccountScreenUserEvent
    object OpenYourRental : AccountScreenUserEvent
    object OpenHiddenHomes : AccountScreenUserEvent
    object OpenPrivacyPortal : AccountScreenUserEvent
    object OpenUserSettings : AccountScreenUserEvent
    object OpenTermsOfUse : AccountScreenUserEvent
    object OpenHelpAndFeedback : AccountScreenUserEvent
    object OpenAdChoices : AccountScreenUserEvent
    object FinishActivity : AccountScreenUserEvent
}
