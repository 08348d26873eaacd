/*
 * Receives WebView page start and finish notifications, each with the page URL.
 */
package com.callano.imxlightbox.web;

import android.webkit.WebView;

public interface ImxWebViewClientListener {
    void onPageFinished(WebView webView, String url);

    void onPageStarted(WebView webView, String url);
}
