/*
 * Converts the owner dashboard query's JSON response to and from its model classes using Apollo
 * adapters. Data reads the top-level "property" field and hands that object to Property. Property
 * first reads __typename, then rewinds the reader before each fragment adapter so every fragment
 * parses the same object from its start. The OMP fragment is read only when the isOmpEnabled
 * condition holds, and it is written only when present. Writing mirrors reading: the typename
 * comes first, then each fragment writes its own fields into the same JSON object.
 */
package com.galvedex.android.owner.dashboard.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.variable
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2Impl_ResponseAdapter
import com.galvedex.android.owner.dashboard.OwnerDashboardQuery
import com.galvedex.android.owner.dashboard.fragment.OwnerDashboardEligibilityFragmentImpl_ResponseAdapter
import com.galvedex.android.owner.dashboard.fragment.OwnerDashboardPropertyModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ClassName", "MemberVisibilityCanBePrivate")

public object OwnerDashboardQuery_ResponseAdapter {
  public object Data : Adapter<OwnerDashboardQuery.Data> {
    /**
     * This is the only field name this level looks for, so selectName returns 0 for it; any other
     * result ends the loop below.
     */
    private val RESPONSE_NAMES = listOf("property")

    init {

      com.emergetools.reaper.ReaperInternal.logMethodEntry(-7237583207814973484L)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OwnerDashboardQuery.Data {
      // If "property" never appears, this stays null and Data is built with a null property.
      var property: OwnerDashboardQuery.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that Property can rewind inside it. nullable()
          // turns a JSON null into a null property instead of parsing an object.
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
      writer.name("property")
      // The "property" key is always written. nullable() writes a JSON null when value.property is
      // null.
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  public object Property : Adapter<OwnerDashboardQuery.Property> {
    /**
     * Property reads only __typename itself; every other field is left to the fragment adapters
     * after a rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OwnerDashboardQuery.Property {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A property object without __typename fails here with an IllegalStateException, before any
      // fragment is parsed.
      check(__typename != null) {
        "__typename was not found"
      }

      // This rewind returns the buffered reader to the start of this object, so the fragment
      // adapter also sees fields passed while searching for __typename. Each later fragment needs
      // its own rewind because the previous adapter consumed the object.
      reader.rewind()
      val ownerDashboardPropertyModuleFragment =
          OwnerDashboardPropertyModuleFragmentImpl_ResponseAdapter.OwnerDashboardPropertyModuleFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val ownerDashboardEligibilityFragment =
          OwnerDashboardEligibilityFragmentImpl_ResponseAdapter.OwnerDashboardEligibilityFragment.fromJson(reader,
          customScalarAdapters)

      reader.rewind()
      val misoUpsellDataFragment =
          MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.fromJson(reader,
          customScalarAdapters)

      var ompPropertyFragmentV2: OmpPropertyFragmentV2? = null
      // The condition is false when isOmpEnabled is listed in customScalarAdapters.falseVariables.
      // In that case the reader is not rewound and ompPropertyFragmentV2 stays null.
      if (variable("isOmpEnabled").evaluate(customScalarAdapters.falseVariables, null,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ompPropertyFragmentV2 =
            OmpPropertyFragmentV2Impl_ResponseAdapter.OmpPropertyFragmentV2.fromJson(reader,
            customScalarAdapters)
      }

      return OwnerDashboardQuery.Property(
        __typename = __typename,
        ownerDashboardPropertyModuleFragment = ownerDashboardPropertyModuleFragment,
        ownerDashboardEligibilityFragment = ownerDashboardEligibilityFragment,
        misoUpsellDataFragment = misoUpsellDataFragment,
        ompPropertyFragmentV2 = ompPropertyFragmentV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OwnerDashboardQuery.Property
    ) {
      // Each fragment adapter writes its fields directly after the typename with no key of its
      // own, so the output is one flat object, matching how fromJson rewinds over a single object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      OwnerDashboardPropertyModuleFragmentImpl_ResponseAdapter.OwnerDashboardPropertyModuleFragment.toJson(writer,
          customScalarAdapters, value.ownerDashboardPropertyModuleFragment)

      OwnerDashboardEligibilityFragmentImpl_ResponseAdapter.OwnerDashboardEligibilityFragment.toJson(writer,
          customScalarAdapters, value.ownerDashboardEligibilityFragment)

      MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.toJson(writer,
          customScalarAdapters, value.misoUpsellDataFragment)

      // A null value here means the OMP fragment was skipped on read, so nothing is written for
      // it.
      if (value.ompPropertyFragmentV2 != null) {
        OmpPropertyFragmentV2Impl_ResponseAdapter.OmpPropertyFragmentV2.toJson(writer,
            customScalarAdapters, value.ompPropertyFragmentV2)
      }
    }
  }
}
