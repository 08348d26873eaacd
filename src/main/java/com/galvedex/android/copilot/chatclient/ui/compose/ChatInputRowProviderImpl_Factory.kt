/*
 * Builds `ChatInputRowProviderImpl` for injection. `get()` reads a `VoiceControlProvider` from its
 * `Provider` on every call and passes it to `newInstance`, so each call constructs a new provider
 * implementation. `create` only wraps the given `Provider`.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import dagger.internal.Factory
import javax.inject.Provider

public class ChatInputRowProviderImpl_Factory(
  private val voiceControlProvider: Provider<VoiceControlProvider>,
) : Factory<ChatInputRowProviderImpl> {
  public override fun `get`(): ChatInputRowProviderImpl =
      newInstance(voiceControlProvider.get())

  public companion object {
    @JvmStatic
    public fun create(voiceControlProvider: Provider<VoiceControlProvider>): ChatInputRowProviderImpl_Factory = 
        ChatInputRowProviderImpl_Factory(voiceControlProvider)

    @JvmStatic
    public fun newInstance(voiceControlProvider: VoiceControlProvider): ChatInputRowProviderImpl =
        ChatInputRowProviderImpl(voiceControlProvider)
  }
}
