/*
 * Binds the three share-application view models into a map keyed by class inside Tangle's
 * view-model scope. The companion @Provides functions build each instance from its use cases or
 * helpers. The abstract @Binds functions then expose that instance as ViewModel in the map, so a
 * lookup by class reaches the matching constructor call. The map keys are the same three classes
 * this package contributes to the app-scoped class set.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.rachelapplication.lib.domain.usecase.AddressAutoCompleteUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.ScreeningReportsDetailsUseCase
import com.galvedex.android.rachelapplication.lib.domain.usecase.SharedApplicationUseCase
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.RentalApplicationTelemetryHandler
import com.galvedex.android.rachelapplication.lib.utils.ValidationPatternsInterface

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(ShareApplicationReportsViewModel::class)
    fun multibind_ShareApplicationReportsViewModel(viewModel: ShareApplicationReportsViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(AddressCompleteViewModel::class)
    fun multibind_AddressCompleteViewModel(viewModel: AddressCompleteViewModel): ViewModel

    @Binds
    @IntoMap
    @ClassKey(ShareApplicationViewModel::class)
    fun multibind_ShareApplicationViewModel(viewModel: ShareApplicationViewModel): ViewModel

    companion object {
        @Provides
        fun provide_ShareApplicationReportsViewModel(
            screeningReportsDetailsUseCase: Provider<ScreeningReportsDetailsUseCase>,
            sharedApplicationUseCase: Provider<SharedApplicationUseCase>,
        ): ShareApplicationReportsViewModel {
            // Each get() is called once per construction, so the new view model receives whatever
            // instances the use-case bindings yield at that moment.
            return ShareApplicationReportsViewModel(screeningReportsDetailsUseCase.get(), sharedApplicationUseCase.get())
        }
        @Provides
        fun provide_AddressCompleteViewModel(
            addressAutoCompleteUseCase: Provider<AddressAutoCompleteUseCase>,
        ): AddressCompleteViewModel {
            return AddressCompleteViewModel(addressAutoCompleteUseCase.get())
        }
        @Provides
        fun provide_ShareApplicationViewModel(
            telemetryHandler: Provider<RentalApplicationTelemetryHandler>,
            validationPatterns: Provider<ValidationPatternsInterface>,
        ): ShareApplicationViewModel {
            // Argument order must follow the ShareApplicationViewModel constructor: the telemetry
            // handler first, then the validation patterns.
            return ShareApplicationViewModel(telemetryHandler.get(), validationPatterns.get())
        }
    }
}
