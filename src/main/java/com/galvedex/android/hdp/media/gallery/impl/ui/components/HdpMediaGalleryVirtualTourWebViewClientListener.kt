/*
 * Turns web view client events into the five callbacks it is built with. Load errors and SSL
 * errors both go to onErrorLoading, and page start and finish go to the loading callbacks. Phone
 * and email links are caught and passed on as a number or address instead of being loaded.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.galvedex.android.email.address.handler.EmailAddressHandlerNavigationUseCase
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

class HdpMediaGalleryVirtualTourWebViewClientListener(
    private val onErrorLoading: () -> Unit,
    private val onPhoneLinkClicked: (String) -> Unit,
    private val onEmailLinkClicked: (String) -> Unit,
    private val onLoadingStarted: () -> Unit,
    private val onLoadingFinished: () -> Unit,
): ZillowWebViewClient.ZillowWebViewClientListener {
    /**
     * The error code, description and URL are dropped, so callers only learn that loading failed.
     */
    override fun onReceivedError(
        webView: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        onErrorLoading()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null URL returns false, which leaves the navigation to the web view.
        url ?: return false

        // Phone URLs are checked before email URLs, and returning true tells the web view not to
        // navigate itself.
        if (PhoneDialerNavigationUseCase.isPhoneUrl(url)) {
            val phoneNumber = PhoneDialerNavigationUseCase.convertPhoneUrlToNum(url)
            onPhoneLinkClicked(phoneNumber)
            return true
        }

        if (EmailAddressHandlerNavigationUseCase.isEmailUrl(url)) {
            val emailAddress = EmailAddressHandlerNavigationUseCase.convertEmailUrlToEmailAddress(url)
            onEmailLinkClicked(emailAddress)
            return true
        }

        // Any other URL loads inside the web view.
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onLoadingStarted()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onLoadingFinished()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        onErrorLoading()
    }
}
