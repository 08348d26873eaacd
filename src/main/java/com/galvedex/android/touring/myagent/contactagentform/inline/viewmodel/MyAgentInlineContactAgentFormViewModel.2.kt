/*
 * Builds the inline contact-agent form's view model inside a composable. The factory is looked up
 * from the activity's injector only when the ViewModelStoreOwner has no stored instance for the
 * key.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData

/**
 * Composable entry point that injects a [MyAgentInlineContactAgentFormViewModel] from the current
 * [androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner].
 *
 * @return The [MyAgentInlineContactAgentFormViewModel] keyed by the encoded zuid of the user's agent
 */
@Composable
public fun injectMyAgentInlineContactAgentFormViewModel(
    activity: Activity,
    formData: ZgTourFormData,
    propertyData: ZgFormPropertyData,
): MyAgentInlineContactAgentFormViewModel {
    // modelClass is ignored and the result is cast straight to T, which holds because the
    // viewModel call below only ever asks for this one type.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return Injector.injector(activity, MyAgentInlineContactAgentFormInjector::class.java)
                .myAgentInlineContactFormFactory
                .create(formData, propertyData) as T
        }
    }
    // When myAgentData is absent the key is null and viewModel uses its default class-based key.
    // Later recompositions with the same key get the stored instance back, even if formData
    // differs.
    return viewModel<MyAgentInlineContactAgentFormViewModel>(
        key = formData.tourContactFormRenderData.myAgentData?.encodedZuid,
        factory = factory,
    )
}
