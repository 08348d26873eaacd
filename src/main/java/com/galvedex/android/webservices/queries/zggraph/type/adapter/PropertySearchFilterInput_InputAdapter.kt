/*
 * Writes a property search filter input object as GraphQL request JSON through Apollo's Adapter
 * interface. It only writes; reading is refused. toJson goes through the fields in a fixed order.
 * For each field wrapped as Optional.Present, it emits the field name and then the value, using an
 * adapter chain built from Apollo's present, nullable, list and obj combinators. Absent fields
 * produce no key at all, while a Present null produces an explicit JSON null. The nested filters
 * allOf, anyOf, allowNull and exclude recurse back into this same object, and every other
 * structured field delegates to a sibling input or enum adapter.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput

/**
 * Holds no state, so this single instance serves every call, including the recursive calls it
 * makes on itself for nested filters.
 */
public object PropertySearchFilterInput_InputAdapter : Adapter<PropertySearchFilterInput> {
  /**
   * Input types only travel from client to server, so any attempt to read one is treated as
   * misuse: this throws IllegalStateException without touching the reader.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertySearchFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never calls beginObject or endObject. The surrounding braces
   * come from the obj() wrapper, as the recursive calls below show, so a direct caller must
   * already have an object open on the writer. Keys come out in the order of the checks below, and
   * customScalarAdapters is forwarded unchanged to every nested adapter.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertySearchFilterInput
  ) {
    // The chain works inside out: present() unwraps Optional.Present, nullable() lets a null
    // through as JSON null, list() writes an array, and StringAdapter writes each element, which
    // must be non-null. For example, Present(listOf("a", "b")) gives
    // "agentEmailAddresses":["a","b"], Present(null) gives "agentEmailAddresses":null, and Absent
    // gives nothing.
    if (value.agentEmailAddresses is Optional.Present) {
      // The name is written inside the check and before the value, so a skipped field leaves no
      // dangling key and the writer always sees a name followed by exactly one value.
      writer.name("agentEmailAddresses")
      StringAdapter.list().nullable().present()
        .toJson(writer, customScalarAdapters, value.agentEmailAddresses)
    }
    if (value.allOf is Optional.Present) {
      writer.name("allOf")
      // Each element is itself a PropertySearchFilterInput, written by this same adapter, and
      // obj() gives every element its own braces. The recursion goes only as deep as the nesting
      // of the value being written.
      PropertySearchFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.allOf)
    }
    if (value.allowNull is Optional.Present) {
      writer.name("allowNull")
      // Unlike allOf and anyOf, this takes a single nested filter object rather than a list, but
      // it recurses through the same adapter.
      PropertySearchFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.allowNull)
    }
    if (value.anyOf is Optional.Present) {
      writer.name("anyOf")
      PropertySearchFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.anyOf)
    }
    if (value.areUtilitiesIncluded is Optional.Present) {
      writer.name("areUtilitiesIncluded")
      // NullableBooleanAdapter already accepts null, so only present() is added. Present(false)
      // writes false and Present(null) writes null, and both differ from leaving the key out.
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.areUtilitiesIncluded)
    }
    if (value.basementStatuses is Optional.Present) {
      writer.name("basementStatuses")
      // Here both the list and each element may be null, unlike agentEmailAddresses, whose
      // elements must be non-null. Present(listOf(x, null)) writes an array holding x's encoding
      // followed by null. The enum's ResponseAdapter is reused for writing.
      SearchBasementStatusType_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.basementStatuses)
    }
    if (value.bathroomCount is Optional.Present) {
      writer.name("bathroomCount")
      // Bounds go through MinMaxFloatFilterInput_InputAdapter, whereas bedroomCount below uses the
      // Int variant, so the number encoding of each range is decided by the nested adapter.
      MinMaxFloatFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bathroomCount)
    }
    if (value.bedroomCount is Optional.Present) {
      writer.name("bedroomCount")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bedroomCount)
    }
    if (value.boroughId is Optional.Present) {
      writer.name("boroughId")
      // Identifier fields like this one are plain nullable ints. A Present value writes the number
      // or null, and nothing is written otherwise.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.boroughId)
    }
    if (value.boundingBox is Optional.Present) {
      writer.name("boundingBox")
      ViewportBoundingBoxFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.boundingBox)
    }
    if (value.cityId is Optional.Present) {
      writer.name("cityId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.cityId)
    }
    if (value.clipPolygon is Optional.Present) {
      writer.name("clipPolygon")
      // The string is passed through exactly as given; nothing here parses or checks its contents.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.clipPolygon)
    }
    if (value.commute is Optional.Present) {
      writer.name("commute")
      CommuteFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.commute)
    }
    if (value.countyId is Optional.Present) {
      writer.name("countyId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.countyId)
    }
    if (value.custom is Optional.Present) {
      writer.name("custom")
      GenericCustomFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.custom)
    }
    if (value.customRegionId is Optional.Present) {
      writer.name("customRegionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customRegionId)
    }
    if (value.daysOnMarket is Optional.Present) {
      writer.name("daysOnMarket")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.daysOnMarket)
    }
    if (value.exclude is Optional.Present) {
      writer.name("exclude")
      // A single nested filter written by this same adapter, so its own nested fields recurse
      // again under the same present/absent rules.
      PropertySearchFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.exclude)
    }
    if (value.flexRegionId is Optional.Present) {
      writer.name("flexRegionId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.flexRegionId)
    }
    if (value.forSaleListingTypes is Optional.Present) {
      writer.name("forSaleListingTypes")
      ForSaleListingType_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.forSaleListingTypes)
    }
    // Every boolean flag from here on follows the same pattern: written only when Present, with
    // Present(null) sent as an explicit null.
    if (value.hasAirConditioning is Optional.Present) {
      writer.name("hasAirConditioning")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasAirConditioning)
    }
    if (value.hasControlledAccess is Optional.Present) {
      writer.name("hasControlledAccess")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasControlledAccess)
    }
    if (value.hasDisabledAccess is Optional.Present) {
      writer.name("hasDisabledAccess")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasDisabledAccess)
    }
    if (value.hasEVCharger is Optional.Present) {
      writer.name("hasEVCharger")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasEVCharger)
    }
    if (value.hasElevatorAccess is Optional.Present) {
      writer.name("hasElevatorAccess")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasElevatorAccess)
    }
    if (value.hasGarage is Optional.Present) {
      writer.name("hasGarage")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasGarage)
    }
    if (value.hasHardwoodFloor is Optional.Present) {
      writer.name("hasHardwoodFloor")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasHardwoodFloor)
    }
    if (value.hasHighSpeedInternet is Optional.Present) {
      writer.name("hasHighSpeedInternet")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasHighSpeedInternet)
    }
    if (value.hasHousingConnector is Optional.Present) {
      writer.name("hasHousingConnector")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasHousingConnector)
    }
    if (value.hasInUnitLaundry is Optional.Present) {
      writer.name("hasInUnitLaundry")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasInUnitLaundry)
    }
    if (value.hasInstantTour is Optional.Present) {
      writer.name("hasInstantTour")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasInstantTour)
    }
    if (value.hasOnSiteParking is Optional.Present) {
      writer.name("hasOnSiteParking")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasOnSiteParking)
    }
    if (value.hasOpenHouse is Optional.Present) {
      writer.name("hasOpenHouse")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasOpenHouse)
    }
    if (value.hasOutdoorSpace is Optional.Present) {
      writer.name("hasOutdoorSpace")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasOutdoorSpace)
    }
    if (value.hasPool is Optional.Present) {
      writer.name("hasPool")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasPool)
    }
    if (value.hasShowcase is Optional.Present) {
      writer.name("hasShowcase")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasShowcase)
    }
    if (value.hasTourItNow is Optional.Present) {
      writer.name("hasTourItNow")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasTourItNow)
    }
    if (value.hasVirtualTour is Optional.Present) {
      writer.name("hasVirtualTour")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.hasVirtualTour)
    }
    if (value.hoaFeePerMonth is Optional.Present) {
      writer.name("hoaFeePerMonth")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.hoaFeePerMonth)
    }
    if (value.homeTypes is Optional.Present) {
      writer.name("homeTypes")
      // Uses the same list-of-nullable-enum chain as basementStatuses, so a Present empty list
      // writes [] rather than omitting the key.
      PropertySearchHomeType_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.homeTypes)
    }
    if (value.isFurnished is Optional.Present) {
      writer.name("isFurnished")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isFurnished)
    }
    if (value.isIncomeRestricted is Optional.Present) {
      writer.name("isIncomeRestricted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isIncomeRestricted)
    }
    if (value.isPriceReduced is Optional.Present) {
      writer.name("isPriceReduced")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isPriceReduced)
    }
    if (value.isRoomForRent is Optional.Present) {
      writer.name("isRoomForRent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isRoomForRent)
    }
    if (value.isSeniorCommunity is Optional.Present) {
      writer.name("isSeniorCommunity")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isSeniorCommunity)
    }
    if (value.isShortTermLease is Optional.Present) {
      writer.name("isShortTermLease")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isShortTermLease)
    }
    if (value.isSingleStory is Optional.Present) {
      writer.name("isSingleStory")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isSingleStory)
    }
    if (value.isUnmappable is Optional.Present) {
      writer.name("isUnmappable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isUnmappable)
    }
    if (value.isWaterfront is Optional.Present) {
      writer.name("isWaterfront")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isWaterfront)
    }
    if (value.keywords is Optional.Present) {
      writer.name("keywords")
      // Elements go through the non-null StringAdapter, so a null inside the list is not accepted
      // even though the list itself may be null.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.keywords)
    }
    if (value.listPrice is Optional.Present) {
      writer.name("listPrice")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.listPrice)
    }
    if (value.livingAreaSquareFeet is Optional.Present) {
      writer.name("livingAreaSquareFeet")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.livingAreaSquareFeet)
    }
    if (value.lotAreaSquareFeet is Optional.Present) {
      writer.name("lotAreaSquareFeet")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.lotAreaSquareFeet)
    }
    if (value.lotIds is Optional.Present) {
      writer.name("lotIds")
      // AnyAdapter writes each element according to its runtime type instead of a fixed scalar,
      // and nullable() lets individual elements be null.
      AnyAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.lotIds)
    }
    if (value.mlsAgentId is Optional.Present) {
      writer.name("mlsAgentId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.mlsAgentId)
    }
    if (value.monthlyCost is Optional.Present) {
      writer.name("monthlyCost")
      MonthlyCostFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.monthlyCost)
    }
    if (value.neighborhoodId is Optional.Present) {
      writer.name("neighborhoodId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.neighborhoodId)
    }
    if (value.parkingSpaces is Optional.Present) {
      writer.name("parkingSpaces")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.parkingSpaces)
    }
    if (value.pendingPropertyStatuses is Optional.Present) {
      writer.name("pendingPropertyStatuses")
      PendingPropertyStatusType_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.pendingPropertyStatuses)
    }
    if (value.petsAllowed is Optional.Present) {
      writer.name("petsAllowed")
      // A single optional enum value rather than a list, so there is only one nullable() in the
      // chain.
      PetsAllowedType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.petsAllowed)
    }
    if (value.polygonWkt is Optional.Present) {
      writer.name("polygonWkt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.polygonWkt)
    }
    if (value.postalCode is Optional.Present) {
      writer.name("postalCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.postalCode)
    }
    if (value.providerListingId is Optional.Present) {
      writer.name("providerListingId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.providerListingId)
    }
    if (value.regionCentroid is Optional.Present) {
      writer.name("regionCentroid")
      LatLonFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.regionCentroid)
    }
    if (value.rentalApplicationsAccepted is Optional.Present) {
      writer.name("rentalApplicationsAccepted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.rentalApplicationsAccepted)
    }
    if (value.rentalAvailabilityDate is Optional.Present) {
      writer.name("rentalAvailabilityDate")
      // Range bounds go through the Date variant of the min/max adapter, so date encoding is
      // handled there.
      MinMaxDateFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.rentalAvailabilityDate)
    }
    if (value.rentalMarketingTreatments is Optional.Present) {
      writer.name("rentalMarketingTreatments")
      // Same shape as the other enum list fields: both the list and each entry may be null.
      RentalMarketingTreatment_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.rentalMarketingTreatments)
    }
    if (value.schoolDistrictId is Optional.Present) {
      writer.name("schoolDistrictId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.schoolDistrictId)
    }
    if (value.schoolId is Optional.Present) {
      writer.name("schoolId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.schoolId)
    }
    if (value.specialHousingTypes is Optional.Present) {
      writer.name("specialHousingTypes")
      SpecialHousingType_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.specialHousingTypes)
    }
    if (value.ssid is Optional.Present) {
      writer.name("ssid")
      // Written like the other identifier fields through NullableIntAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.ssid)
    }
    if (value.stateId is Optional.Present) {
      writer.name("stateId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.stateId)
    }
    if (value.stateName is Optional.Present) {
      writer.name("stateName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.stateName)
    }
    if (value.subdivisionId is Optional.Present) {
      writer.name("subdivisionId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.subdivisionId)
    }
    if (value.viewTypes is Optional.Present) {
      writer.name("viewTypes")
      SearchViewType_ResponseAdapter.nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.viewTypes)
    }
    if (value.yearBuilt is Optional.Present) {
      writer.name("yearBuilt")
      MinMaxIntFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.yearBuilt)
    }
    if (value.zipcodeId is Optional.Present) {
      writer.name("zipcodeId")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.zipcodeId)
    }
    if (value.zpids is Optional.Present) {
      writer.name("zpids")
      // Elements use the non-null IntAdapter, so a Present list must hold no nulls. This is the
      // last key written, and the method returns without closing the object, leaving that to the
      // caller or the obj() wrapper.
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.zpids)
    }
  }
}
