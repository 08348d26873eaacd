/*
 * Supplies Dagger with ChatScreenContentProviderImpl instances built from six dependencies. The
 * factory holds only Provider handles and resolves them when get() runs, then hands the six
 * resolved values to newInstance, which calls the constructor directly. create wraps a set of
 * providers into a factory, and newInstance serves callers that already hold the concrete
 * instances.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import com.galvedex.android.copilot.richobject.suggestedprompts.compose.SuggestedPromptsRowRichObjectProvider

import dagger.internal.Factory

import javax.inject.Provider

public class ChatScreenContentProviderImpl_Factory(
  private val webViewRenderer: Provider<WebViewRenderer>,
  private val chatDisclaimerProvider: Provider<ChatDisclaimerProvider>,
  private val messageBubbleProvider: Provider<MessageBubbleProvider>,
  private val chatInputRowProvider: Provider<ChatInputRowProvider>,
  private val suggestedPromptsRowRichObjectProvider:
      Provider<SuggestedPromptsRowRichObjectProvider>,
  private val errorChatBannerProvider: Provider<ErrorChatBannerProvider>,
) : Factory<ChatScreenContentProviderImpl> {
  /**
   * Every call resolves all six providers again, so whether the dependencies are shared between
   * instances depends on how each Provider is scoped. The argument order must match the
   * constructor's parameter order.
   */
  override fun get(): ChatScreenContentProviderImpl = newInstance(
      webViewRenderer.get(),
      chatDisclaimerProvider.get(),
      messageBubbleProvider.get(),
      chatInputRowProvider.get(),
      suggestedPromptsRowRichObjectProvider.get(),
      errorChatBannerProvider.get()
  )

  public companion object {
    // @JvmStatic exposes create as a static method on the factory class, so Java code can call it
    // without going through the companion.
    @JvmStatic
    public fun create(webViewRenderer: Provider<WebViewRenderer>, chatDisclaimerProvider:
        Provider<ChatDisclaimerProvider>, messageBubbleProvider: Provider<MessageBubbleProvider>,
        chatInputRowProvider: Provider<ChatInputRowProvider>, suggestedPromptsRowRichObjectProvider:
        Provider<SuggestedPromptsRowRichObjectProvider>, errorChatBannerProvider:
        Provider<ErrorChatBannerProvider>): ChatScreenContentProviderImpl_Factory =
        ChatScreenContentProviderImpl_Factory(webViewRenderer, chatDisclaimerProvider,
        messageBubbleProvider, chatInputRowProvider, suggestedPromptsRowRichObjectProvider,
        errorChatBannerProvider)

    // Bypasses the providers entirely and passes the given instances straight to the constructor
    // in the same order get() uses.
    @JvmStatic
    public fun newInstance(
      webViewRenderer: WebViewRenderer,
      chatDisclaimerProvider: ChatDisclaimerProvider,
      messageBubbleProvider: MessageBubbleProvider,
      chatInputRowProvider: ChatInputRowProvider,
      suggestedPromptsRowRichObjectProvider: SuggestedPromptsRowRichObjectProvider,
      errorChatBannerProvider: ErrorChatBannerProvider,
    ): ChatScreenContentProviderImpl =
        ChatScreenContentProviderImpl(webViewRenderer, chatDisclaimerProvider, messageBubbleProvider,
        chatInputRowProvider, suggestedPromptsRowRichObjectProvider, errorChatBannerProvider)
  }
}
