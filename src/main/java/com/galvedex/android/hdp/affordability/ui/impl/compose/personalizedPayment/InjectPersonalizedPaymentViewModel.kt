/*
 * Gets a PersonalizedPaymentViewModel through Compose's viewModel() helper. The factory looks up
 * the injector for the hosting activity and hands the HDP event handler to the injected
 * view-model factory.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.PersonalizedPaymentViewModel
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.PersonalizedPaymentViewModelInjector
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun injectPersonalizedPaymentViewModel(
    hdpEventHandler: (HdpUserEvent) -> Unit
): PersonalizedPaymentViewModel {
    val context = LocalContext.current

    // viewModel() calls this factory only when its owner holds no PersonalizedPaymentViewModel
    // yet, so the view model keeps the handler captured at that first creation.
    val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Injector.injector(context, PersonalizedPaymentViewModelInjector::class.java)
                .personalizedPaymentViewModelFactory
                .create(hdpEventHandler) as T
    }

    return viewModel<PersonalizedPaymentViewModel>(factory = viewModelFactory)
}
