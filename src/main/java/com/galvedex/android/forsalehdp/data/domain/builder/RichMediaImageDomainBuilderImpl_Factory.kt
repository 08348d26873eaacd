/*
 * Supplies RichMediaImageDomainBuilderImpl instances for dependency injection. The factory holds a
 * Provider for the photographer builder and asks it for a value on every get, so each call builds
 * a new builder. create wraps a provider, and newInstance builds directly from an already-resolved
 * dependency.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import dagger.internal.Factory
import javax.inject.Provider

class RichMediaImageDomainBuilderImpl_Factory(
    private val highResPhotographerDomainBuilder: Provider<HighResPhotographerDomainBuilder>,
) : Factory<RichMediaImageDomainBuilderImpl> {

    override fun get(): RichMediaImageDomainBuilderImpl {
        // The provider is resolved here, not when the factory is constructed.
        return newInstance(highResPhotographerDomainBuilder.get())
    }

    companion object {
        @JvmStatic
        fun create(
            highResPhotographerDomainBuilder: Provider<HighResPhotographerDomainBuilder>,
        ): RichMediaImageDomainBuilderImpl_Factory {
            return RichMediaImageDomainBuilderImpl_Factory(highResPhotographerDomainBuilder)
        }

        @JvmStatic
        fun newInstance(
            highResPhotographerDomainBuilder: HighResPhotographerDomainBuilder,
        ): RichMediaImageDomainBuilderImpl {
            return RichMediaImageDomainBuilderImpl(highResPhotographerDomainBuilder)
        }
    }
}
