/*
 * Converts the survey query's JSON response into CsatSurveyQuery objects and back. Data holds an
 * optional getCurrentUserSurvey object, which holds an optional UserSurvey and an optional list of
 * Error entries. Each level calls the next through obj(), which opens and closes the nested JSON
 * object, and nullable(), which maps JSON null to Kotlin null. Reading accepts keys in any order
 * and matches them against each adapter's RESPONSE_NAMES. Writing emits every key in that list's
 * order, nulls included.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.CsatSurveyQuery

public object CsatSurveyQuery_ResponseAdapter {
  public object Data : Adapter<CsatSurveyQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("getCurrentUserSurvey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CsatSurveyQuery.Data {
      var _getCurrentUserSurvey: CsatSurveyQuery.GetCurrentUserSurvey? = null

      // selectName gives the index of the next key found in RESPONSE_NAMES, and that index picks
      // the branch; any other result ends the loop. If a key appears twice, the later value
      // replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getCurrentUserSurvey = CsatSurveyQuery_ResponseAdapter.GetCurrentUserSurvey.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no missingField here, so an absent key and an explicit null both give
      // getCurrentUserSurvey = null.
      return CsatSurveyQuery.Data(
        getCurrentUserSurvey = _getCurrentUserSurvey
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CsatSurveyQuery.Data) {
      writer.name("getCurrentUserSurvey")
      // A null value still writes the key, as "getCurrentUserSurvey": null, so a round trip turns
      // a missing key into an explicit null.
      CsatSurveyQuery_ResponseAdapter.GetCurrentUserSurvey.obj().nullable().toJson(writer, customScalarAdapters, value.getCurrentUserSurvey)
    }
  }

  public object Error : Adapter<CsatSurveyQuery.Error> {
    private val RESPONSE_NAMES: List<String> = listOf("shouldRetry", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CsatSurveyQuery.Error {
      var _shouldRetry: Boolean? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shouldRetry = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // shouldRetry is the only required field in this file. If it is absent or null, missingField
      // throws instead of an Error being returned, while a missing message just stays null.
      return CsatSurveyQuery.Error(
        shouldRetry = _shouldRetry ?: missingField(reader, "shouldRetry"),
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CsatSurveyQuery.Error) {
      writer.name("shouldRetry")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldRetry)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  public object GetCurrentUserSurvey : Adapter<CsatSurveyQuery.GetCurrentUserSurvey> {
    private val RESPONSE_NAMES: List<String> = listOf("userSurvey", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CsatSurveyQuery.GetCurrentUserSurvey {
      var _userSurvey: CsatSurveyQuery.UserSurvey? = null
      var _errors: List<CsatSurveyQuery.Error?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userSurvey = CsatSurveyQuery_ResponseAdapter.UserSurvey.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself and each element may be null, so "errors": [null, {"shouldRetry":
          // true}] reads as a two-item list whose first item is null.
          1 -> _errors = CsatSurveyQuery_ResponseAdapter.Error.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CsatSurveyQuery.GetCurrentUserSurvey(
        userSurvey = _userSurvey,
        errors = _errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CsatSurveyQuery.GetCurrentUserSurvey) {
      writer.name("userSurvey")
      CsatSurveyQuery_ResponseAdapter.UserSurvey.obj().nullable().toJson(writer, customScalarAdapters, value.userSurvey)
      writer.name("errors")
      CsatSurveyQuery_ResponseAdapter.Error.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object UserSurvey : Adapter<CsatSurveyQuery.UserSurvey> {
    private val RESPONSE_NAMES: List<String> = listOf("surveyInstanceID", "surveyUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CsatSurveyQuery.UserSurvey {
      var _surveyInstanceID: String? = null
      var _surveyUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _surveyInstanceID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _surveyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CsatSurveyQuery.UserSurvey(
        surveyInstanceID = _surveyInstanceID,
        surveyUrl = _surveyUrl
      )
    }

    /**
     * Both keys are always written, even when both values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CsatSurveyQuery.UserSurvey) {
      writer.name("surveyInstanceID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surveyInstanceID)
      writer.name("surveyUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.surveyUrl)
    }
  }
}

