/*
 * Converts the JSON response of the screening-report-answers query to nested model objects and
 * back, with one adapter object per level. Data reads the root fields and hands rentalApplication
 * to RentalApplication, which hands answers to Answers. Each fromJson walks the keys of one JSON
 * object with selectName, stores what it finds in local variables and builds the model only after
 * the loop ends, so keys absent from the input leave their property null. Each toJson writes every
 * listed key in a fixed order and writes JSON null for null properties, so the output carries all
 * keys. The obj() wrapper opens and closes the nested JSON object around the inner adapter, and
 * nullable() maps a JSON null to a null property without calling the inner adapter.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.GetApplicationScreeningReportsAnswersQuery
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicantStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicationStatus_ResponseAdapter

object GetApplicationScreeningReportsAnswersQuery_ResponseAdapter {
  object Data : Adapter<GetApplicationScreeningReportsAnswersQuery.Data> {
    /**
     * Order matters here: selectName returns a key's position in this list, and the when branches
     * below are keyed on those positions, so adding or reordering names needs matching branch
     * changes.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isIpAddressInTheUs", "rentalApplicationsBrownoutWarning", "rentalApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationScreeningReportsAnswersQuery.Data {
      var _isIpAddressInTheUs: Boolean? = null
      var _rentalApplicationsBrownoutWarning: String? = null
      var _rentalApplication: GetApplicationScreeningReportsAnswersQuery.RentalApplication? = null
      // selectName yields the index of the next key found in RESPONSE_NAMES; any result outside
      // 0..2 falls to else and ends the loop, which is how reading stops at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isIpAddressInTheUs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rentalApplicationsBrownoutWarning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for rentalApplication is turned into null by nullable() and never reaches
          // RentalApplication.fromJson; a non-null value has its braces consumed by obj() around
          // the inner read.
          2 -> _rentalApplication = RentalApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationScreeningReportsAnswersQuery.Data(
        isIpAddressInTheUs = _isIpAddressInTheUs,
        rentalApplicationsBrownoutWarning = _rentalApplicationsBrownoutWarning,
        rentalApplication = _rentalApplication
      )
    }

    /**
     * Writes only name/value pairs and no braces, so the caller must already have opened an object
     * on the writer and must close it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationScreeningReportsAnswersQuery.Data) {
      writer.name("isIpAddressInTheUs")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isIpAddressInTheUs)
      writer.name("rentalApplicationsBrownoutWarning")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsBrownoutWarning)
      writer.name("rentalApplication")
      RentalApplication.obj().nullable().toJson(writer, customScalarAdapters, value.rentalApplication)
    }
  }

  object RentalApplication : Adapter<GetApplicationScreeningReportsAnswersQuery.RentalApplication> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "status", "applicationStatus", "answers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationScreeningReportsAnswersQuery.RentalApplication {
      var _id: String? = null
      var _status: ApplicantStatus? = null
      var _applicationStatus: ApplicationStatus? = null
      var _answers: GetApplicationScreeningReportsAnswersQuery.Answers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both status enums are decoded by their type's response adapter, and nullable() lets
          // either one be JSON null.
          1 -> _status = ApplicantStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _applicationStatus = ApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _answers = Answers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationScreeningReportsAnswersQuery.RentalApplication(
        id = _id,
        status = _status,
        applicationStatus = _applicationStatus,
        answers = _answers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationScreeningReportsAnswersQuery.RentalApplication) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      // The write order mirrors RESPONSE_NAMES, and a null enum is written as JSON null rather
      // than being left out.
      ApplicantStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("applicationStatus")
      ApplicationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.applicationStatus)
      writer.name("answers")
      Answers.obj().nullable().toJson(writer, customScalarAdapters, value.answers)
    }
  }

  object Answers : Adapter<GetApplicationScreeningReportsAnswersQuery.Answers> {
    /**
     * All three fields are optional strings, so an empty object {} still builds an Answers with
     * id, creditReportComment and backgroundReportComment all null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "creditReportComment", "backgroundReportComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationScreeningReportsAnswersQuery.Answers {
      var _id: String? = null
      var _creditReportComment: String? = null
      var _backgroundReportComment: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _creditReportComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _backgroundReportComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationScreeningReportsAnswersQuery.Answers(
        id = _id,
        creditReportComment = _creditReportComment,
        backgroundReportComment = _backgroundReportComment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationScreeningReportsAnswersQuery.Answers) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("creditReportComment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creditReportComment)
      writer.name("backgroundReportComment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundReportComment)
    }
  }
}
