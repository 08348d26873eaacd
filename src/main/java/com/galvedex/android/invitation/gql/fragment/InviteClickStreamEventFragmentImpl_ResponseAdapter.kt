/*
 * Converts InviteClickStreamEventFragment values to and from JSON with one Apollo Adapter per
 * level: the top adapter handles four keys and passes each nested object to its child adapter,
 * which handles the string fields. Reading matches each key by its position in a RESPONSE_NAMES
 * list and fills local variables that start as null. Writing emits every key in a fixed order,
 * with JSON null for null values. No adapter here opens or closes a JSON object itself; each child
 * is reached through obj(), which does, and nullable(), which maps a JSON null to a null property
 * and back.
 */
package com.galvedex.android.invitation.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

/**
 * Inside this object the simple name InviteClickStreamEventFragment refers to the nested adapter
 * object, so the model types are spelled with fully qualified names throughout.
 */
object InviteClickStreamEventFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object InviteClickStreamEventFragment : Adapter<com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment> {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must change together. For example, swapping envelope and semantic here
     * without swapping branches 1 and 2 would hand each nested object to the wrong child adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("clickstream_trigger", "envelope", "semantic",
        "contact_request_form")

    /**
     * Reads the fields of an object that is already open. A key that never appears leaves its
     * property null, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment {
      var clickstream_trigger: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Clickstream_trigger? = null
      var envelope: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Envelope? = null
      var semantic: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Semantic? = null
      var contact_request_form: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Contact_request_form? = null

      // The loop runs until selectName returns an index outside 0..3, which ends reading for this
      // object. The order of keys in the JSON doesn't matter, because each branch assigns only its
      // own variable.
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
      // Every property is passed explicitly, so an object with no recognised keys still yields a
      // fragment with four nulls rather than failing.
      return com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment(
        clickstream_trigger = clickstream_trigger,
        envelope = envelope,
        semantic = semantic,
        contact_request_form = contact_request_form
      )
    }

    /**
     * Writes into an object the caller has already opened, always all four keys in this order. A
     * null nested object is written as JSON null, never omitted, so fromJson reads the output back
     * to an equal value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment,
    ) {
      // Each key is written before its value because the nested adapter writes only a value, here
      // an object or null.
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

  /**
   * Reads and writes the four nullable trigger strings. NullableStringAdapter turns a JSON null
   * into a null String and writes a null String as JSON null.
   */
  object Clickstream_trigger : Adapter<com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Clickstream_trigger> {
    private val RESPONSE_NAMES: List<String> = listOf("trigger_location_nm", "trigger_object_nm", "trigger_source_nm", "trigger_type_nm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Clickstream_trigger {
      var trigger_location_nm: String? = null
      var trigger_object_nm: String? = null
      var trigger_source_nm: String? = null
      var trigger_type_nm: String? = null

      // Works like the top adapter's loop: a missing key leaves its local null, and the first
      // index outside 0..3 ends the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> trigger_location_nm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> trigger_object_nm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> trigger_source_nm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> trigger_type_nm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Clickstream_trigger(
        trigger_location_nm = trigger_location_nm,
        trigger_object_nm = trigger_object_nm,
        trigger_source_nm = trigger_source_nm,
        trigger_type_nm = trigger_type_nm
      )
    }

    /**
     * Always writes all four keys in RESPONSE_NAMES order, with nulls included as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Clickstream_trigger,
    ) {
      writer.name("trigger_location_nm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trigger_location_nm)

      writer.name("trigger_object_nm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trigger_object_nm)

      writer.name("trigger_source_nm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trigger_source_nm)

      writer.name("trigger_type_nm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trigger_type_nm)
    }
  }

  /**
   * Handles the three envelope identifiers as nullable strings. No format or length is checked, so
   * any string or null in the response is kept as is.
   */
  object Envelope : Adapter<com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Envelope> {
    private val RESPONSE_NAMES: List<String> = listOf("event_template_id", "event_template_version_id", "event_type_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Envelope {
      var event_template_id: String? = null
      var event_template_version_id: String? = null
      var event_type_id: String? = null

      // Branches 0 to 2 follow the order of RESPONSE_NAMES. A new identifier needs a name appended
      // to that list, a branch here, a constructor argument and a write in toJson.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event_template_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> event_template_version_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> event_type_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Envelope(
        event_template_id = event_template_id,
        event_template_version_id = event_template_version_id,
        event_type_id = event_type_id
      )
    }

    /**
     * Writes all three keys, with a null identifier written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Envelope,
    ) {
      writer.name("event_template_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.event_template_id)

      writer.name("event_template_version_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.event_template_version_id)

      writer.name("event_type_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.event_type_id)
    }
  }

  /**
   * Handles the single semantic_event_nm string. An object without that key gives a Semantic whose
   * value is null.
   */
  object Semantic : Adapter<com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Semantic> {
    private val RESPONSE_NAMES: List<String> = listOf("semantic_event_nm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Semantic {
      var semantic_event_nm: String? = null

      // Only index 0 is read; any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> semantic_event_nm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Semantic(
        semantic_event_nm = semantic_event_nm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Semantic,
    ) {
      writer.name("semantic_event_nm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.semantic_event_nm)
    }
  }

  /**
   * Handles the two contact form strings as nullable values, with no checks on their contents.
   */
  object Contact_request_form : Adapter<com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Contact_request_form> {
    private val RESPONSE_NAMES: List<String> = listOf("agent_zuid", "my_agent_relationship_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Contact_request_form {
      var agent_zuid: String? = null
      var my_agent_relationship_id: String? = null

      // Index 0 fills agent_zuid and index 1 fills my_agent_relationship_id, matching
      // RESPONSE_NAMES. The read stops at the first index outside 0..1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> agent_zuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> my_agent_relationship_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Contact_request_form(
        agent_zuid = agent_zuid,
        my_agent_relationship_id = my_agent_relationship_id
      )
    }

    /**
     * Writes both keys in RESPONSE_NAMES order, with nulls as JSON null, which fromJson reads back
     * to the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.invitation.gql.fragment.InviteClickStreamEventFragment.Contact_request_form,
    ) {
      writer.name("agent_zuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agent_zuid)

      writer.name("my_agent_relationship_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.my_agent_relationship_id)
    }
  }
}
