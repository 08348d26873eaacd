/*
 * Obtains a CtaProviderViewModel for Compose through the ViewModel store of the current
 * LocalViewModelStoreOwner. A creation factory is needed because the view model takes runtime
 * arguments and callbacks that the default factory cannot supply. The view model is stored per
 * key, so a second call with the same key returns the existing instance, with the zpid and
 * callbacks it was first built with.
 */
package com.galvedex.android.ctaprovider

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.dagger.Injector
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

/**
 * Creates a [CtaProviderViewModel] for Compose consumers, using the assisted factory
 * provided by the activity's [CtaProviderInjector].
 */
@Composable
fun injectCtaProviderViewModel(
    activity: Activity,
    zpid: String,
    ctaProviderContext: CtaProviderApi.CtaProviderContext,
    propertyDomain: CtaProviderPropertyDomain?,
    analyticsOverride: CtaProviderAnalyticsOverride?,
    navigationOverride: CtaProviderNavigationOverride?,
    onCtaButtonsReceived: (List<CtaButton>) -> Unit,
    onCtaButtonsDisplayed: () -> Unit,
    onError: (Any) -> Unit,
    key: String?,
): CtaProviderViewModel {
    // The object captures this call's arguments, but it is used only when the store has no view
    // model for this key.
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The injector is looked up only at creation time, not on every recomposition.
            val injector = Injector.injector(activity, CtaProviderInjector::class.java)
            // The cast holds because this factory is used only to request CtaProviderViewModel.
            @Suppress("UNCHECKED_CAST")
            return injector.ctaProviderViewModelFactory.create(
                zpid = zpid,
                ctaProviderContext = ctaProviderContext,
                propertyDomain = propertyDomain,
                navigationOverride = navigationOverride,
                analyticsOverride = analyticsOverride,
                onCtaButtonsReceived = onCtaButtonsReceived,
                onCtaButtonsDisplayed = onCtaButtonsDisplayed,
                onError = onError,
            ) as T
        }
    }

    // Outside any owner this throws IllegalStateException with the message below.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Owners with default extras, such as activities and back-stack entries, pass them through;
    // otherwise empty extras are used.
    val defaultCreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // A null key falls back to the default key derived from the class, so all null-key calls in
    // one owner share a single instance.
    return viewModel(
        modelClass = CtaProviderViewModel::class,
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        factory = factory,
        extras = defaultCreationExtras,
    )
}
