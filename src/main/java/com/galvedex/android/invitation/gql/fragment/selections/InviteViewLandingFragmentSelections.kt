/*
 * Declares, as Apollo compiled selections, the fields that the invitee landing fragment requests,
 * mirroring what the landing fragment's response adapter reads. __root names the nine top-level
 * fields in the same order as the adapter's name list and attaches the nested field sets kept in
 * the private lists. The agent card and the five click stream events each select a non-null
 * __typename plus a fragment spread whose fields come from another selections object. The image
 * URL field takes one argument bound to an operation variable.
 */
package com.galvedex.android.invitation.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewAgentCard
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewBulletPoint
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewClickstreamEvent
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewInviteeLanding
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewInviteeLandingClickstreamEvents
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewInviteeLandingDeclineModal
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewLegalDisclaimerText
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewTextAnchor

@StabilityInferred(parameters = 0)
internal object InviteViewLandingFragmentSelections {
  /**
   * __typename is notNull, in line with the response adapter, which fails when it is missing. The
   * fragment spread applies only when the typename is InviteViewAgentCard, the single possible
   * type listed, and takes its fields from InviteViewAgentCardFragmentSelections.
   */
  private val __agentCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewAgentCard",
      possibleTypes = listOf("InviteViewAgentCard")
    )
    .selections(InviteViewAgentCardFragmentSelections.__root)
    .build()
  )

  /**
   * Both fields are nullable, matching the nullable icon and text that the BulletPoint adapter
   * reads.
   */
  private val __bulletPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "icon",
      type = InviteViewIcon.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A required __typename plus a spread of the click stream event fragment on
   * InviteViewClickstreamEvent. The next four lists repeat this shape unchanged, each reusing the
   * same __root from InviteClickStreamEventFragmentSelections.
   */
  private val __acceptInviteInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewClickstreamEvent",
      possibleTypes = listOf("InviteViewClickstreamEvent")
    )
    .selections(InviteClickStreamEventFragmentSelections.__root)
    .build()
  )

  private val __cancelDeclineInviteInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewClickstreamEvent",
      possibleTypes = listOf("InviteViewClickstreamEvent")
    )
    .selections(InviteClickStreamEventFragmentSelections.__root)
    .build()
  )

  private val __confirmDeclineInviteInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewClickstreamEvent",
      possibleTypes = listOf("InviteViewClickstreamEvent")
    )
    .selections(InviteClickStreamEventFragmentSelections.__root)
    .build()
  )

  private val __declineInviteInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewClickstreamEvent",
      possibleTypes = listOf("InviteViewClickstreamEvent")
    )
    .selections(InviteClickStreamEventFragmentSelections.__root)
    .build()
  )

  private val __viewImpression: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "InviteViewClickstreamEvent",
      possibleTypes = listOf("InviteViewClickstreamEvent")
    )
    .selections(InviteClickStreamEventFragmentSelections.__root)
    .build()
  )

  /**
   * Each of the five event fields has the nullable InviteViewClickstreamEvent type and its own
   * selection list, so any one list can be changed without touching the others.
   */
  private val __clickstreamEvents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptInviteInteraction",
      type = InviteViewClickstreamEvent.type
    )
    .selections(__acceptInviteInteraction)
    .build(),
    CompiledField.Builder(
      name = "cancelDeclineInviteInteraction",
      type = InviteViewClickstreamEvent.type
    )
    .selections(__cancelDeclineInviteInteraction)
    .build(),
    CompiledField.Builder(
      name = "confirmDeclineInviteInteraction",
      type = InviteViewClickstreamEvent.type
    )
    .selections(__confirmDeclineInviteInteraction)
    .build(),
    CompiledField.Builder(
      name = "declineInviteInteraction",
      type = InviteViewClickstreamEvent.type
    )
    .selections(__declineInviteInteraction)
    .build(),
    CompiledField.Builder(
      name = "viewImpression",
      type = InviteViewClickstreamEvent.type
    )
    .selections(__viewImpression)
    .build()
  )

  /**
   * Field order, title, then description, then the two button texts, matches the DeclineModal
   * adapter's name list.
   */
  private val __declineModal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "confirmDeclineButtonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cancelDeclineButtonText",
      type = GraphQLString.type
    ).build()
  )

  /**
   * endIndex and startIndex are nullable GraphQL Ints, and url is a nullable string.
   */
  private val __anchors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endIndex",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "startIndex",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * anchors uses notNull().list(): the list itself may be null but its elements may not. This
   * matches Anchor.obj().list().nullable() on the adapter side.
   */
  private val __legalDisclaimerText: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "anchors",
      type = InviteViewTextAnchor.type.notNull().list()
    )
    .selections(__anchors)
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Order matches RESPONSE_NAMES in the landing fragment response adapter, from
   * acceptInviteButtonText first to title last. bulletPoints uses the same nullable list of
   * non-null elements as anchors. imageURL passes its darkMode argument from the isDarkMode
   * variable rather than a fixed value, so any operation that includes this fragment must declare
   * that variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptInviteButtonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "agentCard",
      type = InviteViewAgentCard.type
    )
    .selections(__agentCard)
    .build(),
    CompiledField.Builder(
      name = "bulletPoints",
      type = InviteViewBulletPoint.type.notNull().list()
    )
    .selections(__bulletPoints)
    .build(),
    CompiledField.Builder(
      name = "clickstreamEvents",
      type = InviteViewInviteeLandingClickstreamEvents.type
    )
    .selections(__clickstreamEvents)
    .build(),
    CompiledField.Builder(
      name = "declineInviteButtonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "declineModal",
      type = InviteViewInviteeLandingDeclineModal.type
    )
    .selections(__declineModal)
    .build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(InviteViewInviteeLanding.__imageURL_darkMode)
      .value(CompiledVariable("isDarkMode"))
      .build()
    )).build(),
    CompiledField.Builder(
      name = "legalDisclaimerText",
      type = InviteViewLegalDisclaimerText.type
    )
    .selections(__legalDisclaimerText)
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
