package com.galvedex.android.newcon.tourform.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.newcon.tourform.zggraph.TourFormContactFormQuery
import com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragment
import com.galvedex.android.newcon.tourform.zggraph.fragment.TourFormContactFormFragmentImpl_ResponseAdapter

object TourFormContactFormQuery_ResponseAdapter {
  object Data : Adapter<TourFormContactFormQuery.Data> {init { ReaperInternal.logMethodEntry(6636171786875967754L) }
    private val RESPONSE_NAMES: List<String> = listOf("property", "ncCommunity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourFormContactFormQuery.Data {
      // Left null unless its key appears, so a response that omits either field still parses.
      var _property: TourFormContactFormQuery.Property? = null
      var _ncCommunity: TourFormContactFormQuery.NcCommunity? = null
      while (true) {
        // The result is an index into RESPONSE_NAMES; any other value ends the loop. The when
        // branches must stay in the same order as that list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _property = TourFormContactFormQuery_ResponseAdapter.Property.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> _ncCommunity = TourFormContactFormQuery_ResponseAdapter.NcCommunity.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TourFormContactFormQuery.Data(
        property = _property,
        ncCommunity = _ncCommunity
      )
    }

    /**
     * Both keys are always written; a null value comes out as an explicit JSON null rather than a
     * missing key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourFormContactFormQuery.Data) {
      writer.name("property")
      TourFormContactFormQuery_ResponseAdapter.Property.obj(false).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("ncCommunity")
      TourFormContactFormQuery_ResponseAdapter.NcCommunity.obj(false).nullable().toJson(writer, customScalarAdapters, value.ncCommunity)
    }
  }

  object NcCommunity : Adapter<TourFormContactFormQuery.NcCommunity> {init { ReaperInternal.logMethodEntry(1958294519542431183L) }
    private val RESPONSE_NAMES: List<String> = listOf("brokerId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourFormContactFormQuery.NcCommunity {
      var _brokerId: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null, or a missing key, gives a null brokerId; the field never gets a default
          // number.
          0 -> _brokerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TourFormContactFormQuery.NcCommunity(
        brokerId = _brokerId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourFormContactFormQuery.NcCommunity) {
      // Written even when null, so toJson output always has the brokerId key.
      writer.name("brokerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.brokerId)
    }
  }

  object Property : Adapter<TourFormContactFormQuery.Property> {init { ReaperInternal.logMethodEntry(-7957290318886245782L) }
    private val RESPONSE_NAMES: List<String> = listOf("submitFlow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourFormContactFormQuery.Property {
      var _submitFlow: List<TourFormContactFormQuery.SubmitFlow?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each entry is buffered so its fields can be read in any order before the fragment spread
          // is resolved. A null list and null entries are both kept as null.
          0 -> _submitFlow = TourFormContactFormQuery_ResponseAdapter.SubmitFlow.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TourFormContactFormQuery.Property(
        submitFlow = _submitFlow
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourFormContactFormQuery.Property) {
      writer.name("submitFlow")
      // Uses the same adapter chain as fromJson, so the written JSON has the same shape the reader
      // expects.
      TourFormContactFormQuery_ResponseAdapter.SubmitFlow.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.submitFlow)
    }
  }

  object SubmitFlow : Adapter<TourFormContactFormQuery.SubmitFlow> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TourFormContactFormQuery.SubmitFlow {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = checkNotNull(__typename) {
        "__typename was not found"
      }
      // The fragment is read again from the start of the object, only for a PropertyLeadSubmitForm.
      var _tourFormContactFormFragment: TourFormContactFormFragment? = null
      if (possibleTypes("PropertyLeadSubmitForm").evaluate(
          customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _tourFormContactFormFragment = TourFormContactFormFragmentImpl_ResponseAdapter.TourFormContactFormFragment.fromJson(reader, customScalarAdapters)
      }
      return TourFormContactFormQuery.SubmitFlow(
        __typename = __typename_,
        tourFormContactFormFragment = _tourFormContactFormFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TourFormContactFormQuery.SubmitFlow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.tourFormContactFormFragment != null) {
        TourFormContactFormFragmentImpl_ResponseAdapter.TourFormContactFormFragment.toJson(writer, customScalarAdapters, value.tourFormContactFormFragment)
      }
    }
  }
}
