/*
 * Wraps the module's provide_ZSSViewModel as a Dagger Factory. An instance stores the seven
 * providers, and each get() forwards them to the static provide_ZSSViewModel, which calls the
 * module companion and rejects a null result. create is the static way to build the factory.
 * Nothing is cached, and the module calls the ZSSViewModel constructor, so each get() yields a new
 * view model.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.zim.share.sheet.impl.analytics.ZSSTracker
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetry
import com.galvedex.android.zim.share.sheet.impl.util.ZSSConversationMapProvider

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class TangleViewModelScope_VMInject_Module_Companion_Provide_ZSSViewModelFactory(
  private val producer: Provider<ZSSViewStateProducer>,
  private val stringProvider: Provider<StringProvider>,
  private val messagingRepository: Provider<MessagingRepository>,
  private val zssConversationMapProvider: Provider<ZSSConversationMapProvider>,
  private val logger: Provider<Logger>,
  private val zssViewModelTracker: Provider<ZSSTracker>,
  private val telemetry: Provider<ZSSTelemetry>,
) : Factory<ZSSViewModel> {
  /**
   * The Provider objects themselves are passed, not their values, so resolution happens inside the
   * module method, once per get().
   */
  public override fun `get`(): ZSSViewModel =
      provide_ZSSViewModel(producer, stringProvider, messagingRepository, zssConversationMapProvider,
      logger, zssViewModelTracker, telemetry)

  public companion object {
    // Only calls the constructor; @JvmStatic lets Java callers use it as a static method on the
    // factory class.
    @JvmStatic
    public fun create(
      producer: Provider<ZSSViewStateProducer>,
      stringProvider: Provider<StringProvider>,
      messagingRepository: Provider<MessagingRepository>,
      zssConversationMapProvider: Provider<ZSSConversationMapProvider>,
      logger: Provider<Logger>,
      zssViewModelTracker: Provider<ZSSTracker>,
      telemetry: Provider<ZSSTelemetry>,
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ZSSViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_ZSSViewModelFactory(producer,
        stringProvider, messagingRepository, zssConversationMapProvider, logger,
        zssViewModelTracker, telemetry)

    // Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
    // module returns null. The Kotlin module method builds its result with a constructor call, so
    // with the module as written that branch is not taken.
    @JvmStatic
    public fun provide_ZSSViewModel(
      producer: Provider<ZSSViewStateProducer>,
      stringProvider: Provider<StringProvider>,
      messagingRepository: Provider<MessagingRepository>,
      zssConversationMapProvider: Provider<ZSSConversationMapProvider>,
      logger: Provider<Logger>,
      zssViewModelTracker: Provider<ZSSTracker>,
      telemetry: Provider<ZSSTelemetry>,
    ): ZSSViewModel =
        Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_ZSSViewModel(producer,
        stringProvider, messagingRepository, zssConversationMapProvider, logger,
        zssViewModelTracker, telemetry), "Cannot return null from a non-@Nullable @Provides method")
  }
}
