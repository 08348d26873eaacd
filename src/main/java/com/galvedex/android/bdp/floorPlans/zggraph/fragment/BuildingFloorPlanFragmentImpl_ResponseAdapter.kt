/*
 * Converts JSON to and from the BuildingFloorPlanFragment model tree, with one Adapter object for
 * each nested type. Each fromJson loops on selectName against its RESPONSE_NAMES, stores each
 * value by index in a local nullable var, and builds the model once the loop breaks; each toJson
 * writes every field by name, nulls included. Nested values are reached by wrapping a child
 * adapter in obj(), list() and nullable(), so the top-level adapter drives the whole descent. Unit
 * and UngroupedUnit read __typename, rewind, and hand the same JSON object to
 * BuildingUnitFragmentImpl_ResponseAdapter.
 */
package com.galvedex.android.bdp.floorplans.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes BuildingFloorPlanFragment. Units, grouped under a floor plan or ungrouped, are
 * read through obj(true) so the BuildingUnitFragment spread can read each one from its start.
 */
object BuildingFloorPlanFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter for the fragment. It reads and writes only the members of an object that is
   * already open, and leaves beginObject and endObject to whoever calls it; the nested adapters
   * below rely on the obj() wrapper for this in the same way.
   */
  object BuildingFloorPlanFragment : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment> {
    /**
     * A name's position in this list is the index that selectName returns and that the when below
     * branches on. Reordering or inserting a name without renumbering the branches would send
     * values to the wrong field; for example, floorPlans is 0 and address is 9.
     */
    private val RESPONSE_NAMES: List<String> = listOf("floorPlans", "buildingAttributes", "amenityDetails", "commonUnitAmenities", "rentalListingOwnerContact", "contactInfo", "ungroupedUnits", "isLowIncome", "isSeniorHousing", "address", "listPriceIncludesRequiredMonthlyFees")

    /**
     * A member missing from the JSON stays null, because every local starts as null and the model
     * takes nullable values. A member seen twice keeps the last value read, since each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment {
      var _floorPlans: List<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorPlan>? = null
      var _buildingAttributes: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.BuildingAttributes? = null
      var _amenityDetails: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.AmenityDetails? = null
      var _commonUnitAmenities: List<String?>? = null
      var _rentalListingOwnerContact: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.RentalListingOwnerContact? = null
      var _contactInfo: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.ContactInfo? = null
      var _ungroupedUnits: List<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.UngroupedUnit>? = null
      var _isLowIncome: Boolean? = null
      var _isSeniorHousing: Boolean? = null
      var _address: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Address? = null
      var _listPriceIncludesRequiredMonthlyFees: Boolean? = null

      // Loops until selectName returns an index that no branch lists. The order of members in the
      // JSON does not matter, because each match is routed by its index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapping reads from the outside in: nullable() accepts a JSON null for the whole
          // list, list() walks the array, and obj() opens each element before FloorPlan.fromJson
          // reads its members. No nullable() sits between list() and obj(), so each element is
          // read as an object.
          0 -> _floorPlans = FloorPlan.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _buildingAttributes = BuildingAttributes.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _amenityDetails = AmenityDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the object lists, the element adapter itself is nullable here, matching
          // List<String?>. For example, ["a", null] reads as a two-item list whose second item is
          // null.
          3 -> _commonUnitAmenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _rentalListingOwnerContact = RentalListingOwnerContact.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _contactInfo = ContactInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _ungroupedUnits = UngroupedUnit.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Scalars need no obj() wrapper; NullableBooleanAdapter reads true, false or null
          // directly from the current value.
          7 -> _isLowIncome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isSeniorHousing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is passed on as read, with no defaults or validation, so a response carrying
      // only address yields a model with the other ten fields null.
      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment(
        floorPlans = _floorPlans,
        buildingAttributes = _buildingAttributes,
        amenityDetails = _amenityDetails,
        commonUnitAmenities = _commonUnitAmenities,
        rentalListingOwnerContact = _rentalListingOwnerContact,
        contactInfo = _contactInfo,
        ungroupedUnits = _ungroupedUnits,
        isLowIncome = _isLowIncome,
        isSeniorHousing = _isSeniorHousing,
        address = _address,
        listPriceIncludesRequiredMonthlyFees = _listPriceIncludesRequiredMonthlyFees
      )
    }

    /**
     * Writes all eleven names in RESPONSE_NAMES order, each followed by its value. A null field is
     * written as JSON null rather than skipped, so the output carries every key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment) {
      writer.name("floorPlans")
      // Each write uses the same wrapper chain that fromJson uses to read the same field, so a
      // change to one side's wrapping must be made on the other side as well.
      FloorPlan.obj().list().nullable().toJson(writer, customScalarAdapters, value.floorPlans)
      writer.name("buildingAttributes")
      BuildingAttributes.obj().nullable().toJson(writer, customScalarAdapters, value.buildingAttributes)
      writer.name("amenityDetails")
      AmenityDetails.obj().nullable().toJson(writer, customScalarAdapters, value.amenityDetails)
      writer.name("commonUnitAmenities")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.commonUnitAmenities)
      writer.name("rentalListingOwnerContact")
      RentalListingOwnerContact.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListingOwnerContact)
      writer.name("contactInfo")
      ContactInfo.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
      writer.name("ungroupedUnits")
      // Written through obj(true) to match the read side; UngroupedUnit.toJson then fills each
      // element's object.
      UngroupedUnit.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ungroupedUnits)
      writer.name("isLowIncome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLowIncome)
      writer.name("isSeniorHousing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSeniorHousing)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)
    }
  }

  /**
   * Adapter for one entry of floorPlans. It holds its own units list, which is read through the
   * same __typename-plus-fragment path as ungroupedUnits.
   */
  object FloorPlan : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorPlan> {
    /**
     * Twenty names, indexed 0 to 19 to match the branches in fromJson. Here amenityDetails is
     * index 15 and is a list of strings, not the object of the same name one level up.
     */
    private val RESPONSE_NAMES: List<String> = listOf("depositsAndFees", "zpid", "description", "beds", "baths", "sqft", "floorPlanUnitPhotos", "leaseTerm", "maxPrice", "minPrice", "name", "photos", "floorplanVRModel", "thirdPartyVirtualTour", "units", "amenityDetails", "isSharedOrPrivate", "studentHousingTitle", "unitLeaseTerms", "listPriceIncludesRequiredMonthlyFees")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorPlan {
      var _depositsAndFees: Double? = null
      var _zpid: String? = null
      var _description: String? = null
      var _beds: Int? = null
      var _baths: Double? = null
      var _sqft: Int? = null
      var _floorPlanUnitPhotos: List<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorPlanUnitPhoto>? = null
      var _leaseTerm: String? = null
      var _maxPrice: Int? = null
      var _minPrice: Int? = null
      var _name: String? = null
      var _photos: List<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Photo>? = null
      var _floorplanVRModel: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorplanVRModel? = null
      var _thirdPartyVirtualTour: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.ThirdPartyVirtualTour? = null
      var _units: List<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Unit>? = null
      var _amenityDetails: List<String?>? = null
      var _isSharedOrPrivate: Boolean? = null
      var _studentHousingTitle: String? = null
      var _unitLeaseTerms: List<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.UnitLeaseTerm>? = null
      var _listPriceIncludesRequiredMonthlyFees: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"zpid":"p1","beds":2} takes branches 1 and 3 and leaves the other eighteen
          // fields null.
          0 -> _depositsAndFees = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _zpid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Counts and prices use NullableIntAdapter, while depositsAndFees and baths use
          // NullableDoubleAdapter. So baths can hold 1.5, but beds, sqft, maxPrice and minPrice
          // hold whole numbers.
          3 -> _beds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _baths = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sqft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _floorPlanUnitPhotos = FloorPlanUnitPhoto.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _leaseTerm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // maxPrice and minPrice are each stored as read; nothing here compares one with the
          // other.
          8 -> _maxPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _minPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _photos = Photo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> _floorplanVRModel = FloorplanVRModel.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _thirdPartyVirtualTour = ThirdPartyVirtualTour.obj().nullable().fromJson(reader, customScalarAdapters)
          // Units are buffered with obj(true) because Unit.fromJson reads each object twice: once
          // for __typename and once for the fragment.
          14 -> _units = Unit.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Nullable elements again, so a null amenity entry is kept in place rather than dropped.
          15 -> _amenityDetails = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          16 -> _isSharedOrPrivate = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _studentHousingTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each lease term is a plain object whose title, leaseTerm and deposit may all be null.
          18 -> _unitLeaseTerms = UnitLeaseTerm.obj().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> _listPriceIncludesRequiredMonthlyFees = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorPlan(
        depositsAndFees = _depositsAndFees,
        zpid = _zpid,
        description = _description,
        beds = _beds,
        baths = _baths,
        sqft = _sqft,
        floorPlanUnitPhotos = _floorPlanUnitPhotos,
        leaseTerm = _leaseTerm,
        maxPrice = _maxPrice,
        minPrice = _minPrice,
        name = _name,
        photos = _photos,
        floorplanVRModel = _floorplanVRModel,
        thirdPartyVirtualTour = _thirdPartyVirtualTour,
        units = _units,
        amenityDetails = _amenityDetails,
        isSharedOrPrivate = _isSharedOrPrivate,
        studentHousingTitle = _studentHousingTitle,
        unitLeaseTerms = _unitLeaseTerms,
        listPriceIncludesRequiredMonthlyFees = _listPriceIncludesRequiredMonthlyFees
      )
    }

    /**
     * Writes all twenty fields in list order, keeping nulls. Units go through Unit.toJson, which
     * merges the fragment's fields into each unit's object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorPlan) {
      writer.name("depositsAndFees")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.depositsAndFees)
      writer.name("zpid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("beds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.beds)
      writer.name("baths")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.baths)
      writer.name("sqft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sqft)
      writer.name("floorPlanUnitPhotos")
      FloorPlanUnitPhoto.obj().list().nullable().toJson(writer, customScalarAdapters, value.floorPlanUnitPhotos)
      writer.name("leaseTerm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaseTerm)
      writer.name("maxPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("minPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minPrice)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("photos")
      Photo.obj().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("floorplanVRModel")
      FloorplanVRModel.obj().nullable().toJson(writer, customScalarAdapters, value.floorplanVRModel)
      writer.name("thirdPartyVirtualTour")
      ThirdPartyVirtualTour.obj().nullable().toJson(writer, customScalarAdapters, value.thirdPartyVirtualTour)
      writer.name("units")
      Unit.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.units)
      writer.name("amenityDetails")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.amenityDetails)
      writer.name("isSharedOrPrivate")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSharedOrPrivate)
      writer.name("studentHousingTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.studentHousingTitle)
      writer.name("unitLeaseTerms")
      UnitLeaseTerm.obj().list().nullable().toJson(writer, customScalarAdapters, value.unitLeaseTerms)
      writer.name("listPriceIncludesRequiredMonthlyFees")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.listPriceIncludesRequiredMonthlyFees)
    }
  }

  /**
   * Wraps a single nullable url. Photo below has the same shape but builds a separate model type,
   * so the two adapters are not interchangeable.
   */
  object FloorPlanUnitPhoto : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorPlanUnitPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorPlanUnitPhoto {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorPlanUnitPhoto(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorPlanUnitPhoto) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Photo : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Photo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Photo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Photo) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads only viewerUrl. A floor plan whose floorplanVRModel is null never reaches this adapter,
   * because nullable() stops at the JSON null.
   */
  object FloorplanVRModel : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorplanVRModel> {
    private val RESPONSE_NAMES: List<String> = listOf("viewerUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorplanVRModel {
      var _viewerUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorplanVRModel(
        viewerUrl = _viewerUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.FloorplanVRModel) {
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
    }
  }

  /**
   * Four independent nullable strings. Any subset may be present, and label is not tied to any of
   * the URLs.
   */
  object ThirdPartyVirtualTour : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.ThirdPartyVirtualTour> {
    private val RESPONSE_NAMES: List<String> = listOf("staticUrl", "externalUrl", "lightboxUrl", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.ThirdPartyVirtualTour {
      var _staticUrl: String? = null
      var _externalUrl: String? = null
      var _lightboxUrl: String? = null
      var _label: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _staticUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lightboxUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.ThirdPartyVirtualTour(
        staticUrl = _staticUrl,
        externalUrl = _externalUrl,
        lightboxUrl = _lightboxUrl,
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.ThirdPartyVirtualTour) {
      writer.name("staticUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.staticUrl)
      writer.name("externalUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
      writer.name("lightboxUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lightboxUrl)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Adapter for one unit inside a floor plan. Its model keeps __typename beside the
   * BuildingUnitFragment read from the same JSON object, and it needs a rewindable reader, which
   * obj(true) in FloorPlan provides.
   */
  object Unit : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Unit> {
    /**
     * Only __typename is listed, so the first pass picks out that member and leaves the rest of
     * the unit to the fragment adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Unit {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter rather than the nullable variant, because the model's __typename is
          // a non-null String.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the object has no __typename, check throws IllegalStateException with this message
      // before the fragment is read.
      check(___typename != null) {
        "__typename was not found"
      }

      // rewind() takes the buffered reader back to the start of this unit's object, so the
      // fragment adapter reads the unit's members from the first one again, __typename included.
      reader.rewind()
      // The whole unit is parsed here, and the resulting fragment is stored as a single field
      // rather than having its members copied into Unit.
      val _buildingUnitFragment = BuildingUnitFragmentImpl_ResponseAdapter.BuildingUnitFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Unit(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buildingUnitFragment = _buildingUnitFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write its members into the same open
     * object, so the output is one flat JSON object rather than a nested fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Unit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuildingUnitFragmentImpl_ResponseAdapter.BuildingUnitFragment.toJson(writer, customScalarAdapters, value.buildingUnitFragment)
    }
  }

  /**
   * Adapter for one entry of unitLeaseTerms, with title at index 0, leaseTerm at 1 and deposit at
   * 2.
   */
  object UnitLeaseTerm : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.UnitLeaseTerm> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "leaseTerm", "deposit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.UnitLeaseTerm {
      var _title: String? = null
      var _leaseTerm: String? = null
      var _deposit: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _leaseTerm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // deposit is an Int, while the fee amounts in BuildingAttributes are Doubles.
          2 -> _deposit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.UnitLeaseTerm(
        title = _title,
        leaseTerm = _leaseTerm,
        deposit = _deposit
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.UnitLeaseTerm) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("leaseTerm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaseTerm)
      writer.name("deposit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.deposit)
    }
  }

  /**
   * Three nullable Double fees. depositFeeMin and depositFeeMax are stored as read, with no
   * ordering check between them.
   */
  object BuildingAttributes : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.BuildingAttributes> {
    private val RESPONSE_NAMES: List<String> = listOf("applicationFee", "depositFeeMin", "depositFeeMax")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.BuildingAttributes {
      var _applicationFee: Double? = null
      var _depositFeeMin: Double? = null
      var _depositFeeMax: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _applicationFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _depositFeeMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _depositFeeMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.BuildingAttributes(
        applicationFee = _applicationFee,
        depositFeeMin = _depositFeeMin,
        depositFeeMax = _depositFeeMax
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.BuildingAttributes) {
      writer.name("applicationFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.applicationFee)
      writer.name("depositFeeMin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.depositFeeMin)
      writer.name("depositFeeMax")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.depositFeeMax)
    }
  }

  /**
   * The object has one member, hours: a nullable list whose items may also be null. Both a missing
   * hours and a JSON null give hours = null.
   */
  object AmenityDetails : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.AmenityDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("hours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.AmenityDetails {
      var _hours: List<String?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hours = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.AmenityDetails(
        hours = _hours
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.AmenityDetails) {
      writer.name("hours")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.hours)
    }
  }

  /**
   * Three nullable strings about the listing owner, each read and written independently.
   */
  object RentalListingOwnerContact : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.RentalListingOwnerContact> {
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "businessName", "photoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.RentalListingOwnerContact {
      var _displayName: String? = null
      var _businessName: String? = null
      var _photoUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _businessName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.RentalListingOwnerContact(
        displayName = _displayName,
        businessName = _businessName,
        photoUrl = _photoUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.RentalListingOwnerContact) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("businessName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessName)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
    }
  }

  /**
   * Holds one nullable Boolean, isTrusted, which keeps null distinct from false.
   */
  object ContactInfo : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.ContactInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("isTrusted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.ContactInfo {
      var _isTrusted: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isTrusted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.ContactInfo(
        isTrusted = _isTrusted
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.ContactInfo) {
      writer.name("isTrusted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
    }
  }

  /**
   * Uses the same two-pass read as Unit, but for units outside any floor plan, and it builds a
   * different model type. The two adapters share no code, so a change to one leaves the other as
   * it was.
   */
  object UngroupedUnit : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.UngroupedUnit> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.UngroupedUnit {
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

      // Rewinds to the start of this ungrouped unit's buffered object, which obj(true) on
      // ungroupedUnits makes possible.
      reader.rewind()
      val _buildingUnitFragment = BuildingUnitFragmentImpl_ResponseAdapter.BuildingUnitFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.UngroupedUnit(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buildingUnitFragment = _buildingUnitFragment
      )
    }

    /**
     * Produces the same flat output as Unit.toJson: __typename first, then the fragment's members.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.UngroupedUnit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuildingUnitFragmentImpl_ResponseAdapter.BuildingUnitFragment.toJson(writer, customScalarAdapters, value.buildingUnitFragment)
    }
  }

  /**
   * Reads a single nullable state string for the building's address.
   */
  object Address : Adapter<com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Address> {
    private val RESPONSE_NAMES: List<String> = listOf("state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Address {
      var _state: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Address(
        state = _state
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment.Address) {
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
