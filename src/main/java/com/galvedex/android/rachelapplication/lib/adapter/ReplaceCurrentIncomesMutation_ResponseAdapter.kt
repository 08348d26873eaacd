/*
 * Converts the ReplaceCurrentIncomesMutation response between JSON and Kotlin. Data reads the
 * replaceCurrentIncomes list and hands each entry, buffered, to CurrentIncome, which reads the
 * shared income members, delegates documents to Document, and, when __typename is
 * EmploymentIncome, rewinds and reads the same object again through OnEmploymentIncome, which uses
 * Employer for its nested object. On output CurrentIncome writes the employment members into the
 * income object itself, so the same rewind finds them again on reading.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.rachelapplication.lib.ReplaceCurrentIncomesMutation
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.IncomeType_ResponseAdapter

object ReplaceCurrentIncomesMutation_ResponseAdapter {
  object Data : Adapter<ReplaceCurrentIncomesMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("replaceCurrentIncomes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplaceCurrentIncomesMutation.Data {
      var _replaceCurrentIncomes: List<ReplaceCurrentIncomesMutation.CurrentIncome?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the right: the whole list may be null, each entry may be null, and
          // each present entry is buffered by obj(true) because CurrentIncome may rewind it.
          // Example: [null, {...}] gives a two-entry list whose first entry is null.
          0 -> _replaceCurrentIncomes = CurrentIncome.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplaceCurrentIncomesMutation.Data(
        replaceCurrentIncomes = _replaceCurrentIncomes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReplaceCurrentIncomesMutation.Data) {
      writer.name("replaceCurrentIncomes")
      // Uses the same wrappers and buffering flag as fromJson, so a written list reads back
      // through this adapter.
      CurrentIncome.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.replaceCurrentIncomes)
    }
  }

  /**
   * Reads one income object, then decides from its __typename whether a second,
   * employment-specific pass over the same object is needed.
   */
  object CurrentIncome : Adapter<ReplaceCurrentIncomesMutation.CurrentIncome> {
    /**
     * Branch numbers 0 to 7 in fromJson follow this order. employer and startDate are absent from
     * it; OnEmploymentIncome reads them in the second pass.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isVerified", "title", "amount", "documents", "type", "note")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplaceCurrentIncomesMutation.CurrentIncome {
      var ___typename: String? = null
      var _id: String? = null
      var _isVerified: Boolean? = null
      var _title: String? = null
      var _amount: Any? = null
      var _documents: List<ReplaceCurrentIncomesMutation.Document?>? = null
      var _type: IncomeType? = null
      var _note: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename uses the non-nullable StringAdapter; every other member here is
          // nullable.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // amount keeps whatever NullableAnyAdapter yields; nothing here turns it into a number
          // type.
          4 -> _amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Same wrapper shape as the outer list, but Document never rewinds, so its entries are
          // read through obj() without buffering.
          5 -> _documents = Document.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _type = IncomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when no __typename member was read, and lets the compiler
      // treat ___typename as non-null in the type test and constructor below.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onEmploymentIncome: ReplaceCurrentIncomesMutation.OnEmploymentIncome? = null
      // True when ___typename is among the possible types, here only EmploymentIncome. Example:
      // "EmploymentIncome" leads to the second pass; any other type name leaves onEmploymentIncome
      // null.
      if (possibleTypes("EmploymentIncome").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has moved past this object's members; rewind returns to the first one,
        // which works because Data wraps each entry with obj(true).
        reader.rewind()
        _onEmploymentIncome = OnEmploymentIncome.fromJson(reader, customScalarAdapters)
      }

      // Members never matched stay null, and a repeated member keeps its last value.
      return ReplaceCurrentIncomesMutation.CurrentIncome(
        __typename = ___typename,
        id = _id,
        isVerified = _isVerified,
        title = _title,
        amount = _amount,
        documents = _documents,
        type = _type,
        note = _note,
        onEmploymentIncome = _onEmploymentIncome
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReplaceCurrentIncomesMutation.CurrentIncome) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("documents")
      Document.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.documents)
      writer.name("type")
      IncomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      // onEmploymentIncome is written only when present and under no name of its own: employer and
      // startDate become members of the income object itself, where the rewind pass finds them on
      // reading. Example: an employment income writes __typename through note, then employer and
      // startDate, all in one object.
      if (value.onEmploymentIncome != null) {
        OnEmploymentIncome.toJson(writer, customScalarAdapters, value.onEmploymentIncome)
      }
    }
  }

  /**
   * Reads one document object; all five members are nullable, and editorUrl, expirationDateTime
   * and previewUrl keep whatever NullableAnyAdapter yields.
   */
  object Document : Adapter<ReplaceCurrentIncomesMutation.Document> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "editorUrl", "expirationDateTime", "fileName", "previewUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplaceCurrentIncomesMutation.Document {
      var _id: String? = null
      var _editorUrl: Any? = null
      var _expirationDateTime: Any? = null
      var _fileName: String? = null
      var _previewUrl: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _editorUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _expirationDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _previewUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplaceCurrentIncomesMutation.Document(
        id = _id,
        editorUrl = _editorUrl,
        expirationDateTime = _expirationDateTime,
        fileName = _fileName,
        previewUrl = _previewUrl
      )
    }

    /**
     * Writes all five members in RESPONSE_NAMES order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReplaceCurrentIncomesMutation.Document) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("editorUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.editorUrl)
      writer.name("expirationDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expirationDateTime)
      writer.name("fileName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
      writer.name("previewUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.previewUrl)
    }
  }

  /**
   * Reads from an income object that CurrentIncome has rewound, so the reader is inside that
   * object and takes only employer and startDate from it; the income's other members do not match
   * RESPONSE_NAMES.
   */
  object OnEmploymentIncome : Adapter<ReplaceCurrentIncomesMutation.OnEmploymentIncome> {
    private val RESPONSE_NAMES: List<String> = listOf("employer", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplaceCurrentIncomesMutation.OnEmploymentIncome {
      var _employer: ReplaceCurrentIncomesMutation.Employer? = null
      var _startDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // employer may be null; a present one is read by Employer inside braces that obj() adds,
          // without buffering since Employer never rewinds.
          0 -> _employer = Employer.obj().nullable().fromJson(reader, customScalarAdapters)
          // startDate keeps whatever NullableAnyAdapter yields.
          1 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplaceCurrentIncomesMutation.OnEmploymentIncome(
        employer = _employer,
        startDate = _startDate
      )
    }

    /**
     * Writes no braces or name of its own; CurrentIncome.toJson calls this inside the income
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReplaceCurrentIncomesMutation.OnEmploymentIncome) {
      writer.name("employer")
      Employer.obj().nullable().toJson(writer, customScalarAdapters, value.employer)
      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  /**
   * Reads the employer object's four nullable members; email and phone are untyped and keep
   * whatever NullableAnyAdapter yields.
   */
  object Employer : Adapter<ReplaceCurrentIncomesMutation.Employer> {
    private val RESPONSE_NAMES: List<String> = listOf("organization", "name", "email", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReplaceCurrentIncomesMutation.Employer {
      var _organization: String? = null
      var _name: String? = null
      var _email: Any? = null
      var _phone: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ReplaceCurrentIncomesMutation.Employer(
        organization = _organization,
        name = _name,
        email = _email,
        phone = _phone
      )
    }

    /**
     * Writes all four members in RESPONSE_NAMES order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ReplaceCurrentIncomesMutation.Employer) {
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
