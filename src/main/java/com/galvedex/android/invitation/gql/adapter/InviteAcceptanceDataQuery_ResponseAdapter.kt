/*
 * Parses the invite acceptance query's reply: Data reads the invite field, and Invite reads its
 * __typename, rewinds and hands the same object to the invite fragment adapter. Writing follows
 * the same order, so the fragment's fields land in the invite object beside __typename.
 */
package com.galvedex.android.invitation.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.invitation.gql.InviteAcceptanceDataQuery
import com.galvedex.android.invitation.gql.fragment.InviteFlowFragmentImpl_ResponseAdapter
import com.galvedex.android.invitation.gql.fragment.InviteFragmentImpl_ResponseAdapter
import kotlin.collections.List

object InviteAcceptanceDataQuery_ResponseAdapter {
  object Data : Adapter<InviteAcceptanceDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("invite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteAcceptanceDataQuery.Data {
      var _invite: InviteAcceptanceDataQuery.Invite? = null

      while (true) {
        // Reading stops at the first selectName result other than 0; an invite that was never read
        // then ends in missingField.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the invite object, which Invite.fromJson needs because it rewinds
          // the reader.
          0 -> _invite = Invite.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InviteAcceptanceDataQuery.Data(
        invite = _invite ?: missingField(reader, "invite"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InviteAcceptanceDataQuery.Data) {
      writer.name("invite")
      Invite.obj(true).toJson(writer, customScalarAdapters, value.invite)
    }
  }

  object Invite : Adapter<InviteAcceptanceDataQuery.Invite> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteAcceptanceDataQuery.Invite {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without the rewind the fragment adapter would start at the end of the object; after it,
      // the fragment reads the object again from its first field.
      reader.rewind()
      val _inviteFragment = InviteFragmentImpl_ResponseAdapter.InviteFragment.fromJson(reader, customScalarAdapters)

      return InviteAcceptanceDataQuery.Invite(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteFragment = _inviteFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InviteAcceptanceDataQuery.Invite) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written for the fragment, so its fields go straight into the invite object that
      // the obj wrapper opened.
      InviteFragmentImpl_ResponseAdapter.InviteFragment.toJson(writer, customScalarAdapters, value.inviteFragment)
    }
  }
}
