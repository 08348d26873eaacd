/*
 * Turns the JSON response of GetPropertyAndTagsQuery into its nested data classes and back, with
 * one adapter object for each class. Each fromJson starts every field as null and loops over the
 * keys the reader offers. It dispatches on each key's index in RESPONSE_NAMES to the matching
 * scalar, enum or nested adapter, then builds the class once the object ends. Nested objects go
 * through obj(), which handles the braces, and through nullable() and list() wrappers that follow
 * each field's declared nullability. Each toJson writes the keys in RESPONSE_NAMES order,
 * including explicit nulls.
 */
package com.galvedex.android.savehomes.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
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
import com.galvedex.android.savehomes.zggraph.GetPropertyAndTagsQuery
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

object GetPropertyAndTagsQuery_ResponseAdapter {
  object Data : Adapter<GetPropertyAndTagsQuery.Data> {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches of the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "appliedTags", "personalizedShopping")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyAndTagsQuery.Data {
      var _property: GetPropertyAndTagsQuery.Property? = null
      var _appliedTags: List<GetPropertyAndTagsQuery.AppliedTag>? = null
      var _personalizedShopping: GetPropertyAndTagsQuery.PersonalizedShopping? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // more keys, which falls to else and ends the loop. A key that appears twice is read twice,
      // and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without entering the Property adapter; for a
          // non-null value, obj() reads the braces around the Property fields.
          0 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list may be null but its entries may not: list() sits inside nullable(), so a null
          // entry in the array is rejected by the element adapter, unlike the shopperProperty
          // entries handled below.
          1 -> _appliedTags = AppliedTag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _personalizedShopping = PersonalizedShopping.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared stays null, so a missing key and an explicit null produce the
      // same Data.
      return GetPropertyAndTagsQuery.Data(
        property = _property,
        appliedTags = _appliedTags,
        personalizedShopping = _personalizedShopping
      )
    }

    /**
     * All three keys are written even when their values are null; the obj() wrapper around this
     * adapter supplies the surrounding braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPropertyAndTagsQuery.Data,
    ) {
      writer.name("property")
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("appliedTags")
      AppliedTag.obj().list().nullable().toJson(writer, customScalarAdapters, value.appliedTags)
      writer.name("personalizedShopping")
      PersonalizedShopping.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShopping)
    }
  }

  object Property : Adapter<GetPropertyAndTagsQuery.Property> {
    /**
     * Thirteen keys, with index 0 for zpid and index 12 for homeType, in the same order as the
     * when branches and the Property constructor.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "address", "price", "priceForHDP", "bedrooms", "bathrooms", "livingAreaValue", "imageLink", "mediumImageLink", "hiResImageLink", "daysOnZillow", "homeStatus", "homeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyAndTagsQuery.Property {
      var _zpid: Int? = null
      var _address: GetPropertyAndTagsQuery.Address? = null
      var _price: Int? = null
      var _priceForHDP: Int? = null
      var _bedrooms: Double? = null
      var _bathrooms: Double? = null
      var _livingAreaValue: Double? = null
      var _imageLink: String? = null
      var _mediumImageLink: String? = null
      var _hiResImageLink: String? = null
      var _daysOnZillow: Int? = null
      var _homeStatus: HomeStatus? = null
      var _homeType: HomeType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Whole-number fields use the Int adapter, while bedrooms, bathrooms and living area use
          // the Double adapter. A count such as 2.5 bathrooms therefore parses, while a fractional
          // price such as 350000.5 would be rejected by NullableIntAdapter.
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _priceForHDP = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _imageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _mediumImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _daysOnZillow = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() only intercepts a JSON null; turning a status or type string into an enum
          // value, including an unrecognized one, is left to HomeStatus_ResponseAdapter and
          // HomeType_ResponseAdapter.
          11 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> _homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Property field is optional, so this constructor never calls missingField, and an
      // empty object gives a Property whose fields are all null.
      return GetPropertyAndTagsQuery.Property(
        zpid = _zpid,
        address = _address,
        price = _price,
        priceForHDP = _priceForHDP,
        bedrooms = _bedrooms,
        bathrooms = _bathrooms,
        livingAreaValue = _livingAreaValue,
        imageLink = _imageLink,
        mediumImageLink = _mediumImageLink,
        hiResImageLink = _hiResImageLink,
        daysOnZillow = _daysOnZillow,
        homeStatus = _homeStatus,
        homeType = _homeType
      )
    }

    /**
     * Writes the thirteen keys in RESPONSE_NAMES order; address goes through the Address adapter
     * wrapped in obj() so it gets its own braces, or JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPropertyAndTagsQuery.Property,
    ) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("priceForHDP")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceForHDP)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("imageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageLink)
      writer.name("mediumImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumImageLink)
      writer.name("hiResImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
      writer.name("daysOnZillow")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysOnZillow)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
    }
  }

  object Address : Adapter<GetPropertyAndTagsQuery.Address> {
    /**
     * All four parts are read as nullable strings, so a zipcode sent as text keeps any leading
     * zeros.
     */
    private val RESPONSE_NAMES: List<String> = listOf("city", "state", "streetAddress", "zipcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyAndTagsQuery.Address {
      var _city: String? = null
      var _state: String? = null
      var _streetAddress: String? = null
      var _zipcode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyAndTagsQuery.Address(
        city = _city,
        state = _state,
        streetAddress = _streetAddress,
        zipcode = _zipcode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPropertyAndTagsQuery.Address,
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    }
  }

  object AppliedTag : Adapter<GetPropertyAndTagsQuery.AppliedTag> {
    /**
     * An applied-tag entry carries only its tag list. A missing propertyTags key and an explicit
     * null both leave it null, while [] gives an empty list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("propertyTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyAndTagsQuery.AppliedTag {
      var _propertyTags: List<GetPropertyAndTagsQuery.PropertyTag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The entries are non-null PropertyTag objects, matching notNull().list() in the
          // selections.
          0 -> _propertyTags = PropertyTag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyAndTagsQuery.AppliedTag(
        propertyTags = _propertyTags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPropertyAndTagsQuery.AppliedTag,
    ) {
      writer.name("propertyTags")
      PropertyTag.obj().list().nullable().toJson(writer, customScalarAdapters, value.propertyTags)
    }
  }

  object PropertyTag : Adapter<GetPropertyAndTagsQuery.PropertyTag> {
    private val RESPONSE_NAMES: List<String> = listOf("propertyTagId", "tagText", "createdDateTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyAndTagsQuery.PropertyTag {
      var _propertyTagId: String? = null
      var _tagText: String? = null
      var _createdDateTime: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // propertyTagId uses the non-null StringAdapter, so a JSON null here is rejected while
          // reading instead of being stored.
          0 -> _propertyTagId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tagText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime value goes through NullableAnyAdapter with no conversion, so it stays in
          // the form the reader produced.
          2 -> _createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when propertyTagId never appeared, and that exception propagates out
      // of the whole parse instead of yielding a partial tag.
      return GetPropertyAndTagsQuery.PropertyTag(
        propertyTagId = _propertyTagId ?: missingField(reader, "propertyTagId"),
        tagText = _tagText,
        createdDateTime = _createdDateTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPropertyAndTagsQuery.PropertyTag,
    ) {
      writer.name("propertyTagId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyTagId)
      writer.name("tagText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagText)
      writer.name("createdDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
    }
  }

  object PersonalizedShopping : Adapter<GetPropertyAndTagsQuery.PersonalizedShopping> {
    private val RESPONSE_NAMES: List<String> = listOf("shopperProperty")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyAndTagsQuery.PersonalizedShopping {
      var _shopperProperty: List<GetPropertyAndTagsQuery.ShopperProperty?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers read from the outside in. The outer nullable() allows a null list, list()
          // reads the array, and the inner nullable() lets single entries be null, giving
          // List<ShopperProperty?>?. For example, [null, {"propertyId": "7"}] parses to a
          // two-element list whose first entry is null.
          0 -> _shopperProperty = ShopperProperty.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyAndTagsQuery.PersonalizedShopping(
        shopperProperty = _shopperProperty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPropertyAndTagsQuery.PersonalizedShopping,
    ) {
      writer.name("shopperProperty")
      // Null entries are written back as JSON null in their original positions, so the list
      // indexes match what was read.
      ShopperProperty.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.shopperProperty)
    }
  }

  object ShopperProperty : Adapter<GetPropertyAndTagsQuery.ShopperProperty> {
    private val RESPONSE_NAMES: List<String> = listOf("propertyId", "personalizedShoppingForUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyAndTagsQuery.ShopperProperty {
      var _propertyId: String? = null
      var _personalizedShoppingForUser: GetPropertyAndTagsQuery.PersonalizedShoppingForUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // propertyId is required in the same way as propertyTagId: StringAdapter rejects a JSON
          // null, and missingField throws at construction if the key is absent.
          0 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          // This level may be null, so reaching saveDateTime from a ShopperProperty means stepping
          // through two optional objects, personalizedShoppingForUser and then savedHome.
          1 -> _personalizedShoppingForUser = PersonalizedShoppingForUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyAndTagsQuery.ShopperProperty(
        propertyId = _propertyId ?: missingField(reader, "propertyId"),
        personalizedShoppingForUser = _personalizedShoppingForUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPropertyAndTagsQuery.ShopperProperty,
    ) {
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("personalizedShoppingForUser")
      PersonalizedShoppingForUser.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShoppingForUser)
    }
  }

  object PersonalizedShoppingForUser : Adapter<GetPropertyAndTagsQuery.PersonalizedShoppingForUser> {
    private val RESPONSE_NAMES: List<String> = listOf("savedHome")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyAndTagsQuery.PersonalizedShoppingForUser {
      var _savedHome: GetPropertyAndTagsQuery.SavedHome? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _savedHome = SavedHome.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyAndTagsQuery.PersonalizedShoppingForUser(
        savedHome = _savedHome
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPropertyAndTagsQuery.PersonalizedShoppingForUser,
    ) {
      writer.name("savedHome")
      SavedHome.obj().nullable().toJson(writer, customScalarAdapters, value.savedHome)
    }
  }

  object SavedHome : Adapter<GetPropertyAndTagsQuery.SavedHome> {
    private val RESPONSE_NAMES: List<String> = listOf("saveDateTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPropertyAndTagsQuery.SavedHome {
      var _saveDateTime: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // saveDateTime is read without conversion, the same way as createdDateTime.
          0 -> _saveDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPropertyAndTagsQuery.SavedHome(
        saveDateTime = _saveDateTime
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPropertyAndTagsQuery.SavedHome,
    ) {
      writer.name("saveDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.saveDateTime)
    }
  }
}
