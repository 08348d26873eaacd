/*
 * Reads and writes the top-level Data of the BuildingHubAndSpokeBellowTheFoldQuery response as
 * JSON through Apollo's Adapter interface. fromJson matches each incoming key against
 * RESPONSE_NAMES, passes the value to the matching nested adapter in this object, and builds Data
 * once the name loop ends. toJson writes the same five keys back in list order. All five fields
 * are optional, so each nested adapter is wrapped with obj(true) for the object form and with
 * nullable() so that a JSON null becomes a Kotlin null.
 */
package com.galvedex.android.bdp.data.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Silences the listed Kotlin and IDE warnings for the whole adapter object, including unchecked
 * casts and deprecation uses.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "MayBeConstant", "UNCHECKED_CAST", "DEPRECATION",
    "DEPRECATED_IDENTITY_EQUALS")
object BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter {
  object Data : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must follow this order. Reordering the list without the branches would put values into the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("building", "property", "collections", "viewer", "mostRecentContact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Data {
      // Every field starts null and stays null if its key never appears. For example, input with a
      // viewer object followed by building set to null yields index 3 then 0, leaving property,
      // collections and mostRecentContact null.
      var _building: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Building? = null
      var _property: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Property? = null
      var _collections: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Collections? = null
      var _viewer: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Viewer? = null
      var _mostRecentContact: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.MostRecentContact? = null

      // Reads fields until an unknown or missing name ends the object
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated key simply overwrites the earlier value, so the last occurrence wins.
          0 -> _building = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Building.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _property = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _collections = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Collections.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _viewer = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _mostRecentContact = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.MostRecentContact.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> return com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Data(
              building = _building,
              property = _property,
              collections = _collections,
              viewer = _viewer,
              mostRecentContact = _mostRecentContact
          )
        }
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingHubAndSpokeBellowTheFoldQuery.Data) {
      // Each value is written under its key even when it is null, so the output always holds all
      // five keys.
      writer.name("building")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Building.obj(true).nullable().toJson(writer, customScalarAdapters, value.building)
      writer.name("property")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("collections")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Collections.obj(true).nullable().toJson(writer, customScalarAdapters, value.collections)
      writer.name("viewer")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("mostRecentContact")
      BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.MostRecentContact.obj(true).nullable().toJson(writer, customScalarAdapters, value.mostRecentContact)
    }
  }
}
