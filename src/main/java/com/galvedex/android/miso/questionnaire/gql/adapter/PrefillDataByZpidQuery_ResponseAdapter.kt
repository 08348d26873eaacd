//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.miso.questionnaire.gql.PrefillDataByZpidQuery
import kotlin.collections.List

/**
 * Data only unwraps one nullable nested object, while PrefillDataByZpid reads and writes ten
 * optional scalar fields.
 */
public object PrefillDataByZpidQuery_ResponseAdapter {
  public object Data : Adapter<PrefillDataByZpidQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("prefillDataByZpid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrefillDataByZpidQuery.Data {
      var _prefillDataByZpid: PrefillDataByZpidQuery.PrefillDataByZpid? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null prefillDataByZpid leaves the local null; obj() opens the nested
          // object for PrefillDataByZpid, and nullable() handles a JSON null without calling it.
          0 -> _prefillDataByZpid = PrefillDataByZpid.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PrefillDataByZpidQuery.Data(
        prefillDataByZpid = _prefillDataByZpid,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PrefillDataByZpidQuery.Data) {
      writer.name("prefillDataByZpid")
      PrefillDataByZpid.obj().nullable().toJson(writer, customScalarAdapters, value.prefillDataByZpid)
    }
  }

  public object PrefillDataByZpid : Adapter<PrefillDataByZpidQuery.PrefillDataByZpid> {
    /**
     * The when branches below use positions in this list, 0 for zpid up to 9 for homeType, so
     * reordering or inserting a name means renumbering them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("zpid", "yearBuilt", "bedroomCount", "halfBathCount", "threeQuarterBathCount", "fullBathCount", "storyCount", "livingAreaSize", "hasHoa", "homeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrefillDataByZpidQuery.PrefillDataByZpid {
      // All ten locals start null and stay null when their key is absent, so every field of the
      // result is optional.
      var _zpid: Int? = null
      var _yearBuilt: String? = null
      var _bedroomCount: Int? = null
      var _halfBathCount: Int? = null
      var _threeQuarterBathCount: Int? = null
      var _fullBathCount: Int? = null
      var _storyCount: Int? = null
      var _livingAreaSize: Int? = null
      var _hasHoa: Boolean? = null
      var _homeType: String? = null

      // Example: {"zpid":7,"bedroomCount":3,"hasHoa":false} sets those three locals and leaves the
      // other seven null; if a key came twice, the later value would replace the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // zpid is decoded as an Int here, while the query's zpid variable is written as a String
          // by the variables adapter.
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // yearBuilt arrives as a string, not a number, and is kept as text.
          1 -> _yearBuilt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bedroomCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _halfBathCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _threeQuarterBathCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _fullBathCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _storyCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _livingAreaSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts true, false or null.
          8 -> _hasHoa = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _homeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields are passed by name, so the order here need not match RESPONSE_NAMES.
      return PrefillDataByZpidQuery.PrefillDataByZpid(
        zpid = _zpid,
        yearBuilt = _yearBuilt,
        bedroomCount = _bedroomCount,
        halfBathCount = _halfBathCount,
        threeQuarterBathCount = _threeQuarterBathCount,
        fullBathCount = _fullBathCount,
        storyCount = _storyCount,
        livingAreaSize = _livingAreaSize,
        hasHoa = _hasHoa,
        homeType = _homeType,
      )
    }

    /**
     * Writes every name, in the same order as RESPONSE_NAMES, with null for each missing value, so
     * the output always has ten keys; the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PrefillDataByZpidQuery.PrefillDataByZpid) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)

      writer.name("yearBuilt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)

      writer.name("bedroomCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.bedroomCount)

      writer.name("halfBathCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.halfBathCount)

      writer.name("threeQuarterBathCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.threeQuarterBathCount)

      writer.name("fullBathCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fullBathCount)

      writer.name("storyCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.storyCount)

      writer.name("livingAreaSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.livingAreaSize)

      writer.name("hasHoa")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasHoa)

      writer.name("homeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeType)
    }
  }
}
