/*
 * Writes the variables as one contactDeviceUpdateInput entry, serialized by the same input adapter
 * and under the same variable name as the authenticated update, so both mutations take the same
 * input shape.
 */
package com.galvedex.android.notifications.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notifications.zggraph.UpdateUnauthenticatedContactDeviceMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactDeviceUpdateInput_InputAdapter

public object UpdateUnauthenticatedContactDeviceMutation_VariablesAdapter {
  public fun serializeVariables(writer: JsonWriter, `value`: UpdateUnauthenticatedContactDeviceMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("contactDeviceUpdateInput")
    ContactDeviceUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.contactDeviceUpdateInput)
  }
}
