/*
 * Converts the JSON of a query returning the current user's invites into InviteStatusQuery.Data
 * and back. Data reads "invitesForUser" as a list whose elements go through InvitesForUser wrapped
 * in obj(true). InvitesForUser reads __typename, rewinds the buffered element and passes the whole
 * element to the InviteFragment adapter. Writing follows the same path in reverse, so each element
 * holds __typename plus the fragment's fields.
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
import com.galvedex.android.invitation.gql.InviteStatusQuery
import com.galvedex.android.invitation.gql.fragment.InviteFlowFragmentImpl_ResponseAdapter
import com.galvedex.android.invitation.gql.fragment.InviteFragmentImpl_ResponseAdapter
import kotlin.collections.List

object InviteStatusQuery_ResponseAdapter {
  object Data : Adapter<InviteStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("invitesForUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteStatusQuery.Data {
      var _invitesForUser: List<InviteStatusQuery.InvitesForUser?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: each element is a buffered InvitesForUser object that may be
          // null, inside a list that may not. Example: [{...}, null] gives a two-element list
          // whose second entry is null, while a JSON null for the whole key is not accepted by the
          // list adapter.
          0 -> _invitesForUser = InvitesForUser.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent key fails through missingField, but an empty array [] is accepted and gives an
      // empty list.
      return InviteStatusQuery.Data(
        invitesForUser = _invitesForUser ?: missingField(reader, "invitesForUser"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InviteStatusQuery.Data) {
      writer.name("invitesForUser")
      InvitesForUser.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.invitesForUser)
    }
  }

  object InvitesForUser : Adapter<InviteStatusQuery.InvitesForUser> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteStatusQuery.InvitesForUser {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind depends on the obj(true) buffering chosen in Data. It returns the reader to the
      // element start so InviteFragment sees every key.
      reader.rewind()
      val _inviteFragment = InviteFragmentImpl_ResponseAdapter.InviteFragment.fromJson(reader, customScalarAdapters)

      return InviteStatusQuery.InvitesForUser(
        __typename = __typename ?: missingField(reader, "__typename"),
        inviteFragment = _inviteFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InviteStatusQuery.InvitesForUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // This writes only fields, not braces. The obj(true) wrapper in Data opens and closes the
      // element, so __typename and the fragment fields end up in one object.
      InviteFragmentImpl_ResponseAdapter.InviteFragment.toJson(writer, customScalarAdapters, value.inviteFragment)
    }
  }
}
