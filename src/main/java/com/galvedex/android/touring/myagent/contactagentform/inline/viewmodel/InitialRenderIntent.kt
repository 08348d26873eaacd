/*
 * Singleton intent that also implements OneTimeEvent, so one object serves both as a form intent
 * and as a tracker event.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.event.tracker.OneTimeEvent

@StabilityInferred(parameters = 1)
data object InitialRenderIntent : MyAgentInlineContactAgentFormIntent(), OneTimeEvent
