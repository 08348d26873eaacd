/*
 * Makes IntroFlowViewModel available in TangleViewModelScope. An abstract binding files it in the
 * ViewModel map under its class. A companion provider builds it by hand from injected providers,
 * the intro route's arguments in the SavedStateHandle and a new reducer.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.domain.usecase.intro.RealSetConversationIntroShownUseCase
import com.galvedex.android.messaging.impl.domain.usecase.intro.RealSetZimIntroShownUseCase
import com.galvedex.android.messaging.impl.monitoring.zimIntros.IntrosMonitoringPublisher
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
    @Binds
    @IntoMap
    @ClassKey(IntroFlowViewModel::class)
    fun multibind_IntroFlowViewModel(viewModel: IntroFlowViewModel): ViewModel

    companion object {
        /**
         * Every dependency arrives as a Provider and is resolved with get() only here, when the
         * view model is built.
         */
        @Provides
        fun provide_IntroFlowViewModel(
            messagingDataStore: Provider<MessagingDataStore>,
            currentUserProvider: Provider<CurrentUserProvider>,
            monitoringPublisher: Provider<IntrosMonitoringPublisher>,
            savedStateHandleProvider: Provider<SavedStateHandle>
        ): IntroFlowViewModel {
            // The intro route's two arguments, read as nullable strings as the view model takes them.
            val introsParam = savedStateHandleProvider.get().get<String>(IntroFlowScreenRoute.INTROS_ARTIFACT)
            // Null when the route was made without a final destination: createRoute leaves the
            // parameter out, and the route declares it nullable.
            val finalDestination = savedStateHandleProvider.get().get<String>(IntroFlowScreenRoute.FINAL_DESTINATION_ARTIFACT)
            // The two "mark as shown" use cases are built here: the graph's ResultUseCase<Unit, Unit>
            // is the get-all-conversations use case.
            return IntroFlowViewModel(
                RealSetZimIntroShownUseCase(messagingDataStore.get(), currentUserProvider.get()),
                RealSetConversationIntroShownUseCase(messagingDataStore.get(), currentUserProvider.get()),
                monitoringPublisher.get(),
                IntroFlowReducer(),
                introsParam,
                finalDestination
            )
        }
    }
}
