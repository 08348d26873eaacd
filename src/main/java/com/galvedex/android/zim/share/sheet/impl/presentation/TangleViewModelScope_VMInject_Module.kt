/*
 * Registers ZSSViewModel in the graph contributed to TangleViewModelScope. The @Binds method puts
 * the view model into a map of ViewModel keyed by its class, and the companion's @Provides method
 * builds it from seven providers. A lookup of that map entry therefore goes through
 * provide_ZSSViewModel, which resolves every provider with get() when it builds the view model.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.zim.share.sheet.impl.analytics.ZSSTracker
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetry
import com.galvedex.android.zim.share.sheet.impl.util.ZSSConversationMapProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

@Module
@ContributesTo(TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  /**
   * A lookup by ZSSViewModel::class finds this view model in the ViewModel map; a second binding
   * with the same class key would be a duplicate-key error in Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(ZSSViewModel::class)
  fun multibind_ZSSViewModel(viewModel: ZSSViewModel): ViewModel

  public companion object {
    /**
     * Each provider is resolved once per call, so every new ZSSViewModel gets whatever instances
     * the graph hands out at that moment; the argument order must match the ZSSViewModel
     * constructor.
     */
    @Provides
    public fun provide_ZSSViewModel(
      producer: Provider<ZSSViewStateProducer>,
      stringProvider: Provider<StringProvider>,
      messagingRepository: Provider<MessagingRepository>,
      zssConversationMapProvider: Provider<ZSSConversationMapProvider>,
      logger: Provider<Logger>,
      zssViewModelTracker: Provider<ZSSTracker>,
      telemetry: Provider<ZSSTelemetry>,
    ): ZSSViewModel = ZSSViewModel(producer.get(), stringProvider.get(), messagingRepository.get(),
      zssConversationMapProvider.get(), logger.get(), zssViewModelTracker.get(),
      telemetry.get())
  }
}
