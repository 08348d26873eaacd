package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
/**
 * All three children are read with obj(true), so each one is buffered before its adapter runs. The
 * same flag on the write side keeps toJson symmetrical.
 */
object `TmpStandaloneDataQuery_ResponseAdapter$TourViews`: Adapter<TmpStandaloneDataQuery.TourViews> {
  init {
    ReaperInternal.logMethodEntry(7053343458841748357L)
  }

  /**
   * Indices 0 to 2 map to tourDetails, rescheduleTourRequestForm and cancelTourRequestForm in the
   * when below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("tourDetails", "rescheduleTourRequestForm",
      "cancelTourRequestForm")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TmpStandaloneDataQuery.TourViews {
    var tourDetails: TmpStandaloneDataQuery.TourDetails? = null
    var rescheduleTourRequestForm: TmpStandaloneDataQuery.RescheduleTourRequestForm? =
        null
    var cancelTourRequestForm: TmpStandaloneDataQuery.CancelTourRequestForm? = null
    // Each field left unset stays null, so a response with none of these keys yields TourViews
    // with three nulls.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tourDetails =
            `TmpStandaloneDataQuery_ResponseAdapter$TourDetails`.obj(
                    true).nullable().fromJson(reader, customScalarAdapters)
        1 ->
            rescheduleTourRequestForm =
                    `TmpStandaloneDataQuery_ResponseAdapter$RescheduleTourRequestForm`.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
        2 ->
            cancelTourRequestForm =
                    `TmpStandaloneDataQuery_ResponseAdapter$CancelTourRequestForm`.obj(
                            true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TmpStandaloneDataQuery.TourViews(
      tourDetails = tourDetails,
      rescheduleTourRequestForm = rescheduleTourRequestForm,
      cancelTourRequestForm = cancelTourRequestForm
    )
  }

  /**
   * Emits every key, null or not, in the order of RESPONSE_NAMES. The caller's obj() wrapper
   * supplies the braces.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TmpStandaloneDataQuery.TourViews
  ) {
    writer.name("tourDetails")
    `TmpStandaloneDataQuery_ResponseAdapter$TourDetails`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.tourDetails)
    writer.name("rescheduleTourRequestForm")
    `TmpStandaloneDataQuery_ResponseAdapter$RescheduleTourRequestForm`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.rescheduleTourRequestForm)
    writer.name("cancelTourRequestForm")
    `TmpStandaloneDataQuery_ResponseAdapter$CancelTourRequestForm`.obj(
        true).nullable().toJson(writer, customScalarAdapters, value.cancelTourRequestForm)
  }
}
