/*
 * Supplies MessagingInputViewModel to the view-model dependency graph. The provider method reads
 * the conversation id from the saved-state handle and then resolves each injected provider.
 * Because this happens on every call, each request builds a new view model bound to that
 * conversation.
 */
package com.galvedex.android.messaging.impl.ui.components.input

import androidx.lifecycle.SavedStateHandle

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.impl.domain.usecase.legacy.SendMessageUseCase
import com.galvedex.android.messaging.media.MediaSelectionPresenter
import com.galvedex.android.messaging.media.state.MediaStateProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(MessagingInputViewModel::class)
  fun multibind_MessagingInputViewModel(viewModel: MessagingInputViewModel): ViewModel

  public companion object {
    @Provides()
    public fun provide_MessagingInputViewModel(
      mediaSelectionPresenter: Provider<MediaSelectionPresenter>,
      mediaStateProvider: Provider<MediaStateProvider>,
      sendMessage: Provider<SendMessageUseCase>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): MessagingInputViewModel {
      val instance = savedStateHandleProvider.get()
      // If the conversationId key is absent or holds null, error() throws IllegalStateException,
      // so a view model is never built without a conversation.
      val conversationId = instance.get<String>("conversationId") ?: error("Required parameter with name `conversationId` and type `kotlin.String` is missing from SavedStateHandle.")
      // Providers are unwrapped only here, so no dependency is created until a view model is
      // actually requested. The arguments must follow the constructor's order.
      return MessagingInputViewModel(conversationId, mediaSelectionPresenter.get(), mediaStateProvider.get(), sendMessage.get())
    }
  }
}
