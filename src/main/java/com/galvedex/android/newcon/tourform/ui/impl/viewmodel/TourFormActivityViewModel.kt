/*
 * Loads the tour contact form for a module and exposes the outcome as a StateFlow of
 * TourFormActivityViewState that starts at Loading. loadDataWithModuleData is the entry point.
 * With module data, it launches a load in viewModelScope through TourContactFormGqlHandler and
 * turns a successful result into form state with TourContactFormStateBuilder. Without module data,
 * it keeps an existing Success or otherwise shows a localized error from StringProvider.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.newcon.tourform.data.TourContactFormGqlHandler
import com.galvedex.android.newcon.tourform.data.TourFormContactFormLoadResult
import com.galvedex.android.newcon.tourform.ui.TourFormModuleData
import com.galvedex.android.newcon.tourform.ui.builders.TourContactFormStateBuilder
import com.galvedex.android.newcon.tourform.ui.impl.R
import com.galvedex.android.resource.provider.StringProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TourFormActivityViewModel(
    private val contactTourFormLoader: TourContactFormGqlHandler,
    private val contactFormStateBuilder: TourContactFormStateBuilder,
    private val stringProvider: StringProvider
): ViewModel() {
    /**
     * Only this class writes the mutable state, and observers get the read-only view below.
     */
    private val _tourFormActivityViewState: MutableStateFlow<TourFormActivityViewState> = MutableStateFlow(TourFormActivityViewState.Loading)
    val tourFormActivityViewState: StateFlow<TourFormActivityViewState> = _tourFormActivityViewState.asStateFlow()

    fun loadDataWithModuleData(moduleData: TourFormModuleData?) {
        if (moduleData != null) {
            loadDataWithZpid(zpid = moduleData.zpid.toString())
        } else {
            // A null moduleData leaves an existing Success in place, and assigning an equal value
            // to a StateFlow emits nothing, so collectors see no change.
            val currentViewState = (_tourFormActivityViewState.value as? TourFormActivityViewState.Success)
            if (currentViewState != null) {
                _tourFormActivityViewState.value = currentViewState
            } else {
                // Reached when the state is Loading or Error, so a first call with null data
                // replaces the initial Loading with the error text.
                _tourFormActivityViewState.value = TourFormActivityViewState.Error(stringProvider.getString(R.string.tour_form_load_error))
            }
        }
    }

    /**
     * Each call launches its own coroutine, and whichever load finishes last sets the final state.
     */
    private fun loadDataWithZpid(zpid: String) {
        viewModelScope.launch {
            // Setting Loading inside the coroutine makes a reload show Loading again even after an
            // earlier Success or Error.
            _tourFormActivityViewState.value = TourFormActivityViewState.Loading
            // The when must cover both result types, so every load ends in either Error or
            // Success.
            val formActivityViewState = when(val result = contactTourFormLoader.load(zpid = zpid)) {
                is TourFormContactFormLoadResult.Error -> {
                    TourFormActivityViewState.Error(result.message)
                }
                is TourFormContactFormLoadResult.Success -> {
                    val formState = contactFormStateBuilder.build(result.domain)
                    TourFormActivityViewState.Success(formState)
                }
            }
            _tourFormActivityViewState.value = formActivityViewState
        }
    }
}
