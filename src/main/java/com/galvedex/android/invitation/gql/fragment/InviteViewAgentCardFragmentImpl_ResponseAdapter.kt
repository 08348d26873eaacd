/*
 * Reads and writes InviteViewAgentCardFragment as JSON. The top-level adapter delegates body and
 * header to Body and Header, and Body hands each list element to BulletPoint. Every field here
 * goes through a nullable adapter, so missing keys never throw and an empty object parses to a
 * card whose fields are all null. toJson writes each field, nulls included, in the order of its
 * RESPONSE_NAMES.
 */
package com.galvedex.android.invitation.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InviteViewIcon_ResponseAdapter

public object InviteViewAgentCardFragmentImpl_ResponseAdapter {
  object InviteViewAgentCardFragment : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment> {
    /**
     * The index selectName returns from this list picks the when branch in fromJson: 0 is body and
     * 1 is header.
     */
    private val RESPONSE_NAMES: List<String> = listOf("body", "header")

    /**
     * Reads keys until selectName gives an index outside 0..1. A repeated key keeps its last
     * value, and an absent one stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment {
      var body: com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.Body? = null
      var header: com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.Header? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads body and header as nested objects through the adapters below; nullable()
          // maps a JSON null to null without entering them.
          0 -> body = Body.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> header = Header.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment(
        body = body,
        header = header
      )
    }

    /**
     * body is written before header, matching RESPONSE_NAMES; a null part is written as null, not
     * omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment) {
      writer.name("body")
      Body.obj().nullable().toJson(writer, customScalarAdapters, value.body)

      writer.name("header")
      Header.obj().nullable().toJson(writer, customScalarAdapters, value.header)
    }
  }

  object Body : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.Body> {
    private val RESPONSE_NAMES: List<String> = listOf("bulletPoints", "cardBodyTitle")

    /**
     * Both keys are optional, so a body object with neither key parses to Body(null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.Body {
      var bulletPoints: List<com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.BulletPoint>? = null
      var cardBodyTitle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bulletPoints is a nullable list. JSON null gives null, [] gives an empty list, and
          // each element is read by the BulletPoint adapter.
          0 -> bulletPoints = BulletPoint.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> cardBodyTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.Body(
        bulletPoints = bulletPoints,
        cardBodyTitle = cardBodyTitle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.Body) {
      writer.name("bulletPoints")
      BulletPoint.obj().list().nullable().toJson(writer, customScalarAdapters, value.bulletPoints)

      writer.name("cardBodyTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardBodyTitle)
    }
  }

  object BulletPoint : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.BulletPoint> {
    private val RESPONSE_NAMES: List<String> = listOf("icon", "text")

    /**
     * icon and text are independent; a bullet point can have one, both or neither.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.BulletPoint {
      var icon: InviteViewIcon? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The icon is decoded by the InviteViewIcon enum adapter, wrapped in nullable() so a
          // JSON null stays null.
          0 -> icon = InviteViewIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.BulletPoint(
        icon = icon,
        text = text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.BulletPoint) {
      writer.name("icon")
      InviteViewIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Header : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.Header> {
    /**
     * Seven names map to branches 0 to 6 in fromJson. averageRating and ratingCount are read as
     * strings here, not as numbers.
     */
    private val RESPONSE_NAMES: List<String> = listOf("avatarImageURL", "averageRating", "brokerage", "isTopAgent", "name", "ratingCount", "topAgentBadgeURL")

    /**
     * Every header field defaults to null when its key is missing, and none is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.Header {
      var avatarImageURL: String? = null
      var averageRating: String? = null
      var brokerage: String? = null
      var isTopAgent: Boolean? = null
      var name: String? = null
      var ratingCount: String? = null
      var topAgentBadgeURL: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatarImageURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> averageRating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> brokerage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isTopAgent is the one boolean in the header. A null value means no value was given,
          // which is distinct from false.
          3 -> isTopAgent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> ratingCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> topAgentBadgeURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.Header(
        avatarImageURL = avatarImageURL,
        averageRating = averageRating,
        brokerage = brokerage,
        isTopAgent = isTopAgent,
        name = name,
        ratingCount = ratingCount,
        topAgentBadgeURL = topAgentBadgeURL
      )
    }

    /**
     * Writes all seven header fields in list order, writing null for any missing value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewAgentCardFragment.Header) {
      writer.name("avatarImageURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarImageURL)

      writer.name("averageRating")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.averageRating)

      writer.name("brokerage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerage)

      writer.name("isTopAgent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTopAgent)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("ratingCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingCount)

      writer.name("topAgentBadgeURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.topAgentBadgeURL)
    }
  }
}
