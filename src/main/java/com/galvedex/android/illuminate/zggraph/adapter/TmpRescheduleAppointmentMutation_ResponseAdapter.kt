/*
 * Maps the rescheduleTourAppointment mutation response to and from JSON. Data handles the
 * top-level object and passes the nested result to RescheduleTourAppointment through
 * obj().nullable(), so a JSON null or absent result becomes a null field.
 * RescheduleTourAppointment collects success, message and errorCode in whatever order the keys
 * arrive, and requires only that success was read. The toJson methods write every key in a fixed
 * order, nulls included, inside an object the caller has opened.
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

object TmpRescheduleAppointmentMutation_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("rescheduleTourAppointment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation.Data {
      var _rescheduleTourAppointment: com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation.RescheduleTourAppointment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the begin-object and end-object calls around the nested adapter; an
          // absent key leaves the field null, just as JSON null does.
          0 -> _rescheduleTourAppointment = TmpRescheduleAppointmentMutation_ResponseAdapter.RescheduleTourAppointment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation.Data(
        rescheduleTourAppointment = _rescheduleTourAppointment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation.Data) {
      writer.name("rescheduleTourAppointment")
      TmpRescheduleAppointmentMutation_ResponseAdapter.RescheduleTourAppointment.obj().nullable().toJson(writer, customScalarAdapters, value.rescheduleTourAppointment)
    }
  }

  object RescheduleTourAppointment : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation.RescheduleTourAppointment> {
    /**
     * The position of each name is the index selectName returns, so reordering this list means
     * renumbering the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("success", "message", "errorCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation.RescheduleTourAppointment {
      var _success: Boolean? = null
      var _message: String? = null
      var _errorCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null adapter, so a JSON null for success fails here instead
          // of producing null.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // errorCode is read as a plain string, with no mapping to a fixed set of codes.
          2 -> _errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"message":"x","errorCode":"E"} with no success leaves _success null, so the !!
      // below throws; {"success":false} gives message and errorCode as null.
      return com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation.RescheduleTourAppointment(
        success = _success!!,
        message = _message,
        errorCode = _errorCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleAppointmentMutation.RescheduleTourAppointment) {
      // message and errorCode are emitted as JSON null when unset, so all three keys are always
      // present in the output.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("errorCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    }
  }
}
