/*
 * Supplies MessagingGatekeeperViewModel instances to the dependency graph as a Factory. Each get()
 * hands its six stored providers, unresolved, to the companion's
 * provide_MessagingGatekeeperViewModel. That method forwards them to
 * TangleViewModelScope_VMInject_Module.Companion and rejects a null result. The static create
 * builds a factory from the same providers, so the graph can wire it up without calling the
 * constructor directly.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.lifecycle.SavedStateHandle

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.domain.gatekeeper.orchestrator.EntryValidationOrchestrator
import com.galvedex.android.messaging.impl.domain.gatekeeper.reducer.EligibilityRetryReducer
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.pub.data.MessagingRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Providers are held instead of resolved instances, so nothing is looked up at construction time;
 * resolving them is left to the module method that receives them.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingGatekeeperViewModelFactory constructor(
      private val orchestrator: Provider<EntryValidationOrchestrator>,
      private val retryReducer: Provider<EligibilityRetryReducer>,
      private val repository: Provider<MessagingRepository>,
      private val currentUser: Provider<CurrentUserProvider>,
      private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      private val savedStateHandleProvider: Provider<SavedStateHandle>,
) : Factory<MessagingGatekeeperViewModel> {
   /**
    * Nothing is cached here: every call runs the module method again, so whether callers get a
    * fresh view model each time depends on that method.
    */
   public override fun `get`(): MessagingGatekeeperViewModel =
      provide_MessagingGatekeeperViewModel(orchestrator, retryReducer, repository, currentUser,
      telemetryContract, savedStateHandleProvider)

  public companion object {
    @JvmStatic
    public fun create(orchestrator: Provider<EntryValidationOrchestrator>,
        retryReducer: Provider<EligibilityRetryReducer>,
        repository: Provider<MessagingRepository>, currentUser: Provider<CurrentUserProvider>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        savedStateHandleProvider: Provider<SavedStateHandle>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingGatekeeperViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingGatekeeperViewModelFactory(orchestrator,
        retryReducer, repository, currentUser, telemetryContract, savedStateHandleProvider)

    // Being static, this lets callers get the view model from providers without a factory
    // instance. Preconditions.checkNotNull throws a NullPointerException with the quoted message
    // if the module method returns null, so this never returns null.
    @JvmStatic
    public fun provide_MessagingGatekeeperViewModel(orchestrator:
        Provider<EntryValidationOrchestrator>, retryReducer:
        Provider<EligibilityRetryReducer>, repository: Provider<MessagingRepository>,
        currentUser: Provider<CurrentUserProvider>,
        telemetryContract: Provider<ZgIlluminateTelemetryContract>,
        savedStateHandleProvider: Provider<SavedStateHandle>,
    ): MessagingGatekeeperViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_MessagingGatekeeperViewModel(orchestrator,
        retryReducer, repository, currentUser, telemetryContract, savedStateHandleProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
