/*
 * Builds AnswersUseCaseImpl objects for Dagger from one javax.inject Provider per constructor
 * dependency. get() asks each of the six providers for a value at call time and passes the results
 * to newInstance, which calls the constructor. The static create wraps existing providers in a new
 * factory. newInstance takes dependencies that are already built and skips the providers. The
 * factory caches nothing, so each get() returns a new AnswersUseCaseImpl, and whether its
 * dependencies are shared depends on how the providers are scoped.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.HiddenQuestionHelper
import com.galvedex.android.miso.questionnaire.data.remote.PrefillRemoteRepository
import com.galvedex.android.miso.questionnaire.domain.impl.PrefillInformationToMapHelper
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.GetPersistedQuestionnaireEntityUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.GetPrefilledContactInformationUseCase
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class AnswersUseCaseImpl_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val prefillRemoteRepository: Provider<PrefillRemoteRepository>,
  private val prefillHelper: Provider<PrefillInformationToMapHelper>,
  private val hiddenQuestionHelper: Provider<HiddenQuestionHelper>,
  private val getPersistedQuestionnaireEntityUseCase:
      Provider<GetPersistedQuestionnaireEntityUseCase>,
  private val getPrefilledContactInformationUseCase:
      Provider<GetPrefilledContactInformationUseCase>,
) : Factory<AnswersUseCaseImpl> {
  /**
   * Kotlin evaluates the arguments left to right, so the providers are asked in constructor order,
   * starting with the dispatcher and ending with the contact-information use case. If one provider
   * throws, construction stops and the providers after it are never asked.
   */
  public override fun get(): AnswersUseCaseImpl = newInstance(
      dispatcherProvider.get(), prefillRemoteRepository.get(), prefillHelper.get(),
      hiddenQuestionHelper.get(), getPersistedQuestionnaireEntityUseCase.get(),
      getPrefilledContactInformationUseCase.get())

  public companion object {
    // @JvmStatic makes create a static method on the class, so Java callers do not have to go
    // through Companion.
    @JvmStatic
    public fun create(
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      prefillRemoteRepository: Provider<PrefillRemoteRepository>,
      prefillHelper: Provider<PrefillInformationToMapHelper>,
      hiddenQuestionHelper: Provider<HiddenQuestionHelper>,
      getPersistedQuestionnaireEntityUseCase: Provider<GetPersistedQuestionnaireEntityUseCase>,
      getPrefilledContactInformationUseCase: Provider<GetPrefilledContactInformationUseCase>,
    ): AnswersUseCaseImpl_Factory = AnswersUseCaseImpl_Factory(dispatcherProvider,
        prefillRemoteRepository, prefillHelper, hiddenQuestionHelper,
        getPersistedQuestionnaireEntityUseCase, getPrefilledContactInformationUseCase)

    // All six arguments are passed by position, in the same order as AnswersUseCaseImpl's
    // constructor parameters, so any reordering here must match the constructor.
    @JvmStatic
    public fun newInstance(
      dispatcherProvider: CoroutineDispatcherProvider,
      prefillRemoteRepository: PrefillRemoteRepository,
      prefillHelper: PrefillInformationToMapHelper,
      hiddenQuestionHelper: HiddenQuestionHelper,
      getPersistedQuestionnaireEntityUseCase: GetPersistedQuestionnaireEntityUseCase,
      getPrefilledContactInformationUseCase: GetPrefilledContactInformationUseCase,
    ): AnswersUseCaseImpl = AnswersUseCaseImpl(dispatcherProvider, prefillRemoteRepository,
        prefillHelper, hiddenQuestionHelper, getPersistedQuestionnaireEntityUseCase,
        getPrefilledContactInformationUseCase)
  }
}
