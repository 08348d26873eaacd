package com.galvedex.android.messaging.impl.ui.screens.entry

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.messaging.pub.data.MessagingRepository
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
interface TangleViewModelScope_VMInject_Module {
  companion object {
    /**
     * get() is called on the Provider once per view model created, not when this module is set up.
     */
    public fun provide_MessagingEntryPointViewModel(messagingRepository: Provider<MessagingRepository>):
        MessagingEntryPointViewModel = MessagingEntryPointViewModel(messagingRepository.get())
  }
}
