/*
 * Converts the submit flow's property fragment between response JSON and its model. The top-level
 * adapter makes two passes over one object: it first reads __typename, contactFormRenderData and
 * tourData, then rewinds and lets the PropertyFragment adapter read the same object for the spread
 * fields. That rewind needs a reader able to go back to the object start, such as the buffered one
 * obj(true) provides, so callers must supply one. The nested ContactFormRenderData, TourData and
 * PropertyTourOptions adapters each read one optional level in a single forward pass.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object SubmitFlowPropertyFragmentImpl_ResponseAdapter {
  public object SubmitFlowPropertyFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment> {
    /**
     * Only three names are matched in the first pass; every field PropertyFragment needs is passed
     * over here and read again after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "contactFormRenderData", "tourData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment {
      // The extra leading underscore keeps the local variable apart from the __typename field name
      // it holds.
      var ___typename: String? = null
      var _contactFormRenderData: com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.ContactFormRenderData? = null
      var _tourData: com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.TourData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactFormRenderData = ContactFormRenderData.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tourData = TourData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The order matters: PropertyFragment is read only after the first pass, from the start of
      // the same object, so that both passes see every field.
      reader.rewind()
      val _propertyFragment = PropertyFragmentImpl_ResponseAdapter.PropertyFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked with missingField after PropertyFragment has been read, so a missing
      // typename still throws even though the spread fragment was parsed.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        contactFormRenderData = _contactFormRenderData,
        tourData = _tourData,
        propertyFragment = _propertyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("contactFormRenderData")
      ContactFormRenderData.obj().nullable().toJson(writer, customScalarAdapters, value.contactFormRenderData)
      writer.name("tourData")
      TourData.obj().nullable().toJson(writer, customScalarAdapters, value.tourData)
      // The spread fragment writes its fields into the same object after tourData, with no name of
      // its own, rebuilding the flat object that fromJson reads twice.
      PropertyFragmentImpl_ResponseAdapter.PropertyFragment.toJson(writer, customScalarAdapters, value.propertyFragment)
    }
  }

  public object ContactFormRenderData :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.ContactFormRenderData> {
    public val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.ContactFormRenderData {
      var _data: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter reads whatever JSON value is present (object, array, string,
          // number, boolean or null) into Any? as plain Kotlin maps, lists and primitives, without
          // a fixed schema.
          0 -> _data = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.ContactFormRenderData(
        data = _data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.ContactFormRenderData,
    ) {
      writer.name("data")
      // Writes the stored value back as JSON of the same shape; a null data is written as JSON
      // null.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.data)
    }
  }

  public object TourData :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.TourData> {
    public val RESPONSE_NAMES: List<String> = listOf("isPropertyTourEligible", "propertyTourOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.TourData {
      var _isPropertyTourEligible: Boolean? = null
      var _propertyTourOptions: com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.PropertyTourOptions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isPropertyTourEligible stays null when absent or null, so callers see three states:
          // true, false or unknown.
          0 -> _isPropertyTourEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _propertyTourOptions = PropertyTourOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are optional; an empty tourData object yields TourData(null, null).
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.TourData(
        isPropertyTourEligible = _isPropertyTourEligible,
        propertyTourOptions = _propertyTourOptions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.TourData,
    ) {
      writer.name("isPropertyTourEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPropertyTourEligible)
      writer.name("propertyTourOptions")
      PropertyTourOptions.obj().nullable().toJson(writer, customScalarAdapters, value.propertyTourOptions)
    }
  }

  public object PropertyTourOptions :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.PropertyTourOptions> {
    public val RESPONSE_NAMES: List<String> = listOf("tourType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.PropertyTourOptions {
      var _tourType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tourType is kept as a plain optional string, not mapped to an enum.
          0 -> _tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.PropertyTourOptions(
        tourType = _tourType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment.PropertyTourOptions,
    ) {
      // Written even when null, so the output always has a tourType key.
      writer.name("tourType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)
    }
  }
}
