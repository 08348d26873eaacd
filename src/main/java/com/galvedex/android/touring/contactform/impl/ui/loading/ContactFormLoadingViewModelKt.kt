/*
 * Composable entry point that returns the screen's ContactFormLoadingViewModel through Compose's
 * viewModel(). The factory fetches the assisted view model factory from the activity's injector
 * and passes it contactFormRepo.
 */
@file:JvmName("ContactFormLoadingViewModelKt")

package com.galvedex.android.touring.contactform.impl.ui.loading

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo

/**
 * viewModel() reuses an existing instance for the current owner, so the factory and the
 * contactFormRepo argument only matter the first time; later calls return the cached view model.
 */
@Composable
fun injectContactFormLoadingViewModel(
    activity: Activity,
    contactFormRepo: ContactFormRepo
): ContactFormLoadingViewModel = viewModel(
    factory = object : ViewModelProvider.Factory {
        // The cast is unchecked because create ignores modelClass and always builds a
        // ContactFormLoadingViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return Injector.injector(activity, ContactFormLoadingViewModelInjector::class.java)
                .contactFormLoadingViewModelFactory
                .create(contactFormRepo) as T
        }
    }
)
