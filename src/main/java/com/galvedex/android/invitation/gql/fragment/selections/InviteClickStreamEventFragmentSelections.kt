/*
 * Declares, as Apollo compiled selections, which fields the click stream event fragment requests.
 * It asks for four nested objects, each holding a flat set of string fields. The private lists
 * hold the nested field sets, and __root attaches each one to its parent field. The landing
 * fragment's selections reuse __root for every interaction event.
 */
package com.galvedex.android.invitation.gql.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewClickstreamEnvelope
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewClickstreamSemantic
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewClickstreamTrigger
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewContactRequestContextualBlock

@StabilityInferred(parameters = 0)
internal object InviteClickStreamEventFragmentSelections {
  /**
   * No leaf here uses notNull on GraphQLString.type, so each field may come back null.
   */
  private val __clickstream_trigger: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trigger_location_nm",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "trigger_object_nm",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "trigger_source_nm",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "trigger_type_nm",
      type = GraphQLString.type
    ).build()
  )

  private val __envelope: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "event_template_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "event_template_version_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "event_type_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "event_template_version_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The semantic object contributes a single string field.
   */
  private val __semantic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "semantic_event_nm",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Two string fields for the contact_request_form block, attached in __root under that field
   * name.
   */
  private val __contact_request_form: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agent_zuid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "my_agent_relationship_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The only list here reachable from outside this object. It nests each private list under its
   * field with selections(), so a change to a private list changes what every user of __root
   * selects. The four object fields are nullable as well, since their types carry no notNull.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clickstream_trigger",
      type = InviteViewClickstreamTrigger.type
    )
    .selections(__clickstream_trigger)
    .build(),
    CompiledField.Builder(
      name = "envelope",
      type = InviteViewClickstreamEnvelope.type
    )
    .selections(__envelope)
    .build(),
    CompiledField.Builder(
      name = "semantic",
      type = InviteViewClickstreamSemantic.type
    )
    .selections(__semantic)
    .build(),
    CompiledField.Builder(
      name = "contact_request_form",
      type = InviteViewContactRequestContextualBlock.type
    )
    .selections(__contact_request_form)
    .build()
  )
}
