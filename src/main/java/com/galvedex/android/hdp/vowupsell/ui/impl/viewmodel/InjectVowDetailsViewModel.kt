/*
 * Builds a Compose-scoped VowDetailsViewModel through the dependency graph reached from the
 * hosting activity. A local ViewModelProvider.Factory looks up VowDetailsInjector for that
 * activity and passes the caller's event handler to its assisted factory. viewModel() then keeps
 * the result in the current ViewModelStoreOwner.
 */
package com.galvedex.android.hdp.vowupsell.ui.impl.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.ui.base.extensions.getActivity

@Composable
fun injectVowDetailsViewModel(
    hdpEventHandler: (HdpUserEvent) -> Unit
): VowDetailsViewModel {
    val activity = LocalContext.current.getActivity()
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so the injector's assisted factory always supplies the
            // instance and receives the given handler.
            return ((activity?.let {
                Injector.injector(
                    it,
                    VowDetailsInjector::class.java
                )
            })?.vowDetailsViewModelFactory?.create(hdpEventHandler)) as T
        }
    }

    // The factory runs only when no VowDetailsViewModel is stored yet, so the handler captured at
    // first creation is the one the ViewModel keeps across recompositions and configuration
    // changes.
    return viewModel(factory = factory)
}
