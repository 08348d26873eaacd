package com.galvedex.android.messaging.richobject.property

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector

/**
 * Returns null when there is no hosting activity, because the injector is looked up from the
 * activity.
 */
@Composable
fun injectPropertyCardRichObjectComponentViewModel(
    model: FullPropertyRichObjectModel,
): PropertyCardRichObjectComponentViewModel? {
    // The view model is cached per owner under this key. A model with the same id and
    // analyticsData gets the existing instance, and the factory is not called again.
    val key = "${model.id}_${model.analyticsData}"
    // Remembered per model, so the factory always builds from the model it was keyed on.
    val createViewModel =
        remember(model) {
            { injector: PropertyCardRichObjectComponentViewModelInjector ->
                injector.factory.create(model)
            }
        }
    val activity =
        LocalActivity.current ?: return null
    // Builds the view model from the activity's injector
    val factory =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                createViewModel(
                    Injector.injector(
                        activity,
                        PropertyCardRichObjectComponentViewModelInjector::class.java,
                    ),
                ) as T
        }
    val owner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    val extras =
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    val viewModel: PropertyCardRichObjectComponentViewModel =
        viewModel(
            PropertyCardRichObjectComponentViewModel::class,
            owner,
            key,
            factory,
            extras,
        )
    // A reused instance still holds the model it was created with, so the current model is pushed
    // in whenever it changes.
    LaunchedEffect(model) {
        viewModel.updateModel(model)
    }
    return viewModel
}
