/*
 * Supplies CtaProviderRepository instances through Dagger's Factory interface. create only wraps
 * the given provider, while each get call resolves the CtaProviderApi provider and passes the
 * result to newInstance, which constructs a new repository.
 */
package com.galvedex.android.ctaprovider

import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import dagger.internal.Factory
import javax.inject.Provider

class CtaProviderRepository_Factory(
    private val ctaProviderApi: Provider<CtaProviderApi>
) : Factory<CtaProviderRepository> {

    override fun get(): CtaProviderRepository {
        return newInstance(ctaProviderApi.get())
    }

    companion object {
        @JvmStatic
        fun create(ctaProviderApi: Provider<CtaProviderApi>): CtaProviderRepository_Factory {
            return CtaProviderRepository_Factory(ctaProviderApi)
        }

        @JvmStatic
        fun newInstance(ctaProviderApi: CtaProviderApi): CtaProviderRepository {
            return CtaProviderRepository(ctaProviderApi)
        }
    }
}
