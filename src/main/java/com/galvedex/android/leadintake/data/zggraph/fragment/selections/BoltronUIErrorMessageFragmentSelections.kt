/*
 * Lists the fields fetched for the error message fragment as flat Apollo compiled selections with
 * no nested objects.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUIErrorMessageFragmentSelections {
  /**
   * Only id is required; the default, minLength and pattern strings are each nullable, so any of
   * them may be missing.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("default", GraphQLString.type).build(),
      CompiledField.Builder("minLength", GraphQLString.type).build(),
      CompiledField.Builder("pattern", GraphQLString.type).build()
  )
}
