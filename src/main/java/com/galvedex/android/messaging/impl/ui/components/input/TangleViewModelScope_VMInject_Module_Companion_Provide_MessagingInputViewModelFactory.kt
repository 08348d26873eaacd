/*
 * Factory that produces MessagingInputViewModel by delegating to the module's provider method. An
 * instance holds the four dependency providers, and each get() forwards them to the companion's
 * provide function. That function calls the module and throws a NullPointerException with the
 * given message if the result is null. create is the construction entry point.
 */
package com.galvedex.android.messaging.impl.ui.components.input

import androidx.lifecycle.SavedStateHandle

import com.galvedex.android.messaging.impl.domain.usecase.legacy.SendMessageUseCase
import com.galvedex.android.messaging.media.MediaSelectionPresenter
import com.galvedex.android.messaging.media.state.MediaStateProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingInputViewModelFactory(
  private val mediaSelectionPresenter: Provider<MediaSelectionPresenter>,
  private val mediaStateProvider: Provider<MediaStateProvider>,
  private val sendMessage: Provider<SendMessageUseCase>,
  private val savedStateHandleProvider: Provider<SavedStateHandle>,
) : Factory<MessagingInputViewModel> {
  /**
   * Nothing is cached, so every call builds a new view model from fresh provider lookups.
   */
  public override fun get(): MessagingInputViewModel =
      provide_MessagingInputViewModel(mediaSelectionPresenter, mediaStateProvider, sendMessage, savedStateHandleProvider)

  public companion object {
    // JvmStatic makes create callable as a static method from Java.
    @JvmStatic
    public fun create(
      mediaSelectionPresenter: Provider<MediaSelectionPresenter>,
      mediaStateProvider: Provider<MediaStateProvider>,
      sendMessage: Provider<SendMessageUseCase>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingInputViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingInputViewModelFactory(mediaSelectionPresenter, mediaStateProvider, sendMessage, savedStateHandleProvider)

    // checkNotNull enforces the non-null @Provides contract on the module result before it is
    // returned.
    @JvmStatic
    public fun provide_MessagingInputViewModel(
      mediaSelectionPresenter: Provider<MediaSelectionPresenter>,
      mediaStateProvider: Provider<MediaStateProvider>,
      sendMessage: Provider<SendMessageUseCase>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): MessagingInputViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_MessagingInputViewModel(mediaSelectionPresenter, mediaStateProvider, sendMessage, savedStateHandleProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
