package com.galvedex.android.finance.instant.verification.impl

import android.net.Uri

/**
 * Where a wizard screen sends the user outside the wizard: an e-mail, a call, a text-or-call, the
 * Plaid link with its token, or a web page.
 */
sealed class InstantVerificationNavigationAction {
    data class EmailNavigationAction(val email: String) : InstantVerificationNavigationAction()
    data class PhoneNavigationAction(val phoneNumber: String) : InstantVerificationNavigationAction()
    data class TextOrActionNavigationAction(val phone: String) : InstantVerificationNavigationAction()
    data class PlaidNavigationAction(val token: String) : InstantVerificationNavigationAction()
    data class WebNavigationAction(val uri: Uri) : InstantVerificationNavigationAction()
}
