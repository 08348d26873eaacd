/*
 * Supplies the card view model to a composable. It builds the view model through the injector
 * component for the activity and stores it in the current ViewModelStoreOwner under a key made
 * from the agent's encoded zuid and the caller's key. The store reuses one instance per key, so a
 * recomposition with the same agent and key gets the existing view model, and the factory runs
 * only on first creation.
 */
package com.galvedex.android.touring.myagent.infocard.viewmodel

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector
import com.galvedex.android.touring.myagent.agentcard.viewmodel.MyAgentInfoCardViewModelInjector
import com.galvedex.android.touring.models.ZgTourFormData

/**
 * Injects and returns a [MyAgentClickableCardViewModel] keyed by the agent's encoded zuid and
 * the provided [key].
 *
 * @param activity the activity used to look up the injector
 * @param formData the [ZgTourFormData] for this hub
 * @param key the key suffix to scope this view model instance to
 * @return a [MyAgentClickableCardViewModel] instance from the current view model store owner
 */
@Composable
fun injectMyAgentInfoCardViewModel(
    activity: Activity,
    formData: ZgTourFormData,
    key: String
): MyAgentClickableCardViewModel {
    // Called only when the store has no view model for the key. formData is captured at that first
    // call, so later formData for the same key is ignored.
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val component = Injector.injector(
                activity,
                MyAgentInfoCardViewModelInjector::class.java
            )
            return component.myAgentInfoCardViewModelFactory.create(formData) as T
        }
    }
    // Namespace the view model using the agent's zuid
    val viewModelKey = "${formData.tourContactFormRenderData.myAgentData?.encodedZuid}$key"
    // Throws an IllegalStateException when composed outside any store owner.
    val current = LocalViewModelStoreOwner.current
    checkNotNull(current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }

    // Passes the owner's default creation extras when it provides them, and empty extras
    // otherwise.
    return viewModel(
        key = viewModelKey,
        factory = factory,
        viewModelStoreOwner = current,
        extras = if (current is HasDefaultViewModelProviderFactory) current.defaultViewModelCreationExtras else CreationExtras.Empty
    )
}
