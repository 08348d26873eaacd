/*
 * Builds the survey's view model inside composition: a factory takes the repository, telemetry
 * contract, route provider and nav handler from the app graph's TourFeedbackInjector and passes
 * them with the survey data to the constructor, and viewModel keeps the result under a key taken
 * from the data.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData

/**
 * The feedback survey's view model for this survey's data, built from the app graph and kept for
 * the composition's view model owner.
 */
@Composable
internal fun injectTourFeedbackViewModel(data: TourFeedbackData): TourFeedbackViewModel? {
    // Read during composition, because the factory's create runs outside it and cannot read
    // composition locals.
    val context = LocalContext.current
    // A new factory object is made on every recomposition, but viewModel calls create only when
    // nothing is stored yet under the key.
    val factory = object : ViewModelProvider.Factory {
        // The cast is unchecked because create is generic; it holds because only
        // TourFeedbackViewModel is requested.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Resolved inside create, so the injector is looked up only when a view model is
            // actually built.
            val injector = Injector.injector(context, TourFeedbackInjector::class.java)
            return TourFeedbackViewModel(
                data = data,
                repository = injector.tourFeedbackRepository,
                telemetryContract = injector.telemetryContract,
                externalRouteProvider = injector.externalRouteProvider,
                navActionHandler = injector.navActionHandler,
            ) as T
        }
    }
    // Keying by the data's hash gives each distinct survey its own view model, while equal data,
    // compared as a data class, reuses the stored one.
    return viewModel<TourFeedbackViewModel>(key = data.hashCode().toString(), factory = factory)
}
