/*
 * Exposes the assisted view model factory from the AppScope graph, so callers can fetch it without
 * constructor injection.
 */
package com.galvedex.android.messaging.impl.ui.screens.intro

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

@ContributesTo(AppScope::class)
interface ConversationIntroCardViewModelInjector {
    val conversationIntroCardViewModelFactory: ConversationIntroCardViewModel.Factory
}
