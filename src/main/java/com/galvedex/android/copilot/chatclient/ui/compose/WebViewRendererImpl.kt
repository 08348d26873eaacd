/*
 * Shows a web page for a URL. If a custom tab package is found for the parsed URI, it launches a
 * custom tab and closes at once. Otherwise it shows the page in a full-screen dialog holding a
 * WebView, and dismissing that dialog closes it.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dialog.FullScreenDialog
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class WebViewRendererImpl @Inject constructor(
  private val customTabsLauncher: CustomTabsLauncher,
  private val chromeTabPackageProvider: ChromeTabPackageProvider,
) : WebViewRenderer {
  @Composable
  override fun Renderer(
    url: String, onClose: () -> Unit,
  ) {
    if (url.isNotEmpty()) {
      val context = LocalContext.current
      val uri = Uri.parse(url)
      val chromeTabPackage = chromeTabPackageProvider.getChromeTabPackage(context, uri)
      if (chromeTabPackage != null) {
        customTabsLauncher.launch(context, uri, chromeTabPackage)
        // Closes right after launching, so the caller stops rendering this.
        onClose()
      } else {
        // No custom tab provider available, fall back to an in-app WebView
        FullScreenDialog(onDismissRequest = onClose, headline = url) {
          RenderWebView(url)
        }
      }
    } else {
      // An empty URL shows nothing and closes at once.
      onClose()
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Composable
  private fun RenderWebView(
    url: String,
  ) {
    // The factory runs once, so a later change of url does not reload the page, and the WebView is
    // destroyed when it leaves composition.
    AndroidView(
      modifier = Modifier.padding(Constellation.size.spacing.default),
      factory = { context ->
        WebView(context).apply {
          // A plain WebViewClient keeps link loads inside this WebView.
          webViewClient = WebViewClient()
          settings.javaScriptEnabled = true
          loadUrl(url)
        }
      },
      onRelease = { webView -> webView.destroy() }
    )
  }
}
