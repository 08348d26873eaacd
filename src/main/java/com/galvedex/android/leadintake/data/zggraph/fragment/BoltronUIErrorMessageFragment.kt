/*
 * Stores an id and three optional strings from a GraphQL fragment. Any of default, minLength or
 * pattern may arrive null, and equality compares all four fields.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 1)
data class BoltronUIErrorMessageFragment(
  val id: String,
  val default: String?,
  val minLength: String?,
  val pattern: String?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(-1391199137974911020L)
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(-1391199137974911020L)
    }
  }
}
