/*
 * Converts BdpSelectorFragment between JSON and Kotlin objects through a chain of adapter objects.
 * The top adapter reads displayName, costs and feeOverrides; Costs reads baseRent, BaseRent reads
 * displayName and amount, and Amount reads displayText, min and max. feeOverrides is read in two
 * passes: __typename first, then a rewind that hands the same buffered object to
 * AllFeesFragmentImpl_ResponseAdapter. Required fields are checked with missingField after each
 * object's loop, while nullable ones simply stay null when absent. toJson walks the same tree and
 * writes every key.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragmentImpl_ResponseAdapter

object BdpSelectorFragmentImpl_ResponseAdapter {
  object BdpSelectorFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "costs", "feeOverrides")

    /**
     * costs and feeOverrides start as null locals but are non-null in the result, so their check
     * waits for the constructor call below, after every key of the object has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment {
      var _displayName: String? = null
      var _costs: com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.Costs? = null
      var _feeOverrides: com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.FeeOverrides? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The value is read as an object, with no nullable() wrapper to accept JSON null, unlike
          // displayName.
          1 -> _costs = Costs.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so FeeOverrides.fromJson can rewind it after reading
          // __typename.
          2 -> _feeOverrides = FeeOverrides.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment(
        displayName = _displayName,
        costs = _costs ?: missingField(reader, "costs"),
        feeOverrides = _feeOverrides ?: missingField(reader, "feeOverrides")
      )
    }

    /**
     * Writes all three keys in order. displayName may be written as JSON null, while costs and
     * feeOverrides are always written as objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("costs")
      Costs.obj().toJson(writer, customScalarAdapters, value.costs)
      writer.name("feeOverrides")
      FeeOverrides.obj(true).toJson(writer, customScalarAdapters, value.feeOverrides)
    }
  }

  object Costs : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.Costs> {
    private val RESPONSE_NAMES: List<String> = listOf("baseRent")

    /**
     * baseRent is the only key read; if it never appears, the missingField call below fails the
     * whole Costs read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.Costs {
      var _baseRent: com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.BaseRent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _baseRent = BaseRent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.Costs(
        baseRent = _baseRent ?: missingField(reader, "baseRent")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.Costs) {
      writer.name("baseRent")
      BaseRent.obj().toJson(writer, customScalarAdapters, value.baseRent)
    }
  }

  object BaseRent : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.BaseRent> {
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "amount")

    /**
     * displayName may be absent or null and then stays null, but amount is required and is checked
     * with missingField after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.BaseRent {
      var _displayName: String? = null
      var _amount: com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = Amount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.BaseRent(
        displayName = _displayName,
        amount = _amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.BaseRent) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object Amount : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.Amount> {
    private val RESPONSE_NAMES: List<String> = listOf("displayText", "min", "max")

    /**
     * All three fields are optional. For example, {"displayText":"From 1200","min":1200.0} gives
     * Amount(displayText = "From 1200", min = 1200.0, max = null) because max was never matched.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.Amount {
      var _displayText: String? = null
      var _min: Double? = null
      var _max: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _min = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _max = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.Amount(
        displayText = _displayText,
        min = _min,
        max = _max
      )
    }

    /**
     * min and max go through NullableDoubleAdapter, so a null bound is written as JSON null rather
     * than dropped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.Amount) {
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)
      writer.name("min")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  object FeeOverrides : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.FeeOverrides> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * __typename is read first and must be present; the check below fails with
     * IllegalStateException otherwise.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.FeeOverrides {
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

      // The rewind restarts the buffered object so the AllFeesFragment adapter reads all of its
      // keys, including any already passed while looking for __typename.
      reader.rewind()
      val _allFeesFragment = AllFeesFragmentImpl_ResponseAdapter.AllFeesFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.FeeOverrides(
        __typename = ___typename,
        allFeesFragment = _allFeesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpSelectorFragment.FeeOverrides) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // AllFeesFragment writes its keys straight into the feeOverrides object, beside __typename,
      // with no key of its own.
      AllFeesFragmentImpl_ResponseAdapter.AllFeesFragment.toJson(writer, customScalarAdapters, value.allFeesFragment)
    }
  }
}
