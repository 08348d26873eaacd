/*
 * Converts the costs-and-fees fragment between JSON and its Kotlin model, with one adapter object
 * per model type. The top-level adapter reads costs, fees, selectors and disclaimer, and hands
 * each nested object to its own adapter. Selectors holds lists of Bed and Unit entries, and each
 * entry carries its own selector object. Costs, Fees, Selector and Selector1 first read
 * __typename, then rewind the reader and let a fragment adapter read the same fields again, so
 * they are always reached through obj(true), which buffers the object so that rewinding is
 * possible. Writing mirrors reading: keys go out in a fixed order, and fragment fields are written
 * flat into the same object.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragmentImpl_ResponseAdapter
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragmentImpl_ResponseAdapter

/**
 * Holds the adapters as nested singletons; unqualified names such as Bed, Unit or Costs inside it
 * refer to these adapter objects, which is why Selectors can call Bed.obj() and Unit.obj().
 */
object BdpCostsAndFeesImpl_ResponseAdapter {
  /**
   * An implementation of [Adapter] to read/write the [data model][BdpCostsAndFees.Bed] in JSON
   */
  object Bed : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Bed> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below depend
     * on it.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("numBeds", "selector")

    /**
     * Fills the locals from an object that the obj() wrapper has already opened. For
     * {"numBeds":2,"selector":{...}}, selectName returns 0 and then 1, and at the end of the
     * object it returns an index outside the list, which breaks the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Bed {
      var _numBeds_: Int? = null
      var _selector_: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector? = null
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
      // selector has no null fallback, so an object without it fails in missingField instead of
      // producing a Bed.
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Bed(
        numBeds = _numBeds_,
        selector = _selector_ ?: missingField(reader, "selector")
      )
    }

    /**
     * Writes into an object that the caller's obj() wrapper has already begun. The selector value
     * goes through obj(true), so it gets its own braces holding its __typename and the fields of
     * its fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Bed) {
      writer.name("numBeds")
      IntAdapter.toJson(writer, customScalarAdapters, value.numBeds)
      writer.name("selector")
      BdpCostsAndFeesImpl_ResponseAdapter.Selector.obj(true).toJson(writer, customScalarAdapters, value.selector)
    }
  }

  /**
   * An implementation of [Adapter] to read/write the [data model][BdpCostsAndFees.Unit] in JSON
   */
  object Unit : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Unit> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below depend
     * on it.
     */
    private val RESPONSE_NAMES: List<String> = listOf<String>("numBeds", "unitZpid", "selector")

    /**
     * Unit here is the imported BdpCostsAndFees.Unit, which shadows kotlin.Unit throughout this
     * file.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Unit {
      var _numBeds_: Int? = null
      var _unitZpid_: String? = null
      var _selector_: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector1? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _numBeds_ = IntAdapter.fromJson(reader, customScalarAdapters)
          // unitZpid uses the non-null StringAdapter rather than a nullable one, which matches the
          // non-null value the constructor requires.
          1 -> _unitZpid_ = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _selector_ = BdpCostsAndFeesImpl_ResponseAdapter.Selector1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws if numBeds never appeared; the check also smart-casts it to Int for the constructor.
      // A repeated name keeps its last value.
      _numBeds_ ?: missingField(reader, "numBeds")
      // All three fields are required. For {"numBeds":1,"selector":{...}}, unitZpid was never set,
      // so missingField throws on that line before a Unit exists.
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Unit(
        numBeds = _numBeds_,
        unitZpid = _unitZpid_ ?: missingField(reader, "unitZpid"),
        selector = _selector_ ?: missingField(reader, "selector")
      )
    }

    /**
     * There is no beginObject here; the obj() wrapper opens and closes each object, as it does for
     * selector.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Unit) {
      writer.name("numBeds")
      IntAdapter.toJson(writer, customScalarAdapters, value.numBeds)
      writer.name("unitZpid")
      StringAdapter.toJson(writer, customScalarAdapters, value.unitZpid)
      writer.name("selector")
      BdpCostsAndFeesImpl_ResponseAdapter.Selector1.obj(true).toJson(writer, customScalarAdapters, value.selector)
    }
  }

  /**
   * costs and fees use obj(true) because their adapters rewind. selectors uses plain obj() because
   * Selectors only reads forward, and the selector objects nested under it get their own buffering
   * inside Bed and Unit.
   */
  object BdpCostsAndFees : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees> {
    private val RESPONSE_NAMES: List<String> = listOf("costs", "fees", "selectors", "disclaimer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees {
      var _costs: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Costs? = null
      var _fees: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Fees? = null
      var _selectors: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selectors? = null
      var _disclaimer: String? = null
      // Inside when, the unlabelled break exits the enclosing while loop, the same as the labelled
      // break@loop in Bed and Unit.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _costs = Costs.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _fees = Fees.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _selectors = Selectors.obj().fromJson(reader, customScalarAdapters)
          // disclaimer is the only optional field here; a null or absent value stays null and is
          // passed on without a missingField check.
          3 -> _disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // costs, fees and selectors fall back to missingField, which throws, so a response missing
      // any one of them fails here instead of yielding a partial model.
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees(
        costs = _costs ?: missingField(reader, "costs"),
        fees = _fees ?: missingField(reader, "fees"),
        selectors = _selectors ?: missingField(reader, "selectors"),
        disclaimer = _disclaimer
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, and writes disclaimer as an explicit JSON null
     * when it has no value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees) {
      writer.name("costs")
      Costs.obj(true).toJson(writer, customScalarAdapters, value.costs)
      writer.name("fees")
      Fees.obj(true).toJson(writer, customScalarAdapters, value.fees)
      writer.name("selectors")
      Selectors.obj().toJson(writer, customScalarAdapters, value.selectors)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
    }
  }

  object Costs : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Costs> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the buffered object in two passes. The loop finds __typename, and rewind then returns
     * to the start of the object so that CostTotalsFragment reads every field, __typename
     * included, from the same data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Costs {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when no __typename key was seen, so
      // every Costs that is built carries a non-null type name.
      check(___typename != null) {
        "__typename was not found"
      }

      // rewind needs the buffered reader that the obj(true) wrapper in BdpCostsAndFees supplies;
      // the fragment adapter then starts again from the first key.
      reader.rewind()
      val _costTotalsFragment = CostTotalsFragmentImpl_ResponseAdapter.CostTotalsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Costs(
        __typename = ___typename,
        costTotalsFragment = _costTotalsFragment
      )
    }

    /**
     * The fragment is not nested under a key: its fields are written right after __typename inside
     * the same object, which is the shape fromJson reads back in a single object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Costs) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CostTotalsFragmentImpl_ResponseAdapter.CostTotalsFragment.toJson(writer, customScalarAdapters, value.costTotalsFragment)
    }
  }

  object Fees : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Fees> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Costs: find __typename, rewind, then let AllFeesFragment read the
     * whole object again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Fees {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _allFeesFragment = AllFeesFragmentImpl_ResponseAdapter.AllFeesFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Fees(
        __typename = ___typename,
        allFeesFragment = _allFeesFragment
      )
    }

    /**
     * As in Costs, the fee fragment's fields are written flat beside __typename, in the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Fees) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AllFeesFragmentImpl_ResponseAdapter.AllFeesFragment.toJson(writer, customScalarAdapters, value.allFeesFragment)
    }
  }

  object Selectors : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selectors> {
    private val RESPONSE_NAMES: List<String> = listOf("beds", "units")

    /**
     * Neither key is required: an absent or null beds or units stays null, with no missingField
     * check. For {"beds":[{...},{...}]}, beds becomes a two-element list and units stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selectors {
      var _beds: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Bed>? = null
      var _units: List<com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Unit>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads a nullable list of non-null Bed objects. Bed uses plain obj() because
          // it does not rewind; buffering is left to its selector field.
          0 -> _beds = Bed.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _units = Unit.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selectors(
        beds = _beds,
        units = _units
      )
    }

    /**
     * Both keys are always written; a null list comes out as JSON null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selectors) {
      writer.name("beds")
      Bed.obj().list().nullable().toJson(writer, customScalarAdapters, value.beds)
      writer.name("units")
      Unit.obj().list().nullable().toJson(writer, customScalarAdapters, value.units)
    }
  }

  object Selector : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Costs, but the rewound object goes to BdpSelectorFragment. Bed depends
     * on this by reaching the adapter through obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _bdpSelectorFragment = BdpSelectorFragmentImpl_ResponseAdapter.BdpSelectorFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector(
        __typename = ___typename,
        bdpSelectorFragment = _bdpSelectorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BdpSelectorFragmentImpl_ResponseAdapter.BdpSelectorFragment.toJson(writer, customScalarAdapters, value.bdpSelectorFragment)
    }
  }

  /**
   * Identical in logic to Selector, but it produces the Selector1 type that the selector field of
   * Unit holds.
   */
  object Selector1 : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector1 {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _bdpSelectorFragment = BdpSelectorFragmentImpl_ResponseAdapter.BdpSelectorFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector1(
        __typename = ___typename,
        bdpSelectorFragment = _bdpSelectorFragment
      )
    }

    /**
     * Writes __typename, then the selector fragment's fields flat in the same object, matching how
     * fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpCostsAndFees.Selector1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BdpSelectorFragmentImpl_ResponseAdapter.BdpSelectorFragment.toJson(writer, customScalarAdapters, value.bdpSelectorFragment)
    }
  }
}
