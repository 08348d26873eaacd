/*
 * Converts the applied-tags query's JSON response to and from the GetAppliedTagsQuery model, with
 * one adapter object per nested selection. Data reads the top-level fields and hands each one to
 * the adapter of the child type, wrapped in obj, list and nullable as that field allows, and
 * nested adapters in turn call their children the same way. Each fromJson loops on selectName over
 * its RESPONSE_NAMES, keeps what it matched in locals, and builds the model when the object ends.
 * Each toJson writes the same keys back in fixed order. Types that carry __typename plus a
 * fragment read the typename, rewind the reader and let the fragment adapter read the same object
 * again, so callers reach them through obj(true).
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.GetAppliedTagsQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PropertyIdType_ResponseAdapter

object GetAppliedTagsQuery_ResponseAdapter {
  /**
   * Top-level adapter: appliedTags, potentialTags and personalizedShopping are all optional, so an
   * empty object yields a Data with every field null rather than an error.
   */
  object Data : Adapter<GetAppliedTagsQuery.Data> {
    /**
     * The when branches below match these names by position, so reordering or inserting a name
     * means renumbering the branches to match.
     */
    private val RESPONSE_NAMES = listOf("appliedTags", "potentialTags", "personalizedShopping")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.Data {
      var appliedTags: List<GetAppliedTagsQuery.AppliedTag>? = null
      var potentialTags: List<GetAppliedTagsQuery.PotentialTag>? = null
      var personalizedShopping: GetAppliedTagsQuery.PersonalizedShopping? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES, skipping keys it
      // does not know, and -1 once the object has no more keys, which ends the loop; keys may
      // arrive in any order, and a repeated key overwrites the earlier value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null, but not its entries.
          0 -> appliedTags = GetAppliedTagsQuery_ResponseAdapter.AppliedTag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // PotentialTag rewinds the reader to parse its fragment, so each entry is read with
          // obj(true), which buffers the object and makes that rewind possible.
          1 -> potentialTags = GetAppliedTagsQuery_ResponseAdapter.PotentialTag.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null or an absent key both leave personalizedShopping null.
          2 -> personalizedShopping = GetAppliedTagsQuery_ResponseAdapter.PersonalizedShopping.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppliedTagsQuery.Data(
        appliedTags = appliedTags,
        potentialTags = potentialTags,
        personalizedShopping = personalizedShopping
      )
    }

    /**
     * No beginObject or endObject is written here; the enclosing braces come from the caller, as
     * they do for the children through their obj() wrappers, and nullable writes a JSON null for a
     * null field instead of dropping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppliedTagsQuery.Data): Unit {
      writer.name("appliedTags")
      GetAppliedTagsQuery_ResponseAdapter.AppliedTag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.appliedTags)
      writer.name("potentialTags")
      GetAppliedTagsQuery_ResponseAdapter.PotentialTag.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.potentialTags)
      writer.name("personalizedShopping")
      GetAppliedTagsQuery_ResponseAdapter.PersonalizedShopping.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShopping)
    }
  }

  /**
   * Object under ShopperProperty.personalizedCoShopping; both fields are optional, and tags may
   * also contain null entries.
   */
  object PersonalizedCoShopping : Adapter<GetAppliedTagsQuery.PersonalizedCoShopping> {
    private val RESPONSE_NAMES = listOf("savedHome", "tags")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.PersonalizedCoShopping {
      var savedHome: GetAppliedTagsQuery.SavedHome? = null
      var tags: List<GetAppliedTagsQuery.Tag?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // SavedHome and Tag both rewind to read a fragment, so each is buffered with obj(true)
          // before the nullable and list wrappers are applied.
          0 -> savedHome = GetAppliedTagsQuery_ResponseAdapter.SavedHome.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> tags = GetAppliedTagsQuery_ResponseAdapter.Tag.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppliedTagsQuery.PersonalizedCoShopping(
        savedHome = savedHome,
        tags = tags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppliedTagsQuery.PersonalizedCoShopping): Unit {
      writer.name("savedHome")
      GetAppliedTagsQuery_ResponseAdapter.SavedHome.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedHome)
      writer.name("tags")
      GetAppliedTagsQuery_ResponseAdapter.Tag.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Wraps the shopperProperty list; the list may be null, but each entry must be a full object.
   */
  object PersonalizedShopping : Adapter<GetAppliedTagsQuery.PersonalizedShopping> {
    private val RESPONSE_NAMES = listOf("shopperProperty")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.PersonalizedShopping {
      var shopperProperty: List<GetAppliedTagsQuery.ShopperProperty>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shopperProperty = GetAppliedTagsQuery_ResponseAdapter.ShopperProperty.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppliedTagsQuery.PersonalizedShopping(
        shopperProperty = shopperProperty
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppliedTagsQuery.PersonalizedShopping): Unit {
      writer.name("shopperProperty")
      GetAppliedTagsQuery_ResponseAdapter.ShopperProperty.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.shopperProperty)
    }
  }

  /**
   * Same shape as PersonalizedCoShopping, but it builds the separate SavedHome1 and Tag1 model
   * types, which read through the same fragment adapters as SavedHome and Tag.
   */
  object PersonalizedShoppingForUser : Adapter<GetAppliedTagsQuery.PersonalizedShoppingForUser> {
    private val RESPONSE_NAMES = listOf("savedHome", "tags")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.PersonalizedShoppingForUser {
      var savedHome: GetAppliedTagsQuery.SavedHome1? = null
      var tags: List<GetAppliedTagsQuery.Tag1?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> savedHome = GetAppliedTagsQuery_ResponseAdapter.SavedHome1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> tags = GetAppliedTagsQuery_ResponseAdapter.Tag1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppliedTagsQuery.PersonalizedShoppingForUser(
        savedHome = savedHome,
        tags = tags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppliedTagsQuery.PersonalizedShoppingForUser): Unit {
      writer.name("savedHome")
      GetAppliedTagsQuery_ResponseAdapter.SavedHome1.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedHome)
      writer.name("tags")
      GetAppliedTagsQuery_ResponseAdapter.Tag1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * isPublic and propertyTagId are required and tagText is optional. For example, {"isPublic":
   * true, "tagText": "x"} reaches the constructor with propertyTagId still null, and missingField
   * fails the whole parse.
   */
  object PropertyTag : Adapter<GetAppliedTagsQuery.PropertyTag> {
    private val RESPONSE_NAMES = listOf("isPublic", "propertyTagId", "tagText")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.PropertyTag {
      var isPublic: Boolean? = null
      var propertyTagId: String? = null
      var tagText: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter and StringAdapter have no nullable wrapper, so they expect a real value
          // rather than a JSON null; only tagText goes through NullableStringAdapter.
          0 -> isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> propertyTagId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> tagText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetAppliedTagsQuery.PropertyTag(
        isPublic = isPublic ?: missingField(reader, "isPublic"),
        propertyTagId = propertyTagId ?: missingField(reader, "propertyTagId"),
        tagText = tagText
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAppliedTagsQuery.PropertyTag): Unit {
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("propertyTagId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyTagId)
      writer.name("tagText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagText)
    }
  }

  /**
   * One tagged property: propertyId and propertyIdType must be present, while propertyTags may be
   * null but not contain null entries.
   */
  public object AppliedTag : Adapter<GetAppliedTagsQuery.AppliedTag> {
    private val RESPONSE_NAMES: List<String> = listOf("propertyTags", "propertyId", "propertyIdType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.AppliedTag {
      var _propertyTags: List<GetAppliedTagsQuery.PropertyTag>? = null
      var _propertyId: String? = null
      var _propertyIdType: PropertyIdType? = null

      // The unlabeled break inside when leaves this while loop, the same as break@loop in the
      // adapters above.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyTags = GetAppliedTagsQuery_ResponseAdapter.PropertyTag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          // PropertyIdType is required here, unlike in ShopperProperty, where the same enum
          // adapter is wrapped in nullable().
          2 -> _propertyIdType = PropertyIdType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAppliedTagsQuery.AppliedTag(
        propertyTags = _propertyTags,
        propertyId = _propertyId ?: missingField(reader, "propertyId"),
        propertyIdType = _propertyIdType ?: missingField(reader, "propertyIdType")
      )
    }

    /**
     * Writes propertyTags with the same non-null entry rule it uses when reading, then the two
     * required scalars.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppliedTagsQuery.AppliedTag) {
      writer.name("propertyTags")
      GetAppliedTagsQuery_ResponseAdapter.PropertyTag.obj().list().nullable().toJson(writer, customScalarAdapters, value.propertyTags)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("propertyIdType")
      PropertyIdType_ResponseAdapter.toJson(writer, customScalarAdapters, value.propertyIdType)
    }
  }

  /**
   * Entry of Data.potentialTags: a __typename plus a PropertyTagFragment read from the same JSON
   * object.
   */
  public object PotentialTag : Adapter<GetAppliedTagsQuery.PotentialTag> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.PotentialTag {
      var ___typename: String? = null
      var _propertyTagFragment: PropertyTagFragment? = null

      // Only __typename is picked out here; every other key is skipped, to be read by the fragment
      // adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves the buffered reader back to the start of this object, so the fragment adapter
      // sees every key again, including those skipped above; this works only because the caller
      // wrapped this adapter in obj(true).
      reader.rewind()
      _propertyTagFragment = PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename fails with missingField even if the fragment parsed.
      return GetAppliedTagsQuery.PotentialTag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        propertyTagFragment = _propertyTagFragment ?: missingField(reader, "propertyTagFragment")
      )
    }

    /**
     * No name is written before the fragment call, so whatever the fragment adapter writes lands
     * in the same JSON object right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppliedTagsQuery.PotentialTag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.toJson(writer, customScalarAdapters, value.propertyTagFragment)
    }
  }

  /**
   * One property under personalizedShopping: only propertyId is required, and the two personalized
   * nodes and propertyIdType may be absent or null.
   */
  public object ShopperProperty : Adapter<GetAppliedTagsQuery.ShopperProperty> {
    private val RESPONSE_NAMES: List<String> = listOf("propertyIdType", "propertyId", "personalizedCoShopping", "personalizedShoppingForUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.ShopperProperty {
      var _propertyIdType: PropertyIdType? = null
      var _propertyId: String? = null
      var _personalizedCoShopping: GetAppliedTagsQuery.PersonalizedCoShopping? = null
      var _personalizedShoppingForUser: GetAppliedTagsQuery.PersonalizedShoppingForUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyIdType = PropertyIdType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _propertyId = StringAdapter.fromJson(reader, customScalarAdapters)
          // PersonalizedCoShopping and PersonalizedShoppingForUser do not rewind themselves, so
          // plain obj() is enough; their own savedHome and tags children are buffered where they
          // are read.
          2 -> _personalizedCoShopping = GetAppliedTagsQuery_ResponseAdapter.PersonalizedCoShopping.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _personalizedShoppingForUser = GetAppliedTagsQuery_ResponseAdapter.PersonalizedShoppingForUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAppliedTagsQuery.ShopperProperty(
        propertyIdType = _propertyIdType,
        propertyId = _propertyId ?: missingField(reader, "propertyId"),
        personalizedCoShopping = _personalizedCoShopping,
        personalizedShoppingForUser = _personalizedShoppingForUser
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, with a JSON null for each optional field that is
     * unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppliedTagsQuery.ShopperProperty) {
      writer.name("propertyIdType")
      PropertyIdType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.propertyIdType)
      writer.name("propertyId")
      StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("personalizedCoShopping")
      GetAppliedTagsQuery_ResponseAdapter.PersonalizedCoShopping.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedCoShopping)
      writer.name("personalizedShoppingForUser")
      GetAppliedTagsQuery_ResponseAdapter.PersonalizedShoppingForUser.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShoppingForUser)
    }
  }

  /**
   * Same typename-then-rewind pattern as PotentialTag, but the rest of the object is read by the
   * SavedHomeFragment adapter.
   */
  public object SavedHome : Adapter<GetAppliedTagsQuery.SavedHome> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.SavedHome {
      var ___typename: String? = null
      var _savedHomeFragment: SavedHomeFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind relies on the caller in PersonalizedCoShopping having wrapped SavedHome in
      // obj(true).
      reader.rewind()
      _savedHomeFragment = SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.fromJson(reader, customScalarAdapters)

      return GetAppliedTagsQuery.SavedHome(
        __typename = ___typename ?: missingField(reader, "__typename"),
        savedHomeFragment = _savedHomeFragment ?: missingField(reader, "savedHomeFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppliedTagsQuery.SavedHome) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's keys are written into the same object as __typename, not under a key of
      // their own.
      SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.toJson(writer, customScalarAdapters, value.savedHomeFragment)
    }
  }

  /**
   * Entry of PersonalizedCoShopping.tags; it reads like PotentialTag and produces a Tag that holds
   * a PropertyTagFragment.
   */
  public object Tag : Adapter<GetAppliedTagsQuery.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.Tag {
      var ___typename: String? = null
      var _propertyTagFragment: PropertyTagFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the obj(true) wrapper applied in PersonalizedCoShopping; without that buffering the
      // reader cannot go back to the object's start.
      reader.rewind()
      _propertyTagFragment = PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.fromJson(reader, customScalarAdapters)

      return GetAppliedTagsQuery.Tag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        propertyTagFragment = _propertyTagFragment ?: missingField(reader, "propertyTagFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppliedTagsQuery.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.toJson(writer, customScalarAdapters, value.propertyTagFragment)
    }
  }

  /**
   * SavedHome1 copies SavedHome's logic for the PersonalizedShoppingForUser branch, so a change to
   * one of them may need to be made in the other.
   */
  public object SavedHome1 : Adapter<GetAppliedTagsQuery.SavedHome1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.SavedHome1 {
      var ___typename: String? = null
      var _savedHomeFragment: SavedHomeFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Buffered by obj(true) in PersonalizedShoppingForUser, which is what makes this rewind
      // possible.
      reader.rewind()
      _savedHomeFragment = SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.fromJson(reader, customScalarAdapters)

      return GetAppliedTagsQuery.SavedHome1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        savedHomeFragment = _savedHomeFragment ?: missingField(reader, "savedHomeFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppliedTagsQuery.SavedHome1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SavedHomeFragmentImpl_ResponseAdapter.SavedHomeFragment.toJson(writer, customScalarAdapters, value.savedHomeFragment)
    }
  }

  /**
   * Tag1 copies Tag's logic for PersonalizedShoppingForUser.tags, and the same buffering rule
   * applies.
   */
  public object Tag1 : Adapter<GetAppliedTagsQuery.Tag1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAppliedTagsQuery.Tag1 {
      var ___typename: String? = null
      var _propertyTagFragment: PropertyTagFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter starts again from the first key of this object, so __typename is read
      // twice: once above and once by the fragment if it selects it.
      reader.rewind()
      _propertyTagFragment = PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.fromJson(reader, customScalarAdapters)

      return GetAppliedTagsQuery.Tag1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        propertyTagFragment = _propertyTagFragment ?: missingField(reader, "propertyTagFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAppliedTagsQuery.Tag1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PropertyTagFragmentImpl_ResponseAdapter.PropertyTagFragment.toJson(writer, customScalarAdapters, value.propertyTagFragment)
    }
  }
}
