/*
 * Supplies BdpFullScreenQuestionFormImpressionStrategy instances through Dagger's Factory
 * interface. It keeps a Provider of AnalyticsRepository and resolves it only when a strategy is
 * requested.
 */
package com.galvedex.android.bdp.contactform.nativecompose.analytics

import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import dagger.internal.Factory
import javax.inject.Provider

public class BdpFullScreenQuestionFormImpressionStrategy_Factory(
  private val analyticsRepository: Provider<AnalyticsRepository>,
) : Factory<BdpFullScreenQuestionFormImpressionStrategy> {
     /**
      * Each call fetches a repository from the provider at that moment and builds a new strategy,
      * so the factory holds no strategy of its own.
      */
     override fun `get`(): BdpFullScreenQuestionFormImpressionStrategy = newInstance(analyticsRepository.get())

     public companion object {
          @JvmStatic
          fun `create`(analyticsRepository: Provider<AnalyticsRepository>): BdpFullScreenQuestionFormImpressionStrategy_Factory = BdpFullScreenQuestionFormImpressionStrategy_Factory(analyticsRepository)

          @JvmStatic
          fun `newInstance`(analyticsRepository: AnalyticsRepository): BdpFullScreenQuestionFormImpressionStrategy = BdpFullScreenQuestionFormImpressionStrategy(analyticsRepository)
     }
}
