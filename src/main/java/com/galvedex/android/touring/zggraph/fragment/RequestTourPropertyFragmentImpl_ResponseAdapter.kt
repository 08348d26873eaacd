/*
 * Converts a request-tour property, its optional photo and the photo's list of formats between
 * JSON and Kotlin data classes, with one adapter per level. RequestTourPropertyFragment reads its
 * flat fields and hands the photo object to Photo, which hands each element of its format array to
 * Format. Format reads only __typename, then rewinds and lets the image-format fragment adapter
 * read the rest of the same element. Writing follows the same nesting, and the obj() wrappers add
 * the braces around the nested objects.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object RequestTourPropertyFragmentImpl_ResponseAdapter {
  public object RequestTourPropertyFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment> {
    /**
     * Each name's index is its branch number in fromJson, so the list and the when branches must
     * change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("address", "bathroomCount", "bedroomCount", "city", "photo", "squareFeet", "state", "zipcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment {
      var _address: String? = null
      var _bathroomCount: Double? = null
      var _bedroomCount: Double? = null
      var _city: String? = null
      var _photo: com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment.Photo? = null
      var _squareFeet: Double? = null
      var _state: String? = null
      var _zipcode: String? = null

      // selectName skips keys outside RESPONSE_NAMES; the loop ends when it returns -1 at the end
      // of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bathroomCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bedroomCount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null photo gives null; a photo object goes through plain obj(), without
          // buffering, because the Photo adapter never rewinds.
          4 -> _photo = Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _squareFeet = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _zipcode = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // address, city, state and zipcode are required, so missingField throws if one never
      // arrived; the two counts, squareFeet and photo may stay null. If only the four string keys
      // are present, the result holds those strings and four nulls.
      return com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment(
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
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment,
    ) {
      // Writes the fields in RESPONSE_NAMES order without braces; the caller opens and closes the
      // object.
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
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment.Photo> {
    public val RESPONSE_NAMES: List<String> = listOf("format")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment.Photo {
      var _format: List<com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment.Format>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // format is an array of objects; each element is buffered with obj(true) so that
          // Format's rewind can replay it, and an empty array yields an empty list.
          0 -> _format = Format.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A photo object with no format key makes missingField throw.
      return com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment.Photo(
        format = _format ?: missingField(reader, "format")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment.Photo,
    ) {
      writer.name("format")
      Format.obj(true).list().toJson(writer, customScalarAdapters, value.format)
    }
  }

  public object Format :
      Adapter<com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment.Format> {
    /**
     * Only __typename is listed; every other key of the element is skipped in the first pass and
     * read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment.Format {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when the element had no __typename,
      // before any rewind takes place.
      check(__typename != null) {
        "__typename was not found"
      }

      // Rewinding to the element's start lets the image-format adapter read all of its keys from
      // the buffered copy that obj(true) made in Photo.
      reader.rewind()
      val _submitFlowImageFormatFragment = SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment.Format(
        __typename = __typename,
        submitFlowImageFormatFragment = _submitFlowImageFormatFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.RequestTourPropertyFragment.Format,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The image-format fragment writes its fields into the same element object, after
      // __typename.
      SubmitFlowImageFormatFragmentImpl_ResponseAdapter.SubmitFlowImageFormatFragment.toJson(writer, customScalarAdapters, value.submitFlowImageFormatFragment)
    }
  }
}
