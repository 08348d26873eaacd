/*
 * Converts the institutions query's response between JSON and data classes in three levels. Data
 * requires the zhlInstitutions object, which requires a list of institutions and a total count,
 * and each institution requires an id and a name. No field here is nullable: the non-null adapters
 * reject a JSON null, and a missing key fails the read through missingField, which names the
 * field.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ZhlInstitutionsQuery

object ZhlInstitutionsQuery_ResponseAdapter {
  object Data : Adapter<ZhlInstitutionsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("zhlInstitutions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlInstitutionsQuery.Data {
      var _zhlInstitutions: ZhlInstitutionsQuery.ZhlInstitutions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without nullable means a JSON null for zhlInstitutions is rejected here instead
          // of being stored as null.
          0 -> _zhlInstitutions = ZhlInstitutions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZhlInstitutionsQuery.Data(
        zhlInstitutions = _zhlInstitutions ?: missingField(reader, "zhlInstitutions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlInstitutionsQuery.Data) {
      writer.name("zhlInstitutions")
      ZhlInstitutions.obj().toJson(writer, customScalarAdapters, value.zhlInstitutions)
    }
  }

  object ZhlInstitutions : Adapter<ZhlInstitutionsQuery.ZhlInstitutions> {
    private val RESPONSE_NAMES: List<String> = listOf("institutions", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlInstitutionsQuery.ZhlInstitutions {
      var _institutions: List<ZhlInstitutionsQuery.Institution>? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by Institution. An empty array yields an empty list, which
          // still passes the required check below.
          0 -> _institutions = Institution.obj().list().fromJson(reader, customScalarAdapters)
          // totalCount comes from its own key and is not computed from the list, so it can differ
          // from the number of institutions read.
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are checked in the order institutions, then totalCount, so when both
      // are missing only institutions is reported.
      return ZhlInstitutionsQuery.ZhlInstitutions(
        institutions = _institutions ?: missingField(reader, "institutions"),
        totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlInstitutionsQuery.ZhlInstitutions) {
      writer.name("institutions")
      Institution.obj().list().toJson(writer, customScalarAdapters, value.institutions)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Institution : Adapter<ZhlInstitutionsQuery.Institution> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlInstitutionsQuery.Institution {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both id and name use the non-null StringAdapter, so a JSON null for either one fails
          // the read.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is checked before name, so when both are missing the failure names id.
      return ZhlInstitutionsQuery.Institution(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlInstitutionsQuery.Institution) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
