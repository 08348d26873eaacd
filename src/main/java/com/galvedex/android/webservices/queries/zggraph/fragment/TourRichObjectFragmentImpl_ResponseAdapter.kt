/*
 * Converts TourRichObjectFragment to and from JSON with three adapter objects. The top-level
 * adapter reads type, version, state and fallback, and hands the two nested objects to the State
 * and Fallback adapters wrapped with obj. State reads one appointmentHash string. Fallback reads
 * __typename, then rewinds the reader so that FallbackRichObjectsFragment's adapter can read the
 * same object a second time. Every field here is required, so missingField ends the read when one
 * is absent, and each toJson writes only name/value pairs while obj opens and closes the nested
 * objects.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.RichObjectType_ResponseAdapter

public object TourRichObjectFragmentImpl_ResponseAdapter {
  public object TourRichObjectFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment> {
    /**
     * Branch numbers in fromJson are positions in this list, so 0 is type and 3 is fallback.
     * Change the list and the when branches together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "version", "state", "fallback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment {
      var _type: RichObjectType? = null
      var _version: Double? = null
      var _state: com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment.State? = null
      var _fallback: com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment.Fallback? = null

      while (true) {
        // selectName gives the list position of each key it knows, in whatever order the keys
        // arrive. It passes over other keys, and its other result, at the end of the object,
        // leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = RichObjectType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _version = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = TourRichObjectFragmentImpl_ResponseAdapter.State.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the fallback object. The rewind in Fallback.fromJson relies on this
          // buffer to read the same keys again.
          3 -> _fallback = TourRichObjectFragmentImpl_ResponseAdapter.Fallback.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing, so a required key that never appeared aborts the read with
      // an exception naming it. For example, an object holding type, version and state but no
      // fallback fails here on "fallback".
      return com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment(
        type = _type ?: missingField(reader, "type"),
        version = _version ?: missingField(reader, "version"),
        state = _state ?: missingField(reader, "state"),
        fallback = _fallback ?: missingField(reader, "fallback")
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order. The caller opens and closes the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment) {
      writer.name("type")
      RichObjectType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("version")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("state")
      TourRichObjectFragmentImpl_ResponseAdapter.State.obj().toJson(writer, customScalarAdapters, value.state)
      writer.name("fallback")
      // When writing, obj frames the nested object. Fallback.toJson then puts __typename and the
      // spread fragment's keys into that single object.
      TourRichObjectFragmentImpl_ResponseAdapter.Fallback.obj(true).toJson(writer, customScalarAdapters, value.fallback)
    }
  }

  public object State : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment.State> {
    /**
     * The only key State reads. An empty object reaches missingField for appointmentHash.
     */
    private val RESPONSE_NAMES: List<String> = listOf("appointmentHash")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment.State {
      var _appointmentHash: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appointmentHash = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment.State(
        appointmentHash = _appointmentHash ?: missingField(reader, "appointmentHash")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment.State) {
      writer.name("appointmentHash")
      StringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
    }
  }

  public object Fallback : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment.Fallback> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment.Fallback {
      var ___typename: String? = null
      var _fallbackRichObjectsFragment: com.galvedex.android.webservices.queries.zggraph.fragment.FallbackRichObjectsFragment? = null

      // This first pass collects only __typename. The fragment's own keys are read after the
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves back to the start of the buffered fallback object, so the fragment adapter sees
      // every key again, including those already consumed above.
      reader.rewind()
      _fallbackRichObjectsFragment = FallbackRichObjectsFragmentImpl_ResponseAdapter.FallbackRichObjectsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment.Fallback(
        __typename = ___typename ?: missingField(reader, "__typename"),
        fallbackRichObjectsFragment = _fallbackRichObjectsFragment ?: missingField(reader, "fallbackRichObjectsFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.TourRichObjectFragment.Fallback) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key wraps the fragment. Its fields go into the same object as __typename, which matches
      // how fromJson reads both from one object after rewinding.
      FallbackRichObjectsFragmentImpl_ResponseAdapter.FallbackRichObjectsFragment.toJson(writer, customScalarAdapters, value.fallbackRichObjectsFragment)
    }
  }
}

