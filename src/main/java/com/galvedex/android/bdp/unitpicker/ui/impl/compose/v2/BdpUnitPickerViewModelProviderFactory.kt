/*
 * Creates BdpUnitPickerViewModel for a ViewModelProvider, giving it the injected view state
 * builder and a SavedStateHandle built from the creation extras.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerViewStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject
import javax.inject.Named

/**
 * Anvil binds this class as a ViewModelProvider.Factory in AnvilHdpComposeViewModelScope. The
 * Named qualifier lets injection sites ask for this factory by that name.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
@Named("BdpUnitPickerViewModelProviderFactory")
class BdpUnitPickerViewModelProviderFactory @Inject constructor(
    private val viewStateBuilder: BdpUnitPickerViewStateBuilder,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // createSavedStateHandle needs the saved state registry owner and the view model store
        // owner in the extras, and throws otherwise. It runs before the class check, so a request
        // for any class needs them.
        val savedStateHandle = extras.createSavedStateHandle()
        return when (modelClass) {
            // Matches only this exact class. The cast to T holds because modelClass is that class.
            BdpUnitPickerViewModel::class.java -> {
                BdpUnitPickerViewModel(
                    viewStateBuilder = viewStateBuilder,
                    savedStateHandle = savedStateHandle,
                ) as T
            }

            else -> {
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name} for UnitPicker V2")
            }
        }
    }
}
