/*
 * Converts the PersonalizedShoppingQuery response between JSON and its model through a chain of
 * adapter objects. Data reads personalizedShopping, PersonalizedShopping reads the shopperProperty
 * list, and each ShopperProperty entry is split into its id fields, a Property, a Building, and a
 * PersonalizedShoppingForUser that carries savedHome and tags. Property, Building, SavedHome and
 * Tag each read __typename, rewind the reader and let a fragment adapter read the same object
 * again. This works only because their callers wrap them in obj(true), so the object is buffered.
 * Only propertyId, each __typename and each fragment are required and raise an error through
 * missingField when absent; every other field falls back to null.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyResultFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyIdType_ResponseAdapter

object PersonalizedShoppingQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  internal object Data : Adapter<PersonalizedShoppingQuery.Data> {
      /**
       * Runs once, when this object is first initialized, and passes a fixed long to
       * ReaperInternal.logMethodEntry. It does not run again on later fromJson or toJson calls.
       */
      init {
          ReaperInternal.logMethodEntry(3848474319413930812L)
      }

      /**
       * selectName returns an index into this list, so entry 0 must stay "personalizedShopping" to
       * match the branch in fromJson.
       */
      private val RESPONSE_NAMES = listOf("personalizedShopping")

      /**
       * Returns a Data whose personalizedShopping comes from the nested adapter. That adapter is
       * read through obj() without buffering, because it never rewinds the reader.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Data {
          var personalizedShopping: PersonalizedShoppingQuery.PersonalizedShopping? = null

          // The loop ends on the first selectName result other than 0. If the field never appears,
          // personalizedShopping stays null.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> personalizedShopping = PersonalizedShoppingQuery_ResponseAdapter.PersonalizedShopping.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return PersonalizedShoppingQuery.Data(
              personalizedShopping = personalizedShopping
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Data) {
          writer.name("personalizedShopping")
          // The nullable wrapper lets a null personalizedShopping be written as JSON null instead of
          // failing.
          PersonalizedShoppingQuery_ResponseAdapter.PersonalizedShopping.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShopping)
      }
  }

  @StabilityInferred(parameters = 0)
  internal object PersonalizedShopping : Adapter<PersonalizedShoppingQuery.PersonalizedShopping> {
      /**
       * The same one-time initializer pattern as Data, with this object's own constant.
       */
      init {
          ReaperInternal.logMethodEntry(2651789266842387215L)
      }

      /**
       * The position here is the index that fromJson switches on; reordering breaks the match.
       */
      private val RESPONSE_NAMES = listOf("shopperProperty")

      /**
       * For {"shopperProperty":[{...},{...}]}, the list adapter calls ShopperProperty.fromJson
       * once per element and returns two entries. An empty array gives an empty list, not null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.PersonalizedShopping {
          var shopperProperty: List<PersonalizedShoppingQuery.ShopperProperty>? = null

          // Only index 0 is handled. Any other result ends the read, and a missing field leaves
          // shopperProperty null.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // The list may be null, but not its entries.
                  0 -> shopperProperty = PersonalizedShoppingQuery_ResponseAdapter.ShopperProperty.obj().list().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return PersonalizedShoppingQuery.PersonalizedShopping(
              shopperProperty = shopperProperty
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.PersonalizedShopping) {
          writer.name("shopperProperty")
          // The adapter chain must match fromJson so that written JSON reads back into the same
          // shape.
          PersonalizedShoppingQuery_ResponseAdapter.ShopperProperty.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.shopperProperty)
      }
  }

  @StabilityInferred(parameters = 0)
  internal object PersonalizedShoppingForUser : Adapter<PersonalizedShoppingQuery.PersonalizedShoppingForUser> {
      /**
       * Again a one-time initializer, run on first access to this object.
       */
      init {
          ReaperInternal.logMethodEntry(4616573328470403952L)
      }

      /**
       * Index 0 maps to savedHome and index 1 to tags in fromJson; both lists of indices must change
       * together.
       */
      private val RESPONSE_NAMES = listOf("savedHome", "tags")

      /**
       * Both fields are optional. savedHome and each tag must be buffered because the SavedHome
       * and Tag adapters rewind the reader after reading __typename.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.PersonalizedShoppingForUser {
          var savedHome: PersonalizedShoppingQuery.SavedHome? = null
          var tags: List<PersonalizedShoppingQuery.Tag>? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // obj(true) buffers each object before the nested adapter reads it. toJson passes
                  // the same flag for these fields.
                  0 -> savedHome = PersonalizedShoppingQuery_ResponseAdapter.SavedHome.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  // The list may be null, but not its entries.
                  1 -> tags = PersonalizedShoppingQuery_ResponseAdapter.Tag.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          // A field absent from the response stays null here rather than causing an error.
          return PersonalizedShoppingQuery.PersonalizedShoppingForUser(
              savedHome = savedHome,
              tags = tags
          )
      }

      /**
       * Writes savedHome and then tags, following RESPONSE_NAMES order.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.PersonalizedShoppingForUser) {
          writer.name("savedHome")
          PersonalizedShoppingQuery_ResponseAdapter.SavedHome.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedHome)
          writer.name("tags")
          PersonalizedShoppingQuery_ResponseAdapter.Tag.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      }
  }

  public object ShopperProperty : Adapter<PersonalizedShoppingQuery.ShopperProperty> {
    /**
     * Index order is 0 propertyIdType, 1 propertyId, 2 property, 3 building and 4
     * personalizedShoppingForUser; the when branches in fromJson use these numbers.
     */
    private val RESPONSE_NAMES: List<String> = listOf("propertyIdType", "propertyId", "property", "building", "personalizedShoppingForUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.ShopperProperty {
      var _propertyIdType: PropertyIdType? = null
      var _propertyId: String? = null
      var _property: PersonalizedShoppingQuery.Property? = null
      var _building: PersonalizedShoppingQuery.Building? = null
      var _personalizedShoppingForUser: PersonalizedShoppingQuery.PersonalizedShoppingForUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // propertyIdType goes through an enum adapter and may be null or absent.
          0 -> _propertyIdType = PropertyIdType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // StringAdapter is not nullable, so a propertyId sent as JSON null fails at this point
          // rather than being stored.
          1 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Property and Building use obj(true) because their fromJson rewinds to read a fragment
          // from the same buffered object.
          2 -> _property = PersonalizedShoppingQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _building = PersonalizedShoppingQuery_ResponseAdapter.Building.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // PersonalizedShoppingForUser does no rewind of its own, so plain obj() is enough here.
          4 -> _personalizedShoppingForUser = PersonalizedShoppingQuery_ResponseAdapter.PersonalizedShoppingForUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An entry with no propertyId key ends here with the error from missingField. For example,
      // {"propertyIdType":null} alone yields a null propertyIdType and then fails on propertyId.
      return PersonalizedShoppingQuery.ShopperProperty(
        propertyIdType = _propertyIdType,
        propertyId = _propertyId ?: missingField(reader, "propertyId"),
        property = _property,
        building = _building,
        personalizedShoppingForUser = _personalizedShoppingForUser
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order, reusing the same obj(true) flags as fromJson
     * for property and building.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.ShopperProperty) {
      writer.name("propertyIdType")
      PropertyIdType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyIdType)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("property")
      PersonalizedShoppingQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("building")
      PersonalizedShoppingQuery_ResponseAdapter.Building.obj(true).nullable().toJson(writer, customScalarAdapters, value.building)
      writer.name("personalizedShoppingForUser")
      PersonalizedShoppingQuery_ResponseAdapter.PersonalizedShoppingForUser.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShoppingForUser)
    }
  }

  public object Property : Adapter<PersonalizedShoppingQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice. The loop picks up __typename, then the reader goes back to the start
     * so the PropertyResultFragment adapter can read its own fields from the beginning. No
     * typename check guards this, so the fragment is read for every typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Property {
      var ___typename: String? = null
      var _propertyResultFragment: PropertyResultFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind depends on ShopperProperty having buffered the object with obj(true).
      reader.rewind()
      _propertyResultFragment = PropertyResultFragmentImpl_ResponseAdapter.PropertyResultFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename raises the missingField error here, after the fragment has already
      // been read.
      return PersonalizedShoppingQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        propertyResultFragment = _propertyResultFragment ?: missingField(reader, "propertyResultFragment")
      )
    }

    /**
     * The fragment adapter is called with no name written before it, so its fields go into this
     * same object right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PropertyResultFragmentImpl_ResponseAdapter.PropertyResultFragment.toJson(writer, customScalarAdapters, value.propertyResultFragment)
    }
  }

  public object Building : Adapter<PersonalizedShoppingQuery.Building> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same two-pass read as Property, with BuildingFragment as the fragment. It relies
     * on obj(true) in ShopperProperty's building branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Building {
      var ___typename: String? = null
      var _buildingFragment: BuildingFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _buildingFragment = BuildingFragmentImpl_ResponseAdapter.BuildingFragment.fromJson(reader, customScalarAdapters)

      return PersonalizedShoppingQuery.Building(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buildingFragment = _buildingFragment ?: missingField(reader, "buildingFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Building) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // BuildingFragment writes its fields straight into the object that already holds __typename.
      BuildingFragmentImpl_ResponseAdapter.BuildingFragment.toJson(writer, customScalarAdapters, value.buildingFragment)
    }
  }

  public object SavedHome : Adapter<PersonalizedShoppingQuery.SavedHome> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same two-pass read, used for savedHome in PersonalizedShoppingForUser, whose
     * obj(true) supplies the buffered object that rewind needs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.SavedHome {
      var ___typename: String? = null
      var _savedHomeFragment: SavedHomeFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _savedHomeFragment = SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.fromJson(reader, customScalarAdapters)

      return PersonalizedShoppingQuery.SavedHome(
        __typename = ___typename ?: missingField(reader, "__typename"),
        savedHomeFragment = _savedHomeFragment ?: missingField(reader, "savedHomeFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.SavedHome) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // After __typename, SavedHomeFragment adds its own fields to the same object.
      SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.toJson(writer, customScalarAdapters, value.savedHomeFragment)
    }
  }

  public object Tag : Adapter<PersonalizedShoppingQuery.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same pattern for each element of the tags list. Because obj(true) sits inside
     * list(), every element is buffered separately before it reaches this method.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Tag {
      var ___typename: String? = null
      var _propertyTagFragment: PropertyTagFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each rewind returns to the start of the current tag's buffered object, not to the start of
      // the list.
      reader.rewind()
      _propertyTagFragment = PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.fromJson(reader, customScalarAdapters)

      return PersonalizedShoppingQuery.Tag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        propertyTagFragment = _propertyTagFragment ?: missingField(reader, "propertyTagFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // PropertyTagFragment appends its fields to this tag's object after __typename.
      PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.toJson(writer, customScalarAdapters, value.propertyTagFragment)
    }
  }
}
