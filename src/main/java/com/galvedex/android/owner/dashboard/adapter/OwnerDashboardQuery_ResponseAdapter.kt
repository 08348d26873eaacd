package com.galvedex.android.owner.dashboard.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.owner.dashboard.OwnerDashboardQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ClassName", "MemberVisibilityCanBePrivate")

/**
 * Adapter that reads and writes the top-level Data of OwnerDashboardQuery, which holds one
 * nullable "property" field.
 */
public object OwnerDashboardQuery_ResponseAdapter {
  public object Data : Adapter<OwnerDashboardQuery.Data> {
    private val RESPONSE_NAMES = listOf("property")

    init {

      com.emergetools.reaper.ReaperInternal.logMethodEntry(-7237583207814973484L)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OwnerDashboardQuery.Data {
      var property: OwnerDashboardQuery.Property? = null

      while (true) {
        // Reads names until one is not in RESPONSE_NAMES; if "property" never appears, it stays
        // null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the nested object buffered, and nullable() maps a JSON null to a null
          // property.
          0 -> property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnerDashboardQuery.Data(
        property = property
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OwnerDashboardQuery.Data
    ) {
      // The name must be written before its value.
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }
}
