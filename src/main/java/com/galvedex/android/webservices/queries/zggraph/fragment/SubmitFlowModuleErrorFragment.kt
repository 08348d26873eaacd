/*
 * Holds an error reported by a submit-flow module: a required recoverability flag, a message text
 * and a type string, none of them nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 1)
data class SubmitFlowModuleErrorFragment(
  val isRecoverable: Boolean,
  val message: String,
  val type: String
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(205940082712066657L)
  }
}
