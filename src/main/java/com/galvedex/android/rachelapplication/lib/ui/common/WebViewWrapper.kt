/*
 * Hosts a WebView inside Compose: the Box takes the caller's modifier and the AndroidView fills
 * it, while the caller configures each freshly created WebView through the callback.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebViewWrapper(modifier: Modifier = Modifier, webViewFactory: (WebView) -> Unit) {
    Box(modifier = modifier) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    // Runs inside the factory after the layout params are set, so it runs once per
                    // created view and not again on recomposition.
                    webViewFactory(this)
                }
            },
        )
    }
}
