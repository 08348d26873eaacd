/*
 * Converts the unclaim-home mutation's response between JSON and its Kotlin data classes. Data
 * reads the single unclaimHome key and hands that object to UnclaimHome, which reads the optional
 * error string and success flag; toJson walks the same path in reverse. Every field is nullable,
 * so a missing key and a JSON null both end up as null and never fail the read.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.UnclaimHomeMutation

public object UnclaimHomeMutation_ResponseAdapter {
  public object Data : Adapter<UnclaimHomeMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("unclaimHome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnclaimHomeMutation.Data {
      var _unclaimHome: UnclaimHomeMutation.UnclaimHome? = null

      // selectName returns the index of the next known key in RESPONSE_NAMES, and the loop stops
      // at the first index with no branch. If a key appears twice, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unclaimHome = UnclaimHomeMutation_ResponseAdapter.UnclaimHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnclaimHomeMutation.Data(
        unclaimHome = _unclaimHome
      )
    }

    /**
     * The key is written even when unclaimHome is null, so the output always holds it, either as
     * an object or as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnclaimHomeMutation.Data) {
      writer.name("unclaimHome")
      UnclaimHomeMutation_ResponseAdapter.UnclaimHome.obj().nullable().toJson(writer, customScalarAdapters, value.unclaimHome)
    }
  }

  public object UnclaimHome : Adapter<UnclaimHomeMutation.UnclaimHome> {
    /**
     * Index 0 in fromJson is error and index 1 is success, so the branches must keep this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("error", "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnclaimHomeMutation.UnclaimHome {
      var _error: String? = null
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _error = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UnclaimHomeMutation.UnclaimHome(
        error = _error,
        success = _success
      )
    }

    /**
     * Both keys are always written. A value with only success set goes out with error as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnclaimHomeMutation.UnclaimHome) {
      writer.name("error")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

