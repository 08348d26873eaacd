/*
 * Composable helper that returns a MyAgentInlineTourFormViewModel scoped to the current
 * ViewModelStoreOwner. It builds the view model through the injector's factory only when no
 * instance exists yet for the key. It throws IllegalStateException when the composition provides
 * no owner.
 */
@file:JvmName("MyAgentInlineTourFormViewModelKt")

package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.touring.myagent.inlinetourform.viewmodel.MyAgentInlineTourFormInjector
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData

@Composable
fun injectMyAgentInlineTourFormViewModel(
    activity: Activity,
    formData: ZgTourFormData,
    tourEligibilityData: ZgFormEligibilityData?
) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Resolved lazily, only when the provider must create a new instance, so formData passed
        // while a cached instance exists is ignored.
        val factory = Injector.injector(activity, MyAgentInlineTourFormInjector::class.java).myAgentInlineTourFormFactory
        return factory.create(formData, tourEligibilityData) as T
    }
}.let {
    // Keyed by the agent's encodedZuid so that different agents get separate instances. A null key
    // falls back to the class-based default key, so such forms share one instance.
    viewModel<MyAgentInlineTourFormViewModel>(
        viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
        key = formData.tourContactFormRenderData.myAgentData?.encodedZuid,
        factory = it,
        extras = (LocalViewModelStoreOwner.current as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    )
}
