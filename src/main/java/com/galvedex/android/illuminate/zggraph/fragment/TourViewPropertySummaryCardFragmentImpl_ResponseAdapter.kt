/*
 * Converts the property summary card fragment between JSON and
 * TourViewPropertySummaryCardFragment. The outer adapter reads three nullable nested objects
 * through the Address, HomeFacts and PropertyPhoto adapters below. Address is a plain object with
 * one required string. HomeFacts and PropertyPhoto scan for __typename, rewind, and let the text
 * module and medium photo fragment adapters read the same object again. When writing, each nested
 * object is emitted as __typename followed by its fragment's own fields.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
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
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TourViewPropertySummaryCardFragmentImpl_ResponseAdapter {
  object TourViewPropertySummaryCardFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment> {
    /**
     * The list order gives the when indices below: 0 address, 1 homeFacts, 2 propertyPhoto.
     */
    private val RESPONSE_NAMES: List<String> = listOf("address", "homeFacts", "propertyPhoto")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment {
      var _address: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.Address? = null
      var _homeFacts: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.HomeFacts? = null
      var _propertyPhoto: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.PropertyPhoto? = null

      // Ends on any selectName result other than 0 to 2. A field the response leaves out keeps its
      // initial null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Address with the object's begin and end, and nullable() lets a JSON null
          // address become a null Address.
          0 -> _address = TourViewPropertySummaryCardFragmentImpl_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _homeFacts = TourViewPropertySummaryCardFragmentImpl_ResponseAdapter.HomeFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _propertyPhoto = TourViewPropertySummaryCardFragmentImpl_ResponseAdapter.PropertyPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment(
        address = _address,
        homeFacts = _homeFacts,
        propertyPhoto = _propertyPhoto
      )
    }

    /**
     * Writes the three fields in list order through the same nullable object adapters that read
     * them, so a null field becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment) {
      writer.name("address")
      TourViewPropertySummaryCardFragmentImpl_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)

      writer.name("homeFacts")
      TourViewPropertySummaryCardFragmentImpl_ResponseAdapter.HomeFacts.obj().nullable().toJson(writer, customScalarAdapters, value.homeFacts)

      writer.name("propertyPhoto")
      TourViewPropertySummaryCardFragmentImpl_ResponseAdapter.PropertyPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.propertyPhoto)

    }
  }

  /**
   * Unlike the other nested adapters here, Address reads its one field directly and has no
   * fragment spread to rewind for.
   */
  object Address : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.Address> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.Address {
      var _text: String? = null

      // Reads text whenever selectName returns 0 and stops on any other result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // text must be present and non-null. If it stays null, missingField fails with an error
      // naming "text", so an address object such as {} cannot produce an Address.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.Address(
        text = _text ?: missingField(reader, "text")
      )
    }

    /**
     * Writes only the text field, which is non-null by type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.Address) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

    }
  }

  /**
   * HomeFacts reads __typename itself and leaves every other field of the object to the text
   * module fragment adapter.
   */
  object HomeFacts : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.HomeFacts> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.HomeFacts {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      // Same effect as the while (selectName == 0) loops elsewhere in this package: each 0 reads
      // __typename and any other result ends the scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message if the scan did not reach __typename, since
      // HomeFacts needs a non-null value.
      check(___typename != null) {
        "__typename was not found"
      }

      // The scan has already moved through part of the object. Rewinding lets
      // TmpTextModuleFragment's adapter read the object from its first field.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      // _tmpTextModuleFragment was assigned from the fragment adapter just above, so it is set
      // when the object is built.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.HomeFacts(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    /**
     * Produces one flat object, __typename followed by the fragment's fields, which is the shape
     * fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.HomeFacts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Follows the HomeFacts pattern, with the medium photo fragment adapter reading the object after
   * the rewind.
   */
  object PropertyPhoto : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.PropertyPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.PropertyPhoto {
      var ___typename: String? = null
      var _tmpMediumPhotoFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message when the scan found no __typename, since
      // PropertyPhoto requires it.
      check(___typename != null) {
        "__typename was not found"
      }

      // Required before the fragment read, so that TmpMediumPhotoFragment's adapter starts from
      // the beginning of this photo object.
      reader.rewind()
      _tmpMediumPhotoFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragmentImpl_ResponseAdapter.TmpMediumPhotoFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.PropertyPhoto(
        __typename = ___typename,
        tmpMediumPhotoFragment = _tmpMediumPhotoFragment!!
      )
    }

    /**
     * The fragment adapter writes into the same object right after __typename, with no field name
     * of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewPropertySummaryCardFragment.PropertyPhoto) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpMediumPhotoFragmentImpl_ResponseAdapter.TmpMediumPhotoFragment.toJson(writer, customScalarAdapters, value.tmpMediumPhotoFragment)

    }
  }
}
