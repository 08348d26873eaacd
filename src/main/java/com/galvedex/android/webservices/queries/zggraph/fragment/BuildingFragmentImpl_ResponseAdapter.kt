/*
 * Converts the JSON of a building listing fragment to and from the BuildingFragment model and its
 * nested types, with one adapter object per model type. Each fromJson matches field names against
 * its own RESPONSE_NAMES list and hands each matched index to a scalar, enum or sibling adapter.
 * It builds the model once the reader reports no further name. Nested objects and arrays come from
 * sibling adapters wrapped with obj(), nullable() and list(), so the top-level adapter descends
 * into BestMatchedUnit, FloorPlan and Unit, RentalUnitsSummary and BedOptionsPriceRange, and the
 * rest. Each toJson writes all of its fields in a fixed order, with explicit nulls. The adapters
 * keep no state between calls; the only data they share are the read-only name lists.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ApprovedThirdPartyVirtualTourProviderKeys
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApprovedThirdPartyVirtualTourProviderKeys_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuildingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CommunitySubType_ResponseAdapter

// The nested adapter named BuildingFragment hides the model class, so model types are fully qualified here.
object BuildingFragmentImpl_ResponseAdapter {
  /**
   * Adapter for one element of the amenitiesVRModels list. Its fields are the same four strings as
   * UnitVRModel, but it produces a different model type, so a change to one of the two adapters is
   * not picked up by the other.
   */
  object AmenitiesVRModel : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.AmenitiesVRModel> {
    /**
     * Expects the reader to be inside the object already, since no beginObject call is made here;
     * the obj() wrapper at the call site opens and closes the object around this method. If the
     * caller skips that step, the name selection runs against the wrong JSON level.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.AmenitiesVRModel {
      // Each local starts as null, so a field missing from the JSON and a field sent as JSON null
      // give the same result: a null property in the model.
      var _viewerUrl: String? = null
      var _revisionId: String? = null
      var _cdnHost: String? = null
      var _vrModelGuid: String? = null

      // Runs once per matched field name. If a name appears twice in the same object, the later
      // value overwrites the earlier one, because each branch simply reassigns its local.
      while (true) {
        // selectName returns the position of the next field name in RESPONSE_NAMES. Any result
        // outside the listed branches, such as the reader's end-of-object signal, ends the loop.
        // For example, {"viewerUrl":"v","cdnHost":null} gives 0, then 2, then the end signal,
        // leaving revisionId and vrModelGuid null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _revisionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cdnHost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _vrModelGuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The model is built only after the loop exits. An exception from any field adapter leaves
      // fromJson before this point, so the caller never gets a partly filled model.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.AmenitiesVRModel(
        viewerUrl = _viewerUrl,
        revisionId = _revisionId,
        cdnHost = _cdnHost,
        vrModelGuid = _vrModelGuid
      )
    }

    /**
     * Writes only names and values. The surrounding beginObject and endObject come from the obj()
     * wrapper that the parent adapter applies, so calling this method directly on a bare writer
     * leaves the object unopened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.AmenitiesVRModel) {
      // All four fields are written even when they are null, so the output carries an explicit
      // null in place of any missing key.
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)

      writer.name("revisionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revisionId)

      writer.name("cdnHost")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cdnHost)

      writer.name("vrModelGuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vrModelGuid)
    }

    /**
     * The order of this list is the contract with the when branches in fromJson: index 0 must stay
     * viewerUrl, and so on. Inserting or reordering a name without renumbering the branches sends
     * values into the wrong properties.
     */
    private val RESPONSE_NAMES: List<String> = listOf("viewerUrl", "revisionId", "cdnHost", "vrModelGuid")
  }

  /**
   * Reads and writes one minimum and maximum price pair. For example, {"min":1200,"max":null}
   * selects index 0, then index 1, then ends, and yields min 1200 and max null.
   */
  object BedOptionsPriceRange : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.BedOptionsPriceRange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.BedOptionsPriceRange {
      var _min: Int? = null
      var _max: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter reads a JSON null as null. A value the reader cannot turn into an
          // Int makes the reader fail, and that failure propagates out of fromJson unchanged.
          0 -> _min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.BedOptionsPriceRange(
        min = _min,
        max = _max
      )
    }

    /**
     * As with every adapter here, the field order written by toJson matches RESPONSE_NAMES, so
     * text written here and then read back maps each name to the branch with the same index.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.BedOptionsPriceRange) {
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }

    /**
     * min sits at index 0 and max at index 1, which matches the when branches above.
     */
    private val RESPONSE_NAMES: List<String> = listOf("min", "max")
  }

  /**
   * Adapter for the single best-matching unit. Besides its scalar fields, it nests two objects,
   * which it reads and writes through sibling adapters in this file.
   */
  object BestMatchedUnit : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.BestMatchedUnit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.BestMatchedUnit {
      var _beds: Int? = null
      var _price: Int? = null
      var _unitVRModel: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.UnitVRModel? = null
      var _hasApprovedThirdPartyVirtualTour: Boolean? = null
      var _thirdPartyVirtualTour: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ThirdPartyVirtualTour? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // UnitVRModel here is the sibling adapter object, not the model type. obj() opens and
          // closes the nested JSON object around UnitVRModel.fromJson, and nullable() returns null
          // for a JSON null instead of trying to open an object.
          2 -> _unitVRModel = UnitVRModel.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the string fields, this flag is parsed as a JSON boolean, so a quoted "true" is
          // not accepted by the reader as a Boolean.
          3 -> _hasApprovedThirdPartyVirtualTour = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // This field uses the ThirdPartyVirtualTour adapter, while the top-level list uses
          // ThirdPartyVirtualTour1. The two have identical JSON fields but map to separate model
          // classes, so the names are not interchangeable.
          4 -> _thirdPartyVirtualTour = ThirdPartyVirtualTour.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.BestMatchedUnit(
        beds = _beds,
        price = _price,
        unitVRModel = _unitVRModel,
        hasApprovedThirdPartyVirtualTour = _hasApprovedThirdPartyVirtualTour,
        thirdPartyVirtualTour = _thirdPartyVirtualTour
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.BestMatchedUnit) {
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("unitVRModel")
      // The same obj().nullable() chain is used for writing. A null model becomes a JSON null, and
      // a non-null one is wrapped in an object before UnitVRModel.toJson writes its fields.
      UnitVRModel.obj().nullable().toJson(writer, customScalarAdapters, value.unitVRModel)

      writer.name("hasApprovedThirdPartyVirtualTour")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasApprovedThirdPartyVirtualTour)

      writer.name("thirdPartyVirtualTour")
      ThirdPartyVirtualTour.obj().nullable().toJson(writer, customScalarAdapters, value.thirdPartyVirtualTour)
    }

    /**
     * The five indices 0 to 4 correspond to the five branches of the when in fromJson above.
     */
    private val RESPONSE_NAMES: List<String> = listOf("beds", "price", "unitVRModel", "hasApprovedThirdPartyVirtualTour", "thirdPartyVirtualTour")
  }

  /**
   * Top-level adapter for the whole fragment. It reads and writes scalar, enum and nested fields,
   * and hands each nested object or list to a sibling adapter object declared in this file.
   */
  object BuildingFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment> {
    /**
     * Collects 35 nullable locals, one per entry of RESPONSE_NAMES. None of the fields is
     * required, so an empty object {} produces a model in which every property is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment {
      var _buildingName: String? = null
      var _bdpUrl: String? = null
      var _buildingZpid: String? = null
      var _lotId: String? = null
      var _buildingNativeAppsUrl: String? = null
      var _fullAddress: String? = null
      var _streetAddress: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zipcode: String? = null
      // Latitude and longitude are read as JSON numbers into Doubles, and no range check is made
      // on them here.
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _buildingPhoneNumber: String? = null
      var _listingFeatureType: String? = null
      var _buildingType: BuildingType? = null
      var _isSeniorHousing: Boolean? = null
      var _isStudentHousing: Boolean? = null
      var _isLowIncome: Boolean? = null
      var _isWaitlisted: Boolean? = null
      var _photoCount: Int? = null
      var _bestMatchedUnit: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.BestMatchedUnit? = null
      var _listPriceIncludesRequiredMonthlyFees: Boolean? = null
      var _ppcLink: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.PpcLink? = null
      var _reviewsInfo: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ReviewsInfo? = null
      var _contactInfo: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ContactInfo? = null
      var _floorPlans: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.FloorPlan?>? = null
      var _thirdPartyVirtualTours: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ThirdPartyVirtualTour1?>? = null
      var _isInstantTourEnabled: Boolean? = null
      var _amenitiesVRModels: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.AmenitiesVRModel?>? = null
      var _isSavedByCurrentSignedInUser: Boolean? = null
      var _communitySubType: CommunitySubType? = null
      var _specialOffers: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.SpecialOffer?>? = null
      var _rentalUnitsSummary: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.RentalUnitsSummary? = null
      var _isLandlordLiaisonProgram: Boolean? = null
      var _bestGuessTimezone: String? = null

      // Dispatches on indices 0 to 34. If the JSON lists fields in a different order than
      // RESPONSE_NAMES, they are still matched, because selectName looks each name up rather than
      // expecting a fixed sequence.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _buildingZpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lotId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _buildingNativeAppsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _fullAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> _buildingPhoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _listingFeatureType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields go through the generated type adapter with a nullable() wrapper. A JSON
          // null becomes a null BuildingType, and any other value is converted by that adapter.
          14 -> _buildingType = BuildingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          15 -> _isSeniorHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _isStudentHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _isLowIncome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> _isWaitlisted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> _photoCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // BestMatchedUnit resolves to the sibling adapter object, because inside this object the
          // unqualified name hides the model class. That is also why the local types above are
          // written out in full.
          20 -> _bestMatchedUnit = BestMatchedUnit.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> _listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> _ppcLink = PpcLink.obj().nullable().fromJson(reader, customScalarAdapters)
          23 -> _reviewsInfo = ReviewsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          24 -> _contactInfo = ContactInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // Reads a nullable array whose elements may each be null or an object. For example,
          // [{"units":[{"beds":2,"price":1500},null]},null] gives a list of two entries: a
          // FloorPlan whose units are Unit(2,1500) and null, followed by null.
          25 -> _floorPlans = FloorPlan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          26 -> _thirdPartyVirtualTours = ThirdPartyVirtualTour1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          27 -> _isInstantTourEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          28 -> _amenitiesVRModels = AmenitiesVRModel.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          29 -> _isSavedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Uses the same nullable() pattern as buildingType, this time with the generated
          // CommunitySubType adapter.
          30 -> _communitySubType = CommunitySubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Special offers are read with the same list pattern as floorPlans. Inside each element,
          // endDate is kept as an untyped value; see the SpecialOffer adapter.
          31 -> _specialOffers = SpecialOffer.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          32 -> _rentalUnitsSummary = RentalUnitsSummary.obj().nullable().fromJson(reader, customScalarAdapters)
          33 -> _isLandlordLiaisonProgram = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          34 -> _bestGuessTimezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds the model from the locals by named arguments, so the argument order here does not
      // have to follow RESPONSE_NAMES.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment(
        buildingName = _buildingName,
        bdpUrl = _bdpUrl,
        buildingZpid = _buildingZpid,
        lotId = _lotId,
        buildingNativeAppsUrl = _buildingNativeAppsUrl,
        fullAddress = _fullAddress,
        streetAddress = _streetAddress,
        city = _city,
        state = _state,
        zipcode = _zipcode,
        latitude = _latitude,
        longitude = _longitude,
        buildingPhoneNumber = _buildingPhoneNumber,
        listingFeatureType = _listingFeatureType,
        buildingType = _buildingType,
        isSeniorHousing = _isSeniorHousing,
        isStudentHousing = _isStudentHousing,
        isLowIncome = _isLowIncome,
        isWaitlisted = _isWaitlisted,
        photoCount = _photoCount,
        bestMatchedUnit = _bestMatchedUnit,
        listPriceIncludesRequiredMonthlyFees = _listPriceIncludesRequiredMonthlyFees,
        ppcLink = _ppcLink,
        reviewsInfo = _reviewsInfo,
        contactInfo = _contactInfo,
        floorPlans = _floorPlans,
        thirdPartyVirtualTours = _thirdPartyVirtualTours,
        isInstantTourEnabled = _isInstantTourEnabled,
        amenitiesVRModels = _amenitiesVRModels,
        isSavedByCurrentSignedInUser = _isSavedByCurrentSignedInUser,
        communitySubType = _communitySubType,
        specialOffers = _specialOffers,
        rentalUnitsSummary = _rentalUnitsSummary,
        isLandlordLiaisonProgram = _isLandlordLiaisonProgram,
        bestGuessTimezone = _bestGuessTimezone
      )
    }

    /**
     * Writes all 35 fields in the order of RESPONSE_NAMES, with nulls written explicitly. As with
     * the nested adapters, the enclosing object braces are not written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment) {
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)

      writer.name("bdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bdpUrl)

      writer.name("buildingZpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingZpid)

      writer.name("lotId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotId)

      writer.name("buildingNativeAppsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingNativeAppsUrl)

      writer.name("fullAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullAddress)

      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("buildingPhoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingPhoneNumber)

      writer.name("listingFeatureType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingFeatureType)

      writer.name("buildingType")
      // Writing reverses the enum conversion done in fromJson: the same generated adapter, wrapped
      // in nullable(), turns null into a JSON null.
      BuildingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buildingType)

      writer.name("isSeniorHousing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorHousing)

      writer.name("isStudentHousing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isStudentHousing)

      writer.name("isLowIncome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLowIncome)

      writer.name("isWaitlisted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaitlisted)

      writer.name("photoCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.photoCount)

      writer.name("bestMatchedUnit")
      // Nested objects are written through the same sibling adapters used for reading, so a change
      // to a nested adapter affects both directions.
      BestMatchedUnit.obj().nullable().toJson(writer, customScalarAdapters, value.bestMatchedUnit)

      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)

      writer.name("ppcLink")
      PpcLink.obj().nullable().toJson(writer, customScalarAdapters, value.ppcLink)

      writer.name("reviewsInfo")
      ReviewsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.reviewsInfo)

      writer.name("contactInfo")
      ContactInfo.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)

      writer.name("floorPlans")
      // A null list is written as a JSON null, a null element as a null inside the array, and any
      // other element as an object written by the FloorPlan adapter.
      FloorPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)

      writer.name("thirdPartyVirtualTours")
      ThirdPartyVirtualTour1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.thirdPartyVirtualTours)

      writer.name("isInstantTourEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInstantTourEnabled)

      writer.name("amenitiesVRModels")
      AmenitiesVRModel.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.amenitiesVRModels)

      writer.name("isSavedByCurrentSignedInUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSavedByCurrentSignedInUser)

      writer.name("communitySubType")
      CommunitySubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.communitySubType)

      writer.name("specialOffers")
      SpecialOffer.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.specialOffers)

      writer.name("rentalUnitsSummary")
      RentalUnitsSummary.obj().nullable().toJson(writer, customScalarAdapters, value.rentalUnitsSummary)

      writer.name("isLandlordLiaisonProgram")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonProgram)

      writer.name("bestGuessTimezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bestGuessTimezone)
    }

    /**
     * Indices 0 to 34 must stay aligned with the 35 when branches in fromJson. A new field needs a
     * name added here, a local, a branch, a constructor argument and a write step in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("buildingName", "bdpUrl", "buildingZpid", "lotId", "buildingNativeAppsUrl", "fullAddress", "streetAddress", "city", "state", "zipcode", "latitude", "longitude", "buildingPhoneNumber", "listingFeatureType", "buildingType", "isSeniorHousing", "isStudentHousing", "isLowIncome", "isWaitlisted", "photoCount", "bestMatchedUnit", "listPriceIncludesRequiredMonthlyFees", "ppcLink", "reviewsInfo", "contactInfo", "floorPlans", "thirdPartyVirtualTours", "isInstantTourEnabled", "amenitiesVRModels", "isSavedByCurrentSignedInUser", "communitySubType", "specialOffers", "rentalUnitsSummary", "isLandlordLiaisonProgram", "bestGuessTimezone")
  }

  /**
   * Reads and writes the contact details for the building. Three fields are strings and one is a
   * boolean, and all of them may be null.
   */
  object ContactInfo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ContactInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ContactInfo {
      var _contactType: String? = null
      var _rentalApplicationsAcceptedType: String? = null
      var _providerListingID: String? = null
      var _isTrusted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contactType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rentalApplicationsAcceptedType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isTrusted is read as a JSON boolean. A missing value and an explicit null both give
          // null.
          3 -> _isTrusted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ContactInfo(
        contactType = _contactType,
        rentalApplicationsAcceptedType = _rentalApplicationsAcceptedType,
        providerListingID = _providerListingID,
        isTrusted = _isTrusted
      )
    }

    /**
     * Writes the four contact fields in list order, with nulls written explicitly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ContactInfo) {
      writer.name("contactType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactType)

      writer.name("rentalApplicationsAcceptedType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)

      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)

      writer.name("isTrusted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
    }

    /**
     * The order here fixes the meaning of indices 0 to 3 in fromJson above.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contactType", "rentalApplicationsAcceptedType", "providerListingID", "isTrusted")
  }

  /**
   * Wraps a single list of units. An object without a units key produces a FloorPlan with units
   * set to null, not an empty list.
   */
  object FloorPlan : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.FloorPlan> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.FloorPlan {
      var _units: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.Unit?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Inside this object, Unit names the sibling adapter, not kotlin.Unit. The chain reads
          // an optional array of optional unit objects.
          0 -> _units = Unit.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.FloorPlan(
        units = _units
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.FloorPlan) {
      writer.name("units")
      // Writes the units array through the same chain used for reading, so null elements are
      // written as JSON null.
      Unit.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.units)
    }

    private val RESPONSE_NAMES: List<String> = listOf("units")
  }

  /**
   * Reads and writes a link with a mobile flag, a text and a path, each of which may be null.
   */
  object PpcLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.PpcLink> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.PpcLink {
      var _mobile: Boolean? = null
      var _text: String? = null
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // mobile is parsed as a boolean, while text and path are parsed as strings.
          0 -> _mobile = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.PpcLink(
        mobile = _mobile,
        text = _text,
        path = _path
      )
    }

    /**
     * Writes mobile, text and path in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.PpcLink) {
      writer.name("mobile")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mobile)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }

    private val RESPONSE_NAMES: List<String> = listOf("mobile", "text", "path")
  }

  /**
   * Summarises bed counts and their price ranges. The two lists are read independently, so nothing
   * here checks that they have the same length or that they pair up by position.
   */
  object RentalUnitsSummary : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.RentalUnitsSummary> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.RentalUnitsSummary {
      var _bedOptions: List<Int?>? = null
      var _bedOptionsPriceRanges: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.BedOptionsPriceRange>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads an optional array of optional integers. For example, [0,1,null,3] gives a list
          // of four entries, with null at position 2.
          0 -> _bedOptions = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Each element of this list is read without a nullable() wrapper, so the elements are
          // expected to be objects; a null inside the array is not turned into a null entry by
          // this chain.
          1 -> _bedOptionsPriceRanges = BedOptionsPriceRange.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.RentalUnitsSummary(
        bedOptions = _bedOptions,
        bedOptionsPriceRanges = _bedOptionsPriceRanges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.RentalUnitsSummary) {
      writer.name("bedOptions")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.bedOptions)

      writer.name("bedOptionsPriceRanges")
      // On output the element adapter is wrapped in nullable(), which also accepts the list of
      // non-null ranges that fromJson produces.
      BedOptionsPriceRange.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.bedOptionsPriceRanges)
    }

    private val RESPONSE_NAMES: List<String> = listOf("bedOptions", "bedOptionsPriceRanges")
  }

  /**
   * Holds a single optional average rating read as a Double. An integer such as 4 in the JSON is
   * read as 4.0.
   */
  object ReviewsInfo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ReviewsInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ReviewsInfo {
      var _averageBuildingRating: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the averageBuildingRating key is matched here, since RESPONSE_NAMES has a single
          // entry.
          0 -> _averageBuildingRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ReviewsInfo(
        averageBuildingRating = _averageBuildingRating
      )
    }

    /**
     * Writes the one rating field, and a null rating is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ReviewsInfo) {
      writer.name("averageBuildingRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageBuildingRating)
    }

    private val RESPONSE_NAMES: List<String> = listOf("averageBuildingRating")
  }

  /**
   * Reads and writes one special offer: an optional text description and an end date whose JSON
   * value has no fixed type.
   */
  object SpecialOffer : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.SpecialOffer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.SpecialOffer {
      var _description: String? = null
      var _endDate: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter reads whatever JSON value is present, such as a string, number,
          // boolean, array or object, into a plain Kotlin value without checking that it has a
          // date format. A caller must inspect the runtime type before using endDate.
          1 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.SpecialOffer(
        description = _description,
        endDate = _endDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.SpecialOffer) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("endDate")
      // Writes endDate back from its runtime Kotlin type. A value read by fromJson therefore comes
      // out as the same kind of JSON value.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }

    private val RESPONSE_NAMES: List<String> = listOf("description", "endDate")
  }

  /**
   * Reads and writes the virtual tour nested inside BestMatchedUnit. providerKey goes through the
   * generated enum adapter, and the remaining fields apart from approved are strings.
   */
  object ThirdPartyVirtualTour : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ThirdPartyVirtualTour> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ThirdPartyVirtualTour {
      var _approved: Boolean? = null
      var _providerKey: ApprovedThirdPartyVirtualTourProviderKeys? = null
      var _providerName: String? = null
      var _staticUrl: String? = null
      var _lightboxUrl: String? = null
      var _externalUrl: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _approved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null providerKey. Any other value is converted by the
          // ApprovedThirdPartyVirtualTourProviderKeys adapter.
          1 -> _providerKey = ApprovedThirdPartyVirtualTourProviderKeys_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _providerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _staticUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lightboxUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ThirdPartyVirtualTour(
        approved = _approved,
        providerKey = _providerKey,
        providerName = _providerName,
        staticUrl = _staticUrl,
        lightboxUrl = _lightboxUrl,
        externalUrl = _externalUrl,
        label = _label
      )
    }

    /**
     * Writes all seven tour fields in RESPONSE_NAMES order, with nulls written explicitly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ThirdPartyVirtualTour) {
      writer.name("approved")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.approved)

      writer.name("providerKey")
      ApprovedThirdPartyVirtualTourProviderKeys_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.providerKey)

      writer.name("providerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerName)

      writer.name("staticUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.staticUrl)

      writer.name("lightboxUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightboxUrl)

      writer.name("externalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    /**
     * Indices 0 to 6 match the seven when branches, and the list is identical to the one in
     * ThirdPartyVirtualTour1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("approved", "providerKey", "providerName", "staticUrl", "lightboxUrl", "externalUrl", "label")
  }

  /**
   * Reads and writes each element of the top-level thirdPartyVirtualTours list. Its JSON shape is
   * the same as ThirdPartyVirtualTour, but it builds the separate ThirdPartyVirtualTour1 model
   * class.
   */
  object ThirdPartyVirtualTour1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ThirdPartyVirtualTour1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ThirdPartyVirtualTour1 {
      var _approved: Boolean? = null
      var _providerKey: ApprovedThirdPartyVirtualTourProviderKeys? = null
      var _providerName: String? = null
      var _staticUrl: String? = null
      var _lightboxUrl: String? = null
      var _externalUrl: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _approved = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The enum handling is the same as in ThirdPartyVirtualTour, so both tour models accept
          // the same providerKey values.
          1 -> _providerKey = ApprovedThirdPartyVirtualTourProviderKeys_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _providerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _staticUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lightboxUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ThirdPartyVirtualTour1(
        approved = _approved,
        providerKey = _providerKey,
        providerName = _providerName,
        staticUrl = _staticUrl,
        lightboxUrl = _lightboxUrl,
        externalUrl = _externalUrl,
        label = _label
      )
    }

    /**
     * Writes the same seven fields in the same order as the ThirdPartyVirtualTour adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.ThirdPartyVirtualTour1) {
      writer.name("approved")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.approved)

      writer.name("providerKey")
      ApprovedThirdPartyVirtualTourProviderKeys_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.providerKey)

      writer.name("providerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerName)

      writer.name("staticUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.staticUrl)

      writer.name("lightboxUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightboxUrl)

      writer.name("externalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }

    private val RESPONSE_NAMES: List<String> = listOf("approved", "providerKey", "providerName", "staticUrl", "lightboxUrl", "externalUrl", "label")
  }

  /**
   * Reads and writes one unit of a floor plan, made of a bed count and a price as optional
   * integers. For example, {"price":1500} gives beds null and price 1500.
   */
  object Unit : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.Unit> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.Unit {
      var _beds: Int? = null
      var _price: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.Unit(
        beds = _beds,
        price = _price
      )
    }

    /**
     * Writes beds and then price, and null values are written explicitly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.Unit) {
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
    }

    private val RESPONSE_NAMES: List<String> = listOf("beds", "price")
  }

  /**
   * Adapter for the VR model nested in BestMatchedUnit. Its JSON fields match AmenitiesVRModel,
   * but it builds the UnitVRModel class.
   */
  object UnitVRModel : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.UnitVRModel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.UnitVRModel {
      var _viewerUrl: String? = null
      var _revisionId: String? = null
      var _cdnHost: String? = null
      var _vrModelGuid: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The four string fields fill their locals through the same null-defaulting loop used
          // throughout this file.
          0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _revisionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cdnHost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _vrModelGuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.UnitVRModel(
        viewerUrl = _viewerUrl,
        revisionId = _revisionId,
        cdnHost = _cdnHost,
        vrModelGuid = _vrModelGuid
      )
    }

    /**
     * Writes the four VR model strings in RESPONSE_NAMES order, and the parent's obj() wrapper
     * supplies the object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment.UnitVRModel) {
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)

      writer.name("revisionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revisionId)

      writer.name("cdnHost")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cdnHost)

      writer.name("vrModelGuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vrModelGuid)
    }

    /**
     * Keeps indices 0 to 3 aligned with the branches of fromJson above, and holds the same names
     * as AmenitiesVRModel's list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("viewerUrl", "revisionId", "cdnHost", "vrModelGuid")
  }
}
