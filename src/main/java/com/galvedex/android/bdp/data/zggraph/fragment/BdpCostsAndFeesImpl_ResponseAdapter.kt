package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Bed
import com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector
import com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector1
import com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Unit

object BdpCostsAndFeesImpl_ResponseAdapter {
  /**
   * An implementation of [Adapter] to read/write the [data model][BdpCostsAndFees.Bed] in JSON
   */
  object Bed : Adapter<Bed> {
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
          1 -> _selector_ = BdpCostsAndFeesImpl_ResponseAdapter.Selector.obj(true).fromJson(reader, customScalarAdapters)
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
      BdpCostsAndFeesImpl_ResponseAdapter.Selector.obj(true).toJson(writer, customScalarAdapters, value.selector)
    }
  }

  /**
   * An implementation of [Adapter] to read/write the [data model][BdpCostsAndFees.Unit] in JSON
   */
  object Unit : Adapter<Unit> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below depend
     * on it.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("numBeds", "unitZpid", "selector")

    /**
     * Unit here is the imported BdpCostsAndFees.Unit, which shadows kotlin.Unit throughout this
     * file.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Unit {
      var _numBeds_: Int? = null
      var _unitZpid_: String? = null
      var _selector_: Selector1? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _numBeds_ = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _unitZpid_ = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selector_ = BdpCostsAndFeesImpl_ResponseAdapter.Selector1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws if numBeds never appeared; the check also smart-casts it to Int for the constructor.
      // A repeated name keeps its last value.
      _numBeds_ ?: missingField(reader, "numBeds")
      return Unit(
        numBeds = _numBeds_,
        unitZpid = _unitZpid_ ?: missingField(reader, "unitZpid"),
        selector = _selector_ ?: missingField(reader, "selector")
      )
    }

    /**
     * There is no beginObject here; the obj() wrapper opens and closes each object, as it does for
     * selector.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Unit) {
      writer.name("numBeds")
      IntAdapter.toJson(writer, customScalarAdapters, value.numBeds)
      writer.name("unitZpid")
      StringAdapter.toJson(writer, customScalarAdapters, value.unitZpid)
      writer.name("selector")
      BdpCostsAndFeesImpl_ResponseAdapter.Selector1.obj(true).toJson(writer, customScalarAdapters, value.selector)
    }
  }
}
