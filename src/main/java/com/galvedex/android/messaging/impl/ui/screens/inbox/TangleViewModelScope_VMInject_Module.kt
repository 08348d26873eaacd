/*
 * Registers InboxViewModel with Dagger in the Tangle view-model scope. The interface binds the
 * view model into a map keyed by its class, and the companion object's provider method constructs
 * it. ContributesTo lets Anvil merge this module into the component for TangleViewModelScope.
 * Every dependency arrives as a Provider and is resolved with get() only while the view model is
 * built, and two navigation arguments are read from the SavedStateHandle at that point.
 */
package com.galvedex.android.messaging.impl.ui.screens.inbox

import androidx.lifecycle.SavedStateHandle

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.domain.formatters.DateFormatterService
import com.galvedex.android.messaging.pub.data.MessagingRepository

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
  /**
   * Adds InboxViewModel to the ViewModel map multibinding under the InboxViewModel::class key, so
   * a lookup by that class reaches the instance built by provide_InboxViewModel.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxViewModel::class)
  fun multibind_InboxViewModel(viewModel: InboxViewModel): ViewModel

  /**
   * Putting the Provides method on the companion object lets Dagger call it without any instance
   * of the interface.
   */
  public companion object {
    /**
     * conversationId may be absent and is then null, but navigatedAfterConversationArchive is
     * required: building the view model throws IllegalStateException without it. That saved-state
     * key differs from the constructor parameter name navigatedAfterConversationArchival.
     */
    @Provides
    public fun provide_InboxViewModel(
      repository: Provider<MessagingRepository>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      dateFormatterService: Provider<DateFormatterService>,
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): InboxViewModel =
        InboxViewModel(
          conversationId = savedStateHandleProvider.get().get<String>("conversationId"),
          navigatedAfterConversationArchival
            =
            savedStateHandleProvider.get().get<Boolean>("navigatedAfterConversationArchive")
              ?: throw IllegalStateException("Required parameter with name `navigatedAfterConversationArchive` and type `kotlin.Boolean` is missing from SavedStateHandle."),
          repository = repository.get(),
          telemetryContract = telemetryContract.get(),
          dateFormatterService = dateFormatterService.get()
        )
  }
}
