/*
 * Converts the community query response between JSON and CdpQuery's nested types. Data passes the
 * community object to NcCommunity, which sends each known key, by its index in RESPONSE_NAMES, to
 * a scalar adapter or to a nested adapter wrapped in obj(), nullable() and list() as the field's
 * shape needs. All community fields are nullable, so a missing or null key leaves null. Spec and
 * Plan read __typename, then rewind the reader so a fragment adapter can read the same object
 * again, which is why their wrappers use obj(true). Writing emits every key in list order, with
 * JSON null for nulls.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.CdpQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.AvailableHomeFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.DayOfWeek
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DayOfWeek_ResponseAdapter

public object CdpQuery_ResponseAdapter {
  public object Data : Adapter<CdpQuery.Data> {
    /**
     * A key other than ncCommunity is skipped by selectName, and the loop ends when it returns an
     * index outside this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ncCommunity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdpQuery.Data {
      var _ncCommunity: CdpQuery.NcCommunity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null community before obj() would try to open an
          // object.
          0 -> _ncCommunity = CdpQuery_ResponseAdapter.NcCommunity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField is not used here, so an absent ncCommunity gives Data(ncCommunity = null)
      // rather than an error.
      return CdpQuery.Data(
        ncCommunity = _ncCommunity
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdpQuery.Data) {
      writer.name("ncCommunity")
      // The key is written even for a null community, so the output always holds ncCommunity.
      CdpQuery_ResponseAdapter.NcCommunity.obj().nullable().toJson(writer, customScalarAdapters, value.ncCommunity)
    }
  }

  public object NcCommunity : Adapter<CdpQuery.NcCommunity> {
    /**
     * The branches below use positions 0 to 11 of these twelve names, so the list and the branches
     * must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("providerListingId", "name", "builderName", "description", "images", "communityAddress", "contactData", "salesOfficeAddress", "amenities", "officeHours", "structuredOfficeHours", "properties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdpQuery.NcCommunity {
      // Each local starts null and stays null when its key is absent or sent as null. A key sent
      // twice keeps the later value.
      var _providerListingId: Int? = null
      var _name: String? = null
      var _builderName: String? = null
      var _description: String? = null
      var _images: List<CdpQuery.Image?>? = null
      var _communityAddress: CdpQuery.CommunityAddress? = null
      var _contactData: CdpQuery.ContactData? = null
      var _salesOfficeAddress: CdpQuery.SalesOfficeAddress? = null
      var _amenities: List<String?>? = null
      var _officeHours: String? = null
      var _structuredOfficeHours: List<CdpQuery.StructuredOfficeHour?>? = null
      var _properties: CdpQuery.Properties? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _providerListingId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _builderName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reading the wrappers from the inside out: obj() opens each image object, nullable()
          // allows null entries, list() reads the array, and the outer nullable() allows the whole
          // array to be null. For example, [{"url":"a"}, null] gives [Image(url = "a"), null].
          4 -> _images = CdpQuery_ResponseAdapter.Image.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _communityAddress = CdpQuery_ResponseAdapter.CommunityAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _contactData = CdpQuery_ResponseAdapter.ContactData.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _salesOfficeAddress = CdpQuery_ResponseAdapter.SalesOfficeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the amenity list and its entries may be null, and each entry stays a plain
          // string.
          8 -> _amenities = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _officeHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This uses the same layering as images, so null entries in the hours array are kept as
          // null.
          10 -> _structuredOfficeHours = CdpQuery_ResponseAdapter.StructuredOfficeHour.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // This nested object carries the specs and plans lists that Properties reads.
          11 -> _properties = CdpQuery_ResponseAdapter.Properties.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required, so an empty object {} gives an NcCommunity whose twelve fields are
      // all null.
      return CdpQuery.NcCommunity(
        providerListingId = _providerListingId,
        name = _name,
        builderName = _builderName,
        description = _description,
        images = _images,
        communityAddress = _communityAddress,
        contactData = _contactData,
        salesOfficeAddress = _salesOfficeAddress,
        amenities = _amenities,
        officeHours = _officeHours,
        structuredOfficeHours = _structuredOfficeHours,
        properties = _properties
      )
    }

    /**
     * Keys are written in the order of RESPONSE_NAMES, and the obj() wrapper used by Data supplies
     * the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdpQuery.NcCommunity) {
      writer.name("providerListingId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.providerListingId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("builderName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.builderName)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("images")
      // A null image list is written as JSON null, not as an empty array.
      CdpQuery_ResponseAdapter.Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("communityAddress")
      CdpQuery_ResponseAdapter.CommunityAddress.obj().nullable().toJson(writer, customScalarAdapters, value.communityAddress)
      writer.name("contactData")
      CdpQuery_ResponseAdapter.ContactData.obj().nullable().toJson(writer, customScalarAdapters, value.contactData)
      writer.name("salesOfficeAddress")
      CdpQuery_ResponseAdapter.SalesOfficeAddress.obj().nullable().toJson(writer, customScalarAdapters, value.salesOfficeAddress)
      writer.name("amenities")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.amenities)
      writer.name("officeHours")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.officeHours)
      writer.name("structuredOfficeHours")
      CdpQuery_ResponseAdapter.StructuredOfficeHour.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.structuredOfficeHours)
      writer.name("properties")
      CdpQuery_ResponseAdapter.Properties.obj().nullable().toJson(writer, customScalarAdapters, value.properties)
    }
  }

  public object Image : Adapter<CdpQuery.Image> {
    /**
     * Only url is read from each image object, and any other key in it is skipped.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdpQuery.Image {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CdpQuery.Image(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdpQuery.Image) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object CommunityAddress : Adapter<CdpQuery.CommunityAddress> {
    /**
     * Latitude and longitude are read as doubles. The other four fields, zipcode included, are
     * read as strings.
     */
    private val RESPONSE_NAMES: List<String> = listOf("streetAddress1", "city", "state", "zipcode", "latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdpQuery.CommunityAddress {
      var _streetAddress1: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zipcode: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streetAddress1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON number such as 47.6 becomes the Double 47.6, and a missing or null value leaves
          // null.
          4 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any subset of the six fields may be null. A missing street does not prevent coordinates
      // from being set.
      return CdpQuery.CommunityAddress(
        streetAddress1 = _streetAddress1,
        city = _city,
        state = _state,
        zipcode = _zipcode,
        latitude = _latitude,
        longitude = _longitude
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdpQuery.CommunityAddress) {
      writer.name("streetAddress1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1)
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
    }
  }

  public object ContactData : Adapter<CdpQuery.ContactData> {
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "phoneNumber", "imageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdpQuery.ContactData {
      var _displayName: String? = null
      var _phoneNumber: String? = null
      var _imageUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CdpQuery.ContactData(
        displayName = _displayName,
        phoneNumber = _phoneNumber,
        imageUrl = _imageUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdpQuery.ContactData) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }
  }

  public object SalesOfficeAddress : Adapter<CdpQuery.SalesOfficeAddress> {
    /**
     * The first four names match CommunityAddress, but there are no coordinates, so latitude or
     * longitude keys are skipped here.
     */
    private val RESPONSE_NAMES: List<String> = listOf("streetAddress1", "city", "state", "zipcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdpQuery.SalesOfficeAddress {
      var _streetAddress1: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zipcode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streetAddress1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CdpQuery.SalesOfficeAddress(
        streetAddress1 = _streetAddress1,
        city = _city,
        state = _state,
        zipcode = _zipcode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdpQuery.SalesOfficeAddress) {
      writer.name("streetAddress1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress1)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    }
  }

  public object StructuredOfficeHour : Adapter<CdpQuery.StructuredOfficeHour> {
    /**
     * Index 0 is day, 1 is startHour and 2 is endHour.
     */
    private val RESPONSE_NAMES: List<String> = listOf("day", "startHour", "endHour")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdpQuery.StructuredOfficeHour {
      var _day: DayOfWeek? = null
      var _startHour: Int? = null
      var _endHour: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a null day. Otherwise the enum adapter maps the
          // value to DayOfWeek.
          0 -> _day = DayOfWeek_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Hours are taken as plain ints with no range check here, so the values stay exactly as
          // sent.
          1 -> _startHour = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endHour = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CdpQuery.StructuredOfficeHour(
        day = _day,
        startHour = _startHour,
        endHour = _endHour
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdpQuery.StructuredOfficeHour) {
      writer.name("day")
      DayOfWeek_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.day)
      writer.name("startHour")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.startHour)
      writer.name("endHour")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endHour)
    }
  }

  public object Properties : Adapter<CdpQuery.Properties> {
    /**
     * Both lists hold fragment-backed entries whose adapters rewind the reader.
     */
    private val RESPONSE_NAMES: List<String> = listOf("specs", "plans")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdpQuery.Properties {
      var _specs: List<CdpQuery.Spec?>? = null
      var _plans: List<CdpQuery.Plan?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each spec object so that the Spec adapter can rewind it and read it
          // a second time.
          0 -> _specs = CdpQuery_ResponseAdapter.Spec.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _plans = CdpQuery_ResponseAdapter.Plan.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CdpQuery.Properties(
        specs = _specs,
        plans = _plans
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdpQuery.Properties) {
      writer.name("specs")
      // Writing uses the same wrapper chain as reading, so a null list is written as JSON null and
      // null entries stay null.
      CdpQuery_ResponseAdapter.Spec.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.specs)
      writer.name("plans")
      CdpQuery_ResponseAdapter.Plan.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.plans)
    }
  }

  public object Spec : Adapter<CdpQuery.Spec> {
    /**
     * Only __typename is read in the first pass. The spec's other keys are read by the fragment
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdpQuery.Spec {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename this throws IllegalStateException, and the fragment adapter is never
      // called.
      check(__typename != null) {
        "__typename was not found"
      }

      // The first loop consumed every key of the object. Rewinding returns to its start, so the
      // fragment adapter also sees the keys that loop skipped.
      reader.rewind()
      // No type condition is evaluated here, so the available-home fragment is read for every
      // spec, whatever its type name.
      val _availableHomeFragment = AvailableHomeFragmentImpl_ResponseAdapter.AvailableHomeFragment.fromJson(reader, customScalarAdapters)

      return CdpQuery.Spec(
        __typename = __typename,
        availableHomeFragment = _availableHomeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdpQuery.Spec) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own keys into the same object right after __typename, giving one
      // flat object.
      AvailableHomeFragmentImpl_ResponseAdapter.AvailableHomeFragment.toJson(writer, customScalarAdapters, value.availableHomeFragment)
    }
  }

  public object Plan : Adapter<CdpQuery.Plan> {
    /**
     * Plan follows the same two-pass scheme as Spec, with the buildable-plan fragment in place of
     * the available-home one.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdpQuery.Plan {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A plan without __typename throws IllegalStateException before any fragment field is read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The rewind is needed because the loop above has already read past every key of the plan
      // object.
      reader.rewind()
      val _buildablePlanFragment = BuildablePlanFragmentImpl_ResponseAdapter.BuildablePlanFragment.fromJson(reader, customScalarAdapters)

      return CdpQuery.Plan(
        __typename = __typename,
        buildablePlanFragment = _buildablePlanFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdpQuery.Plan) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys go into the same object as __typename, and no nested object is opened
      // for them.
      BuildablePlanFragmentImpl_ResponseAdapter.BuildablePlanFragment.toJson(writer, customScalarAdapters, value.buildablePlanFragment)
    }
  }
}
