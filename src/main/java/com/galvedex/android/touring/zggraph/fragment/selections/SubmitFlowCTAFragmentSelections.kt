/*
 * Holds the prebuilt Apollo selection tree for the SubmitFlowCTA fragment, which maps a response
 * onto the fragment's fields. The public __root list is the entry point. Its nested fields point
 * at the private lists above it, and the two clickstream fields reuse the root selections of their
 * own fragment objects. Polymorphic fields ask for __typename alongside inline fragments, so the
 * runtime type of the returned object decides which sub-fields apply.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTAAction
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTAClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTAClickstreamMetadataV2
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon

public object SubmitFlowCTAFragmentSelections {
  /**
   * Reached only through the LaunchUrlCTAAction inline fragment in __action, so url is read only
   * when the action's __typename is LaunchUrlCTAAction.
   */
  private val __onLaunchUrlCTAAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  private val __onCallPhoneNumberCTAAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The returned __typename is matched against each fragment's possibleTypes. For example, a
   * CallPhoneNumberCTAAction yields phoneNumber and never url, and a type matching neither
   * fragment yields only __typename.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LaunchUrlCTAAction",
      possibleTypes = listOf("LaunchUrlCTAAction")
    ).selections(__onLaunchUrlCTAAction)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CallPhoneNumberCTAAction",
      possibleTypes = listOf("CallPhoneNumberCTAAction")
    ).selections(__onCallPhoneNumberCTAAction)
    .build()
  )

  /**
   * Instead of listing its own fields, this reuses the selections of the
   * SubmitFlowCTAClickstreamMetadata named fragment, so changes to that fragment carry over here.
   */
  private val __clickstreamMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowCTAClickstreamMetadata",
      possibleTypes = listOf("SubmitFlowCTAClickstreamMetadata")
    ).selections(SubmitFlowCTAClickstreamMetadataFragmentSelections.__root)
    .build()
  )

  private val __clickstreamMetadataV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowCTAClickstreamMetadataV2",
      possibleTypes = listOf("SubmitFlowCTAClickstreamMetadataV2")
    ).selections(SubmitFlowCTAClickstreamMetadataV2FragmentSelections.__root)
    .build()
  )

  /**
   * Declared last because Kotlin object properties initialize in declaration order. Moving it
   * above the private lists would make it capture them while they are still null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "action",
      type = SubmitFlowCTAAction.type
    ).selections(__action)
    .build(),
    CompiledField.Builder(
      name = "clickstreamMetadata",
      type = SubmitFlowCTAClickstreamMetadata.type.notNull()
    ).condition(
      listOf(
        CompiledCondition("isConnectionInZimEnabled", true)
      )
    ).selections(__clickstreamMetadata)
    .build(),
    CompiledField.Builder(
      name = "clickstreamMetadataV2",
      type = SubmitFlowCTAClickstreamMetadataV2.type
    ).condition(
      listOf(
        CompiledCondition("isConnectionInZimEnabled", false)
      )
    ).selections(__clickstreamMetadataV2)
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "helpText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ctaIcon",
      type = SubmitFlowIcon.type
    ).build()
  )
}
