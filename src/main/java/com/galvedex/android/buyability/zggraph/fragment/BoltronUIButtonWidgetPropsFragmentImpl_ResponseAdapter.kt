/*
 * Converts button widget props between Apollo's JsonReader and JsonWriter and the data classes of
 * BoltronUIButtonWidgetPropsFragment. The top adapter matches each field by its index in
 * RESPONSE_NAMES. It hands behavior to the Behavior adapter and analyticsEvent to the
 * AnalyticsEvent adapter. AnalyticsEvent first reads __typename, then rewinds the buffered object
 * so the unified analytics-event fragment adapter can read the same fields again. None of these
 * methods opens or closes the JSON object itself; the caller or an obj() wrapper does that, so
 * fromJson starts inside an object and toJson writes into one.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIButtonWidgetVariant_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIIcon_ResponseAdapter

object BoltronUIButtonWidgetPropsFragmentImpl_ResponseAdapter {
  object BoltronUIButtonWidgetPropsFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment> {
    /**
     * The position of a name in this list is the index selectName returns, and the when branches
     * below depend on it. Reordering the list without updating the branches sends values to the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "label", "variant", "icon", "behavior", "analyticsEvent")

    /**
     * Loops until selectName returns an index outside 0..5, storing each matched field. If a name
     * is reported twice, the later value wins. Example: {"id":"b1","label":"Go"} yields id b1 and
     * label Go, with null variant, icon, behavior and analyticsEvent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment {
      var _id: String? = null
      var _label: String? = null
      var _variant: BoltronUIButtonWidgetVariant? = null
      var _icon: BoltronUIIcon? = null
      var _behavior: com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.Behavior? = null
      var _analyticsEvent: com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.AnalyticsEvent? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _variant = BoltronUIButtonWidgetVariant_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _icon = BoltronUIIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Behavior is read without buffering because its adapter walks its own fields once and
          // never rewinds.
          4 -> _behavior = BoltronUIButtonWidgetPropsFragmentImpl_ResponseAdapter.Behavior.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the analyticsEvent object, because the AnalyticsEvent adapter
          // rewinds it and reads it a second time for the nested fragment.
          5 -> _analyticsEvent = BoltronUIButtonWidgetPropsFragmentImpl_ResponseAdapter.AnalyticsEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The id and label fields must have been seen. If either is still null, missingField throws
      // instead of building a partial object. The four nullable fields pass through exactly as
      // read.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment(
        id = _id ?: missingField(reader, "id"),
        label = _label ?: missingField(reader, "label"),
        variant = _variant,
        icon = _icon,
        behavior = _behavior,
        analyticsEvent = _analyticsEvent
      )
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order into an object the caller has already opened.
     * A null optional field is written as JSON null, not left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("variant")
      BoltronUIButtonWidgetVariant_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.variant)
      writer.name("icon")
      BoltronUIIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("behavior")
      BoltronUIButtonWidgetPropsFragmentImpl_ResponseAdapter.Behavior.obj().nullable().toJson(writer, customScalarAdapters, value.behavior)
      writer.name("analyticsEvent")
      BoltronUIButtonWidgetPropsFragmentImpl_ResponseAdapter.AnalyticsEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsEvent)
    }
  }

  object Behavior : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.Behavior> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "type", "eventType")

    /**
     * Uses the same loop as the outer adapter over three names. The id and type fields are
     * required. The eventType field goes through NullableStringAdapter, so a JSON null or an
     * absent key leaves it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.Behavior {
      var _id: String? = null
      var _type: String? = null
      var _eventType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _eventType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.Behavior(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type"),
        eventType = _eventType
      )
    }

    /**
     * Writes id, type and eventType. A null eventType is written as JSON null through
     * NullableStringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.Behavior,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("eventType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventType)
    }
  }

  object AnalyticsEvent : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.AnalyticsEvent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads only __typename on the first pass. The check below ends parsing with an
     * IllegalStateException when the object has no __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.AnalyticsEvent {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // rewind moves back to the start of the buffered object, so the fragment adapter sees every
      // field, including ones the first loop passed over.
      reader.rewind()
      val _boltronUIUnifiedAnalyticsEventFragment = BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.BoltronUIUnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.AnalyticsEvent(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIUnifiedAnalyticsEventFragment = _boltronUIUnifiedAnalyticsEventFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields to the same object rather
     * than to a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIButtonWidgetPropsFragment.AnalyticsEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.BoltronUIUnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.boltronUIUnifiedAnalyticsEventFragment)
    }
  }
}
