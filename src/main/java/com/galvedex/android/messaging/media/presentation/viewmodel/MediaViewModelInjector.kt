package com.galvedex.android.messaging.media.presentation.viewmodel

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.messaging.media.model.MediaSelectionKey

/**
 * Exposes the media view models' assisted factories from the app-scoped graph.
 */
@ContributesTo(AppScope::class)
interface MediaViewModelInjector {
    val mediaSelectionViewModelFactory: MediaSelectionViewModel.Factory
}

/**
 * The media selection view model of the current owner, built through the activity's injector, or
 * null when there is no hosting activity. The picker icon and the preview row of one owner share
 * the instance; a new [key] is handed to it through updateKey.
 */
@Composable
fun injectSelectionMediaViewModel(key: MediaSelectionKey): MediaSelectionViewModel? {
    val activity = LocalActivity.current ?: return null
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Injector.injector(activity, MediaViewModelInjector::class.java)
                .mediaSelectionViewModelFactory
                .create(key) as T
    }
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val model = viewModel(
        modelClass = MediaSelectionViewModel::class,
        viewModelStoreOwner = owner,
        key = null,
        factory = factory,
        extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
    )
    LaunchedEffect(key) {
        model.updateKey(key)
    }
    return model
}
