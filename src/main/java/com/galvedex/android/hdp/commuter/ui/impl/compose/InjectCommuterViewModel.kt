/*
 * Gets a CommuterViewModel through Compose's viewModel() helper, using a custom factory. The
 * factory looks up an injector for the hosting activity and passes the HDP event handler to the
 * injected view-model factory.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.commuter.ui.impl.viewmodel.CommuterViewModel
import com.galvedex.android.hdp.commuter.ui.impl.viewmodel.CommuterViewModelInjector
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.ui.base.extensions.getActivity

@Composable
fun injectCommuterViewModel(
    hdpEventHandler: (HdpUserEvent) -> Unit
): CommuterViewModel {
    val localContext = LocalContext.current
    // getActivity walks the composition's context to find the hosting activity; the result may be
    // null, hence the safe calls below.
    val activity = localContext.getActivity()

    // viewModel() calls this factory only when its owner has no CommuterViewModel stored yet, so
    // the view model keeps the handler captured at that first creation.
    val viewModelFactory = object : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val injector = activity?.let { Injector.injector(it, CommuterViewModelInjector::class.java) }
            return injector?.commuterViewModelFactory?.create(hdpEventHandler=hdpEventHandler) as T
        }
    }

    return viewModel<CommuterViewModel>(
        factory = viewModelFactory,
    )
}
