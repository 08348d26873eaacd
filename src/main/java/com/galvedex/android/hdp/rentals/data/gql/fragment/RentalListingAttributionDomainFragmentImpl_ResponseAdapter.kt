/*
 * Converts RentalListingAttributionDomainFragment and its nested RentalListingOwnerContact to and
 * from JSON, one adapter object per type. Reading goes name by name: each key is matched against a
 * fixed list of names, and its value is decoded into a local variable that starts out null. The
 * model is built only once the loop stops. Writing emits the same keys in list order, and null
 * values are written rather than skipped. The outer adapter passes the contact through
 * RentalListingOwnerContact wrapped by obj(), so the two objects must stay in step whenever a
 * field is added or renamed.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter

@StabilityInferred(parameters = 0)
public object RentalListingAttributionDomainFragmentImpl_ResponseAdapter {
  /**
   * @see [com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment]
   */
  public object RentalListingAttributionDomainFragment :
      Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment> {
    /**
     * Each name's position is the branch number in fromJson, so reordering or inserting names
     * without updating the when branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "rentalListingOwnerContact",
      "isListedByOwner",
      "rentalMarketingTreatments",
      "postingUrl",
      "isHousingConnectorExclusive",
      "isHousingConnector",
    )

    /**
     * Begins and ends no object itself, so the reader must already be inside the fragment's JSON
     * object. Keys may arrive in any order, and any key that never appears leaves its field null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment {
      var rentalListingOwnerContact_RentalListingOwnerContact:
          com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment.RentalListingOwnerContact? = null
      var isListedByOwner_Boolean: Boolean? = null
      var rentalMarketingTreatments_String: List<String?>? = null
      var postingUrl_String: String? = null
      var isHousingConnectorExclusive_Boolean: Boolean? = null
      var isHousingConnector_Boolean: Boolean? = null
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its variable.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles entering and leaving the nested contact object, and nullable() lets a
          // JSON null become a null contact instead of being read as an object.
          0 ->
              rentalListingOwnerContact_RentalListingOwnerContact =
                  RentalListingOwnerContact.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> isListedByOwner_Boolean = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() is applied to a nullable element adapter and nullable() is applied around the
          // list, so both the list and its items may be null: ["a", null] becomes listOf("a",
          // null), and null becomes null.
          2 ->
              rentalMarketingTreatments_String =
                  NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> postingUrl_String = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 ->
              isHousingConnectorExclusive_Boolean =
                  NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isHousingConnector_Boolean = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, so their order must match the constructor order of the data
      // class.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment(
          rentalListingOwnerContact_RentalListingOwnerContact,
          isListedByOwner_Boolean, rentalMarketingTreatments_String, postingUrl_String,
          isHousingConnectorExclusive_Boolean, isHousingConnector_Boolean)
    }

    /**
     * Writes only names and values, so the caller must have opened the enclosing JSON object. All
     * six keys are always written, and null fields appear as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment,
    ) {
      writer.name("rentalListingOwnerContact")
      RentalListingOwnerContact.obj().nullable().toJson(writer, customScalarAdapters,
          value.rentalListingOwnerContact)

      writer.name("isListedByOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isListedByOwner)

      writer.name("rentalMarketingTreatments")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.rentalMarketingTreatments)

      writer.name("postingUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postingUrl)

      writer.name("isHousingConnectorExclusive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHousingConnectorExclusive)

      writer.name("isHousingConnector")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHousingConnector)
    }
  }

  /**
   * Reads and writes the nested contact object. This adapter is reached through obj() from the
   * fragment adapter above, and obj() supplies the surrounding object braces.
   */
  object RentalListingOwnerContact : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment.RentalListingOwnerContact> {
    /**
     * As in the outer adapter, list positions 0 to 7 must match the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "phoneNumber", "photoUrl", "agentBadgeType", "businessName", "ratingAverage", "reviewsReceivedCount", "reviewsUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment.RentalListingOwnerContact {
      var _displayName: String? = null
      var _phoneNumber: String? = null
      var _photoUrl: String? = null
      var _agentBadgeType: String? = null
      var _businessName: String? = null
      var _ratingAverage: Double? = null
      var _reviewsReceivedCount: Int? = null
      var _reviewsUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _agentBadgeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _businessName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ratingAverage is decoded as a Double and reviewsReceivedCount as an Int, while every
          // other contact field is decoded as a String.
          5 -> _ratingAverage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _reviewsReceivedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _reviewsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments here make the mapping independent of constructor order, unlike the
      // positional call in the outer adapter.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment.RentalListingOwnerContact(
        displayName = _displayName,
        phoneNumber = _phoneNumber,
        photoUrl = _photoUrl,
        agentBadgeType = _agentBadgeType,
        businessName = _businessName,
        ratingAverage = _ratingAverage,
        reviewsReceivedCount = _reviewsReceivedCount,
        reviewsUrl = _reviewsUrl
      )
    }

    /**
     * The key order here follows RESPONSE_NAMES, but readers match keys by name, so the order does
     * not affect fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment.RentalListingOwnerContact) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("agentBadgeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentBadgeType)
      writer.name("businessName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessName)
      writer.name("ratingAverage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAverage)
      writer.name("reviewsReceivedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reviewsReceivedCount)
      writer.name("reviewsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewsUrl)
    }
  }
}
