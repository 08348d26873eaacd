/*
 * Sealed root of this form's MVI intents: every subclass must be in this package and module, so
 * `when` over them can be exhaustive.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

@StabilityInferred(parameters = 1)
sealed class MyAgentInlineContactAgentFormIntent : GtaCoreMviIntent
