/*
 * Declares the one method a component uses to inject a WebViewActivity.
 */
package com.galvedex.android.ui.base.web;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
