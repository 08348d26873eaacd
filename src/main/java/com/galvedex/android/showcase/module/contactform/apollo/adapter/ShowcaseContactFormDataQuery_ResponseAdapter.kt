/*
 * Converts the contact form query's JSON response to and from its Kotlin model. Data reads the
 * three root objects and hands each one to its own adapter. Property reads thirty listing fields
 * and passes submit-flow entries to SubmitFlow and the sub-type flags to Listing_sub_type. Each
 * fromJson loops on selectName over a list of expected keys, assigns a value by the returned
 * index, and builds the model once the loop breaks. SubmitFlow and Showcase read __typename first
 * and then rewind the buffered object to read fragment fields from the same JSON, which is why
 * their callers wrap them with obj(true). The toJson methods write the listed keys in list order.
 */
package com.galvedex.android.showcase.module.contactform.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.showcase.module.contactform.apollo.ShowcaseContactFormDataQuery
import com.galvedex.android.showcase.module.contactform.apollo.fragment.ShowcaseAgentModuleFragment
import com.galvedex.android.showcase.module.contactform.apollo.fragment.ShowcaseAgentModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

/**
 * Reads and writes the response of [ShowcaseContactFormDataQuery], one adapter per object of its
 * selection set.
 */
public object ShowcaseContactFormDataQuery_ResponseAdapter {
  /**
   * Reads the three root fields, each of which may be null, so a response holding only property
   * gives a Data with viewer and showcase null.
   */
  public object Data : Adapter<ShowcaseContactFormDataQuery.Data> {
    /**
     * Indexes 0 to 2 match the when branches in fromJson and the write order in toJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("viewer", "property", "showcase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseContactFormDataQuery.Data {
      var viewer: ShowcaseContactFormDataQuery.Viewer? = null
      var property: ShowcaseContactFormDataQuery.Property? = null
      var showcase: ShowcaseContactFormDataQuery.Showcase? = null

      // Keys are taken in the order the JSON gives them. selectName skips any key not in
      // RESPONSE_NAMES, so extra server fields do not end the loop early.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Viewer and Property carry no fragment, so obj() reads them straight from the stream
          // without buffering.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          // showcase carries a fragment, so its object is buffered to be read twice.
          2 -> showcase = Showcase.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A key absent from the response leaves its variable null, so a missing root field and an
      // explicit JSON null give the same result.
      return ShowcaseContactFormDataQuery.Data(
        viewer = viewer,
        property = property,
        showcase = showcase
      )
    }

    /**
     * Always writes all three keys and writes JSON null for a null field, so the output has the
     * same set of keys whatever the content.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShowcaseContactFormDataQuery.Data) {
      writer.name("viewer")
      // The obj() wrapper opens and closes the JSON object around Viewer.toJson, which writes only
      // name-value pairs; nullable() writes JSON null when value.viewer is null.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)

      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)

      writer.name("showcase")
      Showcase.obj(true).nullable().toJson(writer, customScalarAdapters, value.showcase)
    }
  }

  /**
   * Reads the viewer object's name and email, each of which may be null or absent.
   */
  public object Viewer : Adapter<ShowcaseContactFormDataQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseContactFormDataQuery.Viewer {
      var name: String? = null
      var email: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for the
          // required __typename further down.
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The Viewer is built even when both keys are missing, giving two null fields; only a null
      // viewer object leaves Data.viewer itself null.
      return ShowcaseContactFormDataQuery.Viewer(
        name = name,
        email = email
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShowcaseContactFormDataQuery.Viewer) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  /**
   * Maps the property object field by field. Nested objects go to ContactFormRenderData,
   * SubmitFlow and Listing_sub_type, the two enums go to their type adapters, and scalars go to
   * the built-in nullable adapters.
   */
  public object Property : Adapter<ShowcaseContactFormDataQuery.Property> {
    /**
     * Position in this list matters. selectName returns the index of the matched name, and each
     * index is tied to one branch in fromJson, so "ouid" is 0 and "listing_sub_type" is 29.
     * Inserting or reordering a name without renumbering the branches would put values into the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "ouid",
      "palsId",
      "contactFormRenderData",
      "submitFlow",
      "state",
      "homeStatus",
      "homeType",
      "hdpTypeDimension",
      "providerListingID",
      "livingAreaValue",
      "hdpUrl",
      "streetAddress",
      "city",
      "zipcode",
      "price",
      "mlsid",
      "zestimate",
      "propertyTypeDimension",
      "bathrooms",
      "bedrooms",
      "timeZone",
      "zpid",
      "hiResImageLink",
      "isZillowOwned",
      "isPremierBuilder",
      "enhancedBrokerImageUrl",
      "listingAccountUserId",
      "ssid",
      "brokerId",
      "listing_sub_type"
    )

    /**
     * Every field starts as null, so a key missing from the JSON gives null in the result rather
     * than an error. If a key appears twice, the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseContactFormDataQuery.Property {
      var ouid: String? = null
      var palsId: String? = null
      var contactFormRenderData: ShowcaseContactFormDataQuery.ContactFormRenderData? = null
      // Stays null when the key is missing, while an empty JSON array gives an empty list, so the
      // two cases stay distinct.
      var submitFlow: List<ShowcaseContactFormDataQuery.SubmitFlow>? = null
      var state: String? = null
      // Held as generated enum types rather than strings; the type adapters on branches 5 and 6
      // convert the JSON value.
      var homeStatus: HomeStatus? = null
      var homeType: HomeType? = null
      var hdpTypeDimension: String? = null
      var providerListingID: String? = null
      var livingAreaValue: Double? = null
      var hdpUrl: String? = null
      var streetAddress: String? = null
      var city: String? = null
      var zipcode: String? = null
      var price: Int? = null
      var mlsid: String? = null
      var zestimate: Int? = null
      var propertyTypeDimension: String? = null
      var bathrooms: Double? = null
      var bedrooms: Double? = null
      var timeZone: String? = null
      var zpid: Int? = null
      var hiResImageLink: String? = null
      var isZillowOwned: Boolean? = null
      var isPremierBuilder: Boolean? = null
      var enhancedBrokerImageUrl: String? = null
      var listingAccountUserId: String? = null
      var ssid: Int? = null
      var brokerId: Int? = null
      var listing_sub_type: ShowcaseContactFormDataQuery.Listing_sub_type? = null

      // The loop runs until selectName returns an index with no branch, which happens once no more
      // listed names remain in the object. The else branch then exits, and the result is built
      // from whatever was collected.
      while (true) {
        // A match returns the key's position in RESPONSE_NAMES, which picks the branch; for
        // example a "city" key returns 12 and a "zpid" key returns 21.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ouid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> palsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read with obj() unbuffered, because ContactFormRenderData has no fragment and needs no
          // rewind.
          2 -> contactFormRenderData =
              ContactFormRenderData.obj().nullable().fromJson(reader, customScalarAdapters)
          // There are two nullable layers. A null submitFlow means the field was null or missing,
          // while a non-null list may still hold null entries. Each element is read through
          // obj(true), which buffers the element before passing it to SubmitFlow.
          3 -> submitFlow = SubmitFlow.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          4 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields go through their type adapters wrapped in nullable(), so a JSON null gives
          // a null HomeStatus instead of reaching the enum adapter.
          5 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> hdpTypeDimension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A whole JSON number such as 1850 is accepted too and is read as 1850.0.
          9 -> livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // price, zestimate, zpid, ssid and brokerId are read as Int, so each must be a whole
          // number within the 32-bit range, up to 2,147,483,647.
          14 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> mlsid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          17 -> propertyTypeDimension = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // bathrooms and bedrooms are Doubles, so a count such as 2.5 bathrooms is kept exactly
          // rather than cut to a whole number.
          18 -> bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          19 -> bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          20 -> timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          21 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This flag and isPremierBuilder are nullable, so a JSON null or an absent key gives
          // null rather than false.
          23 -> isZillowOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> isPremierBuilder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          25 -> enhancedBrokerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> listingAccountUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> ssid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          28 -> brokerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The snake_case name is kept because it must equal the JSON key at index 30.
          29 -> listing_sub_type =
              Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are passed by name, so their order here does not need to follow RESPONSE_NAMES.
      return ShowcaseContactFormDataQuery.Property(
        ouid = ouid,
        palsId = palsId,
        contactFormRenderData = contactFormRenderData,
        submitFlow = submitFlow,
        state = state,
        homeStatus = homeStatus,
        homeType = homeType,
        hdpTypeDimension = hdpTypeDimension,
        providerListingID = providerListingID,
        livingAreaValue = livingAreaValue,
        hdpUrl = hdpUrl,
        streetAddress = streetAddress,
        city = city,
        zipcode = zipcode,
        price = price,
        mlsid = mlsid,
        zestimate = zestimate,
        propertyTypeDimension = propertyTypeDimension,
        bathrooms = bathrooms,
        bedrooms = bedrooms,
        timeZone = timeZone,
        zpid = zpid,
        hiResImageLink = hiResImageLink,
        isZillowOwned = isZillowOwned,
        isPremierBuilder = isPremierBuilder,
        enhancedBrokerImageUrl = enhancedBrokerImageUrl,
        listingAccountUserId = listingAccountUserId,
        ssid = ssid,
        brokerId = brokerId,
        listing_sub_type = listing_sub_type
      )
    }

    /**
     * Writes all 30 fields in RESPONSE_NAMES order, nulls included, so output read back through
     * fromJson gives the same field values. The key strings below repeat those in RESPONSE_NAMES,
     * and renaming one means renaming both.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        ShowcaseContactFormDataQuery.Property) {
      // The caller's obj() wrapper supplies the object braces, so this method writes only the
      // name-value pairs.
      writer.name("ouid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ouid)

      writer.name("palsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.palsId)

      writer.name("contactFormRenderData")
      ContactFormRenderData.obj().nullable().toJson(writer, customScalarAdapters,
          value.contactFormRenderData)

      writer.name("submitFlow")
      // Must use the same adapter chain as fromJson, including obj(true), so the written shape
      // matches what is read.
      SubmitFlow.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.submitFlow)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("homeStatus")
      // Writes the enum back through the same type adapter fromJson uses; nullable() handles a
      // null homeStatus before the enum adapter is reached.
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.homeStatus)

      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.homeType)

      writer.name("hdpTypeDimension")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpTypeDimension)

      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)

      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)

      writer.name("hdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)

      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("mlsid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsid)

      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)

      writer.name("propertyTypeDimension")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.propertyTypeDimension)

      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)

      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)

      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)

      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)

      writer.name("hiResImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)

      writer.name("isZillowOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isZillowOwned)

      writer.name("isPremierBuilder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPremierBuilder)

      writer.name("enhancedBrokerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.enhancedBrokerImageUrl)

      writer.name("listingAccountUserId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.listingAccountUserId)

      writer.name("ssid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ssid)

      writer.name("brokerId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.brokerId)

      // Written last, matching its position 29 in RESPONSE_NAMES.
      writer.name("listing_sub_type")
      Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters,
          value.listing_sub_type)
    }
  }

  /**
   * The contact form render data, kept as the raw JSON value.
   */
  public object ContactFormRenderData : Adapter<ShowcaseContactFormDataQuery.ContactFormRenderData> {
    /**
     * Only one key is expected; selectName skips any other key in the object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseContactFormDataQuery.ContactFormRenderData {
      var data: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter reads whatever JSON value sits under "data" (object, array, string,
          // number, boolean or null) into plain maps, lists and primitives, with no schema check.
          0 -> data = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShowcaseContactFormDataQuery.ContactFormRenderData(
        data = data
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShowcaseContactFormDataQuery.ContactFormRenderData) {
      writer.name("data")
      // Writes the stored value back as JSON, so maps and lists read by fromJson come out again as
      // objects and arrays.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * One submit-flow entry: its __typename, and the lead submit form fragment when the entry is a
   * PropertyLeadSubmitForm.
   */
  public object SubmitFlow : Adapter<ShowcaseContactFormDataQuery.SubmitFlow> {
    /**
     * The first pass reads only __typename; every other key is skipped until the fragment pass.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseContactFormDataQuery.SubmitFlow {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used rather than the nullable one, because __typename is required.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename key throws IllegalStateException with this message, which propagates
      // out of the read.
      check(__typename != null) {
        "__typename was not found"
      }

      // Stays null for any entry whose type is not PropertyLeadSubmitForm.
      var propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment? = null
      // evaluate is true when __typename is exactly "PropertyLeadSubmitForm". For example, an
      // entry of that type gets the fragment read, while an entry with any other typename keeps a
      // null fragment.
      if (possibleTypes("PropertyLeadSubmitForm").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered entry, which the first pass already consumed. This
        // works only because the element adapter is obj(true).
        reader.rewind()
        // The fragment adapter reads the same entry's fields, including those the first pass
        // skipped.
        propertyLeadSubmitFormFragment = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.PropertyLeadSubmitFormFragment.fromJson(reader,
            customScalarAdapters)
      }

      return ShowcaseContactFormDataQuery.SubmitFlow(
        __typename = __typename,
        propertyLeadSubmitFormFragment = propertyLeadSubmitFormFragment
      )
    }

    /**
     * Writes __typename and then, if present, the fragment's fields into the same object; an entry
     * without the fragment is written with __typename alone.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShowcaseContactFormDataQuery.SubmitFlow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.propertyLeadSubmitFormFragment != null) {
        PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.PropertyLeadSubmitFormFragment.toJson(writer, customScalarAdapters,
            value.propertyLeadSubmitFormFragment)
      }
    }
  }

  /**
   * The listing sub-type flags.
   */
  public object Listing_sub_type : Adapter<ShowcaseContactFormDataQuery.Listing_sub_type> {
    /**
     * Eight flags, at indexes 0 to 7 in the branches below; for example an "is_pending" key
     * returns 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("is_FSBA", "is_FSBO", "is_pending", "is_newHome",
        "is_foreclosure", "is_comingSoon", "is_bankOwned", "is_forAuction")

    /**
     * Any flag absent from the JSON stays null rather than false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseContactFormDataQuery.Listing_sub_type {
      var is_FSBA: Boolean? = null
      var is_FSBO: Boolean? = null
      var is_pending: Boolean? = null
      var is_newHome: Boolean? = null
      var is_foreclosure: Boolean? = null
      var is_comingSoon: Boolean? = null
      var is_bankOwned: Boolean? = null
      var is_forAuction: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> is_FSBA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> is_FSBO = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> is_pending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> is_newHome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> is_foreclosure = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> is_comingSoon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> is_bankOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> is_forAuction = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShowcaseContactFormDataQuery.Listing_sub_type(
        is_FSBA = is_FSBA,
        is_FSBO = is_FSBO,
        is_pending = is_pending,
        is_newHome = is_newHome,
        is_foreclosure = is_foreclosure,
        is_comingSoon = is_comingSoon,
        is_bankOwned = is_bankOwned,
        is_forAuction = is_forAuction
      )
    }

    /**
     * Writes all eight flags, and writes the null ones as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShowcaseContactFormDataQuery.Listing_sub_type) {
      writer.name("is_FSBA")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBA)
      writer.name("is_FSBO")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBO)
      writer.name("is_pending")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pending)
      writer.name("is_newHome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_newHome)
      writer.name("is_foreclosure")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_foreclosure)
      writer.name("is_comingSoon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_comingSoon)
      writer.name("is_bankOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_bankOwned)
      writer.name("is_forAuction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_forAuction)
    }
  }

  /**
   * The showcase: its __typename and the agent module fragment, which targets Showcase itself and
   * so is always read.
   */
  public object Showcase : Adapter<ShowcaseContactFormDataQuery.Showcase> {
    /**
     * The first pass reads only __typename; every other key, including showingTimePlusAgent, is
     * skipped until the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Keys of ShowcaseAgentModuleFragment, read in a second pass over the same object.
     */
    private val FRAGMENT_NAMES: List<String> = listOf("showingTimePlusAgent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseContactFormDataQuery.Showcase {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the key is missing.
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment's fields sit on the same object: read them again from its start.
      reader.rewind()
      var showingTimePlusAgent: ShowcaseAgentModuleFragment.ShowingTimePlusAgent? = null
      while (true) {
        when (reader.selectName(FRAGMENT_NAMES)) {
          // The agent object is nested inside the showcase, so obj() reads it without buffering.
          0 -> showingTimePlusAgent = ShowcaseAgentModuleFragmentImpl_ResponseAdapter.ShowingTimePlusAgent.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built even when showingTimePlusAgent is null or absent, so Showcase always holds a
      // non-null fragment whose field may be null.
      val showcaseAgentModuleFragment = ShowcaseAgentModuleFragment(showingTimePlusAgent = showingTimePlusAgent)

      return ShowcaseContactFormDataQuery.Showcase(
        __typename = __typename,
        showcaseAgentModuleFragment = showcaseAgentModuleFragment
      )
    }

    /**
     * There is no second pass here: the fragment's single field is written straight after
     * __typename into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ShowcaseContactFormDataQuery.Showcase) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("showingTimePlusAgent")
      // The value is read through the fragment, so a null showingTimePlusAgent is written as JSON
      // null.
      ShowcaseAgentModuleFragmentImpl_ResponseAdapter.ShowingTimePlusAgent.obj().nullable().toJson(writer,
          customScalarAdapters, value.showcaseAgentModuleFragment.showingTimePlusAgent)
    }
  }
}
