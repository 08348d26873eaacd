/*
 * Converts a selected message whose id, name and component are all required. The loop collects
 * whatever keys appear, and only after it finishes does the constructor check each one. Any field
 * still null goes to missingField, which never returns normally. The component is read through
 * obj(true) so the Component adapter can rewind over a buffered copy while choosing its type
 * branch.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object `OmpPropertyFragmentV2Impl_ResponseAdapter$SelectedMessage` : Adapter<OmpPropertyFragmentV2.SelectedMessage> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "component")

  /**
   * @return Create instance of OmpPropertyFragmentV2.SelectedMessage from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.SelectedMessage {
    var id: Int? = null
    var name: String? = null
    var component: OmpPropertyFragmentV2.Component? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain IntAdapter and StringAdapter are used because these fields have no nullable form.
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Without the true argument the component object would not be buffered, so the Component
        // adapter could not rewind.
        2 -> component = `OmpPropertyFragmentV2Impl_ResponseAdapter$Component`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Example: an object with id and name but no component reaches here with component null and
    // fails, naming component.
    return OmpPropertyFragmentV2.SelectedMessage(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      component = component ?: missingField(reader, "component")
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.SelectedMessage into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.SelectedMessage) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("component")
    // The same obj(true) wrapper as in fromJson opens the braces that the Component branch
    // adapters write into.
    `OmpPropertyFragmentV2Impl_ResponseAdapter$Component`.obj(true).toJson(writer, customScalarAdapters, value.component)
  }
}
