/*
 * Builds ChatDisclaimerProviderImpl for dependency injection: get() pulls a WebViewRenderer from
 * its Provider and hands it to newInstance, which calls the constructor directly.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import dagger.internal.Factory
import javax.inject.Provider

class ChatDisclaimerProviderImpl_Factory(
  private val webViewRenderer: Provider<WebViewRenderer>,
) : Factory<ChatDisclaimerProviderImpl> {

  /**
   * Every call constructs a new ChatDisclaimerProviderImpl, and the renderer is resolved from the
   * Provider at call time, not when the factory is created.
   */
  override fun get(): ChatDisclaimerProviderImpl {
    return newInstance(webViewRenderer.get())
  }

  companion object {
    @JvmStatic
    fun create(
        webViewRenderer: Provider<WebViewRenderer>): ChatDisclaimerProviderImpl_Factory {
      return ChatDisclaimerProviderImpl_Factory(webViewRenderer)
    }

    @JvmStatic
    fun newInstance(webViewRenderer: WebViewRenderer): ChatDisclaimerProviderImpl {
      return ChatDisclaimerProviderImpl(webViewRenderer)
    }
  }
}
