/*
 * Wraps the companion provider of the scheduling view-model module as a Dagger Factory that holds
 * the repository Provider and resolves nothing until get is called. get and the static provide
 * method both lead to the module's provider, and create is the static constructor that other code
 * can call instead of the constructor.
 */
package com.galvedex.android.instanttour.ui.impl.scheduling

import com.galvedex.android.instanttour.data.RentalsInstantTourRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Dagger factory providing [RentalsInstantTourSchedulingViewModel] through the Tangle view model module.
 */
public class TangleViewModelScope_VMInject_Module_Companion_Provide_RentalsInstantTourSchedulingViewModelFactory(
    private val repository: Provider<RentalsInstantTourRepository>,
) : Factory<RentalsInstantTourSchedulingViewModel> {
    override fun `get`(): RentalsInstantTourSchedulingViewModel =
        provide_RentalsInstantTourSchedulingViewModel(repository)

    public companion object {
        @JvmStatic
        public fun create(
            repository: Provider<RentalsInstantTourRepository>,
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_RentalsInstantTourSchedulingViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_RentalsInstantTourSchedulingViewModelFactory(repository)

        // The result passes through checkNotNull, which throws with the given message if the
        // module method returns null.
        @JvmStatic
        public fun provide_RentalsInstantTourSchedulingViewModel(
            repository: Provider<RentalsInstantTourRepository>,
        ): RentalsInstantTourSchedulingViewModel =
            Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_RentalsInstantTourSchedulingViewModel(repository),
                "Cannot return null from a non-@Nullable @Provides method",
            )
    }
}
