/*
 * Converts the invitee landing fragment between its JSON response form and its Kotlin model, in
 * both directions. InviteViewLandingFragment is the entry adapter. It reads each top-level field
 * by its position in a name list and hands nested objects to the sibling adapters, which read
 * their own fields the same way. AgentCard and the five interaction adapters read __typename,
 * rewind, and pass the same object to a separate fragment adapter, so their reader must be
 * buffered, which callers arrange with obj(true). Writing emits every field in a fixed order,
 * nulls included.
 */
package com.galvedex.android.invitation.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InviteViewIcon_ResponseAdapter

/**
 * Holds only stateless adapter objects. Each fromJson call keeps its partial results in local
 * variables, so one adapter can serve any number of parses.
 */
@StabilityInferred(parameters = 0)
internal object InviteViewLandingFragmentImpl_ResponseAdapter {

  /**
   * @see [com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment]
   */
  object InviteViewLandingFragment :
      Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment> {
    /**
     * A name's index in this list is the branch number used in fromJson, so an entry can only be
     * moved or added together with its when branch. For example, the key title sits at index 8 and
     * lands in the title variable.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "acceptInviteButtonText",
        "agentCard",
        "bulletPoints",
        "clickstreamEvents",
        "declineInviteButtonText",
        "declineModal",
        "imageURL",
        "legalDisclaimerText",
        "title"
    )

    /**
     * Starts every field as null and fills each one as its key appears, in whatever order the JSON
     * gives them. A key absent from the object leaves its field null, and a key seen twice keeps
     * the later value. Every field of the result is nullable, so no key is required at this level.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment {
      var acceptInviteButtonText: String? = null
      var agentCard: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AgentCard? = null
      var bulletPoints: List<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.BulletPoint>? = null
      var clickstreamEvents: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ClickstreamEvents? = null
      var declineInviteButtonText: String? = null
      var declineModal: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineModal? = null
      var imageURL: String? = null
      var legalDisclaimerText: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.LegalDisclaimerText? = null
      var title: String? = null

      // Keeps reading until selectName gives an index that has no branch. That else case is the
      // only way out of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> acceptInviteButtonText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // agentCard uses obj(true) because AgentCard.fromJson rewinds the reader, and the
          // buffered wrapper keeps the object so it can be read a second time. nullable() turns a
          // JSON null into a null field before the object adapter is reached.
          1 -> agentCard = AgentCard.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The adapters compose from the inside out: each element goes through BulletPoint,
          // list() reads the array, and nullable() accepts a null array. An empty array gives an
          // empty list, not null.
          2 -> bulletPoints = BulletPoint.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // ClickstreamEvents reads no __typename and never rewinds, so plain unbuffered obj() is
          // enough here. Buffering happens one level down, for its children.
          3 -> clickstreamEvents = ClickstreamEvents.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> declineInviteButtonText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> declineModal = DeclineModal.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> legalDisclaimerText = LegalDisclaimerText.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model with named arguments, so the order here does not have to follow
      // RESPONSE_NAMES.
      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment(
        acceptInviteButtonText = acceptInviteButtonText, 
        agentCard = agentCard, 
        bulletPoints = bulletPoints, 
        clickstreamEvents = clickstreamEvents, 
        declineInviteButtonText = declineInviteButtonText, 
        declineModal = declineModal, 
        imageURL = imageURL, 
        legalDisclaimerText = legalDisclaimerText, 
        title = title
      )
    }

    /**
     * Writes the nine fields in RESPONSE_NAMES order, each as a name followed by its value. There
     * is no beginObject or endObject call here, so the enclosing object must already be open. Null
     * fields are written as explicit JSON nulls by the nullable adapters rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment
    ) {
      writer.name("acceptInviteButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.acceptInviteButtonText)

      writer.name("agentCard")
      // The obj() wrapper opens and closes the nested object, so AgentCard.toJson writes only the
      // fields inside it.
      AgentCard.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.agentCard)

      writer.name("bulletPoints")
      BulletPoint.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.bulletPoints)

      writer.name("clickstreamEvents")
      ClickstreamEvents.obj().nullable().toJson(writer, customScalarAdapters,
          value.clickstreamEvents)

      writer.name("declineInviteButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.declineInviteButtonText)

      writer.name("declineModal")
      DeclineModal.obj().nullable().toJson(writer, customScalarAdapters,
          value.declineModal)

      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("legalDisclaimerText")
      LegalDisclaimerText.obj().nullable().toJson(writer, customScalarAdapters,
          value.legalDisclaimerText)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads a polymorphic object in two passes. The first pass takes only __typename. The second
   * reads the whole object again through the agent card fragment adapter, whose result is kept as
   * one nested value in the model.
   */
  object AgentCard : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AgentCard> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AgentCard {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the loop the reader sits at the end of this object. Rewinding puts it back at the
      // start, so the fragment adapter sees every field. This works only on the buffered reader
      // that the parent sets up with obj(true).
      reader.rewind()
      val _inviteViewAgentCardFragment = InviteViewAgentCardFragmentImpl_ResponseAdapter.InviteViewAgentCardFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AgentCard(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteViewAgentCardFragment = _inviteViewAgentCardFragment,
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same open object
     * without a name of its own. The output is therefore one flat object, the same shape that
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AgentCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InviteViewAgentCardFragmentImpl_ResponseAdapter.InviteViewAgentCardFragment.toJson(writer, customScalarAdapters, value.inviteViewAgentCardFragment)
    }
  }

  /**
   * A plain object with no __typename and no rewind, so the parent reads each list element through
   * an unbuffered obj().
   */
  object BulletPoint : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.BulletPoint> {
    private val RESPONSE_NAMES: List<String> = listOf("icon", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.BulletPoint {
      var icon: InviteViewIcon? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // icon is read by the enum adapter for InviteViewIcon, and nullable() lets a JSON null
          // through as null.
          0 -> icon = InviteViewIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.BulletPoint(
        icon = icon,
        text = text
      )
    }

    /**
     * Writes icon before text, matching the order of RESPONSE_NAMES. Either one may come out as a
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.BulletPoint) {
      writer.name("icon")
      InviteViewIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Groups five optional events. Each event is a polymorphic object read through its own rewinding
   * adapter, so each child is wrapped with obj(true).
   */
  object ClickstreamEvents : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ClickstreamEvents> {
    /**
     * Indices 0 to 4 map, in this exact order, to the five branches below. For example,
     * viewImpression is index 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf("acceptInviteInteraction", "cancelDeclineInviteInteraction", "confirmDeclineInviteInteraction", "declineInviteInteraction", "viewImpression")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ClickstreamEvents {
      var acceptInviteInteraction: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AcceptInviteInteraction? = null
      var cancelDeclineInviteInteraction: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.CancelDeclineInviteInteraction? = null
      var confirmDeclineInviteInteraction: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ConfirmDeclineInviteInteraction? = null
      var declineInviteInteraction: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineInviteInteraction? = null
      var viewImpression: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ViewImpression? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key leaves its event null. A present, non-null event must carry __typename,
          // or its adapter fails the whole parse.
          0 -> acceptInviteInteraction = AcceptInviteInteraction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> cancelDeclineInviteInteraction = CancelDeclineInviteInteraction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> confirmDeclineInviteInteraction = ConfirmDeclineInviteInteraction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> declineInviteInteraction = DeclineInviteInteraction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> viewImpression = ViewImpression.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ClickstreamEvents(
        acceptInviteInteraction = acceptInviteInteraction,
        cancelDeclineInviteInteraction = cancelDeclineInviteInteraction,
        confirmDeclineInviteInteraction = confirmDeclineInviteInteraction,
        declineInviteInteraction = declineInviteInteraction,
        viewImpression = viewImpression
      )
    }

    /**
     * Writes the five events in list order. Each obj() wrapper opens the nested object, and the
     * event adapter writes __typename and the click stream fragment fields inside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ClickstreamEvents) {
      writer.name("acceptInviteInteraction")
      AcceptInviteInteraction.obj(true).nullable().toJson(writer, customScalarAdapters, value.acceptInviteInteraction)

      writer.name("cancelDeclineInviteInteraction")
      CancelDeclineInviteInteraction.obj(true).nullable().toJson(writer, customScalarAdapters, value.cancelDeclineInviteInteraction)

      writer.name("confirmDeclineInviteInteraction")
      ConfirmDeclineInviteInteraction.obj(true).nullable().toJson(writer, customScalarAdapters, value.confirmDeclineInviteInteraction)

      writer.name("declineInviteInteraction")
      DeclineInviteInteraction.obj(true).nullable().toJson(writer, customScalarAdapters, value.declineInviteInteraction)

      writer.name("viewImpression")
      ViewImpression.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewImpression)
    }
  }

  /**
   * Uses the same two-pass read as AgentCard, but the second pass goes to the click stream event
   * fragment adapter. The four adapters that follow repeat this shape for the other interactions.
   */
  object AcceptInviteInteraction : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AcceptInviteInteraction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AcceptInviteInteraction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start at the end of the object and find
      // none of its fields.
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AcceptInviteInteraction(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    /**
     * Output layout is __typename first, then the fragment's fields, all in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.AcceptInviteInteraction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }

  /**
   * Differs from AcceptInviteInteraction only in the model type it builds. Both share the click
   * stream event fragment adapter.
   */
  object CancelDeclineInviteInteraction : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.CancelDeclineInviteInteraction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.CancelDeclineInviteInteraction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Relies on the buffered reader that ClickstreamEvents sets up by wrapping this adapter with
      // obj(true).
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      // The fragment value is parsed before the __typename check, so a missing name is reported
      // only after both passes over the object.
      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.CancelDeclineInviteInteraction(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.CancelDeclineInviteInteraction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }

  /**
   * Built the same way for the confirm-decline event. A change to the shared fragment adapter
   * affects all five event adapters at once.
   */
  object ConfirmDeclineInviteInteraction : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ConfirmDeclineInviteInteraction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ConfirmDeclineInviteInteraction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The second pass over the same object begins here, reading it from its first field.
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ConfirmDeclineInviteInteraction(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    /**
     * Mirrors fromJson: __typename is written by name, and the fragment fields follow in the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ConfirmDeclineInviteInteraction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }

  /**
   * The decline-invite event, read in the same two passes as its siblings.
   */
  object DeclineInviteInteraction : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineInviteInteraction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineInviteInteraction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds before handing the object to the fragment adapter, which reads it from its first
      // field.
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineInviteInteraction(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineInviteInteraction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }

  /**
   * The view impression event, which has the same two-pass structure as the other four interaction
   * adapters.
   */
  object ViewImpression : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ViewImpression> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ViewImpression {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Requires the obj(true) wrapping used for viewImpression in ClickstreamEvents.
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ViewImpression(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    /**
     * Writes __typename, then the click stream fragment fields, without opening a new object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.ViewImpression) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }

  /**
   * Four optional strings, with no __typename and no rewind. Unlike the top-level list, title
   * comes first and description second, so the when indices follow this list and not alphabetical
   * order.
   */
  object DeclineModal : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineModal> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "confirmDeclineButtonText", "cancelDeclineButtonText")

    /**
     * Every field is nullable, so an empty JSON object gives a modal with all four fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineModal {
      var title: String? = null
      var description: String? = null
      var confirmDeclineButtonText: String? = null
      var cancelDeclineButtonText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> confirmDeclineButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> cancelDeclineButtonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineModal(
        title = title,
        description = description,
        confirmDeclineButtonText = confirmDeclineButtonText,
        cancelDeclineButtonText = cancelDeclineButtonText
      )
    }

    /**
     * Writes the four strings in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.DeclineModal) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("confirmDeclineButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmDeclineButtonText)

      writer.name("cancelDeclineButtonText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancelDeclineButtonText)
    }
  }

  /**
   * Pairs the disclaimer text with a list of anchors. The anchor offsets are passed through as
   * read, and nothing here compares them with the text.
   */
  object LegalDisclaimerText : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.LegalDisclaimerText> {
    private val RESPONSE_NAMES: List<String> = listOf("anchors", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.LegalDisclaimerText {
      var anchors: List<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.Anchor>? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by Anchor through an unbuffered obj(), since Anchor never
          // rewinds. A null array stays null and an empty one becomes an empty list.
          0 -> anchors = Anchor.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.LegalDisclaimerText(
        anchors = anchors,
        text = text
      )
    }

    /**
     * Writes anchors, then text. A null anchors list is written as a JSON null, not as an empty
     * array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.LegalDisclaimerText) {
      writer.name("anchors")
      Anchor.obj().list().nullable().toJson(writer, customScalarAdapters, value.anchors)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads two nullable ints and a nullable string, each independent of the others, so an anchor
   * may arrive with any of them null.
   */
  object Anchor : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.Anchor> {
    /**
     * endIndex sits at index 0 and startIndex at 1, so branch 0 fills endIndex and branch 1 fills
     * startIndex.
     */
    private val RESPONSE_NAMES: List<String> = listOf("endIndex", "startIndex", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.Anchor {
      var endIndex: Int? = null
      var startIndex: Int? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter returns null for a JSON null instead of failing.
          0 -> endIndex = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> startIndex = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.Anchor(
        endIndex = endIndex,
        startIndex = startIndex,
        url = url
      )
    }

    /**
     * Writes endIndex before startIndex, in the same order as the read side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewLandingFragment.Anchor) {
      writer.name("endIndex")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endIndex)

      writer.name("startIndex")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.startIndex)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
