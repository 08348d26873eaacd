/*
 * Data-free singleton intent for the inline form; as a data object it gets value equality and a
 * readable toString.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data object DismissReconnectionBottomSheetIntent : MyAgentInlineContactAgentFormIntent()
