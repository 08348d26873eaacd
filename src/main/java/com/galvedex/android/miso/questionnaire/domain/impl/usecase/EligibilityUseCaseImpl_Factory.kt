/*
 * Builds EligibilityUseCaseImpl instances for Dagger from one javax.inject Provider per
 * constructor dependency. create only stores the eight providers and resolves none of them. Each
 * later get() call pulls one value from every provider and passes them to newInstance, which calls
 * the constructor directly. Whether a dependency is shared or freshly made on each get() is
 * decided by its Provider, not by this class, while the use case itself is newly constructed on
 * every call.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.AddressQueryUnderstandingRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.SchemaEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.domain.impl.SupportedSchemaHelper
import com.galvedex.android.miso.questionnaire.domain.impl.schema.v1.SchemaV1
import com.galvedex.android.miso.questionnaire.domain.pub.PropertyEligibilityHelper
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds the providers unresolved, so constructing this class does not touch the dependency graph.
 */
public class EligibilityUseCaseImpl_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val addressQueryUnderstandingRemoteRepository: Provider<AddressQueryUnderstandingRemoteRepository>,
  private val schemaEligibilityRemoteRepository: Provider<SchemaEligibilityRemoteRepository>,
  private val supportedSchemaHelper: Provider<SupportedSchemaHelper>,
  private val propertyEligibilityHelper: Provider<PropertyEligibilityHelper>,
  private val schemaV1: Provider<SchemaV1>,
  private val analyticsMapper: Provider<QuestionnaireAnalyticsMapper>,
  private val logger: Provider<Logger>,
) : Factory<EligibilityUseCaseImpl> {
  /**
   * Resolves all eight providers on every call, in constructor order; the positional arguments
   * must stay in the same order as newInstance's parameters or values of matching types could be
   * swapped.
   */
  public override fun `get`(): EligibilityUseCaseImpl =
      newInstance(dispatcherProvider.get(), addressQueryUnderstandingRemoteRepository.get(),
      schemaEligibilityRemoteRepository.get(), supportedSchemaHelper.get(),
      propertyEligibilityHelper.get(), schemaV1.get(), analyticsMapper.get(), logger.get())

  public companion object {
    // @JvmStatic makes this a static method for Java callers; it wraps the given providers without
    // calling get() on any of them.
    @JvmStatic
    public fun create(dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        addressQueryUnderstandingRemoteRepository: Provider<AddressQueryUnderstandingRemoteRepository>,
        schemaEligibilityRemoteRepository: Provider<SchemaEligibilityRemoteRepository>,
        supportedSchemaHelper: Provider<SupportedSchemaHelper>,
        propertyEligibilityHelper: Provider<PropertyEligibilityHelper>,
        schemaV1: Provider<SchemaV1>, analyticsMapper: Provider<QuestionnaireAnalyticsMapper>,
        logger: Provider<Logger>): EligibilityUseCaseImpl_Factory =
        EligibilityUseCaseImpl_Factory(dispatcherProvider,
        addressQueryUnderstandingRemoteRepository, schemaEligibilityRemoteRepository,
        supportedSchemaHelper, propertyEligibilityHelper, schemaV1, analyticsMapper, logger)

    // Lets a caller that already holds resolved dependencies build the use case without providers;
    // the arguments go to the constructor unchanged.
    @JvmStatic
    public fun newInstance(dispatcherProvider: CoroutineDispatcherProvider,
        addressQueryUnderstandingRemoteRepository: AddressQueryUnderstandingRemoteRepository,
        schemaEligibilityRemoteRepository: SchemaEligibilityRemoteRepository,
        supportedSchemaHelper: SupportedSchemaHelper,
        propertyEligibilityHelper: PropertyEligibilityHelper, schemaV1: SchemaV1,
        analyticsMapper: QuestionnaireAnalyticsMapper, logger: Logger): EligibilityUseCaseImpl =
        EligibilityUseCaseImpl(dispatcherProvider, addressQueryUnderstandingRemoteRepository,
        schemaEligibilityRemoteRepository, supportedSchemaHelper, propertyEligibilityHelper,
        schemaV1, analyticsMapper, logger)
  }
}
