/*
 * Reads and writes the viewer's saved homes response as a chain of one-key objects: Data, then
 * Viewer with a savedHomes list, then SavedHome with one property, then Property with one zpid.
 * Each level's fromJson loops over keys in any order, keeps its one listed name and skips the
 * rest. No level calls missingField, so any absent key or JSON null just leaves that value null,
 * and every step from viewer down to zpid can be null.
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
import com.galvedex.android.notificationcenter.gql.GetSavedHomesQuery
import kotlin.collections.List

public object GetSavedHomesQuery_ResponseAdapter {
  public object Data : Adapter<GetSavedHomesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedHomesQuery.Data {
      var _viewer: GetSavedHomesQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null viewer or a missing key gives Data with a null viewer.
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedHomesQuery.Data(
        viewer = _viewer,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedHomesQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetSavedHomesQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("savedHomes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedHomesQuery.Viewer {
      var _savedHomes: List<GetSavedHomesQuery.SavedHome?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // savedHomes may be null, and so may each entry. For example, [{"property":{"zpid":5}},
          // null] yields two items with the second null.
          0 -> _savedHomes = SavedHome.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedHomesQuery.Viewer(
        savedHomes = _savedHomes,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedHomesQuery.Viewer) {
      writer.name("savedHomes")
      SavedHome.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.savedHomes)
    }
  }

  public object SavedHome : Adapter<GetSavedHomesQuery.SavedHome> {
    public val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedHomesQuery.SavedHome {
      var _property: GetSavedHomesQuery.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // property may be JSON null, which gives a SavedHome whose property is null rather than
          // an error.
          0 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The backquotes only quote the Kotlin name, and the JSON key in toJson is plain "property".
      return GetSavedHomesQuery.SavedHome(
        `property` = _property,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedHomesQuery.SavedHome) {
      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.`property`)
    }
  }

  public object Property : Adapter<GetSavedHomesQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("zpid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedHomesQuery.Property {
      var _zpid: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter reads a JSON null zpid as null instead of failing.
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSavedHomesQuery.Property(
        zpid = _zpid,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSavedHomesQuery.Property) {
      writer.name("zpid")
      // A null zpid is written as JSON null, and the key is emitted on every call.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
  }
}
