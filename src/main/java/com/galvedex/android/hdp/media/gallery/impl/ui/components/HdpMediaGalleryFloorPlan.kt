/*
 * Shows a floor plan web page inside Compose by hosting a ZillowWebView. The web view's client
 * sends load events through a remembered listener to the caller's callbacks. rememberUpdatedState
 * keeps those callbacks current across recompositions without rebuilding the client. The app bar
 * title is reported on every composition, and the state's url is loaded whenever the AndroidView
 * updates.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFloorPlanState
import com.galvedex.android.ui.controls.ZillowWebView
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

@Composable
fun HdpMediaGalleryFloorPlan(
   floorPlanState: HdpMediaFloorPlanState,
   onAppBarTitle: (String) -> Unit,
   onErrorLoading: () -> Unit = {},
   onLoadingStarted: () -> Unit = {},
   onLoadingFinished: () -> Unit = {}
) {
   // This runs during composition, so the title callback fires on each recomposition, with the
   // title string formatted using the arguments 1 and 1.
   onAppBarTitle(
      stringResource(
         id = R.string.hdp_gallery_appbar_title,
         1,
         1
      )
   )
   val latestOnErrorLoading by rememberUpdatedState(onErrorLoading)
   val latestOnLoadingStarted by rememberUpdatedState(onLoadingStarted)
   val latestOnLoadingFinished by rememberUpdatedState(onLoadingFinished)
   // The client holds its listener weakly, so the listener is remembered to keep it reachable.
   // Both are built once and the listener calls the latest callbacks.
   val listener = remember {
      object : ZillowWebViewClient.ZillowWebViewClientListener {
         override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
         ) {
            latestOnErrorLoading()
         }

         override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            latestOnLoadingStarted()
         }

         override fun onPageFinished(view: WebView?, url: String?) {
            latestOnLoadingFinished()
         }

         /**
          * Returning false lets the web view load each navigated URL itself.
          */
         override fun shouldOverrideUrlLoading(view: WebView?, url: String?) = false

         /**
          * SSL errors are reported through the same error callback as ordinary load errors.
          */
         override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            sslError: SslError?
         ) {
            latestOnErrorLoading()
         }

      }
   }
   val client = remember { ZillowWebViewClient(listener) }
   Box(
      modifier = Modifier.fillMaxSize()
   ) {
      // The factory builds the view once. The update block runs after it and again whenever the
      // state it reads changes, reloading floorPlanState.url each time.
      AndroidView(
         factory = { context ->
            ZillowWebView(context).apply {
               layoutParams = ViewGroup.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.MATCH_PARENT
               )
               webViewClient = client
               // JavaScript and DOM storage are turned on so the page can run scripts and use web
               // storage.
               settings.javaScriptEnabled = true
               settings.domStorageEnabled = true
               // The transparent background lets whatever lies behind the Box show through until
               // the page paints.
               setBackgroundColor(Color.TRANSPARENT)
            }
         },
         update = { view ->
            view.loadUrl(floorPlanState.url)
         }
      )
   }
}
