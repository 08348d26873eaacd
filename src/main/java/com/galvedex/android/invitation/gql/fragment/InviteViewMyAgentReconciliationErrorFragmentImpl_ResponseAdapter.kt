/*
 * Converts InviteViewMyAgentReconciliationErrorFragment, whose one property is an optional title,
 * to and from Apollo JSON.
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

public object InviteViewMyAgentReconciliationErrorFragmentImpl_ResponseAdapter {
  object InviteViewMyAgentReconciliationErrorFragment : Adapter<com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationErrorFragment> {
    /**
     * The list has one entry, so branch 0 in fromJson is title and every other index stops the
     * loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationErrorFragment {
      var title: String? = null

      // A repeated title key overwrites the earlier one. A missing or null title leaves the
      // property null, so {"title":"Try again"} yields title "Try again" and {} yields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so no missingField check appears before construction.
      return com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationErrorFragment(
        title = title
      )
    }

    /**
     * Emits one name/value pair into the object the caller has opened. Null is written as JSON
     * null, so the title key is always present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteViewMyAgentReconciliationErrorFragment) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
