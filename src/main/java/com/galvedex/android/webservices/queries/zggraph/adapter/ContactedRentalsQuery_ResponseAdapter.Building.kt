package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuildingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

/**
 * Every one of the thirteen fields is nullable, so any subset of keys in the input still produces
 * a Building.
 */
object `ContactedRentalsQuery_ResponseAdapter$Building` : Adapter<ContactedRentalsQuery.Building> {
    init {
      ReaperInternal.logMethodEntry(-5328390642204778865L)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "zpid",
      "address",
      "bdpUrl",
      "lotId",
      "buildingType",
      "contactInfo",
      "buildingName",
      "bestMatchedUnit",
      "rentalUnitsSummary",
      "photos",
      "listPriceIncludesRequiredMonthlyFees",
      "currency",
      "ppcLink"
    )

    /**
     * Each local starts null and stays null if its key is absent or given as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Building {
      var zpid: String? = null
      var address: ContactedRentalsQuery.Address1? = null
      var bdpUrl: String? = null
      var lotId: String? = null
      var buildingType: BuildingType? = null
      var contactInfo: ContactedRentalsQuery.ContactInfo? = null
      var buildingName: String? = null
      var bestMatchedUnit: ContactedRentalsQuery.BestMatchedUnit? = null
      var rentalUnitsSummary: ContactedRentalsQuery.RentalUnitsSummary? = null
      var photos: List<ContactedRentalsQuery.Photo1?>? = null
      var listPriceIncludesRequiredMonthlyFees: Boolean? = null
      var currency: CurrencyType? = null
      var ppcLink: ContactedRentalsQuery.PpcLink? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around the Address1 fields. The outer
          // nullable() turns a JSON null into null.
          1 -> address = `ContactedRentalsQuery_ResponseAdapter$Address1`.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> bdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values are not objects, so no obj() wrapper is used here.
          4 -> buildingType = BuildingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> contactInfo = `ContactedRentalsQuery_ResponseAdapter$ContactInfo`.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> bestMatchedUnit = `ContactedRentalsQuery_ResponseAdapter$BestMatchedUnit`.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> rentalUnitsSummary = `ContactedRentalsQuery_ResponseAdapter$RentalUnitsSummary`.obj().nullable().fromJson(reader, customScalarAdapters)
          // The inner nullable() allows null entries inside the list, and the outer one allows
          // photos itself to be null. Both [null, {...}] and null parse.
          9 -> photos = `ContactedRentalsQuery_ResponseAdapter$Photo1`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Index 12 must stay aligned with the thirteenth RESPONSE_NAMES entry. A new name needs
          // both a list entry and a branch.
          12 -> ppcLink = `ContactedRentalsQuery_ResponseAdapter$PpcLink`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.Building(zpid = zpid,
        address = address,
        bdpUrl = bdpUrl,
        lotId = lotId,
        buildingType = buildingType,
        contactInfo = contactInfo,
        buildingName = buildingName,
        bestMatchedUnit = bestMatchedUnit,
        rentalUnitsSummary = rentalUnitsSummary,
        photos = photos,
        listPriceIncludesRequiredMonthlyFees = listPriceIncludesRequiredMonthlyFees,
        currency = currency,
        ppcLink = ppcLink)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsQuery.Building,
    ) {
      // Write order matches RESPONSE_NAMES. Every key is emitted, with null where the value is
      // absent.
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("address")
      `ContactedRentalsQuery_ResponseAdapter$Address1`.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("bdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bdpUrl)
      writer.name("lotId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)
      writer.name("buildingType")
      BuildingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buildingType)
      writer.name("contactInfo")
      `ContactedRentalsQuery_ResponseAdapter$ContactInfo`.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)
      writer.name("bestMatchedUnit")
      `ContactedRentalsQuery_ResponseAdapter$BestMatchedUnit`.obj().nullable().toJson(writer, customScalarAdapters,
          value.bestMatchedUnit)
      writer.name("rentalUnitsSummary")
      `ContactedRentalsQuery_ResponseAdapter$RentalUnitsSummary`.obj().nullable().toJson(writer, customScalarAdapters,
          value.rentalUnitsSummary)
      writer.name("photos")
      // This must use the same wrapper chain as fromJson, so a written list reads back with the
      // same null handling.
      `ContactedRentalsQuery_ResponseAdapter$Photo1`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.listPriceIncludesRequiredMonthlyFees)
      writer.name("currency")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("ppcLink")
      `ContactedRentalsQuery_ResponseAdapter$PpcLink`.obj().nullable().toJson(writer, customScalarAdapters, value.ppcLink)
    }
  }
