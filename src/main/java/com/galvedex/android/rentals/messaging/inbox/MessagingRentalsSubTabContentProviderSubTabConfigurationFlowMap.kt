/*
 * Maps each incoming SubTabArgument to a SubTabConfiguration and forwards it to the wrapped
 * collector, reading the title string from the provider on every emission. The content lambda
 * builds a new MessagingRentalsSubTabContentProviderSubTabConfigurationFlow12 each time it is
 * called.
 */
package com.galvedex.android.rentals.messaging.inbox

import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabVisibilityStatus
import com.galvedex.android.rentals.messaging.inbox.model.SubTabArgument
import com.galvedex.android.rentals.messaging.inbox.pub.R
import kotlinx.coroutines.flow.FlowCollector

class MessagingRentalsSubTabContentProviderSubTabConfigurationFlowMap(
  private val unsafeFlow: FlowCollector<SubTabConfiguration>,
  private val provider: MessagingRentalsSubTabContentProvider
) : FlowCollector<SubTabArgument> {

  override suspend fun emit(value: SubTabArgument) {
    val shouldShowMessageIngress = value.shouldShowMessageIngress
    val unreadCount = value.unreadCount
    val name = provider.stringResourceProvider.getString(
      R.string.messaging_rentals_subtab_title
    )
    // Example: an argument of (false, 2) yields Empty status with unreadCount 2, and (true, 0)
    // yields Shown with 0.
    val configuration = SubTabConfiguration(
      // Only an explicit false empties the tab; null still shows it
      if (shouldShowMessageIngress == false) SubTabVisibilityStatus.Empty else SubTabVisibilityStatus.Shown,
      name,
      unreadCount,
      MessagingRentalsSubTabContentProviderSubTabConfigurationFlow11,
      { str: String -> MessagingRentalsSubTabContentProviderSubTabConfigurationFlow12(provider).invoke(str) }
    )
    // One configuration is emitted per incoming argument, and identical consecutive configurations
    // are not filtered out.
    unsafeFlow.emit(configuration)
  }
}
