/*
 * Describes, as nested Apollo compiled selections, the agent data read from a showcase: name,
 * photo URLs, dre, phone, and a profile's ratings average and review text. Each private list is
 * the selection set of one nested object and is passed to its parent field through selections().
 * The lists are declared leaf first, so each exists before the list that nests it. The public
 * __root is what the contact form query places inside its Showcase fragment.
 */
package com.galvedex.android.showcase.module.contactform.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfo
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfoZillowProfile
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfoZillowProfileRatings

/**
 * As vals of an object, these lists are built once, when the object is first accessed, and the
 * same instances are shared by every reader.
 */
object ShowcaseAgentModuleFragmentSelections {
  /**
   * average is the only non-null field in this file, while ratings itself stays nullable: a
   * profile may have no ratings object, but a present one must carry an average.
   */
  private val __ratings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "average",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  private val __zillowProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ratings",
      type = ShowcaseAgentInfoZillowProfileRatings.type
    )
    .selections(__ratings)
    .build(),
    CompiledField.Builder(
      name = "reviewsText",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Every agent field is nullable; only zillowProfile nests further, two levels down to the
   * ratings average.
   */
  private val __showingTimePlusAgent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "agentPhotoUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "brokeragePhotoUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "dre",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "zillowProfile",
      type = ShowcaseAgentInfoZillowProfile.type
    )
    .selections(__zillowProfile)
    .build()
  )

  /**
   * The only public list here: a single nullable showingTimePlusAgent field, built after the three
   * private lists it depends on.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showingTimePlusAgent",
      type = ShowcaseAgentInfo.type
    )
    .selections(__showingTimePlusAgent)
    .build()
  )
}
