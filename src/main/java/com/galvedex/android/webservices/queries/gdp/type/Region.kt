/*
 * Describes the GraphQL object type Region for Apollo's compiled schema, and records that Region
 * implements the Node interface. The companion also builds argument definitions for Region's
 * fields homeValues, homeValuesTimeSeries, profile and schools. Everything lives in the companion
 * object, so it is built once, the first time the companion is accessed.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import com.emergetools.reaper.ReaperInternal

class Region {
  companion object {
      /**
       * Kotlin runs init blocks and property initializers in textual order, so these two logging
       * calls happen before any descriptor below is built.
       */
      init {
          ReaperInternal.logMethodEntry(5376454992763144713L)
          ReaperInternal.logMethodEntry(3938823426709897863L)
      }

      /**
       * Each definition holds only the argument name; the property prefix names the field it
       * belongs to, e.g. dataTypeIds under homeValues.
       */
      private val __homeValues_dataTypeIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("dataTypeIds").build()

    @Suppress("unused")
    private val __homeValuesTimeSeries_dataTypeId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("dataTypeId").build()

    @Suppress("unused")
    private val __homeValuesTimeSeries_metricTypeId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("metricTypeId").build()

    @Suppress("unused")
    private val __profile_city: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("city").build()

    @Suppress("unused")
    private val __profile_neighborhood: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("neighborhood").build()

    @Suppress("unused")
    private val __profile_state: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("state").build()

    @Suppress("unused")
    private val __profile_version: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("version").build()

    @Suppress("unused")
    private val __schools_count: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("count").build()

    @Suppress("unused")
    private val __schools_level: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("level").build()

    /**
     * Reading Node.type initializes Node's companion first, so the interface list always holds a
     * built Node descriptor.
     */
    val type: ObjectType =
         ObjectType.Builder("Region").interfaces(listOf(
        Node.type
      )).build()
  }
}
