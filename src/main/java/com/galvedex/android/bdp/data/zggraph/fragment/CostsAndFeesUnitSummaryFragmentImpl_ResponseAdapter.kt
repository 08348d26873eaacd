/*
 * Reads and writes the unit-summary fragment as a flat JSON object of six nullable scalar or
 * enum-typed fields. fromJson collects fields into local variables while selectName walks the
 * object's keys, then builds the data class in one step. toJson writes all six keys back in fixed
 * order. As in the other fragment adapters, opening and closing the object is left to the caller
 * or to an obj() wrapper.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.StudentHousingType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.StudentHousingType_ResponseAdapter

object CostsAndFeesUnitSummaryFragmentImpl_ResponseAdapter {
  object CostsAndFeesUnitSummaryFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.CostsAndFeesUnitSummaryFragment> {
    /**
     * Each when-branch number below is a key's position in this list. Reordering the list without
     * renumbering the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "unitNumber", "beds", "baths", "availableFrom", "studentHousingType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.CostsAndFeesUnitSummaryFragment {
      // All six locals start as null, so any key missing from the response leaves its field null
      // in the result.
      var _zpid: String? = null
      var _unitNumber: String? = null
      var _beds: Int? = null
      var _baths: Double? = null
      var _availableFrom: String? = null
      var _studentHousingType: StudentHousingType? = null

      // The loop ends when selectName returns -1 after the last key. Keys not in the list are
      // skipped, not rejected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unitNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter reads a JSON number as Int. baths uses a Double adapter because
          // values such as 1.5 are possible.
          2 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _baths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _availableFrom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper returns null for a JSON null before the type adapter is used,
          // so only non-null values reach StudentHousingType_ResponseAdapter.
          5 -> _studentHousingType = StudentHousingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.CostsAndFeesUnitSummaryFragment(
          zpid = _zpid,
          unitNumber = _unitNumber,
          beds = _beds,
          baths = _baths,
          availableFrom = _availableFrom,
          studentHousingType = _studentHousingType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.CostsAndFeesUnitSummaryFragment
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and null values are written as JSON
      // null rather than left out.
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("unitNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unitNumber)
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
      writer.name("baths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baths)
      writer.name("availableFrom")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableFrom)
      writer.name("studentHousingType")
      StudentHousingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.studentHousingType)
    }
  }
}
