/*
 * Builds `ConversationStateReducerImpl` for Dagger from three providers. `get` resolves each
 * provider at call time and hands the results to `newInstance`, so every call constructs a new
 * reducer. `create` only wraps the providers, while `newInstance` calls the constructor directly
 * with already resolved dependencies.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import com.galvedex.android.messaging.impl.domain.formatters.DateFormatterService
import com.galvedex.android.messaging.pub.featureflag.ZimIntroCardFeature
import com.galvedex.android.time.TimeProvider
import dagger.internal.Factory
import javax.inject.Provider

public class ConversationStateReducerImpl_Factory(
  private val dateFormatterService: Provider<DateFormatterService>,
  private val timeProvider: Provider<TimeProvider>,
  private val zimIntroCardFeature: Provider<ZimIntroCardFeature>,
) : Factory<ConversationStateReducerImpl> {
  /**
   * The providers are resolved in constructor order on each call, and no result is cached here.
   */
  public override fun `get`(): ConversationStateReducerImpl =
      newInstance(dateFormatterService.get(), timeProvider.get(), zimIntroCardFeature.get())

  public companion object {
    @JvmStatic
    public fun create(
      dateFormatterService: Provider<DateFormatterService>,
      timeProvider: Provider<TimeProvider>,
      zimIntroCardFeature: Provider<ZimIntroCardFeature>,
    ): ConversationStateReducerImpl_Factory =
        ConversationStateReducerImpl_Factory(dateFormatterService, timeProvider,
        zimIntroCardFeature)

    @JvmStatic
    public fun newInstance(
      dateFormatterService: DateFormatterService,
      timeProvider: TimeProvider,
      zimIntroCardFeature: ZimIntroCardFeature,
    ): ConversationStateReducerImpl = ConversationStateReducerImpl(dateFormatterService,
        timeProvider, zimIntroCardFeature)
  }
}
