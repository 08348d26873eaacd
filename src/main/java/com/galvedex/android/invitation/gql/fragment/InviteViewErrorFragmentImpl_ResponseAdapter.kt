/*
 * Converts InviteViewErrorFragment to and from Apollo JSON, with one adapter object per level of
 * the data class. The top adapter hands the clickstreamEvents object to ClickstreamEvents, which
 * hands viewImpression to ViewImpression. ViewImpression reads __typename, rewinds the buffered
 * object and passes all of it to the InviteClickStreamEventFragment adapter. Writing runs the same
 * chain in the same key order, and each nested object is opened and closed by its obj() wrapper.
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

public object InviteViewErrorFragmentImpl_ResponseAdapter {
  object InviteViewErrorFragment : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment> {
    /**
     * The position of each name is what selectName returns and what the when branches in fromJson
     * match. Reordering this list means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("clickstreamEvents", "description", "imageURL", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment {
      var clickstreamEvents: com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment.ClickstreamEvents? = null
      var description: String? = null
      var imageURL: String? = null
      var title: String? = null

      // Keys are matched by index, so they may arrive in any order. A key missing from the JSON
      // leaves its variable null, and a key seen twice keeps its last value. For example,
      // {"title":"Oops","description":null} yields title "Oops" and null for everything else. The
      // else branch ends the loop on any index the list does not cover.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null before obj() would try to open an object. Plain
          // obj() reads the nested object only once, which is enough because ClickstreamEvents
          // never rewinds.
          0 -> clickstreamEvents = ClickstreamEvents.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment(
        clickstreamEvents = clickstreamEvents,
        description = description,
        imageURL = imageURL,
        title = title
      )
    }

    /**
     * Only the fields are written; the caller must already have opened the enclosing object. A
     * null field is still written, as JSON null, so all four names always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment) {
      writer.name("clickstreamEvents")
      ClickstreamEvents.obj().nullable().toJson(writer, customScalarAdapters, value.clickstreamEvents)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("imageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object ClickstreamEvents : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment.ClickstreamEvents> {
    private val RESPONSE_NAMES: List<String> = listOf("viewImpression")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment.ClickstreamEvents {
      var viewImpression: com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment.ViewImpression? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the viewImpression object so that ViewImpression.fromJson can rewind
          // it and read it a second time.
          0 -> viewImpression = ViewImpression.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment.ClickstreamEvents(
        viewImpression = viewImpression
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment.ClickstreamEvents) {
      writer.name("viewImpression")
      ViewImpression.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewImpression)
    }
  }

  object ViewImpression : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment.ViewImpression> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment.ViewImpression {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind sends the reader back to the start of the buffered object, so the fragment
      // adapter sees every key, including ones the loop above passed over.
      reader.rewind()
      val _inviteClickStreamEventFragment = InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.fromJson(reader, customScalarAdapters)

      // The fragment is parsed before this check, so a missing __typename is reported only after
      // the fragment adapter has run. missingField raises an error instead of returning a value.
      return com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment.ViewImpression(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteClickStreamEventFragment = _inviteClickStreamEventFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewErrorFragment.ViewImpression) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object as __typename, not under a key of their own.
      // This matches how fromJson reads them from one flat object.
      InviteClickStreamEventFragmentImpl_ResponseAdapter.InviteClickStreamEventFragment.toJson(writer, customScalarAdapters, value.inviteClickStreamEventFragment)
    }
  }
}
