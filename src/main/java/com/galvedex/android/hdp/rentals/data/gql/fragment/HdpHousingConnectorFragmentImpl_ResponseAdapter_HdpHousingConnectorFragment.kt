package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Handles only the fields. Any enclosing obj() wrapper opens and closes the object.
 */
object `HdpHousingConnectorFragmentImpl_ResponseAdapter$HdpHousingConnectorFragment` : Adapter<HdpHousingConnectorFragment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "screeningCriteria"
  )

  /**
   * If screeningCriteria is missing or null, the fragment is built with null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HdpHousingConnectorFragment {
    var screeningCriteria: HdpHousingConnectorFragment.ScreeningCriteria? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Uses unbuffered obj(), because the nested adapter reads only string fields in a single
        // pass.
        0 -> screeningCriteria = `HdpHousingConnectorFragmentImpl_ResponseAdapter$ScreeningCriteria`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HdpHousingConnectorFragment(
      screeningCriteria = screeningCriteria
    )
  }

  /**
   * A null value is written as JSON null, so the key is always present.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HdpHousingConnectorFragment) {
    writer.name("screeningCriteria")
    `HdpHousingConnectorFragmentImpl_ResponseAdapter$ScreeningCriteria`.obj().nullable().toJson(writer, customScalarAdapters, value.screeningCriteria)
  }
}
