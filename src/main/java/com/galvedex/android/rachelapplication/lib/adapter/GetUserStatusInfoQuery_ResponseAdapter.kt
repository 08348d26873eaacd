/*
 * Parses and writes the GetUserStatusInfoQuery response, which bundles a list of user statuses, an
 * ID verification record and a term set status in one Data object. Data hands each field to a
 * nested adapter, and UserStatus and IdVerification read the same four fields with the same code.
 * Every field here goes through a nullable adapter and none is forced with !!, so a missing or
 * null field becomes null instead of failing the parse.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.GetUserStatusInfoQuery

object GetUserStatusInfoQuery_ResponseAdapter {
  object Data : Adapter<GetUserStatusInfoQuery.Data> {
    /**
     * The indices 0, 1 and 2 in the when below refer to positions in this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("userStatuses", "idVerification", "termSet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserStatusInfoQuery.Data {
      var _userStatuses: List<GetUserStatusInfoQuery.UserStatus?>? = null
      var _idVerification: GetUserStatusInfoQuery.IdVerification? = null
      var _termSet: GetUserStatusInfoQuery.TermSet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a null list and null entries are accepted; for example, "userStatuses": [null,
          // {...}] gives a two-element list whose first element is null.
          0 -> _userStatuses = UserStatus.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _idVerification = IdVerification.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _termSet = TermSet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserStatusInfoQuery.Data(
        userStatuses = _userStatuses,
        idVerification = _idVerification,
        termSet = _termSet
      )
    }

    /**
     * Each field name is written even when its value is null, so a round trip produces all three
     * keys, with explicit nulls where values are missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserStatusInfoQuery.Data) {
      writer.name("userStatuses")
      UserStatus.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userStatuses)
      writer.name("idVerification")
      IdVerification.obj().nullable().toJson(writer, customScalarAdapters, value.idVerification)
      writer.name("termSet")
      TermSet.obj().nullable().toJson(writer, customScalarAdapters, value.termSet)
    }
  }

  object UserStatus : Adapter<GetUserStatusInfoQuery.UserStatus> {
    /**
     * IdVerification uses the same list and loop but builds a different model class, so a change
     * made to one adapter does not carry over to the other.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "status", "expiration", "expirationDateTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserStatusInfoQuery.UserStatus {
      var _type: String? = null
      var _status: String? = null
      var _expiration: Any? = null
      var _expirationDateTime: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type and status come through as raw strings, not enum types, so values the app does
          // not know still parse without error.
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // expiration and expirationDateTime are untyped values from NullableAnyAdapter, and
          // callers must check their runtime type before treating them as dates or strings.
          2 -> _expiration = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _expirationDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserStatusInfoQuery.UserStatus(
        type = _type,
        status = _status,
        expiration = _expiration,
        expirationDateTime = _expirationDateTime
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserStatusInfoQuery.UserStatus) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("expiration")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiration)
      writer.name("expirationDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expirationDateTime)
    }
  }

  object IdVerification : Adapter<GetUserStatusInfoQuery.IdVerification> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "status", "expiration", "expirationDateTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserStatusInfoQuery.IdVerification {
      var _type: String? = null
      var _status: String? = null
      var _expiration: Any? = null
      var _expirationDateTime: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _expiration = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _expirationDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserStatusInfoQuery.IdVerification(
        type = _type,
        status = _status,
        expiration = _expiration,
        expirationDateTime = _expirationDateTime
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserStatusInfoQuery.IdVerification) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("expiration")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiration)
      writer.name("expirationDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expirationDateTime)
    }
  }

  /**
   * This TermSet holds only status, as a plain string, and is a different type from
   * GetTermSetQuery.TermSet, which reads status through a TermSetStatus adapter and also carries
   * terms and id.
   */
  object TermSet : Adapter<GetUserStatusInfoQuery.TermSet> {
    private val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserStatusInfoQuery.TermSet {
      var _status: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserStatusInfoQuery.TermSet(
        status = _status
      )
    }

    /**
     * status is written under the same key that fromJson reads, so this adapter can read its own
     * output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserStatusInfoQuery.TermSet) {
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
