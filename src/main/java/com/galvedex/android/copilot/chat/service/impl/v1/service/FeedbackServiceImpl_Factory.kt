/*
 * Dagger factory for the feedback service: each get call pulls the use case from its provider and
 * builds a new instance, while create and newInstance give static entry points.
 */
package com.galvedex.android.copilot.chat.service.impl.v1.service

import com.galvedex.android.copilot.chat.service.impl.v1.domain.SetFeedbackRequestUseCase
import dagger.internal.Factory
import javax.inject.Provider

internal class FeedbackServiceImpl_Factory(
  private val setFeedbackUseCase: Provider<SetFeedbackRequestUseCase>,
) : Factory<FeedbackServiceImpl> {

  override fun `get`(): FeedbackServiceImpl {
    return newInstance(setFeedbackUseCase.get())
  }

  companion object {
    /**
     * JvmStatic exposes these as static methods to Java callers.
     */
    @JvmStatic
    fun create(
        setFeedbackUseCase: Provider<SetFeedbackRequestUseCase>): FeedbackServiceImpl_Factory {
      return FeedbackServiceImpl_Factory(setFeedbackUseCase)
    }

    @JvmStatic
    fun newInstance(setFeedbackUseCase: SetFeedbackRequestUseCase): FeedbackServiceImpl {
      return FeedbackServiceImpl(setFeedbackUseCase)
    }
  }
}
