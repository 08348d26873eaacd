/*
 * Parses and writes the data of the below-the-fold rental listing query for Apollo. Data buffers
 * each of its three root objects. Property then reads __typename and a nested collections object,
 * and rewinds the buffered property once per fragment so that fourteen fragment adapters each read
 * the full object. Collections, Viewer and ContactedRentalsPageData each pair __typename with one
 * fragment in the same way. On writing, the names come first and each fragment then adds its
 * fields into the same object, the reverse of the read path.
 */
package com.galvedex.android.hdp.rentals.data.gql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragmentImpl_ResponseAdapter
import com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragmentImpl_ResponseAdapter

object ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter {
  /**
   * Reads and writes the top-level data object of the query. All three fields are nullable, so any
   * of them may be null in the result.
   */
  object Data : Adapter<ForRentHubAndSpokeBelowTheFoldQuery.Data> {
    /**
     * fromJson's when branches match on the position in this list, so property, viewer and
     * contactedRentalsPageData must stay at 0, 1 and 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "property",
      "viewer",
      "contactedRentalsPageData"
    )

    /**
     * A field missing from the response stays null. Any selectName result other than 0 to 2 ends the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForRentHubAndSpokeBelowTheFoldQuery.Data {
      var property: ForRentHubAndSpokeBelowTheFoldQuery.Property? = null
      var viewer: ForRentHubAndSpokeBelowTheFoldQuery.Viewer? = null
      var contactedRentalsPageData: ForRentHubAndSpokeBelowTheFoldQuery.ContactedRentalsPageData? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the object in buffered mode, so nested adapters can re-read the same
          // object; a JSON null gives null.
          0 -> property = ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> viewer = ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> contactedRentalsPageData = ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.ContactedRentalsPageData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForRentHubAndSpokeBelowTheFoldQuery.Data(
        property = property, 
        viewer = viewer, 
        contactedRentalsPageData = contactedRentalsPageData
      )
    }

    /**
     * Expects the writer to be inside an object already. Always writes all three names, and a null
     * value is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForRentHubAndSpokeBelowTheFoldQuery.Data) {
      writer.name("property")
      ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("viewer")
      ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("contactedRentalsPageData")
      ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.ContactedRentalsPageData.obj(true).nullable().toJson(writer, customScalarAdapters, value.contactedRentalsPageData)
    }
  }

  /**
   * Reads a property into its __typename, an optional collections object and fourteen fragment
   * models. Only __typename and collections are named here; everything else comes through the
   * fragments.
   */
  object Property : Adapter<com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "collections")

    /**
     * Any name other than these two is left for the fragment passes below. Both locals start null,
     * and collections stays null if it is absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Property {
      // ___typename is nullable only so that a missing value can be detected once the loop ends;
      // the result requires it.
      var ___typename: String? = null
      var _collections: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Collections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // collections is buffered too, because the Collections adapter rewinds it to hand the
          // object to its fragment.
          1 -> _collections = ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Collections.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each rewind moves the buffered reader back to the start of the property object, so every
      // fragment sees all fields wherever the previous adapter stopped. Dropping one would leave
      // the next fragment reading from the end of the object.
      reader.rewind()
      val _specialOffersModuleDomainFragment = SpecialOffersModuleDomainFragmentImpl_ResponseAdapter.SpecialOffersModuleDomainFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _nearbyApartmentsFragment = NearbyApartmentsFragmentImpl_ResponseAdapter.NearbyApartmentsFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _rentalHdpFactsAndFeaturesFragment = RentalHdpFactsAndFeaturesFragmentImpl_ResponseAdapter.RentalHdpFactsAndFeaturesFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _rentalListingAttributionDomainFragment = RentalListingAttributionDomainFragmentImpl_ResponseAdapter.RentalListingAttributionDomainFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _homeInsightModuleFragment = HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsightModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpDescriptionModuleFragment = HdpDescriptionModuleFragmentImpl_ResponseAdapter.HdpDescriptionModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _rentalHomeMetricsModuleFragment = RentalHomeMetricsModuleFragmentImpl_ResponseAdapter.RentalHomeMetricsModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _landlordPreferencesModuleFragment = LandlordPreferencesModuleFragmentImpl_ResponseAdapter.LandlordPreferencesModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _rentalPriceHistoryHubModuleFragment = RentalPriceHistoryHubModuleFragmentImpl_ResponseAdapter.RentalPriceHistoryHubModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpNeighborhoodFragment = HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpCommuterModuleFragment = HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpHousingConnectorFragment = HdpHousingConnectorFragmentImpl_ResponseAdapter.HdpHousingConnectorFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _buildingLinkModuleFragment = BuildingLinkModuleFragmentImpl_ResponseAdapter.BuildingLinkModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val _hdpOpenHouseModuleFragment = HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.fromJson(reader, customScalarAdapters)
      // __typename is the one required field: a property object such as {"collections": null} with
      // no __typename makes missingField end the parse with an error naming it.
      return com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        collections = _collections,
        specialOffersModuleDomainFragment = _specialOffersModuleDomainFragment,
        nearbyApartmentsFragment = _nearbyApartmentsFragment,
        rentalHdpFactsAndFeaturesFragment = _rentalHdpFactsAndFeaturesFragment,
        rentalListingAttributionDomainFragment = _rentalListingAttributionDomainFragment,
        homeInsightModuleFragment = _homeInsightModuleFragment,
        hdpDescriptionModuleFragment = _hdpDescriptionModuleFragment,
        rentalHomeMetricsModuleFragment = _rentalHomeMetricsModuleFragment,
        landlordPreferencesModuleFragment = _landlordPreferencesModuleFragment,
        rentalPriceHistoryHubModuleFragment = _rentalPriceHistoryHubModuleFragment,
        hdpNeighborhoodFragment = _hdpNeighborhoodFragment,
        hdpCommuterModuleFragment = _hdpCommuterModuleFragment,
        hdpHousingConnectorFragment = _hdpHousingConnectorFragment,
        buildingLinkModuleFragment = _buildingLinkModuleFragment,
        hdpOpenHouseModuleFragment = _hdpOpenHouseModuleFragment
      )
    }

    /**
     * Writes __typename and collections by name, then lets each fragment adapter add its own
     * fields to the same object. The caller opens and closes that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("collections")
      // collections goes through a nullable object adapter, so a null value becomes JSON null
      // rather than being skipped.
      ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Collections.obj(true).nullable().toJson(writer, customScalarAdapters, value.collections)
      SpecialOffersModuleDomainFragmentImpl_ResponseAdapter.SpecialOffersModuleDomainFragment.toJson(writer, customScalarAdapters, value.specialOffersModuleDomainFragment)
      NearbyApartmentsFragmentImpl_ResponseAdapter.NearbyApartmentsFragment.toJson(writer, customScalarAdapters, value.nearbyApartmentsFragment)
      RentalHdpFactsAndFeaturesFragmentImpl_ResponseAdapter.RentalHdpFactsAndFeaturesFragment.toJson(writer, customScalarAdapters, value.rentalHdpFactsAndFeaturesFragment)
      RentalListingAttributionDomainFragmentImpl_ResponseAdapter.RentalListingAttributionDomainFragment.toJson(writer, customScalarAdapters, value.rentalListingAttributionDomainFragment)
      HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsightModuleFragment.toJson(writer, customScalarAdapters, value.homeInsightModuleFragment)
      HdpDescriptionModuleFragmentImpl_ResponseAdapter.HdpDescriptionModuleFragment.toJson(writer, customScalarAdapters, value.hdpDescriptionModuleFragment)
      RentalHomeMetricsModuleFragmentImpl_ResponseAdapter.RentalHomeMetricsModuleFragment.toJson(writer, customScalarAdapters, value.rentalHomeMetricsModuleFragment)
      LandlordPreferencesModuleFragmentImpl_ResponseAdapter.LandlordPreferencesModuleFragment.toJson(writer, customScalarAdapters, value.landlordPreferencesModuleFragment)
      RentalPriceHistoryHubModuleFragmentImpl_ResponseAdapter.RentalPriceHistoryHubModuleFragment.toJson(writer, customScalarAdapters, value.rentalPriceHistoryHubModuleFragment)
      HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.toJson(writer, customScalarAdapters, value.hdpNeighborhoodFragment)
      HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment.toJson(writer, customScalarAdapters, value.hdpCommuterModuleFragment)
      HdpHousingConnectorFragmentImpl_ResponseAdapter.HdpHousingConnectorFragment.toJson(writer, customScalarAdapters, value.hdpHousingConnectorFragment)
      BuildingLinkModuleFragmentImpl_ResponseAdapter.BuildingLinkModuleFragment.toJson(writer, customScalarAdapters, value.buildingLinkModuleFragment)
      HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.toJson(writer, customScalarAdapters, value.hdpOpenHouseModuleFragment)
    }
  }

  /**
   * Holds a collections object as its __typename plus one collections fragment, read from the same
   * buffered object.
   */
  object Collections : Adapter<com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Collections> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Collections {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reading __typename has already moved the reader, so the rewind lets the fragment read the
      // object from its start. This works only because Property read collections with obj(true).
      reader.rewind()
      val _hdpCollectionsFragment = HdpCollectionsFragmentImpl_ResponseAdapter.HdpCollectionsFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Collections(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hdpCollectionsFragment = _hdpCollectionsFragment
      )
    }

    /**
     * Writes into the collections object that the obj(true) wrapper in Property.toJson opens, so
     * only names and values are written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Collections) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpCollectionsFragmentImpl_ResponseAdapter.HdpCollectionsFragment.toJson(writer, customScalarAdapters, value.hdpCollectionsFragment)
    }
  }

  /**
   * Same shape as Collections, with the rental viewer info fragment. The same fragment adapter
   * also serves the above-the-fold query's Viewer.
   */
  object Viewer : Adapter<com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Viewer {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _rentalViewerInfoFragment = RentalViewerInfoFragmentImpl_ResponseAdapter.RentalViewerInfoFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Viewer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        rentalViewerInfoFragment = _rentalViewerInfoFragment
      )
    }

    /**
     * The surrounding object is opened by the obj(true) wrapper in Data.toJson, so only names and
     * values are written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RentalViewerInfoFragmentImpl_ResponseAdapter.RentalViewerInfoFragment.toJson(writer, customScalarAdapters, value.rentalViewerInfoFragment)
    }
  }

  /**
   * Same shape again, for the contacted-rentals page data and its single fragment.
   */
  object ContactedRentalsPageData : Adapter<com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.ContactedRentalsPageData> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.ContactedRentalsPageData {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffering from the obj(true) read of contactedRentalsPageData in Data; an
      // unbuffered reader could not go back to the object's start.
      reader.rewind()
      val _contactedRentalsFragment = ContactedRentalsFragmentImpl_ResponseAdapter.ContactedRentalsFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.ContactedRentalsPageData(
        __typename = ___typename ?: missingField(reader, "__typename"),
        contactedRentalsFragment = _contactedRentalsFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same open object, so the output
     * has the fields fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery.ContactedRentalsPageData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContactedRentalsFragmentImpl_ResponseAdapter.ContactedRentalsFragment.toJson(writer, customScalarAdapters, value.contactedRentalsFragment)
    }
  }
}
