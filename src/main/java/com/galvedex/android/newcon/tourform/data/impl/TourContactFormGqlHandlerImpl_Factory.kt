/*
 * Factory that builds TourContactFormGqlHandlerImpl from providers of its client and domain
 * builder. create only stores the providers without resolving them. get resolves both providers on
 * each call and passes them to newInstance, which calls the constructor directly. As a result,
 * each get returns a new handler.
 */
package com.galvedex.android.newcon.tourform.data.impl

import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class TourContactFormGqlHandlerImpl_Factory(
    private val zillowApolloClient: Provider<ZillowApolloClient>,
    private val tourFormContactFormDomainBuilder: Provider<TourFormContactFormDomainBuilder>
) : Factory<TourContactFormGqlHandlerImpl> {

    override fun get(): TourContactFormGqlHandlerImpl {
        // The providers are resolved in constructor order, client first, and what they return is
        // up to their own scoping.
        return newInstance(zillowApolloClient.get(), tourFormContactFormDomainBuilder.get())
    }

    companion object {
        @JvmStatic
        fun create(
            zillowApolloClient: Provider<ZillowApolloClient>,
            tourFormContactFormDomainBuilder: Provider<TourFormContactFormDomainBuilder>
        ): TourContactFormGqlHandlerImpl_Factory {
            return TourContactFormGqlHandlerImpl_Factory(zillowApolloClient, tourFormContactFormDomainBuilder)
        }

        @JvmStatic
        fun newInstance(
            zillowApolloClient: ZillowApolloClient,
            tourFormContactFormDomainBuilder: TourFormContactFormDomainBuilder
        ): TourContactFormGqlHandlerImpl {
            return TourContactFormGqlHandlerImpl(zillowApolloClient, tourFormContactFormDomainBuilder)
        }
    }
}
