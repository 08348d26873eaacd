/*
 * Converts InviteViewMyAgentReconciliationFragment to and from Apollo JSON with one adapter object
 * per nested data class. The top adapter sends agentCard to AgentCard, which reads three plain
 * strings. It sends clickstreamEvents to ClickstreamEvents, which passes each of its three events
 * to BackButtonInteraction, ContinueButtonInteraction or ViewImpression. Each event adapter reads
 * __typename, rewinds its buffered object and parses it again as an
 * InviteClickStreamEventFragment. toJson retraces the same tree, writing keys in the order of each
 * RESPONSE_NAMES list.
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

public object InviteViewMyAgentReconciliationFragmentImpl_ResponseAdapter {
  object InviteViewMyAgentReconciliationFragment : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment> {
    /**
     * selectName returns a position in this list, and the when branches 0 to 6 below are keyed to
     * those positions. Inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("agentCard", "backButtonText", "clickstreamEvents", "confirmButtonText", "description", "imageURL", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment {
      var agentCard: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.AgentCard? = null
      var backButtonText: String? = null
      var clickstreamEvents: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ClickstreamEvents? = null
      var confirmButtonText: String? = null
      var description: String? = null
      var imageURL: String? = null
      var title: String? = null

      // Keys are matched by index, in any order. An absent key leaves its variable null, and a
      // repeated key keeps the last value. For {"title":"T","confirmButtonText":"OK"}, selectName
      // returns 6 and then 3, and the other five properties stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // agentCard uses plain obj() because AgentCard.fromJson never rewinds. An agentCard of
          // JSON null is caught by nullable() and stays null.
          0 -> agentCard = AgentCard.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> backButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> clickstreamEvents = ClickstreamEvents.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> confirmButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every property is optional, so even {} produces a value, with all seven properties null.
      return com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment(
        agentCard = agentCard,
        backButtonText = backButtonText,
        clickstreamEvents = clickstreamEvents,
        confirmButtonText = confirmButtonText,
        description = description,
        imageURL = imageURL,
        title = title
      )
    }

    /**
     * Writes all seven keys in list order inside an object the caller has opened. A null property
     * is written as JSON null, not skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment) {
      writer.name("agentCard")
      AgentCard.obj().nullable().toJson(writer, customScalarAdapters, value.agentCard)

      writer.name("backButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backButtonText)

      writer.name("clickstreamEvents")
      ClickstreamEvents.obj().nullable().toJson(writer, customScalarAdapters, value.clickstreamEvents)

      writer.name("confirmButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmButtonText)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the card's three strings directly, with no __typename and no fragment, so it works on an
   * unbuffered reader.
   */
  object AgentCard : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.AgentCard> {
    private val RESPONSE_NAMES: List<String> = listOf("brokerage", "imageURL", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.AgentCard {
      var brokerage: String? = null
      var imageURL: String? = null
      var name: String? = null

      // Branches 0, 1 and 2 follow the order brokerage, imageURL, name in RESPONSE_NAMES. A card
      // {"name":"A"} yields name "A" with null brokerage and imageURL.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> brokerage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the card from what was read; none of its three strings is required.
      return com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.AgentCard(
        brokerage = brokerage,
        imageURL = imageURL,
        name = name
      )
    }

    /**
     * All three keys are written, null or not, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.AgentCard) {
      writer.name("brokerage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerage)

      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object ClickstreamEvents : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ClickstreamEvents> {
    /**
     * Positions 0, 1 and 2 map to backButtonInteraction, continueButtonInteraction and
     * viewImpression in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("backButtonInteraction", "continueButtonInteraction", "viewImpression")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ClickstreamEvents {
      var backButtonInteraction: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.BackButtonInteraction? = null
      var continueButtonInteraction: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ContinueButtonInteraction? = null
      var viewImpression: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ViewImpression? = null

      // Each event is read through obj(true) so its object is buffered, which the rewind inside
      // the event adapters requires. A missing or null event stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> backButtonInteraction = BackButtonInteraction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> continueButtonInteraction = ContinueButtonInteraction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> viewImpression = ViewImpression.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the event container from the three collected values; it holds no required field.
      return com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ClickstreamEvents(
        backButtonInteraction = backButtonInteraction,
        continueButtonInteraction = continueButtonInteraction,
        viewImpression = viewImpression
      )
    }

    /**
     * All three event keys are written, with JSON null for any event that is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ClickstreamEvents) {
      writer.name("backButtonInteraction")
      BackButtonInteraction.obj(true).nullable().toJson(writer, customScalarAdapters, value.backButtonInteraction)

      writer.name("continueButtonInteraction")
      ContinueButtonInteraction.obj(true).nullable().toJson(writer, customScalarAdapters, value.continueButtonInteraction)

      writer.name("viewImpression")
      ViewImpression.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewImpression)
    }
  }

  /**
   * Back-button event. It uses the same read and write pattern as the continue and view adapters
   * below and differs only in the data class built.
   */
  object BackButtonInteraction : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.BackButtonInteraction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.BackButtonInteraction {
      var __typename: String? = null

      // Only __typename is taken in this pass. The fragment's keys are read after the rewind
      // below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first key of the buffered object so the click-stream fragment adapter
      // parses the whole object, including __typename and anything the loop passed.
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      // The fragment has already been parsed when missingField is reached, so if both are faulty,
      // the fragment's error is the one seen.
      return com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.BackButtonInteraction(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    /**
     * Writes the back-button event without opening an object. The obj(true) wrapper in
     * ClickstreamEvents.toJson opens and closes it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.BackButtonInteraction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's keys follow __typename in the same JSON object rather than under a nested
      // key, so fromJson can read them back from one flat object.
      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }

  object ContinueButtonInteraction : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ContinueButtonInteraction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one continue-button event: __typename in a first pass, then the whole object again as
     * a click-stream fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ContinueButtonInteraction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on the caller wrapping the adapter with obj(true); on an unbuffered
      // reader, the object could not be reread.
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      // __typename is required, and its absence makes missingField raise an error after the
      // fragment has been read.
      return com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ContinueButtonInteraction(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ContinueButtonInteraction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the click-stream fragment's keys straight after __typename in the same object.
      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }

  object ViewImpression : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ViewImpression> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Builds the view-impression wrapper the same way: __typename from a first pass, the fragment
     * from a second pass after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ViewImpression {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds so the InviteClickStreamEventFragment adapter reads the view-impression object
      // from its first key.
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      // Fails through missingField if the view-impression object had no __typename.
      return com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ViewImpression(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    /**
     * toJson for the view impression. Like the other event adapters, it relies on its caller to
     * open and close the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationFragment.ViewImpression) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Completes the writes that fromJson reverses: __typename, then the fragment's keys, in one
      // flat object.
      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }
}
