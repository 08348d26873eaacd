package com.galvedex.android.savehomes.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.savehomes.zggraph.ShopperCollectionsQuery

object ShopperCollectionsQuery_ResponseAdapter {
  /**
   * Decodes a coshopper object. Both fields are nullable, so a key missing from the JSON leaves
   * its field null instead of failing.
   */
  object Coshopper : Adapter<ShopperCollectionsQuery.Coshopper> {
    private val RESPONSE_NAMES: List<String> = listOf("zuid" , "user")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.Coshopper {
      var _zuid: String? = null
      var _user: ShopperCollectionsQuery.User? = null
      loop@ while (true) {
        // selectName gives the index of the key in RESPONSE_NAMES, and any other result ends the
        // loop. The branch numbers must therefore match the list order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
           _zuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      writer.name("zuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zuid)
      writer.name("user")
      User.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.user)
    }

    init {
      ReaperInternal.logMethodEntry(-7286493467923540572L)
    }
  }

  /**
   * Runs only when the parent's __typename matches ShopperCollectionSuccessResponse, on a reader
   * rewound to the object start.
   */
  object OnShopperCollectionSuccessResponse : Adapter<ShopperCollectionsQuery.OnShopperCollectionSuccessResponse> {
    private val RESPONSE_NAMES: List<String> = listOf("shopperCollections")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.OnShopperCollectionSuccessResponse {
      var _shopperCollections: List<ShopperCollectionsQuery.ShopperCollection>? = null
      // Only index 0 keeps the loop going. A repeated key overwrites the earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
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
    /**
     * The fragment has no fields, so nothing is read from the reader, and toJson writes nothing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShopperCollectionsQuery.OnUnauthorizedError {
      return ShopperCollectionsQuery.OnUnauthorizedError(
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ShopperCollectionsQuery.OnUnauthorizedError
    ) {
    }
  }

  /**
   * Polymorphic result: __typename decides which fragment adapters read the same object again.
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
      // Without __typename no fragment can be chosen, so decoding fails here with
      // IllegalStateException.
      if (`__typename` == null) {
        throw IllegalStateException("__typename was not found")
      }
      if (possibleTypes("ShopperCollectionSuccessResponse").evaluate(customScalarAdapters.falseVariables, `__typename`,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename pass already consumed the object, so rewinding lets the fragment adapter
        // read it again from the start. Both checks run independently, and a typename matching
        // neither leaves both fragments null.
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
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object after __typename, with no key of their own.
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
}
