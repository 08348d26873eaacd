/*
 * Supplies MisoQuestionnaireNavigationUseCaseImpl to Dagger's dependency graph. Each of the six
 * dependencies is held as a Provider and nothing is resolved when the factory is built. get
 * resolves every provider and hands the values to newInstance, which calls the use case
 * constructor directly. create only wraps the given providers in a new factory, so the order of
 * work is create once, then get for each instance needed.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.MisoQuestionnaireActivityProvider
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireSourceMapper
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireUrlBuilder
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.miso.web.questionnaire.MisoWebQuestionnaireProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "ktlint:standard:property-naming"
)
public class MisoQuestionnaireNavigationUseCaseImpl_Factory(
    private val misoQuestionnaireActivityProvider: Provider<MisoQuestionnaireActivityProvider>,
    private val misoWebQuestionnaireProvider: Provider<MisoWebQuestionnaireProvider>,
    private val misoUpsellFeatureManager: Provider<MisoUpsellFeatureManager>,
    private val activityProvider: Provider<ActivityProvider>,
    private val questionnaireUrlBuilder: Provider<QuestionnaireUrlBuilder>,
    private val questionnaireSourceMapper: Provider<QuestionnaireSourceMapper>,
) : Factory<MisoQuestionnaireNavigationUseCaseImpl> {
  /**
   * Every call asks each Provider again, so whether callers share one use case or get a fresh one
   * depends on how those providers are scoped, not on this factory.
   */
  public override fun `get`(): MisoQuestionnaireNavigationUseCaseImpl =
      newInstance(misoQuestionnaireActivityProvider.get(), misoWebQuestionnaireProvider.get(),
          misoUpsellFeatureManager.get(), activityProvider.get(), questionnaireUrlBuilder.get(),
          questionnaireSourceMapper.get())

  public companion object {
    // JvmStatic exposes create and newInstance as static methods on the factory class itself, so
    // Java callers need no Companion reference.
    @JvmStatic
    public fun create(misoQuestionnaireActivityProvider: Provider<MisoQuestionnaireActivityProvider>,
        misoWebQuestionnaireProvider: Provider<MisoWebQuestionnaireProvider>,
        misoUpsellFeatureManager: Provider<MisoUpsellFeatureManager>,
        activityProvider: Provider<ActivityProvider>, questionnaireUrlBuilder:
        Provider<QuestionnaireUrlBuilder>, questionnaireSourceMapper:
        Provider<QuestionnaireSourceMapper>):
        MisoQuestionnaireNavigationUseCaseImpl_Factory =
        MisoQuestionnaireNavigationUseCaseImpl_Factory(misoQuestionnaireActivityProvider,
        misoWebQuestionnaireProvider, misoUpsellFeatureManager, activityProvider,
        questionnaireUrlBuilder, questionnaireSourceMapper)

    // Takes already-resolved values, so it can build the use case without any Provider; the
    // arguments go to the constructor in the same order they are received.
    @JvmStatic
    public fun newInstance(misoQuestionnaireActivityProvider: MisoQuestionnaireActivityProvider,
        misoWebQuestionnaireProvider: MisoWebQuestionnaireProvider,
        misoUpsellFeatureManager: MisoUpsellFeatureManager, activityProvider: ActivityProvider,
        questionnaireUrlBuilder: QuestionnaireUrlBuilder,
        questionnaireSourceMapper: QuestionnaireSourceMapper):
        MisoQuestionnaireNavigationUseCaseImpl = MisoQuestionnaireNavigationUseCaseImpl(
        misoQuestionnaireActivityProvider, misoWebQuestionnaireProvider,
        misoUpsellFeatureManager, activityProvider, questionnaireUrlBuilder,
        questionnaireSourceMapper)
  }
}
