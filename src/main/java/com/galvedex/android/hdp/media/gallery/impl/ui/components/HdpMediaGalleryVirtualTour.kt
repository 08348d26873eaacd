/*
 * Shows a virtual tour by hosting a web view in a full-size Box and loading the URL from the given
 * state. On composition it sets the app bar title, then builds a listener and a web view client
 * once. The listener forwards web events (errors, page start and finish, phone and email links) to
 * the caller's callbacks. The factory creates the web view, and update hands it the URL.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import android.graphics.Color
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.state.HdpMediaVirtualTourState
import com.galvedex.android.ui.controls.ZillowWebView
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

@Composable
fun HdpMediaGalleryVirtualTour (
    state: HdpMediaVirtualTourState,
    modifier: Modifier = Modifier,
    onAppBarTitle: (String) -> Unit,
    onPhoneLinkClicked: (String) -> Unit,
    onEmailLinkClicked: (String) -> Unit,
    onErrorLoading: () -> Unit = {},
    onLoadingStarted: () -> Unit = {},
    onLoadingFinished: () -> Unit = {},
) {
    // The title is formatted with a fixed index and count of 1, so it does not change with the
    // tour state.
    val placeholderIndex = 1
    val numberOfPlaceholder = 1

    val title = stringResource(id = R.string.hdp_gallery_appbar_title, placeholderIndex, numberOfPlaceholder)
    // The title is passed to the caller every time this function composes, not only the first
    // time.
    onAppBarTitle(title)

    // Each recomposition stores the newest lambda in these State holders, and the wrappers in the
    // remembered listener read them when called. A caller passing new lambdas therefore needs no
    // new listener or client.
    val latestOnErrorLoading by rememberUpdatedState(onErrorLoading)
    val latestOnPhoneLinkClicked by rememberUpdatedState(onPhoneLinkClicked)
    val latestOnEmailLinkClicked by rememberUpdatedState(onEmailLinkClicked)
    val latestOnLoadingStarted by rememberUpdatedState(onLoadingStarted)
    val latestOnLoadingFinished by rememberUpdatedState(onLoadingFinished)

    // The client holds its listener weakly, so the listener is remembered to keep it reachable.
    // Both are built once and the listener calls the latest callbacks.
    val listener = remember {
        HdpMediaGalleryVirtualTourWebViewClientListener(
            onErrorLoading = { latestOnErrorLoading() },
            onPhoneLinkClicked = { latestOnPhoneLinkClicked(it) },
            onEmailLinkClicked = { latestOnEmailLinkClicked(it) },
            onLoadingStarted = { latestOnLoadingStarted() },
            onLoadingFinished = { latestOnLoadingFinished() }
        )
    }
    val client = remember { ZillowWebViewClient(listener) }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The URL is loaded in update rather than in the factory, so a changed state.url reaches
        // the existing web view without building a new one.
        AndroidView(
            factory = {
                val webView = ZillowWebView(it)
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webView.webViewClient = client
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.setBackgroundColor(Color.TRANSPARENT)
                webView
            },
            update = {
                it.loadUrl(state.url)
            }
        )
    }
}
