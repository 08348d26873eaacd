/*
 * Supplies AuthHintViewModel to the view-model dependency graph. The provider reads the auth hint
 * route's arguments from the saved-state handle on every call.
 */
package com.galvedex.android.messaging.impl.ui.screens.authhint

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the view-model scope. It maps AuthHintViewModel by its class and
 * builds it from the route's arguments.
 */
@ContributesTo(scope = TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Puts the provided AuthHintViewModel into the ViewModel map under its ClassKey, so a lookup by
   * that class resolves to it.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthHintViewModel::class)
  fun multibind_AuthHintViewModel(viewModel: AuthHintViewModel): ViewModel

  public companion object {
    /**
     * Providers are resolved inside the call, so each call reads the current saved-state handle
     * and builds a new view model.
     */
    @Provides
    public fun provide_AuthHintViewModel(
      savedStateHandleProvider: Provider<SavedStateHandle>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
    ): AuthHintViewModel {
      val instance = savedStateHandleProvider.get()
      // The conversation id and email are optional, and createRoute leaves them out when they are
      // null, so both may come back null.
      val conversationId = instance.get<String>(AuthHintScreenRoute.CONVERSATION_ID_ARTIFACT)
      val redactedEmail = instance.get<String>(AuthHintScreenRoute.REDACTED_EMAIL_ARTIFACT)
      // createRoute always writes the screen argument. If it is missing, error throws
      // IllegalStateException before the view model is built.
      val screen = instance.get<String>(AuthHintScreenRoute.SCREEN_ARTIFACT) ?: error("Required parameter with name `screen` and type `kotlin.String` is missing from SavedStateHandle.")
      return AuthHintViewModel(conversationId, redactedEmail, screen, telemetryContract.get())
    }
  }
}
