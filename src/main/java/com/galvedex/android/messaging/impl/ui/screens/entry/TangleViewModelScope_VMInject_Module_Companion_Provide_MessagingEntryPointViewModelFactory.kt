/*
 * Supplies MessagingEntryPointViewModel instances as a Dagger Factory. Each get() passes the held
 * repository Provider to the module's companion provider and checks that the result is non-null
 * before returning it. create only wraps a given Provider in a new factory.
 */
package com.galvedex.android.messaging.impl.ui.screens.entry

import com.galvedex.android.messaging.pub.data.MessagingRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingEntryPointViewModelFactory(
  private val messagingRepository: Provider<MessagingRepository>,
) : Factory<MessagingEntryPointViewModel> {
  /**
   * Builds a new view model on every call, since nothing here caches the result.
   */
  public override fun `get`(): MessagingEntryPointViewModel =
      provide_MessagingEntryPointViewModel(messagingRepository)

  public companion object {
    @JvmStatic
    public fun create(messagingRepository: Provider<MessagingRepository>):
        TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingEntryPointViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingEntryPointViewModelFactory(messagingRepository)

    // checkNotNull throws with the given message if the module method returns null. This matches
    // Dagger's rule that a non-@Nullable @Provides method cannot return null.
    @JvmStatic
    public fun provide_MessagingEntryPointViewModel(messagingRepository: Provider<MessagingRepository>):
        MessagingEntryPointViewModel =
        Preconditions.checkNotNull(
          TangleViewModelScope_VMInject_Module.provide_MessagingEntryPointViewModel(messagingRepository),
          "Cannot return null from a non-@Nullable @Provides method",
        )
  }
}
