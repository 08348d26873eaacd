/*
 * Registers YourHomeViewModel with Tangle's view-model scope. A companion @Provides method builds
 * it from three provided dependencies. A @Binds @IntoMap entry, keyed by its class, then exposes
 * that instance as a ViewModel in a class-keyed multibound map.
 */
package com.galvedex.android.your.home.impl.model

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository
import com.galvedex.android.util.Logger
import com.galvedex.android.your.home.impl.domain.rentals.GetActiveRentalsUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Places the provided instance in the map under YourHomeViewModel::class, so looking it up by
     * class returns it upcast to ViewModel.
     */
    @Binds
    @IntoMap
    @ClassKey(YourHomeViewModel::class)
    fun multibind_YourHomeViewModel(viewModel: YourHomeViewModel): ViewModel

    companion object {
        /**
         * It has no scope annotation, so each request calls get() on all three providers and
         * builds a new view model.
         */
        @Provides
        fun provide_YourHomeViewModel(
            claimedHomeInfoContainerRepository: Provider<ClaimedHomeInfoRepository>,
            logger: Provider<Logger>,
            getActiveRentalsUseCase: Provider<GetActiveRentalsUseCase>,
        ): YourHomeViewModel = YourHomeViewModel(
            claimedHomeInfoContainerRepository = claimedHomeInfoContainerRepository.get(),
            logger = logger.get(),
            getActiveRentalsUseCase = getActiveRentalsUseCase.get(),
        )
    }
}
