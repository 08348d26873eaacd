/*
 * Lets Dagger build MessageBubbleProviderImpl: the factory holds providers for the two
 * dependencies and, on each get call, takes one RichObjectsProvider and one InlineErrorProvider
 * from them and passes both to the constructor.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import com.galvedex.android.copilot.chatclient.ui.richobjects.RichObjectsProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class MessageBubbleProviderImpl_Factory(
  private val richObjectsProvider: Provider<RichObjectsProvider>,
  private val inlineErrorProvider: Provider<InlineErrorProvider>,
) : Factory<MessageBubbleProviderImpl> {
  /**
   * The dependencies are fetched at call time, so how the providers are scoped decides whether
   * repeated calls share the same instances.
   */
  public override fun `get`(): MessageBubbleProviderImpl =
      newInstance(richObjectsProvider.get(), inlineErrorProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      richObjectsProvider: Provider<RichObjectsProvider>,
      inlineErrorProvider: Provider<InlineErrorProvider>,
    ): MessageBubbleProviderImpl_Factory =
        MessageBubbleProviderImpl_Factory(richObjectsProvider, inlineErrorProvider)

    // Builds the object straight from dependencies that already exist, for callers that hold the
    // dependencies rather than providers.
    @JvmStatic
    public fun newInstance(richObjectsProvider: RichObjectsProvider,
        inlineErrorProvider: InlineErrorProvider): MessageBubbleProviderImpl =
        MessageBubbleProviderImpl(richObjectsProvider, inlineErrorProvider)
  }
}
