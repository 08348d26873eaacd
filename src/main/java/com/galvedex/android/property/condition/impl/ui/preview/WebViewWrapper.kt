/*
 * Hosts the custom web view inside Compose, filling a box that takes the caller's modifier. The
 * factory lambda builds the view only once, not on each recomposition. It gives the view
 * match-parent layout params and then runs the caller's webViewFactory on it.
 */
package com.galvedex.android.property.condition.impl.ui.preview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.ui.controls.ZillowWebView

@Composable
internal fun WebViewWrapper(modifier: Modifier = Modifier, webViewFactory: WebView.() -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        AndroidView(
            factory = { context ->
                ZillowWebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                    )

                    // Runs after the layout params are set, so the caller's setup can replace
                    // them.
                    webViewFactory(this)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
