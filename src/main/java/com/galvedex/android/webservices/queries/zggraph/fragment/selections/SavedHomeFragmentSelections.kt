/*
 * Lists the two flat fields a saved-home fragment reads, categories as a list of strings and
 * saveDateTime as a DateTime value, with no nested selections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object SavedHomeFragmentSelections {
  /**
   * Runs once, on the object's first access, before __root is built.
   */
  init {
    ReaperInternal.logMethodEntry(4303302664306036907L)
  }

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categories",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "saveDateTime",
      type = DateTime.type
    ).build()
  )
}
