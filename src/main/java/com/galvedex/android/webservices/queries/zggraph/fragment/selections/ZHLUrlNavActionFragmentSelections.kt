/*
 * Describes, for Apollo, the selections of the URL navigation action fragment: one non-null
 * urlExperience object whose only requested field is a non-null ctaUrl string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUrlNavExperience

object ZHLUrlNavActionFragmentSelections {
  /**
   * Declared above __root because object properties initialize in textual order, so it is already
   * built when __root reads it.
   */
  private val __urlExperience: List<CompiledSelection> = listOf(
    CompiledField.Builder("ctaUrl", GraphQLString.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("urlExperience", ZHLUrlNavExperience.type.notNull())
          .selections(__urlExperience).build()
  )
}
