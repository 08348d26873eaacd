/*
 * Converts availability objects between JSON and RequestTourFragment.Availability. fromJson
 * accepts keys in any order by matching each one against a fixed name list. toJson always writes
 * the same three keys in the same order. Both directions use NullableStringAdapter, and StringAdapter with list()
 * and nullable() added for times, so null values pass through unchanged.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragmentImpl_ResponseAdapter

public object RequestTourFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Availability : Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Availability> {
    /**
     * The index of each name is what selectName returns, and the when branches depend on it: date
     * is 0, status is 1 and times is 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "date",
      "status",
      "times",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Availability {
      // Each field starts at null, so a key missing from the JSON leaves its field null and does
      // not raise an error.
      var date: String? = null
      var status: String? = null
      var times: List<String>? = null

      // Any result other than 0, 1 or 2 goes to the else branch and ends the loop. If a key
      // appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null sets times to null; otherwise StringAdapter reads each array
          // element.
          2 -> times =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Availability(
        date = date,
        status = status,
        times = times
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Availability,
    ) {
      // All three keys are written even when their values are null, so the output always contains
      // date, status and times, with explicit nulls for missing values.
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("times")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.times)
    }
  }

  public object RequestTourFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "property", "timeSelection", "tip", "primaryCTA", "clickstreamMetadata", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourFragment {
      var _title: String? = null
      var _property: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Property? = null
      var _timeSelection: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.TimeSelection? = null
      var _tip: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Tip? = null
      var _primaryCTA: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.PrimaryCTA? = null
      var _clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.ClickstreamMetadata? = null
      var _error: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Error? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _property = Property.obj().fromJson(reader, customScalarAdapters)
          2 -> _timeSelection = TimeSelection.obj().fromJson(reader, customScalarAdapters)
          3 -> _tip = Tip.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _primaryCTA = PrimaryCTA.obj(true).fromJson(reader, customScalarAdapters)
          5 -> _clickstreamMetadata = ClickstreamMetadata.obj(true).fromJson(reader, customScalarAdapters)
          6 -> _error = Error.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.RequestTourFragment(
        title = _title ?: missingField(reader, "title"),
        property = _property ?: missingField(reader, "property"),
        timeSelection = _timeSelection ?: missingField(reader, "timeSelection"),
        tip = _tip ?: missingField(reader, "tip"),
        primaryCTA = _primaryCTA ?: missingField(reader, "primaryCTA"),
        clickstreamMetadata = _clickstreamMetadata ?: missingField(reader, "clickstreamMetadata"),
        error = _error
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("property")
      Property.obj().toJson(writer, customScalarAdapters, value.property)
      writer.name("timeSelection")
      TimeSelection.obj().toJson(writer, customScalarAdapters, value.timeSelection)
      writer.name("tip")
      Tip.obj(true).toJson(writer, customScalarAdapters, value.tip)
      writer.name("primaryCTA")
      PrimaryCTA.obj(true).toJson(writer, customScalarAdapters, value.primaryCTA)
      writer.name("clickstreamMetadata")
      ClickstreamMetadata.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
      writer.name("error")
      Error.obj(true).nullable().toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object Property :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("address", "bathroomCount", "bedroomCount", "city", "photo", "squareFeet", "state", "zipcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Property {
      var _address: String? = null
      var _bathroomCount: Double? = null
      var _bedroomCount: Double? = null
      var _city: String? = null
      var _photo: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Photo? = null
      var _squareFeet: Double? = null
      var _state: String? = null
      var _zipcode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bathroomCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bedroomCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _photo = Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _squareFeet = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _zipcode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Property(
        address = _address ?: missingField(reader, "address"),
        bathroomCount = _bathroomCount,
        bedroomCount = _bedroomCount,
        city = _city ?: missingField(reader, "city"),
        photo = _photo,
        squareFeet = _squareFeet,
        state = _state ?: missingField(reader, "state"),
        zipcode = _zipcode ?: missingField(reader, "zipcode")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Property,
    ) {
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("bathroomCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathroomCount)
      writer.name("bedroomCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedroomCount)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("photo")
      Photo.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("squareFeet")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.squareFeet)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zipcode")
      StringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    }
  }

  public object Photo :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("format")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Photo {
      var _format: List<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Format>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _format = Format.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Photo(
        format = _format ?: missingField(reader, "format")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Photo,
    ) {
      writer.name("format")
      Format.obj(true).list().toJson(writer, customScalarAdapters, value.format)
    }
  }

  public object Format :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Format> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Format {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _submitFlowImageFormatFragment = SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Format(
        __typename = __typename,
        submitFlowImageFormatFragment = _submitFlowImageFormatFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Format,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.toJson(writer, customScalarAdapters, value.submitFlowImageFormatFragment)
    }
  }

  public object TimeSelection :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.TimeSelection> {
    public val RESPONSE_NAMES: List<String> = listOf("heading", "availabilities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.TimeSelection {
      var _heading: String? = null
      var _availabilities: List<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Availability>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _heading = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _availabilities = Availability.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.TimeSelection(
        heading = _heading ?: missingField(reader, "heading"),
        availabilities = _availabilities ?: missingField(reader, "availabilities")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.TimeSelection,
    ) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("availabilities")
      Availability.obj().list().toJson(writer, customScalarAdapters, value.availabilities)
    }
  }

  public object Tip :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Tip> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Tip {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _submitFlowTipFragment = SubmitFlowTipFragmentImpl_ResponseAdapter.SubmitFlowTipFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Tip(
        __typename = __typename,
        submitFlowTipFragment = _submitFlowTipFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Tip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowTipFragmentImpl_ResponseAdapter.SubmitFlowTipFragment.toJson(writer, customScalarAdapters, value.submitFlowTipFragment)
    }
  }

  public object PrimaryCTA :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.PrimaryCTA> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.PrimaryCTA {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _submitFlowCTAFragment = SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.PrimaryCTA(
        __typename = __typename,
        submitFlowCTAFragment = _submitFlowCTAFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.PrimaryCTA,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.toJson(writer, customScalarAdapters, value.submitFlowCTAFragment)
    }
  }

  public object ClickstreamMetadata :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.ClickstreamMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.ClickstreamMetadata {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.ClickstreamMetadata(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = _submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.ClickstreamMetadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }

  public object Error :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _submitFlowModuleErrorFragment = SubmitFlowModuleErrorFragmentImpl_ResponseAdapter.SubmitFlowModuleErrorFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Error(
        __typename = __typename,
        submitFlowModuleErrorFragment = _submitFlowModuleErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourFragment.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowModuleErrorFragmentImpl_ResponseAdapter.SubmitFlowModuleErrorFragment.toJson(writer, customScalarAdapters, value.submitFlowModuleErrorFragment)
    }
  }
}
