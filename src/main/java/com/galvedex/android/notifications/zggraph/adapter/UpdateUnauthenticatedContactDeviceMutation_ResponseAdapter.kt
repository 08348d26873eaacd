/*
 * Reads and writes the JSON response of the unauthenticated update-contact-device mutation through
 * three nested adapters. Data reads the single top-level field and passes its object to
 * UpdateUnauthenticatedContactDevice. That adapter reads __typename on a first pass, then rewinds
 * the same object and reads it again as the update result or as the shared user-error fragment,
 * chosen by type name. The branch names it checks, ContactDeviceUpdateResult and UserError, are
 * the same ones the authenticated update uses. On writing, the branch fields share one flat object
 * with __typename.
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
import com.galvedex.android.notifications.zggraph.UpdateUnauthenticatedContactDeviceMutation
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragmentImpl_ResponseAdapter
import kotlin.collections.List

public object UpdateUnauthenticatedContactDeviceMutation_ResponseAdapter {
  public object Data : Adapter<UpdateUnauthenticatedContactDeviceMutation.Data> {
    /**
     * The when below matches index 0 of this list, so edits to the list and to the branches go
     * together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateUnauthenticatedContactDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUnauthenticatedContactDeviceMutation.Data {
      var _updateUnauthenticatedContactDevice: UpdateUnauthenticatedContactDeviceMutation.UpdateUnauthenticatedContactDevice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) gives a buffered adapter so the nested reader.rewind() can go back over this
          // object. nullable() maps a JSON null to a null field, and a missing key leaves the
          // field null as well.
          0 -> _updateUnauthenticatedContactDevice = UpdateUnauthenticatedContactDevice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateUnauthenticatedContactDeviceMutation.Data(
        updateUnauthenticatedContactDevice = _updateUnauthenticatedContactDevice,
      )
    }

    /**
     * Writes only this field, into an object the caller already has open. A null value is written
     * as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateUnauthenticatedContactDeviceMutation.Data) {
      writer.name("updateUnauthenticatedContactDevice")
      UpdateUnauthenticatedContactDevice.obj(true).nullable().toJson(writer, customScalarAdapters, value.updateUnauthenticatedContactDevice)
    }
  }

  public object UpdateUnauthenticatedContactDevice : Adapter<UpdateUnauthenticatedContactDeviceMutation.UpdateUnauthenticatedContactDevice> {
    /**
     * Before the rewind, only __typename is looked for. The branch adapters read the other keys on
     * the second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUnauthenticatedContactDeviceMutation.UpdateUnauthenticatedContactDevice {
      var __typename: String? = null
      var _onContactDeviceUpdateResult: UpdateUnauthenticatedContactDeviceMutation.OnContactDeviceUpdateResult? = null
      var _userErrorFragment: UserErrorFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No type name means no way to choose a branch, so reading throws here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: a __typename of "ContactDeviceUpdateResult" sets onContactDeviceUpdateResult and
      // leaves userErrorFragment null. A value of "UserError" sets only userErrorFragment, and any
      // other value sets neither, so the returned object still carries just its __typename.
      if (possibleTypes("ContactDeviceUpdateResult").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // The first pass has already consumed __typename, so the reader goes back to the start of
        // the object for the branch adapter's own keys.
        reader.rewind()
        _onContactDeviceUpdateResult = OnContactDeviceUpdateResult.fromJson(reader, customScalarAdapters)
      }

      // This is a second, independent if that matches only "UserError".
      if (possibleTypes("UserError").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _userErrorFragment = UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.fromJson(reader, customScalarAdapters)
      }

      return UpdateUnauthenticatedContactDeviceMutation.UpdateUnauthenticatedContactDevice(
        __typename = __typename,
        onContactDeviceUpdateResult = _onContactDeviceUpdateResult,
        userErrorFragment = _userErrorFragment,
      )
    }

    /**
     * Writes __typename, then each non-null branch's fields into the same object, so fromJson can
     * route the output by its __typename again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateUnauthenticatedContactDeviceMutation.UpdateUnauthenticatedContactDevice) {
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

  public object OnContactDeviceUpdateResult : Adapter<UpdateUnauthenticatedContactDeviceMutation.OnContactDeviceUpdateResult> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    /**
     * success is null when the key is missing or its JSON value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUnauthenticatedContactDeviceMutation.OnContactDeviceUpdateResult {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateUnauthenticatedContactDeviceMutation.OnContactDeviceUpdateResult(
        success = _success,
      )
    }

    /**
     * Adds success to the object that UpdateUnauthenticatedContactDevice.toJson has open and does
     * not open or close one itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateUnauthenticatedContactDeviceMutation.OnContactDeviceUpdateResult) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
