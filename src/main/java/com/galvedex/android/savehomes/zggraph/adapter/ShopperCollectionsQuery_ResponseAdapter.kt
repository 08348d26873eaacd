/*
 * Converts the JSON response of ShopperCollectionsQuery into its nested model classes and back,
 * with one adapter object per selected object type. Data is the entry point: it reads
 * shopperCollections and bridgeContainer, and each field hands off to its child type's adapter,
 * wrapped by obj(), list() and nullable() to match the field's shape. ShopperCollections,
 * CollectionEntity and User first read __typename and then rewind the reader, so that a
 * type-specific adapter or a fragment adapter can parse the same object again. Their callers
 * therefore wrap them with obj(true), which buffers the object so that rewind works. Each fromJson
 * accepts fields in any order through selectName, keeps the last value of a repeated key, and
 * reports an absent required field through missingField.
 */
package com.galvedex.android.savehomes.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.savehomes.zggraph.ShopperCollectionsQuery
import com.galvedex.android.savehomes.zggraph.fragment.SavedHomesCollectionEntityFragmentImpl_ResponseAdapter
import com.galvedex.android.savehomes.zggraph.fragment.UserFragmentImpl_ResponseAdapter

object ShopperCollectionsQuery_ResponseAdapter {
  /**
   * Both fields of a coshopper are nullable, so an object with neither key parses to
   * Coshopper(zuid = null, user = null) instead of failing.
   */
  object Coshopper : Adapter<ShopperCollectionsQuery.Coshopper> {
    /**
     * The order of this list drives the when below: selectName returns the index of the matched
     * name, so 0 means zuid and 1 means user.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zuid" , "user")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.Coshopper {
      var _zuid: String? = null
      var _user: ShopperCollectionsQuery.User? = null
      // The loop ends when selectName returns a value outside the list, which happens once the
      // object has no more fields; keys not in RESPONSE_NAMES are skipped by selectName rather
      // than ending the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
           _zuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // User is read through obj(true) because User.fromJson rewinds the reader after reading
          // __typename, and that needs the nested object buffered; nullable() turns a JSON null
          // into user = null.
          1 ->
           _user = User.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else ->
            break@loop
        }
      }
      return ShopperCollectionsQuery.Coshopper(
        zuid = _zuid,
        user = _user
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.Coshopper
    ) {
      // Both keys are always written, with JSON null for a null zuid or user, so the output keeps
      // the same shape as the selection.
      writer.name("zuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zuid)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.user)
    }

    /**
     * Runs once, when the object is first accessed, and calls ReaperInternal.logMethodEntry with a
     * fixed constant.
     */
    init {
      ReaperInternal.logMethodEntry(-7286493467923540572L)
    }
  }

  /**
   * Reads the fields used when __typename is ShopperCollectionSuccessResponse. ShopperCollections
   * calls it on a rewound reader, so __typename is seen again here and skipped by selectName.
   */
  object OnShopperCollectionSuccessResponse : Adapter<ShopperCollectionsQuery.OnShopperCollectionSuccessResponse> {
    private val RESPONSE_NAMES: List<String> = listOf("shopperCollections")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.OnShopperCollectionSuccessResponse {
      var _shopperCollections: List<ShopperCollectionsQuery.ShopperCollection>? = null
      // This is the single-name form of the field loop: 0 means shopperCollections, and any other
      // result ends it; a repeated key overwrites the earlier list.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // ShopperCollection never rewinds, so its elements are read without buffering; a JSON null
        // for the whole list gives null, but the element adapter is not wrapped in nullable().
        _shopperCollections = ShopperCollection.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
      }
      return ShopperCollectionsQuery.OnShopperCollectionSuccessResponse(_shopperCollections)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.OnShopperCollectionSuccessResponse
    ) {
      writer.name("shopperCollections")
      ShopperCollection.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.shopperCollections)
    }

    init {
      ReaperInternal.logMethodEntry(-3076890597173715865L)
    }
  }

  object OnUnauthorizedError : Adapter<ShopperCollectionsQuery.OnUnauthorizedError> {
    private val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.OnUnauthorizedError {
      var _message: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _message = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // message is required, so an UnauthorizedError payload without it stops parsing through
      // missingField.
      return ShopperCollectionsQuery.OnUnauthorizedError(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.OnUnauthorizedError
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Chooses which typed view of shopperCollections to fill in, based on __typename.
   */
  object ShopperCollections : Adapter<ShopperCollectionsQuery.ShopperCollections> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.ShopperCollections {
      var `__typename`: String? = null
      var onShopperCollectionSuccessResponse: ShopperCollectionsQuery.OnShopperCollectionSuccessResponse?
          = null
      var onUnauthorizedError: ShopperCollectionsQuery.OnUnauthorizedError? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
           `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->
            break@loop
        }
      }
      // Without __typename no case can be chosen, so parsing stops with IllegalStateException
      // instead of going through missingField.
      if (`__typename` == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The two checks are independent, and each one rewinds before parsing. For example,
      // __typename "UnauthorizedError" fails the first check and passes the second, giving
      // onShopperCollectionSuccessResponse = null with onUnauthorizedError set; a __typename that
      // matches neither case leaves both null.
      if (possibleTypes("ShopperCollectionSuccessResponse").evaluate(customScalarAdapters.falseVariables, `__typename`,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved past __typename, so the reader must go back to the
        // start of the object; this only works because Data reads this adapter through obj(true).
        reader.rewind()
        onShopperCollectionSuccessResponse = OnShopperCollectionSuccessResponse.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("UnauthorizedError").evaluate(customScalarAdapters.falseVariables, `__typename`,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUnauthorizedError = OnUnauthorizedError.fromJson(reader, customScalarAdapters)
      }
      return ShopperCollectionsQuery.ShopperCollections(
        __typename = `__typename`,
        onShopperCollectionSuccessResponse
            = onShopperCollectionSuccessResponse,
        onUnauthorizedError = onUnauthorizedError
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.ShopperCollections
    ) {
      // The inline case's fields are written into the same JSON object right after __typename,
      // without a name of their own, mirroring how fromJson read them from one flat object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onShopperCollectionSuccessResponse != null) {
        OnShopperCollectionSuccessResponse.toJson(writer, customScalarAdapters,
            value.onShopperCollectionSuccessResponse)
      }
      if (value.onUnauthorizedError != null) {
        OnUnauthorizedError.toJson(writer, customScalarAdapters, value.onUnauthorizedError)
      }
    }

    init {
      ReaperInternal.logMethodEntry(-292816361402892886L)
    }
  }

  object Data : Adapter<ShopperCollectionsQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("shopperCollections", "bridgeContainer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.Data {
      var _shopperCollections: ShopperCollectionsQuery.ShopperCollections? = null
      var _bridgeContainer: ShopperCollectionsQuery.BridgeContainer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // shopperCollections is buffered with obj(true) because its adapter rewinds; it is not
          // wrapped in nullable(), so a JSON null is not accepted here.
          0 -> _shopperCollections = ShopperCollections.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _bridgeContainer = BridgeContainer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // shopperCollections must have appeared in the object; bridgeContainer may be absent or null
      // and then stays null.
      return ShopperCollectionsQuery.Data(
        shopperCollections = _shopperCollections ?: missingField(reader, "shopperCollections"),
        bridgeContainer = _bridgeContainer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.Data
    ) {
      writer.name("shopperCollections")
      ShopperCollections.obj(true).toJson(writer, customScalarAdapters, value.shopperCollections)
      writer.name("bridgeContainer")
      BridgeContainer.obj().nullable().toJson(writer, customScalarAdapters, value.bridgeContainer)
    }
  }

  object ShopperCollection : Adapter<ShopperCollectionsQuery.ShopperCollection> {
    private val RESPONSE_NAMES: List<String> = listOf("collectionId", "collectionEntities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.ShopperCollection {
      var _collectionId: String? = null
      var _collectionEntities: List<ShopperCollectionsQuery.CollectionEntity>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _collectionId = StringAdapter.fromJson(reader, customScalarAdapters)
          // CollectionEntity rewinds, so the entities are buffered with obj(true). The list as a
          // whole may be null, but each element is required.
          1 -> _collectionEntities = CollectionEntity.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // collectionId is required and is checked only after every field of the collection has been
      // read.
      return ShopperCollectionsQuery.ShopperCollection(
        collectionId = _collectionId ?: missingField(reader, "collectionId"),
        collectionEntities = _collectionEntities
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.ShopperCollection
    ) {
      writer.name("collectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.collectionId)
      writer.name("collectionEntities")
      CollectionEntity.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.collectionEntities)
    }
  }

  /**
   * Reads __typename, then rewinds so the fragment adapter reads the same object from its start.
   */
  object CollectionEntity : Adapter<ShopperCollectionsQuery.CollectionEntity> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.CollectionEntity {
      var `__typename`: String? = null
      // Any key other than __typename is skipped here; the fragment adapter reads those keys after
      // the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // The fragment adapter is called whatever __typename holds, so every entity gets a fragment
      // value.
      val _savedHomesCollectionEntityFragment =
          SavedHomesCollectionEntityFragmentImpl_ResponseAdapter.SavedHomesCollectionEntityFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename is only reported after the fragment has been parsed, because the
      // check happens when the model is built.
      return ShopperCollectionsQuery.CollectionEntity(
        __typename = `__typename` ?: missingField(reader, "__typename"),
        savedHomesCollectionEntityFragment = _savedHomesCollectionEntityFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.CollectionEntity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are merged into the same JSON object as __typename, with no key of
      // their own.
      SavedHomesCollectionEntityFragmentImpl_ResponseAdapter.SavedHomesCollectionEntityFragment.toJson(writer,
          customScalarAdapters, value.savedHomesCollectionEntityFragment)
    }
  }

  /**
   * moves is a required list of non-null Move objects. None of these nested adapters rewinds, so
   * obj() is used without buffering.
   */
  object BridgeContainer : Adapter<ShopperCollectionsQuery.BridgeContainer> {
    private val RESPONSE_NAMES: List<String> = listOf("moves")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.BridgeContainer {
      var _moves: List<ShopperCollectionsQuery.Move>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _moves = Move.obj().list().fromJson(reader, customScalarAdapters)
      }
      return ShopperCollectionsQuery.BridgeContainer(
        moves = _moves ?: missingField(reader, "moves")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.BridgeContainer
    ) {
      writer.name("moves")
      Move.obj().list().toJson(writer, customScalarAdapters, value.moves)
    }
  }

  object Move : Adapter<ShopperCollectionsQuery.Move> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "team", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.Move {
      var _id: String? = null
      var _team: ShopperCollectionsQuery.Team? = null
      var _profile: ShopperCollectionsQuery.Profile? = null
      // All three fields are required. A missing id, team or profile is reported through
      // missingField only after the whole move object has been read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither team nor profile is wrapped in nullable(), so a JSON null for either one is
          // not accepted.
          1 -> _team = Team.obj().fromJson(reader, customScalarAdapters)
          2 -> _profile = Profile.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ShopperCollectionsQuery.Move(
        id = _id ?: missingField(reader, "id"),
        team = _team ?: missingField(reader, "team"),
        profile = _profile ?: missingField(reader, "profile")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.Move
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("team")
      Team.obj().toJson(writer, customScalarAdapters, value.team)
      writer.name("profile")
      Profile.obj().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Team : Adapter<ShopperCollectionsQuery.Team> {
    private val RESPONSE_NAMES: List<String> = listOf("coshoppers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.Team {
      var _coshoppers: List<ShopperCollectionsQuery.Coshopper>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Coshopper itself is read unbuffered here; the buffering that User needs happens one
        // level down, through User.obj(true).
        _coshoppers = Coshopper.obj().list().fromJson(reader, customScalarAdapters)
      }
      return ShopperCollectionsQuery.Team(
        coshoppers = _coshoppers ?: missingField(reader, "coshoppers")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.Team
    ) {
      writer.name("coshoppers")
      Coshopper.obj().list().toJson(writer, customScalarAdapters, value.coshoppers)
    }
  }

  /**
   * Reads __typename, then rewinds so UserFragment's adapter reads the same object from its start.
   */
  object User : Adapter<ShopperCollectionsQuery.User> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.User {
      var `__typename`: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()
      // UserFragment gets the whole object, including __typename, and the model keeps both the
      // typename and the fragment.
      val _userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader,
          customScalarAdapters)
      return ShopperCollectionsQuery.User(
        __typename = `__typename` ?: missingField(reader, "__typename"),
        userFragment = _userFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.User
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters,
          value.userFragment)
    }
  }

  object Profile : Adapter<ShopperCollectionsQuery.Profile> {
    private val RESPONSE_NAMES: List<String> = listOf("isMultiplayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.Profile {
      var _isMultiplayer: Boolean? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // isMultiplayer is a required boolean; if the key never appears, missingField reports it.
        _isMultiplayer = BooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      return ShopperCollectionsQuery.Profile(
        isMultiplayer = _isMultiplayer ?: missingField(reader, "isMultiplayer")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.Profile
    ) {
      writer.name("isMultiplayer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMultiplayer)
    }
  }
}
