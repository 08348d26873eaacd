package com.galvedex.android.rachelapplication.lib.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.StartApplicationMutation

object StartApplicationMutation_ResponseAdapter {
  /**
   * Adapter for one photo entry. Both URLs are untyped scalars, kept as NullableAnyAdapter returns
   * them, and either may be null or absent.
   */
  @StabilityInferred(parameters = 0)
  object Photo : Adapter<StartApplicationMutation.Photo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Photo {
      var _thumbUrl: kotlin.Any? = null
      var _imageUrl: kotlin.Any? = null
      while (true) {
        // Branches 0 and 1 follow RESPONSE_NAMES order. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _thumbUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _imageUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return StartApplicationMutation.Photo(
        thumbUrl = _thumbUrl,
        imageUrl = _imageUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartApplicationMutation.Photo) {
      writer.name("thumbUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
      writer.name("imageUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }

    private val RESPONSE_NAMES = listOf("thumbUrl", "imageUrl")
  }

  /**
   * Reads and writes only a listing's members, so the reader must already be inside the object.
   * Every field is nullable, so absent and JSON null both give null.
   */
  @StabilityInferred(parameters = 0)
  object RentalListing : Adapter<StartApplicationMutation.RentalListing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.RentalListing {
      var _id: kotlin.String? = null
      var _bedrooms: kotlin.Any? = null
      var _bathrooms: kotlin.Any? = null
      var _address: StartApplicationMutation.Address? = null
      var _isDeactivated: kotlin.Boolean? = null
      var _squareFeet: kotlin.Any? = null
      var _monthlyPayment: kotlin.Any? = null
      var _propertyUrl: kotlin.Any? = null
      var _primaryPhoto: StartApplicationMutation.PrimaryPhoto? = null
      var _photos: kotlin.collections.List<StartApplicationMutation.Photo?>? = null
      var _questionMeta: StartApplicationMutation.QuestionMeta? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES and must stay in step with that list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _bedrooms = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _bathrooms = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          // address and primaryPhoto use plain obj(), while questionMeta uses obj(true), which
          // buffers the object first. toJson repeats each flag, so keep them matched.
          3 -> _address = StartApplicationMutation_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters) 
          4 -> _isDeactivated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) 
          5 -> _squareFeet = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          6 -> _monthlyPayment = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          7 -> _propertyUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          8 -> _primaryPhoto = StartApplicationMutation_ResponseAdapter.PrimaryPhoto.obj().nullable().fromJson(reader, customScalarAdapters) 
          // Both the list and each entry may be null. For example, [null, {"thumbUrl": ...}] gives a
          // two-element list whose first item is null, and a JSON null gives a null list.
          9 -> _photos = StartApplicationMutation_ResponseAdapter.Photo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          10 -> _questionMeta = StartApplicationMutation_ResponseAdapter.QuestionMeta.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // If a name appears twice, the later value wins.
      return StartApplicationMutation.RentalListing(
        id = _id,
        bedrooms = _bedrooms,
        bathrooms = _bathrooms,
        address = _address,
        isDeactivated = _isDeactivated,
        squareFeet = _squareFeet,
        monthlyPayment = _monthlyPayment,
        propertyUrl = _propertyUrl,
        primaryPhoto = _primaryPhoto,
        photos = _photos,
        questionMeta = _questionMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartApplicationMutation.RentalListing) {
      // Nulls are written explicitly, so every one of the eleven names appears in the output.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("bedrooms")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("bathrooms")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("address")
      StartApplicationMutation_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("isDeactivated")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeactivated)
      writer.name("squareFeet")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.squareFeet)
      writer.name("monthlyPayment")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.monthlyPayment)
      writer.name("propertyUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.propertyUrl)
      writer.name("primaryPhoto")
      StartApplicationMutation_ResponseAdapter.PrimaryPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.primaryPhoto)
      writer.name("photos")
      StartApplicationMutation_ResponseAdapter.Photo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("questionMeta")
      StartApplicationMutation_ResponseAdapter.QuestionMeta.obj(true).nullable().toJson(writer, customScalarAdapters, value.questionMeta)
    }

    /**
     * The order here fixes the branch numbers in fromJson, and toJson writes the same names.
     */
    private val RESPONSE_NAMES = listOf("id", "bedrooms", "bathrooms", "address", "isDeactivated", "squareFeet", "monthlyPayment", "propertyUrl", "primaryPhoto", "photos", "questionMeta")
  }
}
