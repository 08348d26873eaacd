/*
 * Singleton intent with no data, so every dispatch compares equal.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data object ContinueWithThisAgentIntent : MyAgentInlineContactAgentFormIntent()
