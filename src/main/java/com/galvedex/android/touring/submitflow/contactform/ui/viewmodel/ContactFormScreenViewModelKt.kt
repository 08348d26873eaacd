/*
 * Returns the contact form screen's ViewModel from a composable, reusing the stored instance for
 * the same listing and lead. On first request, an inline ViewModelProvider.Factory gets the
 * assisted factory from the activity's injector and passes it the module data, the input data and
 * a SavedStateHandle.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.dagger.Injector
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData

@Composable
fun injectContactFormScreenViewModel(
    activity: Activity,
    moduleData: ContactFormModuleData,
    inputData: SubmitFlowInputData
): ContactFormScreenViewModel {
    // This object is rebuilt on every recomposition, but viewModel only calls it when no instance
    // exists yet for the key.
    val injectingFactory = object : ViewModelProvider.Factory {
        init {
            ReaperInternal.logMethodEntry(6367959451769368118L)
        }

        // Ignores modelClass and casts unchecked, so it only works when T is
        // ContactFormScreenViewModel.
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T = Injector.injector(activity, ContactFormScreenViewModelInjector::class.java)
            .contactFormScreenViewModelFactory.create(
                moduleData,
                inputData,
                extras.createSavedStateHandle()
            ) as T
    }

    // For zpid 123 and leadId "L9" the key is "123L9"; the same pair returns the stored instance.
    return viewModel<ContactFormScreenViewModel>(
        key = inputData.zpid.toString() + inputData.leadId,
        factory = injectingFactory,
    )
}
