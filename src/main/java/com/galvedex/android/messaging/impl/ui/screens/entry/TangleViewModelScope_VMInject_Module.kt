/*
 * Registers MessagingEntryPointViewModel in the graph contributed to TangleViewModelScope. A
 * provider method builds it from a MessagingRepository, and a binding puts it into the ViewModel
 * map keyed by its class.
 */
package com.galvedex.android.messaging.impl.ui.screens.entry

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
  /**
   * The class key must be unique in the map; Dagger rejects a second binding with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(MessagingEntryPointViewModel::class)
  fun multibind_MessagingEntryPointViewModel(viewModel: MessagingEntryPointViewModel): ViewModel

  companion object {
    /**
     * Resolves the repository from the Provider once per call, when the view model is built.
     */
    @Provides
    public fun provide_MessagingEntryPointViewModel(messagingRepository: Provider<MessagingRepository>):
        MessagingEntryPointViewModel = MessagingEntryPointViewModel(messagingRepository.get())
  }
}
