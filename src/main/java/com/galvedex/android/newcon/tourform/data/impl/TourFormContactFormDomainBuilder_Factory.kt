/*
 * Factory that creates TourFormContactFormDomainBuilder from a provider of its input domain
 * builder. create only stores the provider. get resolves the provider on each call and hands the
 * result to newInstance, which calls the constructor, so every get yields a fresh builder.
 */
package com.galvedex.android.newcon.tourform.data.impl

import dagger.internal.Factory
import javax.inject.Provider

class TourFormContactFormDomainBuilder_Factory(
    private val tourFormInputDomainBuilder: Provider<TourFormInputDomainBuilder>
) : Factory<TourFormContactFormDomainBuilder> {

    override fun get(): TourFormContactFormDomainBuilder {
        // Whether those builders share one input builder depends on what the provider returns.
        return newInstance(tourFormInputDomainBuilder.get())
    }

    companion object {
        @JvmStatic
        fun create(
            tourFormInputDomainBuilder: Provider<TourFormInputDomainBuilder>
        ): TourFormContactFormDomainBuilder_Factory {
            return TourFormContactFormDomainBuilder_Factory(tourFormInputDomainBuilder)
        }

        @JvmStatic
        fun newInstance(
            tourFormInputDomainBuilder: TourFormInputDomainBuilder
        ): TourFormContactFormDomainBuilder {
            return TourFormContactFormDomainBuilder(tourFormInputDomainBuilder)
        }
    }
}
