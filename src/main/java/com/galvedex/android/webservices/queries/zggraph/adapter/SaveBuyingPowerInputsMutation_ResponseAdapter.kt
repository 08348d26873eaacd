/*
 * Converts the save-buying-power-inputs mutation payload between JSON and
 * SaveBuyingPowerInputsMutation.Data. Data hands its one nullable field to SaveBuyingPowerInputs
 * through obj().nullable(), and SaveBuyingPowerInputs reads a single nullable success flag.
 * Neither adapter opens the outer object itself, so the reader or writer must already be inside
 * it.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.SaveBuyingPowerInputsMutation

object SaveBuyingPowerInputsMutation_ResponseAdapter {
  internal object Data : Adapter<SaveBuyingPowerInputsMutation.Data> {
    private val RESPONSE_NAMES = listOf("saveBuyingPowerInputs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveBuyingPowerInputsMutation.Data {
      var saveBuyingPowerInputs: SaveBuyingPowerInputsMutation.SaveBuyingPowerInputs? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a key that never appears both leave the field null, and neither case
          // throws.
          0 -> saveBuyingPowerInputs = SaveBuyingPowerInputs.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveBuyingPowerInputsMutation.Data(
        saveBuyingPowerInputs = saveBuyingPowerInputs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveBuyingPowerInputsMutation.Data) {
      writer.name("saveBuyingPowerInputs")
      SaveBuyingPowerInputs.obj().nullable().toJson(writer, customScalarAdapters, value.saveBuyingPowerInputs)
    }
  }

  internal object SaveBuyingPowerInputs : Adapter<SaveBuyingPowerInputsMutation.SaveBuyingPowerInputs> {
    private val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveBuyingPowerInputsMutation.SaveBuyingPowerInputs {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts a JSON null, so success can be true, false or null. A
          // missing key also leaves it null.
          0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SaveBuyingPowerInputsMutation.SaveBuyingPowerInputs(
        success = success
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveBuyingPowerInputsMutation.SaveBuyingPowerInputs) {
      writer.name("success")
      // A null success is written as a JSON null, so the success key always appears in the output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
