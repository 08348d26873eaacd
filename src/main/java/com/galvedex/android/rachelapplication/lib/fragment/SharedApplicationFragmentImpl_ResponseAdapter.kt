/*
 * Converts a SharedApplicationFragment to and from Apollo JSON. The outer adapter reads five keys
 * and passes the property address object, buffered, to PropertyAddress. PropertyAddress reads
 * __typename, rewinds to the start of that object and lets the AddressFragment adapter read the
 * address keys from it. Writing emits the outer keys in order, and inside the address object it
 * writes the typename followed by the address fields.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SharedApplicationFragmentImpl_ResponseAdapter {
  object SharedApplicationFragment : Adapter<com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment> {
    /**
     * The indexes in this list are what selectName returns, so the branches in fromJson follow
     * this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("shareDateTime", "status", "propertyId",
        "propertyAddress", "landlordEmail")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment {
      var _shareDateTime: Any? = null
      var _status: String? = null
      var _propertyId: String? = null
      var _propertyAddress: com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment.PropertyAddress? = null
      var _landlordEmail: Any? = null
      // Loops until selectName reports no further listed key. Unknown keys are skipped, and absent
      // keys leave their fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shareDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _propertyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the address object so that PropertyAddress.fromJson can rewind over
          // it. nullable() turns a JSON null address into a null propertyAddress.
          3 -> _propertyAddress = PropertyAddress.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _landlordEmail = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment(
        shareDateTime = _shareDateTime,
        status = _status,
        propertyId = _propertyId,
        propertyAddress = _propertyAddress,
        landlordEmail = _landlordEmail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment,
    ) {
      writer.name("shareDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.shareDateTime)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("propertyId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
      writer.name("propertyAddress")
      // This uses the same buffered, nullable wrapper as reading, so a null address is written as
      // JSON null.
      PropertyAddress.obj(true).nullable().toJson(writer, customScalarAdapters, value.propertyAddress)
      writer.name("landlordEmail")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.landlordEmail)
    }
  }

  object PropertyAddress : Adapter<com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment.PropertyAddress> {
    /**
     * Only __typename is read in the first pass. street, city, state, zip and unit are skipped
     * here and read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment.PropertyAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A property address without __typename throws IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Goes back to the start of the address object. For example, {"__typename":"T","city":"Y"}
      // then yields an AddressFragment with city = "Y" and the other four fields null, and
      // __typename is skipped as an unlisted key.
      reader.rewind()
      // There is no type condition here, so every non-null property address gets an
      // AddressFragment.
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment.PropertyAddress(
        __typename = __typename,
        addressFragment = addressFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragment.PropertyAddress,
    ) {
      // The address fields follow __typename in the same object rather than sitting under a key of
      // their own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }
}
