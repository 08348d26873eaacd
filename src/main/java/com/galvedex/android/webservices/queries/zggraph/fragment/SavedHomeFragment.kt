/*
 * Holds a saved home's nullable category list and untyped saveDateTime as GraphQL response data;
 * each construction logs a fixed id.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

data class SavedHomeFragment(
  val categories: List<String?>?,
  val saveDateTime: Any?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(-2597586107320964746)
  }

  // Logs once when the class is loaded
  private companion object {
    init {
      ReaperInternal.logMethodEntry(-2597586107320964746)
    }
  }
}
