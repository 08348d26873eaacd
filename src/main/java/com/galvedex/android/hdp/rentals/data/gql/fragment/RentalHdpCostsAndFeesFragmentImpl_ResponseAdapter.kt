/*
 * Converts a listing's costs-and-fees JSON into RentalHdpCostsAndFeesFragment and back. The top
 * adapter reads the currency through CurrencyType_ResponseAdapter and reads the
 * "rentalCostsAndFees" object, whose adapter first reads only __typename and then rewinds. After
 * rewinding it re-reads the same object as OnRentalCostsAndFees or OnRentalCostsAndFeesError,
 * depending on that name. Costs and Fees use the same read-then-rewind step to pass their whole
 * object to the CostTotalsFragment and AllFeesFragment adapters. Rewinding relies on the obj(true)
 * wrapper, which buffers the object. Unlike currency and disclaimer, the fields __typename, costs,
 * fees and message are required, and missingField throws when they are absent.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.CostTotalsFragmentImpl_ResponseAdapter
import com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.AllFeesFragmentImpl_ResponseAdapter

object RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter {
  object RentalHdpCostsAndFeesFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment> {
    /**
     * Index 0 is currency and index 1 is rentalCostsAndFees, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("currency", "rentalCostsAndFees")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment {
      var _currency: CurrencyType? = null
      var _rentalCostsAndFees: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.RentalCostsAndFees? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The currency goes through CurrencyType_ResponseAdapter wrapped in nullable(), so a
          // JSON null currency becomes null.
          0 -> _currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object so that reader.rewind() inside RentalCostsAndFees
          // can return to the object's first field. nullable() lets the whole object be null.
          1 -> _rentalCostsAndFees = RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.RentalCostsAndFees.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields may be null here. Only the nested adapters enforce required fields.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment(
        currency = _currency,
        rentalCostsAndFees = _rentalCostsAndFees
      )
    }

    /**
     * Writes currency, then the costs object, using the same buffered, nullable wrapper as
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment) {
      writer.name("currency")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("rentalCostsAndFees")
      RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.RentalCostsAndFees.obj(true).nullable().toJson(writer, customScalarAdapters, value.rentalCostsAndFees)
    }
  }

  /**
   * Reads an object whose fields depend on its __typename: either the costs and fees or an error
   * message.
   */
  object RentalCostsAndFees : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.RentalCostsAndFees> {
    /**
     * Only __typename is selected on this first pass. Every other field is skipped here and read
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.RentalCostsAndFees {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // evaluate is true when the __typename read above is in the named set. For example,
      // "RentalCostsAndFeesError" leaves _onRentalCostsAndFees null and fills
      // _onRentalCostsAndFeesError, while a type name in neither set leaves both null.
      var _onRentalCostsAndFees: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.OnRentalCostsAndFees? = null
      if (possibleTypes("RentalCostsAndFees").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has consumed the object to its end, so rewind goes back to its first
        // field. Without it, OnRentalCostsAndFees would see no fields and missingField would throw
        // for costs.
        reader.rewind()
        _onRentalCostsAndFees = RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.OnRentalCostsAndFees.fromJson(reader, customScalarAdapters)
      }
      var _onRentalCostsAndFeesError: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.OnRentalCostsAndFeesError? = null
      if (possibleTypes("RentalCostsAndFeesError").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds on its own, so this check does not depend on whether the branch
        // above matched.
        reader.rewind()
        _onRentalCostsAndFeesError = RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.OnRentalCostsAndFeesError.fromJson(reader, customScalarAdapters)
      }
      // A missing __typename is reported only here, after both type checks have run.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.RentalCostsAndFees(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onRentalCostsAndFees = _onRentalCostsAndFees,
        onRentalCostsAndFeesError = _onRentalCostsAndFeesError
      )
    }

    /**
     * Writes __typename, then lets whichever branch is non-null add its fields to the same object
     * without a name of its own, mirroring how fromJson read them from that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.RentalCostsAndFees) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onRentalCostsAndFees != null) {
        RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.OnRentalCostsAndFees.toJson(writer, customScalarAdapters, value.onRentalCostsAndFees)
      }
      if (value.onRentalCostsAndFeesError != null) {
        RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.OnRentalCostsAndFeesError.toJson(writer, customScalarAdapters, value.onRentalCostsAndFeesError)
      }
    }
  }

  /**
   * Reads the success branch: the required costs and fees objects and an optional disclaimer
   * string.
   */
  object OnRentalCostsAndFees : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.OnRentalCostsAndFees> {
    private val RESPONSE_NAMES: List<String> = listOf("costs", "fees", "disclaimer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.OnRentalCostsAndFees {
      var _costs: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.Costs? = null
      var _fees: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.Fees? = null
      var _disclaimer: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // costs and fees use obj(true) without nullable(), matching their non-null types. The
          // buffering is what lets Costs and Fees rewind.
          0 -> _costs = RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.Costs.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _fees = RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.Fees.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // costs and fees are required, so if either is absent missingField throws and no
      // OnRentalCostsAndFees is built. A missing disclaimer stays null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.OnRentalCostsAndFees(
        costs = _costs ?: missingField(reader, "costs"),
        fees = _fees ?: missingField(reader, "fees"),
        disclaimer = _disclaimer
      )
    }

    /**
     * Writes the two required objects through their buffered wrappers and writes the disclaimer as
     * a string or null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.OnRentalCostsAndFees) {
      writer.name("costs")
      RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.Costs.obj(true).toJson(writer, customScalarAdapters, value.costs)
      writer.name("fees")
      RentalHdpCostsAndFeesFragmentImpl_ResponseAdapter.Fees.obj(true).toJson(writer, customScalarAdapters, value.fees)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
    }
  }

  /**
   * Reads the costs object as its __typename plus a CostTotalsFragment. The fragment is read every
   * time, whatever the type name is.
   */
  object Costs : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.Costs> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.Costs {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets CostTotalsFragment read every field of the object from the start,
      // including the fields the loop above skipped.
      reader.rewind()
      val _costTotalsFragment = CostTotalsFragmentImpl_ResponseAdapter.CostTotalsFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing one throws at
      // this point.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.Costs(
        __typename = ___typename ?: missingField(reader, "__typename"),
        costTotalsFragment = _costTotalsFragment
      )
    }

    /**
     * The fragment adapter writes its fields straight into the same object after __typename, with
     * no field name of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.Costs) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CostTotalsFragmentImpl_ResponseAdapter.CostTotalsFragment.toJson(writer, customScalarAdapters, value.costTotalsFragment)
    }
  }

  /**
   * Reads the fees object with the same read-then-rewind pattern as Costs, passing the whole
   * object to AllFeesFragment.
   */
  object Fees : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.Fees> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.Fees {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, AllFeesFragment would start after the last field and read nothing.
      reader.rewind()
      val _allFeesFragment = AllFeesFragmentImpl_ResponseAdapter.AllFeesFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.Fees(
        __typename = ___typename ?: missingField(reader, "__typename"),
        allFeesFragment = _allFeesFragment
      )
    }

    /**
     * Writes __typename, then the AllFeesFragment fields, into one object, as in Costs.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.Fees) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AllFeesFragmentImpl_ResponseAdapter.AllFeesFragment.toJson(writer, customScalarAdapters, value.allFeesFragment)
    }
  }

  /**
   * Reads the error branch, whose only field is a required message.
   */
  object OnRentalCostsAndFeesError : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.OnRentalCostsAndFeesError> {
    private val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.OnRentalCostsAndFeesError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // message is read with the non-null StringAdapter, in line with its required type.
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws if the error object has no message, so this branch never holds a null
      // message.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.OnRentalCostsAndFeesError(
        message = _message ?: missingField(reader, "message")
      )
    }

    /**
     * Writes the message as a plain string, the only field this branch carries.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpCostsAndFeesFragment.OnRentalCostsAndFeesError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
