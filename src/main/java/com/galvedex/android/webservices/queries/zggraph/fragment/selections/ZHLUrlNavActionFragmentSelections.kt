package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLUrlNavExperience

object ZHLUrlNavActionFragmentSelections {
  private val __urlExperience: List<CompiledSelection> = listOf(
    CompiledField.Builder("ctaUrl", CompiledGraphQL.`_notNull`(GraphQLString.type)).build()
  )

  /**
   * urlExperience and its ctaUrl are both declared non-null, and ctaUrl is the only field selected
   * from the experience.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("urlExperience", CompiledGraphQL.`_notNull`(ZHLUrlNavExperience.type))
          .selections(__urlExperience).build()
  )
}
