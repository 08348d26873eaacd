/*
 * Converts the events group of a module's metadata between Apollo JSON and
 * TourViewModuleMetadataEventsFragment. Reading goes from the top adapter to Events for the
 * optional events object, and then to the shared NewLaneEvents fragment adapter, which the view
 * metadata adapter also uses. Events reads each object twice: once for __typename and once, after
 * a rewind, for the fragment's fields. Writing puts both into a single flat object.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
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

object TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter {
  object TourViewModuleMetadataEventsFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment> {
    /**
     * The position of a name in this list is the index selectName returns, so "events" maps to
     * branch 0 in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("events")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment {
      var _events: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment.Events? = null

      // Leaves the loop on the first result that is not 0; if events never appeared, the fragment
      // is built with events null and no error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _events = TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.Events.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment(
        events = _events
      )
    }

    /**
     * Writes only the name and value; a null group is written as a JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment) {
      writer.name("events")
      TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.Events.obj().nullable().toJson(writer, customScalarAdapters, value.events)

    }
  }

  object Events : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment.Events> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Either returns an Events with both fields set or throws, because check rejects an object
     * that has no __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment.Events {
      var ___typename: String? = null
      var _tourViewMetadataNewLaneEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // The __typename scan may already have moved past newLaneEvents; rewinding lets the fragment
      // adapter read the object from its first field.
      reader.rewind()
      _tourViewMetadataNewLaneEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragmentImpl_ResponseAdapter.TourViewMetadataNewLaneEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment.Events(
        __typename = ___typename,
        tourViewMetadataNewLaneEventsFragment = _tourViewMetadataNewLaneEventsFragment!!
      )
    }

    /**
     * Output order is __typename, then newLaneEvents, both inside the object that obj() opens
     * around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment.Events) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragmentImpl_ResponseAdapter.TourViewMetadataNewLaneEventsFragment.toJson(writer, customScalarAdapters, value.tourViewMetadataNewLaneEventsFragment)

    }
  }
}
