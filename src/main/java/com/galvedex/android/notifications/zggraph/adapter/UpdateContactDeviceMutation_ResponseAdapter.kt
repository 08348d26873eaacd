/*
 * Reads and writes the JSON response of the update-contact-device mutation through three nested
 * adapters. Data reads the single top-level field and passes its object to UpdateContactDevice.
 * UpdateContactDevice first reads only __typename, then rewinds and reads the same object again as
 * the update result through OnContactDeviceUpdateResult, as the shared user-error fragment, or as
 * neither. Writing runs the same path downward. The branch fields share the object that holds
 * __typename, so the written JSON stays flat.
 */
package com.galvedex.android.notifications.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.notifications.zggraph.UpdateContactDeviceMutation
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragmentImpl_ResponseAdapter
import kotlin.collections.List

public object UpdateContactDeviceMutation_ResponseAdapter {
  public object Data : Adapter<UpdateContactDeviceMutation.Data> {
    /**
     * The when below matches index 0 of this list, so the list and its branches change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateContactDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateContactDeviceMutation.Data {
      var _updateContactDevice: UpdateContactDeviceMutation.UpdateContactDevice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered adapter from obj(true) is what makes the later reader.rewind() in
          // UpdateContactDevice possible. A JSON null or a missing key leaves updateContactDevice
          // null.
          0 -> _updateContactDevice = UpdateContactDevice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateContactDeviceMutation.Data(
        updateContactDevice = _updateContactDevice,
      )
    }

    /**
     * Writes into an object the caller has already begun. A null updateContactDevice is written as
     * a JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateContactDeviceMutation.Data) {
      writer.name("updateContactDevice")
      UpdateContactDevice.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateContactDevice)
    }
  }

  public object UpdateContactDevice : Adapter<UpdateContactDeviceMutation.UpdateContactDevice> {
    /**
     * __typename is the only key read before the rewind. The success field and the user-error
     * fields are picked up by the branch adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateContactDeviceMutation.UpdateContactDevice {
      var __typename: String? = null
      var _onContactDeviceUpdateResult: UpdateContactDeviceMutation.OnContactDeviceUpdateResult? = null
      var _userErrorFragment: UserErrorFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type name decides which branch fields get read, so a response without it fails here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: a __typename of "ContactDeviceUpdateResult" fills onContactDeviceUpdateResult and
      // leaves userErrorFragment null. A value of "UserError" does the reverse, and any other name
      // leaves both null.
      if (possibleTypes("ContactDeviceUpdateResult").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // The reader has already passed __typename and must start the object again so the branch
        // adapter can see every key.
        reader.rewind()
        _onContactDeviceUpdateResult = OnContactDeviceUpdateResult.fromJson(reader, customScalarAdapters)
      }

      // This check is independent of the one above, not an else, and is decided only by a match on
      // "UserError".
      if (possibleTypes("UserError").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _userErrorFragment = UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.fromJson(reader, customScalarAdapters)
      }

      return UpdateContactDeviceMutation.UpdateContactDevice(
        __typename = __typename,
        onContactDeviceUpdateResult = _onContactDeviceUpdateResult,
        userErrorFragment = _userErrorFragment,
      )
    }

    /**
     * Writes __typename first, then the fields of each branch that is present, all in the one
     * object the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateContactDeviceMutation.UpdateContactDevice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onContactDeviceUpdateResult != null) {
        OnContactDeviceUpdateResult.toJson(writer, customScalarAdapters, value.onContactDeviceUpdateResult)
      }

      if (value.userErrorFragment != null) {
        UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.toJson(writer, customScalarAdapters, value.userErrorFragment)
      }
    }
  }

  public object OnContactDeviceUpdateResult : Adapter<UpdateContactDeviceMutation.OnContactDeviceUpdateResult> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    /**
     * A missing key and a JSON null both give a null success.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateContactDeviceMutation.OnContactDeviceUpdateResult {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateContactDeviceMutation.OnContactDeviceUpdateResult(
        success = _success,
      )
    }

    /**
     * Adds success to the already open object without opening one of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateContactDeviceMutation.OnContactDeviceUpdateResult) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
