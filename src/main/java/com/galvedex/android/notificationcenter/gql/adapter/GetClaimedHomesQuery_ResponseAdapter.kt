/*
 * Reads and writes the viewer's claimed homes response. Data holds an optional Viewer with two
 * optional lists, confirmedClaimedHomes and verifiedClaimedHomes, and each entry carries only a
 * nullable propertyId. Every field at every level is nullable and none goes through missingField,
 * so a response missing any key still parses, leaving that value null. ConfirmedClaimedHome and
 * VerifiedClaimedHome have identical bodies but produce distinct model types.
 */
package com.galvedex.android.notificationcenter.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.GetClaimedHomesQuery
import kotlin.collections.List

public object GetClaimedHomesQuery_ResponseAdapter {
  public object Data : Adapter<GetClaimedHomesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimedHomesQuery.Data {
      var _viewer: GetClaimedHomesQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null viewer or a missing "viewer" key both give Data with a null viewer.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetClaimedHomesQuery.Data(
        viewer = _viewer,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetClaimedHomesQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetClaimedHomesQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("confirmedClaimedHomes", "verifiedClaimedHomes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimedHomesQuery.Viewer {
      var _confirmedClaimedHomes: List<GetClaimedHomesQuery.ConfirmedClaimedHome?>? = null
      var _verifiedClaimedHomes: List<GetClaimedHomesQuery.VerifiedClaimedHome?>? = null

      // Keys outside RESPONSE_NAMES are skipped by the reader, so extra fields in the viewer
      // object do not affect the result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable().list().nullable() means the list may be null and so may each entry. For
          // example, [{"propertyId":7}, null] gives two items, the second null.
          0 -> _confirmedClaimedHomes = ConfirmedClaimedHome.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _verifiedClaimedHomes = VerifiedClaimedHome.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A JSON null and an absent key give the same null list here, so callers cannot tell them
      // apart.
      return GetClaimedHomesQuery.Viewer(
        confirmedClaimedHomes = _confirmedClaimedHomes,
        verifiedClaimedHomes = _verifiedClaimedHomes,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetClaimedHomesQuery.Viewer) {
      writer.name("confirmedClaimedHomes")
      ConfirmedClaimedHome.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.confirmedClaimedHomes)
      writer.name("verifiedClaimedHomes")
      VerifiedClaimedHome.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.verifiedClaimedHomes)
    }
  }

  public object ConfirmedClaimedHome : Adapter<GetClaimedHomesQuery.ConfirmedClaimedHome> {
    public val RESPONSE_NAMES: List<String> = listOf("propertyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimedHomesQuery.ConfirmedClaimedHome {
      var _propertyId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts JSON null as well as a number, so an entry with a null
          // propertyId still builds.
          0 -> _propertyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetClaimedHomesQuery.ConfirmedClaimedHome(
        propertyId = _propertyId,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetClaimedHomesQuery.ConfirmedClaimedHome) {
      // A null propertyId is written as JSON null rather than left out, because the key is named
      // unconditionally.
      writer.name("propertyId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    }
  }

  /**
   * Follows the same reading rules as ConfirmedClaimedHome. Only the model type it builds differs.
   */
  public object VerifiedClaimedHome : Adapter<GetClaimedHomesQuery.VerifiedClaimedHome> {
    public val RESPONSE_NAMES: List<String> = listOf("propertyId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetClaimedHomesQuery.VerifiedClaimedHome {
      var _propertyId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetClaimedHomesQuery.VerifiedClaimedHome(
        propertyId = _propertyId,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetClaimedHomesQuery.VerifiedClaimedHome) {
      writer.name("propertyId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.propertyId)
    }
  }
}
