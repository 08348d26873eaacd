/*
 * Composable that renders the page at a URL and reports closing through onClose.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable

interface WebViewRenderer {
    @Composable
    fun Renderer(url: String, onClose: () -> Unit)
}
