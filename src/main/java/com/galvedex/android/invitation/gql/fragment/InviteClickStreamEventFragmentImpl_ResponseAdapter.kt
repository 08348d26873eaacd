package com.galvedex.android.invitation.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object InviteClickStreamEventFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object InviteClickStreamEventFragment : Adapter<com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches map 0 to 3
     * onto it. Reordering or inserting a name shifts every branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("clickstream_trigger", "envelope", "semantic",
        "contact_request_form")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment {
      // Each field starts null, so a key missing from the response leaves its field null rather
      // than failing.
      var clickstream_trigger: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Clickstream_trigger? = null
      var envelope: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Envelope? = null
      var semantic: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Semantic? = null
      var contact_request_form: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Contact_request_form? = null

      // Reads keys until selectName yields anything outside 0 to 3. If a key repeats, its later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> clickstream_trigger =
              InviteClickStreamEventFragmentImpl_ResponseAdapter.Clickstream_trigger.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          1 -> envelope = InviteClickStreamEventFragmentImpl_ResponseAdapter.Envelope.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          2 -> semantic = InviteClickStreamEventFragmentImpl_ResponseAdapter.Semantic.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          3 -> contact_request_form =
              InviteClickStreamEventFragmentImpl_ResponseAdapter.Contact_request_form.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is checked for presence, so an empty object yields four nulls.
      return com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment(
        clickstream_trigger = clickstream_trigger,
        envelope = envelope,
        semantic = semantic,
        contact_request_form = contact_request_form
      )
    }

    /**
     * All four keys are always written in list order, with null sections written as explicit nulls
     * rather than omitted. A round trip through fromJson therefore restores the same values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment,
    ) {
      writer.name("clickstream_trigger")
      InviteClickStreamEventFragmentImpl_ResponseAdapter.Clickstream_trigger.obj()
          .nullable().toJson(writer, customScalarAdapters, value.clickstream_trigger)

      writer.name("envelope")
      InviteClickStreamEventFragmentImpl_ResponseAdapter.Envelope.obj()
          .nullable().toJson(writer, customScalarAdapters, value.envelope)

      writer.name("semantic")
      InviteClickStreamEventFragmentImpl_ResponseAdapter.Semantic.obj()
          .nullable().toJson(writer, customScalarAdapters, value.semantic)

      writer.name("contact_request_form")
      InviteClickStreamEventFragmentImpl_ResponseAdapter.Contact_request_form.obj()
          .nullable().toJson(writer, customScalarAdapters, value.contact_request_form)
    }
  }
}
