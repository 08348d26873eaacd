/*
 * Implements CtaProviderViewModelFactory by forwarding each caller argument to
 * CtaProviderViewModel_Factory.get, which adds the injected dependencies and builds the view
 * model. createFactoryProvider wraps a single instance of this class in a Provider so the graph
 * can hand it out.
 */
package com.galvedex.android.ctaprovider

import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

import dagger.internal.InstanceFactory
import dagger.internal.Provider

class CtaProviderViewModelFactory_Impl(private val delegateFactory: CtaProviderViewModel_Factory) :
    CtaProviderViewModelFactory {

    override fun create(
        zpid: String?,
        ctaProviderContext: CtaProviderApi.CtaProviderContext,
        propertyDomain: CtaProviderPropertyDomain?,
        navigationOverride: CtaProviderNavigationOverride?,
        analyticsOverride: CtaProviderAnalyticsOverride?,
        onCtaButtonsReceived: (List<CtaButton>) -> Unit,
        onCtaButtonsDisplayed: () -> Unit,
        onError: (Any) -> Unit,
    ): CtaProviderViewModel {
        // The arguments are positional, so their order must match the parameter order of get. Each
        // call builds a new view model.
        return delegateFactory.get(
            zpid,
            ctaProviderContext,
            propertyDomain,
            navigationOverride,
            analyticsOverride,
            onCtaButtonsReceived,
            onCtaButtonsDisplayed,
            onError,
        )
    }

    companion object {
        @JvmStatic
        fun createFactoryProvider(delegateFactory: CtaProviderViewModel_Factory): Provider<CtaProviderViewModelFactory> {
            // InstanceFactory returns this same instance on every get, so all consumers share one
            // factory object.
            return InstanceFactory.create(CtaProviderViewModelFactory_Impl(delegateFactory))
        }
    }
}
