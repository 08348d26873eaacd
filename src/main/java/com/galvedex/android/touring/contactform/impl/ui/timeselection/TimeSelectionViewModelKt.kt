/*
 * Gets the time selection view model for a composable. A new factory is made on every
 * recomposition, but it is only used when the store owner has no such view model yet. So the
 * contactFormRepo from that first call stays in use for the owner's lifetime.
 */
package com.galvedex.android.touring.contactform.impl.ui.timeselection

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo

/**
 * The time selection view model of the composition's store owner, built through the activity's
 * injector the first time.
 */
@Composable
fun injectTimeSelectionViewModel(activity: Activity, contactFormRepo: ContactFormRepo): TimeSelectionViewModel {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The injector is resolved from the activity only when the view model is first
            // created, and the unchecked cast assumes the requested class is
            // TimeSelectionViewModel.
            return Injector.injector(activity, TimeSelectionViewModelInjector::class.java).getTimeSelectionViewModelFactory().create(contactFormRepo) as T
        }
    }
    // Throws IllegalStateException with this message when the composition provides no store owner.
    return viewModel(viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }, factory = factory)
}
