/*
 * Builds PropertyEligibilityHelperImpl objects for a Dagger graph. The factory holds one Provider
 * per constructor dependency. get resolves all seven providers and hands the results to
 * newInstance, which passes them to the constructor in the same order. The companion's create only
 * wraps a set of providers into a factory, so no dependency is resolved until get is called.
 */
package com.galvedex.android.miso.questionnaire.domain.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.PropertyEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.SchemaEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.domain.impl.helpers.SupportedPropertyHelper
import com.galvedex.android.miso.questionnaire.domain.impl.schema.v1.SchemaV1
import com.galvedex.android.miso.web.questionnaire.helpers.UriHelper
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holding Providers rather than values defers resolving each dependency until get runs.
 */
@StabilityInferred(parameters = 0)
public class PropertyEligibilityHelperImpl_Factory(
  private val propertyEligibilityRemoteRepository: Provider<PropertyEligibilityRemoteRepository>,
  private val schemaEligibilityRemoteRepository: Provider<SchemaEligibilityRemoteRepository>,
  private val supportedSchemaHelper: Provider<SupportedSchemaHelper>,
  private val supportedPropertyHelper: Provider<SupportedPropertyHelper>,
  private val schemaV1: Provider<SchemaV1>,
  private val analyticsMapper: Provider<QuestionnaireAnalyticsMapper>,
  private val uriHelper: Provider<UriHelper>
) : Factory<PropertyEligibilityHelperImpl> {
  /**
   * Nothing is cached here: every call resolves each provider again and constructs a new helper.
   */
  override fun get(): PropertyEligibilityHelperImpl = newInstance(
      propertyEligibilityRemoteRepository.get(),
      schemaEligibilityRemoteRepository.get(),
      supportedSchemaHelper.get(),
      supportedPropertyHelper.get(),
      schemaV1.get(),
      analyticsMapper.get(),
      uriHelper.get())

  public companion object {
    // JvmStatic exposes this as a static method on the class, so Java callers can reach it without
    // the companion instance.
    @JvmStatic
    public fun create(propertyEligibilityRemoteRepository:
        Provider<PropertyEligibilityRemoteRepository>,
        schemaEligibilityRemoteRepository: Provider<SchemaEligibilityRemoteRepository>,
        supportedSchemaHelper: Provider<SupportedSchemaHelper>,
        supportedPropertyHelper: Provider<SupportedPropertyHelper>,
        schemaV1: Provider<SchemaV1>, analyticsMapper:
        Provider<QuestionnaireAnalyticsMapper>, uriHelper: Provider<UriHelper>):
        PropertyEligibilityHelperImpl_Factory = PropertyEligibilityHelperImpl_Factory(propertyEligibilityRemoteRepository,
          schemaEligibilityRemoteRepository, supportedSchemaHelper, supportedPropertyHelper,
          schemaV1, analyticsMapper, uriHelper)

    // Takes dependencies that are already resolved, so a helper can be built without providers.
    // Arguments are passed by position, so their order must stay aligned with the
    // PropertyEligibilityHelperImpl constructor.
    @JvmStatic
    public fun newInstance(propertyEligibilityRemoteRepository: PropertyEligibilityRemoteRepository,
        schemaEligibilityRemoteRepository: SchemaEligibilityRemoteRepository,
        supportedSchemaHelper: SupportedSchemaHelper, supportedPropertyHelper: SupportedPropertyHelper,
        schemaV1: SchemaV1, analyticsMapper: QuestionnaireAnalyticsMapper, uriHelper: UriHelper):
        PropertyEligibilityHelperImpl = PropertyEligibilityHelperImpl(propertyEligibilityRemoteRepository,
        schemaEligibilityRemoteRepository, supportedSchemaHelper, supportedPropertyHelper, schemaV1,
        analyticsMapper, uriHelper)
  }
}
