/*
 * Turns the contact buttons that CtaProviderApi returns for a listing into typed CtaButton values.
 * getCtas first derives the allowed action types from the login state and calls the API. It then
 * maps each raw button by its type, taking a URL or phone number from whichever action is present
 * and building bottom sheet data only when both title and text exist. Buttons that lack the value
 * their kind needs, or that have an unhandled type, are dropped, so the result can be shorter than
 * the API list.
 */
package com.galvedex.android.ctaprovider

import com.galvedex.android.ctaprovider.bottomsheet.CtaBottomSheetData
import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import javax.inject.Inject

class CtaProviderRepository @Inject constructor(
    private val ctaProviderApi: CtaProviderApi
) {
    /**
     * The shared buttonVariant from the response goes to the call, message and tour buttons, while
     * OTHER buttons compute their own variant and tour-details buttons get none.
     */
    suspend fun getCtas(
        zpid: String,
        ctaProviderContext: CtaProviderApi.CtaProviderContext,
        onError: (Any) -> Unit = {},
        isUserLoggedIn: Boolean = false
    ): List<CtaButton> {
        // The API returns the button variant together with the raw contact buttons
        val (buttonVariant, contactButtons) = ctaProviderApi.getCtas(zpid, ctaProviderContext, determineSupportedActionTypes(isUserLoggedIn), onError, !isUserLoggedIn)

        // Any branch that yields null, including the local returns below, removes that button from
        // the result instead of failing the whole list.
        return contactButtons.mapNotNull { button ->
            val contactFormUrl: String? = button.action.onLaunchContactFormAction?.cfURL
            val tourFormUrl: String? = button.action.onLaunchTourFormAction?.tfURL
            val externalUrl: String? = button.action.onLaunchExternalUrlAction?.externalUrl

            // A bottom sheet with only a title or only text becomes null rather than a partial
            // CtaBottomSheetData.
            val bottomSheetData = button.appearance.bottomSheet?.let { bottomSheet ->
                val title = bottomSheet.title
                val text = bottomSheet.text
                if (title != null && text != null) {
                    CtaBottomSheetData(
                        title = title,
                        text = text
                    )
                } else {
                    null
                }
            }

            when (button.type) {
                ContactButtonType.CALL -> {
                    // A call button is unusable without a number, so a missing dial action drops
                    // it.
                    val phoneNumber: String =
                        button.action.onDialPhoneNumberAction?.phoneNumber ?: return@mapNotNull null
                    CtaButton.CallContactButton(
                        title = button.appearance.title,
                        shortTitle = button.appearance.shortTitle,
                        bottomSheetData = bottomSheetData,
                        phoneNumber = phoneNumber,
                        variant = buttonVariant
                    )
                }

                ContactButtonType.MESSAGE -> {
                    // The contact form URL wins and the tour form URL is the fallback, so a
                    // message button that carries only a tour form action still opens that form.
                    val contactUrl: String =
                        (contactFormUrl ?: tourFormUrl) ?: return@mapNotNull null
                    CtaButton.MessageContactButton(
                        title = button.appearance.title,
                        shortTitle = button.appearance.shortTitle,
                        bottomSheetData = bottomSheetData,
                        contactUrl = contactUrl,
                        zpid = zpid,
                        variant = buttonVariant
                    )
                }

                ContactButtonType.TOUR -> {
                    // This is the reverse of the message order: the tour form URL is preferred and
                    // the contact form URL is the fallback.
                    val contactUrl: String =
                        (tourFormUrl ?: contactFormUrl) ?: return@mapNotNull null
                    CtaButton.TourContactButton(
                        title = button.appearance.title,
                        shortTitle = button.appearance.shortTitle,
                        tourTiming = button.appearance.nextAvailableTourTime,
                        bottomSheetData = bottomSheetData,
                        contactUrl = contactUrl,
                        zpid = zpid,
                        variant = buttonVariant
                    )
                }

                // This branch never drops the button, so both the URL and the appointment hash may
                // reach TourDetailsButton as null.
                ContactButtonType.VIEW_TOUR_DETAILS -> {
                    val contactUrl = button.action.onViewTourDetailsAction?.tdUrl
                    val appointmentHash = button.action.onViewTourDetailsAction?.appointmentHash
                    CtaButton.TourDetailsButton(
                        title = button.appearance.title,
                        shortTitle = button.appearance.shortTitle,
                        tourTiming = button.appearance.formattedTourStatus,
                        bottomSheetData = bottomSheetData,
                        contactUrl = contactUrl,
                        appointmentHash = appointmentHash
                    )
                }

                ContactButtonType.OTHER -> {
                    // An unmapped contact form variant falls back to AUCTION_FORM_VARIANT when an
                    // external URL exists. For example, a button with no contact form action but
                    // an externalUrl gets that variant and uses the external URL as its link.
                    val variant =
                        OtherButtonVariant.map(button.action.onLaunchContactFormAction?.variant)
                            ?: if (externalUrl != null) OtherButtonVariant.AUCTION_FORM_VARIANT else null
                    // The links are tried in a fixed order: contact form, then tour form, then
                    // external URL. The button is dropped only when all three are absent.
                    val contactUrl: String =
                        contactFormUrl ?: tourFormUrl ?: externalUrl ?: return@mapNotNull null
                    CtaButton.OtherContactButton(
                        title = button.appearance.title,
                        shortTitle = button.appearance.shortTitle,
                        bottomSheetData = bottomSheetData,
                        contactUrl = contactUrl,
                        variant = variant
                    )
                }

                else -> null
            }
        }
    }

    private fun determineSupportedActionTypes(shouldIncludeTourDetails: Boolean): List<ContactButtonActionType> {
        val supportedActions = mutableListOf(
            ContactButtonActionType.LaunchContactForm,
            ContactButtonActionType.LaunchTourForm,
            ContactButtonActionType.LaunchExternalUrl,
            ContactButtonActionType.DialPhoneNumber,
        )

        // getCtas passes isUserLoggedIn here, so a logged-out request asks for four action types
        // and a logged-in one for five.
        if (shouldIncludeTourDetails) {
            supportedActions.add(ContactButtonActionType.ViewTourDetails)
        }

        return supportedActions
    }
}
