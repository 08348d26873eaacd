package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TourViewMetadataNewLaneEventsFragmentImpl_ResponseAdapter {
/*
 * Converts a NewLaneEvents object to and from Apollo JSON streams. fromJson reads the object's
 * fields by index into RESPONSE_NAMES and stores each value untyped through NullableAnyAdapter. It
 * builds the data class once the when hits its else branch. toJson writes the same four names in a
 * fixed order.
 */
  object NewLaneEvents : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment.NewLaneEvents> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): 
        com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment.NewLaneEvents {
      var _impressionEventJson: Any? = null

      var _interactionEventJson: Any? = null

      var _closeEventJson: Any? = null

      var _updateEventJson: Any? = null

      var _confirmEventJson: Any? = null

      // Fields missing from the response keep their null start value, and a name read twice
      // overwrites the earlier value.
      while (true) {
        // The index picks the local by its position in RESPONSE_NAMES, so "closeEventJson" at
        // index 2 fills _closeEventJson; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _impressionEventJson = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)

          1 -> _interactionEventJson = NullableAnyAdapter.fromJson(reader,
              customScalarAdapters)

          2 -> _closeEventJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

          3 -> _updateEventJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

          4 -> _confirmEventJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment.NewLaneEvents(
        impressionEventJson = _impressionEventJson,
        interactionEventJson = _interactionEventJson,
        closeEventJson = _closeEventJson,
        updateEventJson = _updateEventJson,
        confirmEventJson = _confirmEventJson
      )
    }

    /**
     * Writes only name and value pairs with no beginObject or endObject, so the caller must
     * already have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment.NewLaneEvents
    ) {
      writer.name("impressionEventJson")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.impressionEventJson)

      writer.name("interactionEventJson")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.interactionEventJson)

      writer.name("closeEventJson")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.closeEventJson)

      writer.name("updateEventJson")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updateEventJson)

      writer.name("confirmEventJson")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.confirmEventJson)
    }

    /**
     * The order must match the when branches in fromJson; swapping two entries would swap the
     * fields they fill.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "impressionEventJson",
      "interactionEventJson",
      "closeEventJson",
      "updateEventJson",
      "confirmEventJson"
    )
  }

  object TourViewMetadataNewLaneEventsFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("newLaneEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment {
      var _newLaneEvents: com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment.NewLaneEvents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newLaneEvents = TourViewMetadataNewLaneEventsFragmentImpl_ResponseAdapter.NewLaneEvents.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment(
        newLaneEvents = _newLaneEvents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment) {
      writer.name("newLaneEvents")
      TourViewMetadataNewLaneEventsFragmentImpl_ResponseAdapter.NewLaneEvents.obj().nullable().toJson(writer, customScalarAdapters, value.newLaneEvents)

    }
  }
}
