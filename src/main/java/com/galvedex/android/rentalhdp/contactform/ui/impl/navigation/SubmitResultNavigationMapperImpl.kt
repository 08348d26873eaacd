/*
 * Chooses where the rental contact form navigates after a submit, from the user's login state, the
 * account info returned by the submit and the waitlist flag. The single mapping method tests three
 * cases in order. A logged-in user goes to a renter profile web page, unless waitlisted, in which
 * case no navigation happens. A user with a non-blank freepass token goes to a freepass login.
 * Anyone else goes to the regular login. Both login events carry the request parameters along.
 */
package com.galvedex.android.rentalhdp.contactform.ui.impl.navigation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.data.model.SubmitAccountInfo
import com.galvedex.android.rentalhdp.contactform.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.ui.impl.util.renterProfileUrl
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Implementation of SubmitResultNavigationMapper that maps account info and request parameters to navigation events.
 */
@ContributesBinding(AppScope::class)
public class SubmitResultNavigationMapperImpl @Inject constructor(
    private val webHost: WebHost,
    private val loginManager: LoginManagerInterface,
    private val installationIdProvider: InstallationIdProvider,
) : SubmitResultNavigationMapper {
    /**
     * The order of the when branches decides the result: a logged-in user never reaches the token
     * checks, even when the account info holds a freepass token.
     */
    override fun mapToNavigationEvent(
        accountInfo: SubmitAccountInfo,
        zpid: Int,
        pageType: String,
        isWaitlisted: Boolean,
        rentalsQueueId: Int?,
        closeRenterProfileOnSubmit: Boolean,
    ): RentalContactFormNavigationEvent {
        // Copying the token into a local val lets the isNullOrBlank check below smart-cast it to a
        // non-null String for NavigateToFreepassLogin.
        val freepassToken = accountInfo.freepassToken
        val rToken = accountInfo.rToken
        return when {
            loginManager.isUserLoggedIn -> {
                if (isWaitlisted) {
                    // A waitlisted, logged-in user gets Empty, so no navigation event is sent.
                    RentalContactFormNavigationEvent.Empty
                } else {
                    RentalContactFormNavigationEvent.NavigateToWebView(
                        url = renterProfileUrl(
                            webHost.getUri(),
                            zpid,
                            pageType,
                            rentalsQueueId,
                            closeRenterProfileOnSubmit,
                            installationIdProvider.getInstallationId(),
                        ),
                    )
                }
            }
            // A null, empty or whitespace-only token falls through to the regular login branch.
            !freepassToken.isNullOrBlank() -> {
                // showWaitlistSuccessModal is the inverse of isWaitlisted: false when the request
                // was waitlisted. rToken is forwarded as is and may be null.
                RentalContactFormNavigationEvent.NavigateToFreepassLogin(
                    email = accountInfo.email,
                    freepassToken = freepassToken,
                    zpid = zpid,
                    rToken = rToken,
                    pageType = pageType,
                    showWaitlistSuccessModal = !isWaitlisted,
                    closeRenterProfileOnSubmitted = closeRenterProfileOnSubmit,
                    rentalsQueueId = rentalsQueueId,
                )
            }
            else -> {
                // Carries the same fields as the freepass event, minus both tokens.
                RentalContactFormNavigationEvent.NavigateToLogin(
                    email = accountInfo.email,
                    zpid = zpid,
                    pageType = pageType,
                    showWaitlistSuccessModal = !isWaitlisted,
                    closeRenterProfileOnSubmitted = closeRenterProfileOnSubmit,
                    rentalsQueueId = rentalsQueueId,
                )
            }
        }
    }
}
