/*
 * Turns the outcome of a submitted rental contact form into the next navigation event. It checks
 * login state first, then whether a freepass token came back, and otherwise falls back to a plain
 * login prompt. The waitlisted flag decides whether a logged-in user gets the renter profile web
 * view or no navigation at all. For users who are not logged in, the flag is passed on inverted as
 * showRenterProfile. Dependencies arrive by constructor injection, and the class is bound to its
 * interface in the app scope.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitAccountInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.util.renterProfileUrl
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SubmitResultNavigationMapperImpl @Inject constructor(
    private val webHost: WebHost,
    private val loginManager: LoginManagerInterface,
    private val installationIdProvider: InstallationIdProvider
) : SubmitResultNavigationMapper {

    /**
     * The branches are checked in order, so a logged-in user never reaches the freepass branch
     * even when a token is present. For example, logged in with isWaitlisted true yields Empty,
     * while logged out with token "abc" yields NavigateToFreepassLogin.
     */
    override fun mapToNavigationEvent(
        accountInfo: SubmitAccountInfo,
        zpid: Int,
        pageType: String,
        isWaitlisted: Boolean,
        rentalsQueueId: Int?,
        closeRenterProfileOnSubmit: Boolean
    ): RentalContactFormNavigationEvent {
        val freepassToken = accountInfo.freepassToken
        val rToken = accountInfo.rToken

        return when {
            loginManager.isUserLoggedIn -> {
                // Logged-in users go straight to the renter profile, unless they were waitlisted.
                if (!isWaitlisted) {
                    // The profile URL combines the web host base URI with the device installation
                    // id, and rentalsQueueId is passed through as given, even when it is null.
                    RentalContactFormNavigationEvent.NavigateToWebView(
                        url = renterProfileUrl(
                            baseUrl = webHost.uri,
                            zpid = zpid,
                            pageType = pageType,
                            rentalsQueueId = rentalsQueueId,
                            closeRenterProfileOnSubmit = closeRenterProfileOnSubmit,
                            deviceId = installationIdProvider.getInstallationId()
                        )
                    )
                } else {
                    RentalContactFormNavigationEvent.Empty
                }
            }

            // isNullOrBlank treats null, empty and whitespace-only tokens alike, so all of them
            // fall through to the plain login branch.
            !freepassToken.isNullOrBlank() -> {
                // showRenterProfile is the inverse of isWaitlisted, both here and in the plain login
                // event below.
                RentalContactFormNavigationEvent.NavigateToFreepassLogin(
                    email = accountInfo.email,
                    token = freepassToken,
                    zpid = zpid,
                    rToken = rToken,
                    pageType = pageType,
                    showRenterProfile = !isWaitlisted,
                    closeRenterProfileOnSubmit = closeRenterProfileOnSubmit,
                    rentalsQueueId = rentalsQueueId
                )
            }

            else -> {
                // This branch is reached only by users who are not logged in and have no usable
                // freepass token, and rToken is not carried into this event.
                RentalContactFormNavigationEvent.NavigateToLogin(
                    email = accountInfo.email,
                    zpid = zpid,
                    pageType = pageType,
                    showRenterProfile = !isWaitlisted,
                    closeRenterProfileOnSubmit = closeRenterProfileOnSubmit,
                    rentalsQueueId = rentalsQueueId
                )
            }
        }
    }
}
