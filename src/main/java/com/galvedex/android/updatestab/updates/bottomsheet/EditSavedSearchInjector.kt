package com.galvedex.android.updatestab.updates.bottomsheet

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.saved.search.data.model.SavedSearch

/**
 * Exposes the assisted factory from the app-scoped graph so the bottom sheet can create its view
 * model for the saved search it edits.
 */
@ContributesTo(AppScope::class)
interface EditSavedSearchInjector {
    val editSavedSearchViewModelFactory: EditSavedSearchViewModel.Factory
}

/**
 * The edit view model for [savedSearch], kept per saved search in the current owner and started
 * with initialize once when it is built; null when there is no hosting activity.
 */
@Composable
fun injectEditSavedSearchViewModel(savedSearch: SavedSearch): EditSavedSearchViewModel? {
    val activity = LocalActivity.current ?: return null
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Injector.injector(activity, EditSavedSearchInjector::class.java)
                .editSavedSearchViewModelFactory
                .create(savedSearch)
                .also { it.initialize(savedSearch) } as T
    }
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    return viewModel(
        modelClass = EditSavedSearchViewModel::class,
        viewModelStoreOwner = owner,
        key = savedSearch.encodedSubscriptionEnrollmentId,
        factory = factory,
        extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
    )
}
