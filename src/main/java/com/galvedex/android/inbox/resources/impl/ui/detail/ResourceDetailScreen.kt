/*
 * Shows a web page full screen under a top bar whose only control is a close button wired to the
 * given actions. The page lives in an embedded web view, and a remembered loading flag decides
 * whether a progress spinner is drawn over it. That flag, the optional callback and the URL are
 * all handed to the web view client when the view is created.
 */
package com.galvedex.android.inbox.resources.impl.ui.detail

import android.annotation.SuppressLint
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.inbox.resources.impl.R
import com.galvedex.android.ui.controls.ZillowWebView

/**
 * A screen displaying the content of a web page.
 *
 * @param resourceUrl - The URL of the resources page.
 * @param actions - The actions available to user when viewing this screen.
 * @param callback - A callback to communicate [ResourceDetailScreen] events.
 */
@Composable
fun ResourceDetailScreen(
    resourceUrl: String,
    actions: ResourceDetailActions,
    callback: WebViewCallback? = null
) {
    // The Scaffold's padding values are applied to the content box so the page starts below the
    // top bar instead of under it.
    Scaffold(
        topBar = { ResourceDetailTopAppBar(actions = actions) }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            ResourcesDetailContent(resourceUrl, callback)
        }
    }
}

@Composable
internal fun ResourceDetailTopAppBar(actions: ResourceDetailActions) {
    // The title is left empty, so the bar shows only the close icon, whose click calls
    // actions.onCloseClicked.
    StyledTopAppBar(
        title = {},
        navigationIconRes = ConstellationR.drawable.ic_cn_close_native_filled,
        navigationIconDescription = stringResource(R.string.resources_close_content_description),
        onNavigationClick = actions.onCloseClicked
    )
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ResourcesDetailContent(
    resourceUrl: String,
    callback: WebViewCallback? = null
) {
    // The flag is remembered across recompositions and starts as true, so the spinner shows before
    // the page has begun to load.
    val loading = remember { mutableStateOf(true) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = { context ->
                ZillowWebView(context).apply {
                    // The factory runs once, when the view is first created, and resets the flag
                    // to true for that first load.
                    loading.value = true
                    // The web view starts hidden, so at first only the spinner is visible in the
                    // empty box.
                    visibility = View.GONE
                    // Enabling JavaScript is the reason for the SetJavaScriptEnabled lint
                    // suppression on this function.
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    webViewClient = ResourcesDetailWebViewClient(
                        loading,
                        callback,
                        resourceUrl
                    )
                    // The URL is loaded only here, and there is no update block, so a different
                    // resourceUrl passed after creation does not reload the page.
                    loadUrl(resourceUrl)
                }
            },
            modifier = Modifier.fillMaxSize()
        )
        // The spinner comes after the AndroidView, so it draws on top of it and is centred by the
        // Box alignment.
        if (loading.value) {
            ResourceDetailLoadingIndicator()
        }
    }
}

@Composable
internal fun ResourceDetailLoadingIndicator() {
    // Uses the fixed hero brand accent colour from the theme.
    IndeterminateCircularProgressIndicator(color = Constellation.color.icon.accent.brand.heroFixed)
}
