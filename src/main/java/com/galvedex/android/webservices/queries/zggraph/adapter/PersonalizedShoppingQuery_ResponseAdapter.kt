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

object PersonalizedShoppingQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  internal object Data : Adapter<PersonalizedShoppingQuery.Data> {
      init {
          ReaperInternal.logMethodEntry(3848474319413930812L)
      }

      /**
       * selectName returns an index into this list, so entry 0 must stay "personalizedShopping" to
       * match the branch in fromJson.
       */
      private val RESPONSE_NAMES = listOf("personalizedShopping")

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
      const val `$stable` = 8
  }

  @StabilityInferred(parameters = 0)
  internal object PersonalizedShopping : Adapter<PersonalizedShoppingQuery.PersonalizedShopping> {
      init {
          ReaperInternal.logMethodEntry(2651789266842387215L)
      }

      /**
       * The position here is the index that fromJson switches on; reordering breaks the match.
       */
      private val RESPONSE_NAMES = listOf("shopperProperty")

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
      const val `$stable` = 8
  }

  @StabilityInferred(parameters = 0)
  internal object PersonalizedShoppingForUser : Adapter<PersonalizedShoppingQuery.PersonalizedShoppingForUser> {
      init {
          ReaperInternal.logMethodEntry(4616573328470403952L)
      }

      /**
       * Index 0 maps to savedHome and index 1 to tags in fromJson; both lists of indices must change
       * together.
       */
      private val RESPONSE_NAMES = listOf("savedHome", "tags")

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

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.PersonalizedShoppingForUser) {
          writer.name("savedHome")
          PersonalizedShoppingQuery_ResponseAdapter.SavedHome.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedHome)
          writer.name("tags")
          PersonalizedShoppingQuery_ResponseAdapter.Tag.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
      }
      const val `$stable` = 8
  }
}
