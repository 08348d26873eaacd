/*
 * Registers both gatekeeper view models in a map keyed by their class within TangleViewModelScope,
 * and builds each one by hand. Each companion provider reads conversationId and entryPoint from
 * the SavedStateHandle, resolves its other Providers and calls the view model's constructor; the
 * @Binds methods then take that built instance as their input.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.domain.gatekeeper.orchestrator.EntryValidationOrchestrator
import com.galvedex.android.messaging.impl.domain.gatekeeper.reducer.EligibilityRetryReducer
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.featureflag.gatekeeper.ZimGatekeeperRefactorFeature
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy.LegacyMessagingGatekeeperLogic
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    /**
     * Exposes the built view model as a plain ViewModel under its own class key, so a lookup by
     * class returns it.
     */
    @Binds
    @IntoMap
    @ClassKey(GatekeeperSwitcherViewModel::class)
    fun multibind_GatekeeperSwitcherViewModel(viewModel: GatekeeperSwitcherViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(MessagingGatekeeperViewModel::class)
    fun multibind_MessagingGatekeeperViewModel(viewModel: MessagingGatekeeperViewModel): ViewModel

    companion object {
        @Provides
        fun provide_GatekeeperSwitcherViewModel(
            gatekeeperRefactorFeature: Provider<ZimGatekeeperRefactorFeature>,
            legacyGatekeeperLogicFactory: Provider<LegacyMessagingGatekeeperLogic.Factory>,
            savedStateHandleProvider: Provider<SavedStateHandle>
        ): GatekeeperSwitcherViewModel {
            // Either argument is null when its key is absent from the saved state, and is passed
            // on unchanged.
            val conversationId = savedStateHandleProvider.get().get<String>("conversationId")
            val entryPointString = savedStateHandleProvider.get().get<String>("entryPoint")
            // Each Provider is read once here, so the view model keeps the instances that exist at
            // the time it is built.
            return GatekeeperSwitcherViewModel(
                gatekeeperRefactorFeature.get(),
                legacyGatekeeperLogicFactory.get(),
                conversationId,
                entryPointString
            )
        }

        /**
         * Same pattern as above with five injected dependencies; the two saved-state arguments
         * come last in the constructor call.
         */
        @Provides
        fun provide_MessagingGatekeeperViewModel(
            orchestrator: Provider<EntryValidationOrchestrator>,
            retryReducer: Provider<EligibilityRetryReducer>,
            repository: Provider<MessagingRepository>,
            currentUser: Provider<CurrentUserProvider>,
            telemetryContract: Provider<ZgIlluminateTelemetryContract>,
            savedStateHandleProvider: Provider<SavedStateHandle>
        ): MessagingGatekeeperViewModel {
            val conversationId = savedStateHandleProvider.get().get<String>("conversationId")
            val entryPointString = savedStateHandleProvider.get().get<String>("entryPoint")
            return MessagingGatekeeperViewModel(
                orchestrator.get(),
                retryReducer.get(),
                repository.get(),
                currentUser.get(),
                telemetryContract.get(),
                conversationId,
                entryPointString
            )
        }
    }
}
