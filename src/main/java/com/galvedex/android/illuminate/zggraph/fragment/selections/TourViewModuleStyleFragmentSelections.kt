/*
 * Selects a module style's alignContent and displayMediaBreakpoint as nullable strings with no
 * nested objects. The content block's style field reads this list through a fragment.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object TourViewModuleStyleFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("alignContent", GraphQLString.type).build(),
    CompiledField.Builder("displayMediaBreakpoint", GraphQLString.type).build()
  )
}
