package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContingencyType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DisplayStatus_ResponseAdapter

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$HomeStatus` :
    Adapter<PropertyResultFragment.HomeStatus> {
  init {
    ReaperInternal.logMethodEntry(2757805026398393454L)
  }

  /**
   * @return the roots of the json tree represented by this adapter
   */
  private val RESPONSE_NAMES: List<String> = listOf("displayStatus", "contingency",
      "displayContingency", "marketing")

  /**
   * Each field has its own adapter, and each property stays null when its key is absent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.HomeStatus {
    var displayStatus: DisplayStatus? = null
    var contingency: ContingencyType? = null
    var displayContingency: ContingencyType? = null
    var marketing: PropertyResultFragment.Marketing? = null

    loop@ while (true) {
      // Indices 0 to 3 map to displayStatus, contingency, displayContingency and marketing, so
      // they must stay in step with RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            displayStatus =
            DisplayStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

        // contingency and displayContingency share the ContingencyType adapter, so both accept the
        // same set of values.
        1 ->
            contingency =
            ContingencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

        2 ->
            displayContingency =
            ContingencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

        // marketing is a nested object. obj() handles its braces and nullable() maps JSON null to
        // null.
        3 ->
            marketing =
            `PropertyResultFragmentImpl_ResponseAdapter$Marketing`.obj().nullable().fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    return PropertyResultFragment.HomeStatus(
      displayStatus = displayStatus,
      contingency = contingency,
      displayContingency = displayContingency,
      marketing = marketing
    )
  }

  /**
   * Keys are written in RESPONSE_NAMES order, and each nullable adapter writes JSON null for a
   * null property.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.HomeStatus,
  ) {
    writer.name("displayStatus")
    DisplayStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.displayStatus)
    writer.name("contingency")
    ContingencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.contingency)
    writer.name("displayContingency")
    ContingencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.displayContingency)
    writer.name("marketing")
    `PropertyResultFragmentImpl_ResponseAdapter$Marketing`.obj().nullable().toJson(writer, customScalarAdapters, value.marketing)
  }
}
