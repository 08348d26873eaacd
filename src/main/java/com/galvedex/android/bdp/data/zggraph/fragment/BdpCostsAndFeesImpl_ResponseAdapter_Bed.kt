package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Bed
import com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector

/**
 * An implementation of [Adapter] to read/write the [data model][BdpCostsAndFees.Bed] in JSON
 */
object `BdpCostsAndFeesImpl_ResponseAdapter$Bed` : Adapter<Bed> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches below depend
   * on it.
   */
  private val RESPONSE_NAMES: List<String> = listOf<String>("numBeds", "selector")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bed {
    var _numBeds_: Int? = null
    var _selector_: Selector? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _numBeds_ = IntAdapter.fromJson(reader, customScalarAdapters)
        // true buffers the nested selector object before its adapter reads it.
        1 -> _selector_ = `BdpCostsAndFeesImpl_ResponseAdapter$Selector`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField throws, so this line fails on an absent numBeds and smart-casts it to Int
    // below. If a name repeats, the last value wins.
    _numBeds_ ?: missingField(reader, "numBeds")
    return Bed(
      numBeds = _numBeds_,
      selector = _selector_ ?: missingField(reader, "selector")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Bed) {
    writer.name("numBeds")
    IntAdapter.toJson(writer, customScalarAdapters, value.numBeds)
    writer.name("selector")
    `BdpCostsAndFeesImpl_ResponseAdapter$Selector`.obj(true).toJson(writer, customScalarAdapters, value.selector)
  }
}
