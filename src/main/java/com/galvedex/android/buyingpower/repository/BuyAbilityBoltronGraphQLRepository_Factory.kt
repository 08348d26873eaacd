/*
 * Dagger factory that creates BuyAbilityBoltronGraphQLRepository instances. get() takes one value
 * from each of the three providers and passes them, in constructor order, to newInstance, which
 * calls the constructor directly. create only wraps the providers without resolving them, so
 * nothing is fetched until get() runs. Each get() call builds a new repository.
 */
package com.galvedex.android.buyingpower.repository

import com.galvedex.android.buyingpower.data.providers.headers.HeadersProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

public class BuyAbilityBoltronGraphQLRepository_Factory(
  private val apolloClient: Provider<ZillowApolloClient>,
  private val stringProvider: Provider<StringProvider>,
  private val headersProvider: Provider<HeadersProvider>,
) : Factory<BuyAbilityBoltronGraphQLRepository> {

  override fun get(): BuyAbilityBoltronGraphQLRepository {
    return newInstance(apolloClient.get(), stringProvider.get(), headersProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      apolloClient: Provider<ZillowApolloClient>,
      stringProvider: Provider<StringProvider>,
      headersProvider: Provider<HeadersProvider>,
    ): BuyAbilityBoltronGraphQLRepository_Factory {
      return BuyAbilityBoltronGraphQLRepository_Factory(apolloClient, stringProvider, headersProvider)
    }

    @JvmStatic
    public fun newInstance(
      apolloClient: ZillowApolloClient,
      stringProvider: StringProvider,
      headersProvider: HeadersProvider,
    ): BuyAbilityBoltronGraphQLRepository {
      return BuyAbilityBoltronGraphQLRepository(apolloClient, stringProvider, headersProvider)
    }
  }
}
