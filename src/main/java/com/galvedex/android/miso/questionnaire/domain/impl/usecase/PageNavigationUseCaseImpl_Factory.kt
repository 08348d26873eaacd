/*
 * Creates PageNavigationUseCaseImpl objects for Dagger from six dependency providers. The factory
 * keeps one Provider per constructor argument, and get() asks each provider for its value and
 * hands the values to newInstance, the only place the constructor is called. create only wraps the
 * providers, so no dependency is resolved until get() runs.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.HiddenQuestionHelper
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.domain.impl.QuestionValidator
import com.galvedex.android.miso.questionnaire.domain.impl.helpers.HasSeenAbadHelper
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each field holds a Provider rather than the dependency itself, so resolution waits until get()
 * is called.
 */
class PageNavigationUseCaseImpl_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val questionValidator: Provider<QuestionValidator>,
  private val hiddenQuestionHelper: Provider<HiddenQuestionHelper>,
  private val hasSeenAbadHelper: Provider<HasSeenAbadHelper>,
  private val featureManager: Provider<MisoQuestionnaireFeatureManager>,
  private val analyticsMapper: Provider<QuestionnaireAnalyticsMapper>
) : Factory<PageNavigationUseCaseImpl> {

  /**
   * Resolves the providers again on every call, so whether two instances share a dependency
   * depends on how that Provider scopes its value.
   */
  override fun get(): PageNavigationUseCaseImpl {
    return newInstance(dispatcherProvider.get(), questionValidator.get(), hiddenQuestionHelper.get(), hasSeenAbadHelper.get(), featureManager.get(), analyticsMapper.get())
  }

  companion object {
    @JvmStatic
    fun create(
        dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        questionValidator: Provider<QuestionValidator>,
        hiddenQuestionHelper: Provider<HiddenQuestionHelper>,
        hasSeenAbadHelper: Provider<HasSeenAbadHelper>,
        featureManager: Provider<MisoQuestionnaireFeatureManager>,
        analyticsMapper: Provider<QuestionnaireAnalyticsMapper>): PageNavigationUseCaseImpl_Factory {
      return PageNavigationUseCaseImpl_Factory(dispatcherProvider, questionValidator, hiddenQuestionHelper, hasSeenAbadHelper, featureManager, analyticsMapper)
    }

    /**
     * Passes the six dependencies by position in the constructor's order; adding or reordering a
     * constructor parameter means changing this call, get() and create together.
     */
    @JvmStatic
    fun newInstance(
        dispatcherProvider: CoroutineDispatcherProvider, questionValidator: QuestionValidator,
        hiddenQuestionHelper: HiddenQuestionHelper, hasSeenAbadHelper: HasSeenAbadHelper,
        featureManager: MisoQuestionnaireFeatureManager,
        analyticsMapper: QuestionnaireAnalyticsMapper): PageNavigationUseCaseImpl {
      return PageNavigationUseCaseImpl(dispatcherProvider, questionValidator, hiddenQuestionHelper, hasSeenAbadHelper, featureManager, analyticsMapper)
    }
  }
}
