/*
 * Places three view models into a ViewModel map multibinding in TangleViewModelScope, each keyed
 * by its own class through @ClassKey. The companion's @Provides methods say how each one is built.
 * The interface's @Binds methods put the instance under its key. The keys are the same three
 * classes that TangleAppScope_VMInject_Module adds to its set, so any view model added here also
 * needs an entry there.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.multicommute.bottomsheet.impl.navigation.MultiCommuteBottomSheetNavigationHandler
import com.galvedex.android.multicommute.bottomsheet.impl.repository.LocationAddressAutocompleteRepository
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state.LocationSummaryScreenStateBuilder
import com.galvedex.android.multicommute.data.CommuteDestinationRepository
import com.galvedex.android.util.Logger
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(scope = TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(LocationSummaryViewModel::class)
    fun multibind_LocationSummaryViewModel(viewModel: LocationSummaryViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(LocationFormViewModel::class)
    fun multibind_LocationFormViewModel(viewModel: LocationFormViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AnnouncementViewModel::class)
    fun multibind_AnnouncementViewModel(viewModel: AnnouncementViewModel): ViewModel

    companion object {

    /**
     * Each Provider is resolved once with get() while the view model is built. The view model
     * therefore holds whatever instances those bindings give at that moment.
     */
    @Provides
    fun provide_LocationSummaryViewModel(
        navigationHandler: Provider<MultiCommuteBottomSheetNavigationHandler>,
        locationSummaryScreenStateBuilder: Provider<LocationSummaryScreenStateBuilder>,
        commuteDestinationRepository: Provider<CommuteDestinationRepository>
    ): LocationSummaryViewModel =
            LocationSummaryViewModel(

                    navigationHandler = navigationHandler.get(),
                    locationSummaryScreenStateBuilder = locationSummaryScreenStateBuilder.get(),
                    commuteDestinationRepository = commuteDestinationRepository.get(),

            )


    /**
     * Of the three view models here, only this one takes a SavedStateHandle, and it must be bound
     * in TangleViewModelScope for this method to resolve.
     */
    @Provides
    fun provide_LocationFormViewModel(
        navigationHandler: Provider<MultiCommuteBottomSheetNavigationHandler>,
        locationAddressAutocompleteRepository: Provider<LocationAddressAutocompleteRepository>,
        commuteDestinationRepository: Provider<CommuteDestinationRepository>,
        logger: Provider<Logger>,
        savedStateHandle: Provider<SavedStateHandle>
    ): LocationFormViewModel =
            LocationFormViewModel(

                navigationHandler = navigationHandler.get(),
                locationAddressAutocompleteRepository = locationAddressAutocompleteRepository.get(),
                commuteDestinationRepository = commuteDestinationRepository.get(),
                logger = logger.get(),
                savedStateHandle = savedStateHandle.get()

            )


    /**
     * AnnouncementViewModel needs only the navigation handler.
     */
    @Provides
    fun provide_AnnouncementViewModel(
        navigationHandler: Provider<MultiCommuteBottomSheetNavigationHandler>
    ): AnnouncementViewModel =
            AnnouncementViewModel(

                navigationHandler = navigationHandler.get(),

            )

    }

}
