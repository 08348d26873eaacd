/*
 * Lets Dagger build TimeSelectionScreenViewModel inside TangleViewModelScope. It is built from
 * telemetry and the SavedStateHandle, then stored in the ViewModel map under its class key.
 */
package com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.touring.timemanagement.telemetry.TimeManagementTelemetry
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
    @Binds
    @IntoMap
    @ClassKey(TimeSelectionScreenViewModel::class)
    fun multibind_TimeSelectionScreenViewModel(viewModel: TimeSelectionScreenViewModel): ViewModel

    companion object {

        @Provides
        fun provide_TimeSelectionScreenViewModel(
            telemetry: Provider<TimeManagementTelemetry>,
            savedStateHandle: Provider<SavedStateHandle>
        ): TimeSelectionScreenViewModel {
            // The arguments are positional and must match the constructor's order: telemetry
            // first, then saved state. Each is resolved only when the view model is built.
            return TimeSelectionScreenViewModel(
                telemetry.get(),
                savedStateHandle.get()
            )
        }
    }
}
