/*
 * Converts the JSON response of PersonalizedShoppingForPropertyIdQuery into its Kotlin data
 * classes and back, with one adapter object per nested type. Data holds personalizedShopping,
 * which holds a list of ShopperProperty entries; each entry may hold a PersonalizedShoppingForUser
 * whose SavedHome carries saveDateTime. Each fromJson walks one JSON object by field name and
 * passes nested values to the next adapter, wrapped by obj, nullable and list, so control descends
 * the same chain as the data. Each toJson writes field names and values in a fixed order but opens
 * no object of its own.
 */
package com.galvedex.android.savehomes.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.savehomes.zggraph.PersonalizedShoppingForPropertyIdQuery

@StabilityInferred(parameters = 0)
public object PersonalizedShoppingForPropertyIdQuery_ResponseAdapter {
  public object Data : Adapter<PersonalizedShoppingForPropertyIdQuery.Data> {
    /**
     * Field names this adapter reads; selectName returns a name's position in this list, and that
     * position is the number matched in the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "personalizedShopping"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingForPropertyIdQuery.Data {
      var _personalizedShopping: PersonalizedShoppingForPropertyIdQuery.PersonalizedShopping? = null
      while (true) {
        // The loop runs until selectName yields a value no branch handles, such as when no listed
        // name is left, and break ends it; a field that never appears keeps its null starting
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj wraps the adapter so it reads the surrounding JSON object, and nullable lets a
          // JSON null come back as null instead of reaching the object adapter.
          0 -> _personalizedShopping = PersonalizedShopping.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedShoppingForPropertyIdQuery.Data(
        personalizedShopping = _personalizedShopping
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingForPropertyIdQuery.Data,
    ) {
      // Writes only the name and value, so the caller must already have begun a JSON object; a
      // null personalizedShopping goes through the nullable wrapper and is not skipped.
      writer.name("personalizedShopping")
      PersonalizedShopping.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.personalizedShopping)
    }
  }

  public object PersonalizedShopping : Adapter<PersonalizedShoppingForPropertyIdQuery.PersonalizedShopping> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "shopperProperty"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingForPropertyIdQuery.PersonalizedShopping {
      var _shopperProperty: List<PersonalizedShoppingForPropertyIdQuery.ShopperProperty?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the inside out: each list element is an object or null, and
          // the whole list may itself be null, so [{...}, null] gives a two-item list whose second
          // item is null.
          0 -> _shopperProperty = ShopperProperty.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedShoppingForPropertyIdQuery.PersonalizedShopping(
        shopperProperty = _shopperProperty
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingForPropertyIdQuery.PersonalizedShopping,
    ) {
      writer.name("shopperProperty")
      ShopperProperty.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.shopperProperty)
    }
  }

  /**
   * Reads the per-user part of one ShopperProperty and is reached here only through
   * ShopperProperty below, not from Data.
   */
  public object PersonalizedShoppingForUser : Adapter<PersonalizedShoppingForPropertyIdQuery.PersonalizedShoppingForUser> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "savedHome"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingForPropertyIdQuery.PersonalizedShoppingForUser {
      var _savedHome: PersonalizedShoppingForPropertyIdQuery.SavedHome? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _savedHome = SavedHome.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedShoppingForPropertyIdQuery.PersonalizedShoppingForUser(
        savedHome = _savedHome
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingForPropertyIdQuery.PersonalizedShoppingForUser,
    ) {
      writer.name("savedHome")
      SavedHome.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.savedHome)
    }
  }

  public object ShopperProperty : Adapter<PersonalizedShoppingForPropertyIdQuery.ShopperProperty> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "propertyId",
      "personalizedShoppingForUser"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingForPropertyIdQuery.ShopperProperty {
      var _propertyId: String? = null
      var _personalizedShoppingForUser: PersonalizedShoppingForPropertyIdQuery.PersonalizedShoppingForUser? = null
      while (true) {
        // Index 0 is propertyId and index 1 is personalizedShoppingForUser, matching the order of
        // RESPONSE_NAMES; reordering that list without the branches would swap the fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _personalizedShoppingForUser = PersonalizedShoppingForUser.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // propertyId is the one required field in this file: if it never appeared, missingField is
      // called instead of building the object with null, while personalizedShoppingForUser may
      // stay null.
      return PersonalizedShoppingForPropertyIdQuery.ShopperProperty(
        propertyId = _propertyId ?: missingField(reader, "propertyId"),
        personalizedShoppingForUser = _personalizedShoppingForUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingForPropertyIdQuery.ShopperProperty,
    ) {
      // Written before personalizedShoppingForUser, the same order as RESPONSE_NAMES.
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("personalizedShoppingForUser")
      PersonalizedShoppingForUser.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.personalizedShoppingForUser)
    }
  }

  public object SavedHome : Adapter<PersonalizedShoppingForPropertyIdQuery.SavedHome> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "saveDateTime"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingForPropertyIdQuery.SavedHome {
      var _saveDateTime: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // saveDateTime goes through NullableAnyAdapter, so it keeps whatever plain JSON shape it
          // had rather than a dedicated type, and it may be null.
          0 -> _saveDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonalizedShoppingForPropertyIdQuery.SavedHome(
        saveDateTime = _saveDateTime
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PersonalizedShoppingForPropertyIdQuery.SavedHome,
    ) {
      writer.name("saveDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.saveDateTime)
    }
  }
}
