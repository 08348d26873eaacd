/*
 * Reads and writes the HdpAtAGlanceFragment, which holds a required __typename and four optional
 * number and text fields, with the ForSaleResoFacts fragment folded into the same object. fromJson
 * collects its own keys first, then rewinds and lets the ForSaleResoFacts adapter read that object
 * again, and that adapter rewinds once more for its parking spread. toJson writes its five names
 * and then lets the spread append its fields without a key.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object HdpAtAGlanceFragmentImpl_ResponseAdapter {
  object HdpAtAGlanceFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceFragment> {
    /**
     * The order here fixes the selectName indexes 0 to 4 that the when branches in fromJson rely
     * on.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "zestimate", "lotAreaValue", "lotAreaUnits", "monthlyHoaFee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceFragment {
      var ___typename: String? = null
      var _zestimate: Int? = null
      var _lotAreaValue: Double? = null
      var _lotAreaUnits: String? = null
      var _monthlyHoaFee: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // lotAreaValue is read as a Double, while zestimate and monthlyHoaFee are Ints.
          2 -> _lotAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lotAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _monthlyHoaFee = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the object so the ForSaleResoFacts spread sees every key,
      // including the ones the loop above already consumed.
      reader.rewind()
      val _forSaleResoFacts = ForSaleResoFactsImpl_ResponseAdapter.ForSaleResoFacts.fromJson(reader, customScalarAdapters)

      // Example: {"__typename":"T","zestimate":null} leaves all four optional fields null and
      // still reads the spread from the same object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zestimate = _zestimate,
        lotAreaValue = _lotAreaValue,
        lotAreaUnits = _lotAreaUnits,
        monthlyHoaFee = _monthlyHoaFee,
        forSaleResoFacts = _forSaleResoFacts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("lotAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lotAreaValue)
      writer.name("lotAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotAreaUnits)
      writer.name("monthlyHoaFee")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.monthlyHoaFee)
      // Written flat with no name, matching the rewind in fromJson.
      ForSaleResoFactsImpl_ResponseAdapter.ForSaleResoFacts.toJson(writer, customScalarAdapters, value.forSaleResoFacts)
    }
  }
}
