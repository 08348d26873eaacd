/*
 * Factory that builds a new switcher view model on each get() call by handing its three stored
 * Providers to the static provider method. That method calls the companion provider of
 * TangleViewModelScope_VMInject_Module, which reads the saved-state arguments and constructs the
 * view model, then checks that the result is not null.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.messaging.impl.featureflag.gatekeeper.ZimGatekeeperRefactorFeature
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy.LegacyMessagingGatekeeperLogic
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TangleViewModelScope_VMInject_Module_Companion_Provide_GatekeeperSwitcherViewModelFactory(
    private val gatekeeperRefactorFeature: Provider<ZimGatekeeperRefactorFeature>,
    private val legacyGatekeeperLogicFactory: Provider<LegacyMessagingGatekeeperLogic.Factory>,
    private val savedStateHandleProvider: Provider<SavedStateHandle>
) : Factory<GatekeeperSwitcherViewModel> {
    /**
     * Passes the Providers themselves, so no dependency is resolved until the module method calls
     * get() on them.
     */
    public override fun `get`(): GatekeeperSwitcherViewModel =
            provide_GatekeeperSwitcherViewModel(gatekeeperRefactorFeature, legacyGatekeeperLogicFactory,
            savedStateHandleProvider)

    companion object {
        // Static creation entry point that only wraps the three Providers; nothing is resolved or
        // built until get().
        @JvmStatic
        fun create(
            gatekeeperRefactorFeature: Provider<ZimGatekeeperRefactorFeature>,
            legacyGatekeeperLogicFactory: Provider<LegacyMessagingGatekeeperLogic.Factory>,
            savedStateHandleProvider: Provider<SavedStateHandle>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_GatekeeperSwitcherViewModelFactory =
                TangleViewModelScope_VMInject_Module_Companion_Provide_GatekeeperSwitcherViewModelFactory(gatekeeperRefactorFeature,
                legacyGatekeeperLogicFactory, savedStateHandleProvider)

        // Fails with the given message if the module method returned null.
        @JvmStatic
        fun provide_GatekeeperSwitcherViewModel(
            gatekeeperRefactorFeature: Provider<ZimGatekeeperRefactorFeature>,
            legacyGatekeeperLogicFactory: Provider<LegacyMessagingGatekeeperLogic.Factory>,
            savedStateHandleProvider: Provider<SavedStateHandle>
        ): GatekeeperSwitcherViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_GatekeeperSwitcherViewModel(gatekeeperRefactorFeature,
                    legacyGatekeeperLogicFactory, savedStateHandleProvider),
                    "Cannot return null from a non-@Nullable @Provides method")
    }
}
