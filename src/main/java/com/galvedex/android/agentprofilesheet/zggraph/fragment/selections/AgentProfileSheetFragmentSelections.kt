/*
 * Describes, as Apollo compiled selection trees, which fields the agent profile sheet fragment
 * reads from a ShowcaseAgentInfo object. The lists are built bottom-up. The social media and
 * ratings lists feed the zillowProfile list, which feeds the showingTimePlusAgent list, which
 * __root wraps under one field. Kotlin initializes object properties in declaration order, so each
 * list must be declared above the list that passes it to selections(); otherwise it would still be
 * null when read. Only __root is public, and the showcase query embeds it inside a Showcase
 * fragment.
 */
package com.galvedex.android.agentprofilesheet.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfo
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfoSocialMediaUrls
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfoZillowProfile
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseAgentInfoZillowProfileRatings

@StabilityInferred(parameters = 0)
object AgentProfileSheetFragmentSelections {
  /**
   * Runs once, on first access to the object and before the property initializers below, passing a
   * fixed constant to ReaperInternal.logMethodEntry; it adds nothing to the selections.
   */
  init {
    ReaperInternal.logMethodEntry(4661121260935996462L)
  }
  /**
   * All six fields use the nullable String type, so any link an agent lacks can come back null
   * without failing the response.
   */
  private val __socialMediaUrls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "facebook",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "instagram",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "linkedin",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "tiktok",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "x",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "youtube",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The ratings object may be null, but if it is present then average must be a non-null Float. A
   * profile with no ratings therefore yields a null ratings field rather than a missing average.
   */
  private val __ratings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "average",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  /**
   * encodedZuid is the only non-null field here (ID!), so a present zillowProfile always carries
   * it. The ratings entry is a nested object that reuses __ratings for its own sub-selections.
   */
  private val __zillowProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "encodedZuid",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isTopAgent",
      type = GraphQLBoolean.type
    )
    .build(),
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
    .build(),
    CompiledField.Builder(
      name = "reviewsUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "reviewsUrlRelative",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "screenName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "urlRelative",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Lists every agent field the sheet reads. All of them are nullable. socialMediaUrls and
   * zillowProfile are objects whose sub-fields come from the lists above.
   */
  private val __showingTimePlusAgent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agentId",
      type = GraphQLString.type
    )
    .build(),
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
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "agentPhotoUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "brokerageName",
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
      name = "email",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "websiteUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "socialMediaUrls",
      type = ShowcaseAgentInfoSocialMediaUrls.type
    )
    .selections(__socialMediaUrls)
    .build(),
    CompiledField.Builder(
      name = "zillowProfile",
      type = ShowcaseAgentInfoZillowProfile.type
    )
    .selections(__zillowProfile)
    .build()
  )

  /**
   * Public entry point: a single showingTimePlusAgent field of type ShowcaseAgentInfo, carrying
   * the whole nested tree.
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
