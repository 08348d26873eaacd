/*
 * Converts LandlordPreferencesModuleFragment to and from the fields of a JSON object. The outer
 * adapter hands its single listingCriteria key to the nested ListingCriteria adapter through
 * obj().nullable(). Each fromJson keeps one nullable local per field, assigns it when selectName
 * returns that field's index, and constructs the data class after the loop stops. Each toJson
 * writes every key in the order of its RESPONSE_NAMES list, writing null values as JSON null
 * rather than dropping them. Neither adapter opens or closes the object it reads; obj() does that
 * around the nested one.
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

object LandlordPreferencesModuleFragmentImpl_ResponseAdapter {
  object LandlordPreferencesModuleFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("listingCriteria")

    /**
     * listingCriteria starts as null. A response without that key, or with it set to JSON null,
     * therefore gives a fragment whose listingCriteria is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment {
      var _listingCriteria: com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment.ListingCriteria? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around ListingCriteria.fromJson, and
          // nullable() turns a JSON null into null instead of passing it to the object reader.
          0 -> _listingCriteria = LandlordPreferencesModuleFragmentImpl_ResponseAdapter.ListingCriteria.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment(
        listingCriteria = _listingCriteria
      )
    }

    /**
     * The listingCriteria key is always written. A null value comes out as JSON null, so fromJson
     * on this output gives back null again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment) {
      writer.name("listingCriteria")
      LandlordPreferencesModuleFragmentImpl_ResponseAdapter.ListingCriteria.obj().nullable().toJson(writer, customScalarAdapters, value.listingCriteria)
    }
  }

  /**
   * Maps sixteen flat criteria: eight nullable strings and eight nullable Booleans. Each one is
   * read and written with its matching nullable scalar adapter.
   */
  object ListingCriteria : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment.ListingCriteria> {
    /**
     * A name's position in this list is the index matched in fromJson, from 0 for incomeToRent to
     * 15 for petPolicyPetRent. Inserting or reordering a name shifts every later index, so the
     * when branches would assign values to the wrong locals unless they are changed together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("incomeToRent", "incomeToRentMandatory", "creditScore", "creditScoreMandatory", "petPolicyCatCount", "petPolicyCatCountMandatory", "petPolicyDogCount", "petPolicyDogCountMandatory", "petPolicyOtherPets", "petPolicyOtherPetsMandatory", "areCatsAllowed", "areDogsAllowed", "isZrmScreeningCriteriaSet", "petPolicyDogSize", "petPolicyPetDeposit", "petPolicyPetRent")

    /**
     * Every local starts null, so any criterion the response leaves out stays null in the result.
     * For example, an object holding only creditScore and creditScoreMandatory makes selectName
     * return 2 and then 3. Those two locals are set, and the other fourteen fields come back null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment.ListingCriteria {
      var _incomeToRent: String? = null
      var _incomeToRentMandatory: Boolean? = null
      var _creditScore: String? = null
      var _creditScoreMandatory: Boolean? = null
      var _petPolicyCatCount: String? = null
      var _petPolicyCatCountMandatory: Boolean? = null
      var _petPolicyDogCount: String? = null
      var _petPolicyDogCountMandatory: Boolean? = null
      var _petPolicyOtherPets: String? = null
      var _petPolicyOtherPetsMandatory: Boolean? = null
      var _areCatsAllowed: Boolean? = null
      var _areDogsAllowed: Boolean? = null
      var _isZrmScreeningCriteriaSet: Boolean? = null
      var _petPolicyDogSize: String? = null
      var _petPolicyPetDeposit: String? = null
      var _petPolicyPetRent: String? = null
      // The loop runs until selectName returns something other than 0 to 15. If a key occurs
      // twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _incomeToRent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each Mandatory flag is read as its own Boolean and is not derived from the value
          // beside it. A string criterion can therefore be present with a null flag, or the
          // reverse.
          1 -> _incomeToRentMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _creditScore = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _creditScoreMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _petPolicyCatCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _petPolicyCatCountMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _petPolicyDogCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _petPolicyDogCountMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _petPolicyOtherPets = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _petPolicyOtherPetsMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // This adapter keeps the cat and dog permission flags separate from petPolicyCatCount
          // and petPolicyDogCount and does not check one against the other.
          10 -> _areCatsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _areDogsAllowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _isZrmScreeningCriteriaSet = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _petPolicyDogSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _petPolicyPetDeposit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _petPolicyPetRent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields are passed by name, so the constructor arguments need not follow the index order.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment.ListingCriteria(
        incomeToRent = _incomeToRent,
        incomeToRentMandatory = _incomeToRentMandatory,
        creditScore = _creditScore,
        creditScoreMandatory = _creditScoreMandatory,
        petPolicyCatCount = _petPolicyCatCount,
        petPolicyCatCountMandatory = _petPolicyCatCountMandatory,
        petPolicyDogCount = _petPolicyDogCount,
        petPolicyDogCountMandatory = _petPolicyDogCountMandatory,
        petPolicyOtherPets = _petPolicyOtherPets,
        petPolicyOtherPetsMandatory = _petPolicyOtherPetsMandatory,
        areCatsAllowed = _areCatsAllowed,
        areDogsAllowed = _areDogsAllowed,
        isZrmScreeningCriteriaSet = _isZrmScreeningCriteriaSet,
        petPolicyDogSize = _petPolicyDogSize,
        petPolicyPetDeposit = _petPolicyPetDeposit,
        petPolicyPetRent = _petPolicyPetRent
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_NAMES order, with each null written as JSON null. Every
     * field is a plain nullable String or Boolean, so fromJson reads this output back into an
     * equal ListingCriteria.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment.ListingCriteria) {
      writer.name("incomeToRent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.incomeToRent)
      writer.name("incomeToRentMandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.incomeToRentMandatory)
      writer.name("creditScore")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.creditScore)
      writer.name("creditScoreMandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.creditScoreMandatory)
      writer.name("petPolicyCatCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyCatCount)
      writer.name("petPolicyCatCountMandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.petPolicyCatCountMandatory)
      writer.name("petPolicyDogCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyDogCount)
      writer.name("petPolicyDogCountMandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.petPolicyDogCountMandatory)
      writer.name("petPolicyOtherPets")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyOtherPets)
      writer.name("petPolicyOtherPetsMandatory")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.petPolicyOtherPetsMandatory)
      writer.name("areCatsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.areCatsAllowed)
      writer.name("areDogsAllowed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.areDogsAllowed)
      writer.name("isZrmScreeningCriteriaSet")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZrmScreeningCriteriaSet)
      writer.name("petPolicyDogSize")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyDogSize)
      writer.name("petPolicyPetDeposit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyPetDeposit)
      writer.name("petPolicyPetRent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petPolicyPetRent)
    }
  }
}
