package com.galvedex.android.touring.contactform.impl.ui.contactform

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo

@Composable
fun injectContactFormViewModel(
    activity: Activity,
    contactFormRepo: ContactFormRepo,
    contactAgentRepo: ZgFormContactAgentRepo,
): ContactFormViewModel {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val injector = Injector.injector(
                activity,
                ContactFormViewModelInjector::class.java
            )
            val viewModel = injector.contactFormViewModelFactory.create(
                contactFormRepo,
                contactAgentRepo,
            )
            // The unchecked cast holds because the requested class is inferred from the
            // ContactFormViewModel return type.
            return (viewModel as T)
        }
    }
    // viewModel() calls the factory only when the store owner holds no instance yet, so repos
    // passed on later recompositions are not used.
    return viewModel(
        factory = factory,
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
}
