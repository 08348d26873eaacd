/*
 * Compiled selections for a user-note fragment: a nullable ID named noteId and a nullable string
 * noteText, with no nested objects.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object TmpUserNotesFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("noteId", GraphQLID.type).build(),
    CompiledField.Builder("noteText", GraphQLString.type).build()
  )
}
