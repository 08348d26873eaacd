/*
 * Converts the cancelTourAppointment mutation response between JSON and its Kotlin model, in both
 * directions. Data.fromJson reads the top-level object's single field and hands a present object
 * to CancelTourAppointment. obj() opens and closes that nested object, and nullable() turns JSON
 * null into a null field. CancelTourAppointment reads success and message, then requires that
 * success was seen. toJson follows the same path in reverse, and each writer expects to already be
 * inside an open object.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TmpCancelAppointmentMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation.Data> {
    /**
     * selectName returns a name's position in this list, so index 0 in fromJson means
     * cancelTourAppointment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("cancelTourAppointment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation.Data {
      var _cancelTourAppointment: com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation.CancelTourAppointment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around CancelTourAppointment.fromJson, and
          // nullable() turns JSON null into null; an absent key also leaves the field null.
          0 -> _cancelTourAppointment = TmpCancelAppointmentMutation_ResponseAdapter.CancelTourAppointment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation.Data(
        cancelTourAppointment = _cancelTourAppointment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation.Data) {
      writer.name("cancelTourAppointment")
      TmpCancelAppointmentMutation_ResponseAdapter.CancelTourAppointment.obj().nullable().toJson(writer, customScalarAdapters, value.cancelTourAppointment)
    }
  }

  object CancelTourAppointment : Adapter<com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation.CancelTourAppointment> {
    private val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation.CancelTourAppointment {
      var _success: Boolean? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null adapter, so JSON null for success fails here instead of
          // yielding null.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"message":"done"} ends the loop with _success still null, so the !! throws a
      // NullPointerException; {"success":true} builds a result with message null.
      return com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation.CancelTourAppointment(
        success = _success!!,
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpCancelAppointmentMutation.CancelTourAppointment) {
      // Both keys are always written, with message written as JSON null when unset.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
