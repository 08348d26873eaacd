/*
 * Converts InviteViewInviteeAcceptedConfirmationFragment to and from Apollo JSON through one
 * adapter object per nested data class. The top adapter routes agentCard to AgentCard and
 * clickstreamEvents to ClickstreamEvents, which routes its two events to ContinueButtonInteraction
 * and ViewImpression. Those three leaf adapters share one pattern: read __typename, rewind the
 * buffered object, then let a fragment adapter parse the same object again. Serialization walks
 * the same tree in the same key order.
 */
package com.galvedex.android.invitation.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience
import com.galvedex.android.webservices.queries.zggraph.type.InvitePersona
import com.galvedex.android.webservices.queries.zggraph.type.InviteStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InviteExperience_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InvitePersona_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InviteStatus_ResponseAdapter

public object InviteViewInviteeAcceptedConfirmationFragmentImpl_ResponseAdapter {
  object InviteViewInviteeAcceptedConfirmationFragment : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment> {
    /**
     * The position in this list is the number selectName returns, and the when branches 0 to 5 in
     * fromJson depend on it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("agentCard", "clickstreamEvents", "continueButtonText", "description", "imageURL", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment {
      var agentCard: com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.AgentCard? = null
      var clickstreamEvents: com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ClickstreamEvents? = null
      var continueButtonText: String? = null
      var description: String? = null
      var imageURL: String? = null
      var title: String? = null

      // Fields may come in any order and are matched by index. Absent keys stay null, so
      // {"title":"Welcome"} yields a value whose other five properties are null. A repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // agentCard is buffered with obj(true) because AgentCard.fromJson rewinds it.
          // clickstreamEvents is read straight through, since its adapter never rewinds.
          0 -> agentCard = AgentCard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> clickstreamEvents = ClickstreamEvents.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> continueButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the result from whatever the loop collected. No field here is required, so an empty
      // object {} still parses.
      return com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment(
        agentCard = agentCard,
        clickstreamEvents = clickstreamEvents,
        continueButtonText = continueButtonText,
        description = description,
        imageURL = imageURL,
        title = title
      )
    }

    /**
     * Writes the six keys in list order inside an object the caller has opened. Null properties
     * come out as JSON nulls rather than being dropped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment) {
      writer.name("agentCard")
      AgentCard.obj(true).nullable().toJson(writer, customScalarAdapters, value.agentCard)

      writer.name("clickstreamEvents")
      ClickstreamEvents.obj().nullable().toJson(writer, customScalarAdapters, value.clickstreamEvents)

      writer.name("continueButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.continueButtonText)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads an agent card whose content comes entirely from InviteViewAgentCardFragment; only
   * __typename is held directly.
   */
  object AgentCard : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.AgentCard> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.AgentCard {
      var __typename: String? = null

      // Only __typename is looked for here. The fragment's own keys are left for the adapter
      // called after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of the buffered agentCard object, so the
      // InviteViewAgentCardFragment adapter sees all of its keys, not just those after __typename.
      reader.rewind()
      val _inviteViewAgentCardFragment = InviteViewAgentCardFragmentImpl_ResponseAdapter.InviteViewAgentCardFragment.fromJson(reader, customScalarAdapters)

      // The fragment was parsed first, so any error it raises comes before the missing-__typename
      // error from missingField.
      return com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.AgentCard(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteViewAgentCardFragment = _inviteViewAgentCardFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.AgentCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The agent-card fragment's fields go into the same JSON object right after __typename,
      // matching the flat layout that fromJson expects.
      InviteViewAgentCardFragmentImpl_ResponseAdapter.InviteViewAgentCardFragment.toJson(writer, customScalarAdapters, value.inviteViewAgentCardFragment)
    }
  }

  object ClickstreamEvents : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ClickstreamEvents> {
    /**
     * Index 0 is continueButtonInteraction and index 1 is viewImpression, matching the when
     * branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("continueButtonInteraction", "viewImpression")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ClickstreamEvents {
      var continueButtonInteraction: com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ContinueButtonInteraction? = null
      var viewImpression: com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ViewImpression? = null

      // Either event may be absent or null, and then stays null. Both are buffered with obj(true)
      // because their adapters rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> continueButtonInteraction = ContinueButtonInteraction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> viewImpression = ViewImpression.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ClickstreamEvents(
        continueButtonInteraction = continueButtonInteraction,
        viewImpression = viewImpression
      )
    }

    /**
     * Both keys are always written, with null for a missing event.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ClickstreamEvents) {
      writer.name("continueButtonInteraction")
      ContinueButtonInteraction.obj(true).nullable().toJson(writer, customScalarAdapters, value.continueButtonInteraction)

      writer.name("viewImpression")
      ViewImpression.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewImpression)
    }
  }

  /**
   * Adapter for the continue-button event. It has the same shape as ViewImpression below and
   * differs only in the data class it builds.
   */
  object ContinueButtonInteraction : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ContinueButtonInteraction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ContinueButtonInteraction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered object so the click-stream fragment adapter parses
      // it in full. Without obj(true) at the caller, this rewind could not work.
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      // missingField raises an error if the object lacked __typename. The fragment parse above has
      // already run by then.
      return com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ContinueButtonInteraction(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ContinueButtonInteraction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's keys share the object with __typename instead of nesting under a key.
      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }

  object ViewImpression : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ViewImpression> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same read as ContinueButtonInteraction: pick out __typename, rewind, then parse the whole
     * object again as an InviteClickStreamEventFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ViewImpression {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the fragment adapter would start after the keys already consumed and
      // miss them.
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ViewImpression(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    /**
     * Mirrors fromJson: __typename first, then the fragment's keys written flat into the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewInviteeAcceptedConfirmationFragment.ViewImpression) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }
}
