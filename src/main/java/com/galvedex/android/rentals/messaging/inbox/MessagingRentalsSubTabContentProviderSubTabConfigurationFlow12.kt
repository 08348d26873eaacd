/*
 * Composes the rentals inbox content: it first renders ReAuthenticate, then shows
 * RentalsInboxScreen with two helper objects built from the provider.
 */
package com.galvedex.android.rentals.messaging.inbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class MessagingRentalsSubTabContentProviderSubTabConfigurationFlow12(
  private val provider: MessagingRentalsSubTabContentProvider
) {

  @Composable
  fun invoke(str: String) {
    provider.composables.ReAuthenticate()
    // remember keyed on provider keeps both objects across recompositions and rebuilds them only
    // when provider changes.
    val configuration = remember(provider) {
      MessagingRentalsSubTabContentProviderSubTabConfigurationFlow1211(provider)
    }
    val configuration1 = remember(provider) {
      MessagingRentalsSubTabContentProviderSubTabConfigurationFlow1221(provider)
    }
    provider.composables.RentalsInboxScreen(configuration, configuration1)
  }
}
