package com.galvedex.android.hdp.offeradvisor.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Each nested adapter reads and writes one level of the offerStrength response, so its field names
 * must stay in step with OfferStrengthFragmentSelections.
 */
object OfferStrengthFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object OdpPropertyModels : Adapter<OfferStrengthFragment.OdpPropertyModels> {
    private val RESPONSE_NAMES: List<String> = listOf("offerStrength")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OfferStrengthFragment.OdpPropertyModels {
      var offerStrength: OfferStrengthFragment.OfferStrength? = null
      while (true) {
        // selectName returns the index of a name in RESPONSE_NAMES, and any other result ends the
        // loop. A field that never appears stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter open and close its own JSON object, and nullable()
          // turns a JSON null into a null model.
          0 -> offerStrength = OfferStrength.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OfferStrengthFragment.OdpPropertyModels(
        offerStrength = offerStrength
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OfferStrengthFragment.OdpPropertyModels
    ) {
      // The name is always written, so a null offerStrength comes out as an explicit JSON null
      // rather than a missing key.
      writer.name("offerStrength")
      OfferStrength.obj().nullable().toJson(writer, customScalarAdapters, value.offerStrength)
    }
  }

  @StabilityInferred(parameters = 0)
  object OfferStrength : Adapter<OfferStrengthFragment.OfferStrength> {
    private val RESPONSE_NAMES: List<String> = listOf("listPrice", "probabilityWin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OfferStrengthFragment.OfferStrength {
      var listPrice: Double? = null
      var probabilityWin: OfferStrengthFragment.ProbabilityWin? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null listPrice stays null; it is never turned into zero.
          0 -> listPrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> probabilityWin = ProbabilityWin.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OfferStrengthFragment.OfferStrength(
        listPrice = listPrice,
        probabilityWin = probabilityWin
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OfferStrengthFragment.OfferStrength
    ) {
      // The write order follows RESPONSE_NAMES, so output from toJson reads back through fromJson
      // in the same order.
      writer.name("listPrice")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.listPrice)
      writer.name("probabilityWin")
      ProbabilityWin.obj().nullable().toJson(writer, customScalarAdapters, value.probabilityWin)
    }
  }
}
