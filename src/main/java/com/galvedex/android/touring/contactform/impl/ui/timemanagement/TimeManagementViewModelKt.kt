/*
 * Provides the time management ViewModel inside Compose from the current LocalViewModelStoreOwner,
 * creating it only when that store holds none, via the assisted factory fetched from the
 * activity's injector with the given repo.
 */
package com.galvedex.android.touring.contactform.impl.ui.timemanagement

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo

@Composable
fun injectTimeManagementViewModel(activity: Activity, contactFormRepo: ContactFormRepo): TimeManagementViewModel {
    // Ignores modelClass and always builds a TimeManagementViewModel, cast unchecked to T.
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return Injector.injector(activity, TimeManagementViewModelInjector::class.java).getTimeManagementViewModelFactory().create(contactFormRepo) as T
        }
    }
    // Fails with an IllegalStateException when no owner is present in composition.
    return viewModel(viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }, factory = factory)
}
