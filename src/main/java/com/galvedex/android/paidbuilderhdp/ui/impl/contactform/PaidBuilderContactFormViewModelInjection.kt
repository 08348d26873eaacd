package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderContactFormState
import com.squareup.anvil.annotations.ContributesTo

/**
 * Exposes the assisted factory from the app-scoped graph so the paid builder contact form can
 * create its view model with the form state and event handler it is given.
 */
@ContributesTo(AppScope::class)
interface PaidBuilderContactFormViewModelInjection {
    val paidBuilderContactFormViewModelFactory: PaidBuilderContactFormViewModel.Factory
}

/**
 * The contact form view model stored under [key] in the activity, built through its injector the
 * first time with [state] and [eventHandler] and reused afterwards.
 */
@Composable
fun injectPaidBuilderContactFormViewModel(
    activity: Activity,
    state: PaidBuilderContactFormState,
    key: String?,
    eventHandler: (HdpUserEvent) -> Unit,
): PaidBuilderContactFormViewModel {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Injector.injector(activity, PaidBuilderContactFormViewModelInjection::class.java)
                .paidBuilderContactFormViewModelFactory
                .create(state, eventHandler) as T
    }
    return viewModel(
        viewModelStoreOwner = activity as ViewModelStoreOwner,
        key = key,
        factory = factory,
    )
}
