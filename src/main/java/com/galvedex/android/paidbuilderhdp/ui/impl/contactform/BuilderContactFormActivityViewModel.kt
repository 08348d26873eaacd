package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import androidx.lifecycle.ViewModel
import com.galvedex.android.paidbuilderhdp.ui.cache.BuilderContactFormStateCache
import com.galvedex.android.paidbuilderhdp.ui.navigation.EntryContactFormData
import com.galvedex.android.paidbuilderhdp.ui.state.BuilderContactFormViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tangle.viewmodel.VMInject

/**
 * The builder contact form screen's state. The form is the one the paid builder page built and
 * cached: opened with entry data, it must be the form of that home; opened without, the cached
 * form is shown as it is. With no such form the screen shows an error.
 */
class BuilderContactFormActivityViewModel @VMInject constructor(
    private val builderContactFormStateCache: BuilderContactFormStateCache,
) : ViewModel() {

    private val _viewState = MutableStateFlow<BuilderContactFormViewState>(BuilderContactFormViewState.Loading)
    val viewState: StateFlow<BuilderContactFormViewState> = _viewState.asStateFlow()

    fun loadContactFormDataWithEntryData(entryData: EntryContactFormData?) {
        val cached = builderContactFormStateCache.get()
        _viewState.value = when {
            cached == null -> BuilderContactFormViewState.Error(FORM_UNAVAILABLE)
            entryData != null && cached.submitFlowInputData.zpid.id != entryData.zpid ->
                BuilderContactFormViewState.Error(FORM_UNAVAILABLE)
            else -> BuilderContactFormViewState.Success(cached)
        }
    }

    private companion object {
        const val FORM_UNAVAILABLE = "The contact form is not available. Please try again later."
    }
}
