/*
 * Builds PersonalizedPaymentOperationsRepository instances for Dagger from six dependency
 * providers. The factory keeps one Provider for each repository constructor argument. get() asks
 * each provider for its value and passes the results to newInstance, which calls the repository
 * constructor directly. create only wraps the providers into a factory, so the graph can wire it
 * once and then call get() whenever a repository is needed. Whether the dependencies handed over
 * are fresh or shared depends on how each provider is scoped, not on this class.
 */
package com.galvedex.android.hdp.affordability.ui.impl.repository

import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.personalizedpayment.data.builder.PersonalizedPaymentDomainBuilder
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentModuleRepository
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RemoveRedundantQualifierName",
    "cast",
    "RedundantVisibilityModifier",
    "RemoveEmptyPrimaryConstructor",
    "SpellCheckingInspection",
    "CAST_NEVER_SUCCEEDS"
)
/**
 * Providers are stored unresolved, so building the factory creates none of the client, repository
 * or builder dependencies; resolution waits until get() runs.
 */
public class PersonalizedPaymentOperationsRepository_Factory(
  private val apolloClient: Provider<ZillowApolloClient>,
  private val personalizedPaymentModuleRepository: Provider<PersonalizedPaymentModuleRepository>,
  private val zuidProvider: Provider<ZuidProvider>,
  private val affordabilityDomainBuilder: Provider<AffordabilityDomainBuilder>,
  private val personalizedPaymentDomainBuilder: Provider<PersonalizedPaymentDomainBuilder>,
  private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>
) : Factory<PersonalizedPaymentOperationsRepository> {
  /**
   * Every call resolves all six providers in constructor order and builds a new repository, so two
   * calls give two distinct repository objects.
   */
  public override fun `get`(): PersonalizedPaymentOperationsRepository =
      newInstance(apolloClient.get(), personalizedPaymentModuleRepository.get(), zuidProvider.get(),
      affordabilityDomainBuilder.get(), personalizedPaymentDomainBuilder.get(),
      forSaleHdpExperiments.get())

  public companion object {
    // @JvmStatic exposes create as a static method, so Java callers need not go through Companion.
    @JvmStatic
    public fun create(apolloClient: Provider<ZillowApolloClient>,
        personalizedPaymentModuleRepository: Provider<PersonalizedPaymentModuleRepository>,
        zuidProvider: Provider<ZuidProvider>,
        affordabilityDomainBuilder: Provider<AffordabilityDomainBuilder>,
        personalizedPaymentDomainBuilder: Provider<PersonalizedPaymentDomainBuilder>,
        forSaleHdpExperiments: Provider<ForSaleHdpExperiments>):
        PersonalizedPaymentOperationsRepository_Factory = PersonalizedPaymentOperationsRepository_Factory(
      apolloClient, personalizedPaymentModuleRepository, zuidProvider, affordabilityDomainBuilder,
      personalizedPaymentDomainBuilder, forSaleHdpExperiments)

    // Takes already resolved values and skips the providers entirely; get() delegates here, so any
    // change to the repository constructor only needs matching here and in get().
    @JvmStatic
    public fun newInstance(apolloClient: ZillowApolloClient,
        personalizedPaymentModuleRepository: PersonalizedPaymentModuleRepository,
        zuidProvider: ZuidProvider, affordabilityDomainBuilder: AffordabilityDomainBuilder,
        personalizedPaymentDomainBuilder: PersonalizedPaymentDomainBuilder,
        forSaleHdpExperiments: ForSaleHdpExperiments):
        PersonalizedPaymentOperationsRepository = PersonalizedPaymentOperationsRepository(apolloClient,
        personalizedPaymentModuleRepository, zuidProvider, affordabilityDomainBuilder,
        personalizedPaymentDomainBuilder, forSaleHdpExperiments)
  }
}
