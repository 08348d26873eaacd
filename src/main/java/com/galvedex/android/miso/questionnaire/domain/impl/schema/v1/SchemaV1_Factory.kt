/*
 * Builds SchemaV1 objects for Dagger by holding one Provider for each of its nine constructor
 * dependencies. get() asks every provider for a value and passes the values to newInstance, which
 * calls the SchemaV1 constructor. create() wraps ready-made providers in a new factory.
 * newInstance serves callers that already hold concrete dependencies. The factory keeps no
 * instance of its own, so each get() call constructs a new SchemaV1. Whether the dependencies
 * inside it are shared between calls depends only on what the providers return.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.schema.v1

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.domain.impl.schema.IneligibilityHelper
import com.galvedex.android.miso.questionnaire.domain.impl.schema.prefetch.QuestionnaireImagePrefetcher
import com.galvedex.android.miso.questionnaire.domain.impl.schema.prefetch.SchemaV1ImageURLProvider
import com.galvedex.android.miso.questionnaire.domain.pub.AnswerHelper
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.di.host.WebHost
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The ClassName suppression covers the underscore in the class name, which the naming inspection
 * would otherwise flag.
 */
@Suppress("UNCHECKED_CAST", "ClassName")
@StabilityInferred(parameters = 0)
class SchemaV1_Factory(
    private val webHost: Provider<WebHost>,
    private val eligibilityHelper: Provider<IneligibilityHelper>,
    private val imagePrefetcher: Provider<QuestionnaireImagePrefetcher>,
    private val imageURLProvider: Provider<SchemaV1ImageURLProvider>,
    private val loginManager: Provider<LoginManagerInterface>,
    private val analyticsMapper: Provider<QuestionnaireAnalyticsMapper>,
    private val answerHelper: Provider<AnswerHelper>,
    private val featureManager: Provider<MisoQuestionnaireFeatureManager>,
    private val configurationStore: Provider<QuestionnaireConfigurationStore>
) : Factory<SchemaV1> {
  /**
   * Each provider is called exactly once per get(), in constructor-parameter order. The nine
   * dependency types are all distinct, so passing values in the wrong order here would fail to
   * compile rather than wire the wrong object.
   */
  override fun get(): SchemaV1 = newInstance(
      webHost.get(),
      eligibilityHelper.get(),
      imagePrefetcher.get(),
      imageURLProvider.get(),
      loginManager.get(),
      analyticsMapper.get(),
      answerHelper.get(),
      featureManager.get(),
      configurationStore.get()
  )

  public companion object {
    // @JvmStatic lets Java callers write SchemaV1_Factory.create(...) without going through
    // Companion. Nothing is resolved at this point: the providers are only stored, and are first
    // called when get() runs.
    @JvmStatic
    public fun create(
      webHost: Provider<WebHost>,
      eligibilityHelper: Provider<IneligibilityHelper>,
      imagePrefetcher: Provider<QuestionnaireImagePrefetcher>,
      imageURLProvider: Provider<SchemaV1ImageURLProvider>,
      loginManager: Provider<LoginManagerInterface>,
      analyticsMapper: Provider<QuestionnaireAnalyticsMapper>,
      answerHelper: Provider<AnswerHelper>,
      featureManager: Provider<MisoQuestionnaireFeatureManager>,
      configurationStore: Provider<QuestionnaireConfigurationStore>
    ): SchemaV1_Factory = SchemaV1_Factory(webHost, eligibilityHelper, imagePrefetcher,
        imageURLProvider, loginManager, analyticsMapper, answerHelper, featureManager,
        configurationStore)

    // get() delegates here, so the SchemaV1 constructor call lives in this one place. A change to
    // SchemaV1's parameters must be mirrored here, in create, in get, and in the class's
    // constructor properties.
    @JvmStatic
    public fun newInstance(
      webHost: WebHost,
      eligibilityHelper: IneligibilityHelper,
      imagePrefetcher: QuestionnaireImagePrefetcher,
      imageURLProvider: SchemaV1ImageURLProvider,
      loginManager: LoginManagerInterface,
      analyticsMapper: QuestionnaireAnalyticsMapper,
      answerHelper: AnswerHelper,
      featureManager: MisoQuestionnaireFeatureManager,
      configurationStore: QuestionnaireConfigurationStore
    ): SchemaV1 = SchemaV1(webHost, eligibilityHelper, imagePrefetcher, imageURLProvider,
        loginManager, analyticsMapper, answerHelper, featureManager, configurationStore)
  }
}
