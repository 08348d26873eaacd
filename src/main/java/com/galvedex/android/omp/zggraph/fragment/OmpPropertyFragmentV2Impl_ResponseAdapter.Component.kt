/*
 * Decodes and encodes a component object whose content depends on its concrete GraphQL type.
 * fromJson first reads only __typename and then tests it against three type names. For each match
 * it rewinds the reader and lets that type's adapter read the same object again from its first
 * key. The rewind works because SelectedMessage reads this value through obj(true), which buffers
 * the object first. The three names differ, so one typename fills at most one branch. toJson
 * writes __typename and then the fields of every non-null branch.
 */
package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object `OmpPropertyFragmentV2Impl_ResponseAdapter$Component` : Adapter<OmpPropertyFragmentV2.Component> {
  /**
   * Only __typename is read here; every other key is left for the branch adapters to pick up after
   * a rewind.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  /**
   * @return Create instance of OmpPropertyFragmentV2.Component from JSON value
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OmpPropertyFragmentV2.Component {
    var __typename: String? = null
    // Any result from selectName other than index 0 ends the scan.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    val __typename_ = __typename
    // Without a typename no branch can be chosen, so parsing stops here with
    // IllegalStateException.
    check(__typename_ != null) {
      "__typename was not found"
    }
    var onOMPV2AndroidUpsellCard: OmpPropertyFragmentV2.OnOMPV2AndroidUpsellCard? = null
    // Example: with __typename OMPV2AndroidUpsellCard this test is true and the card adapter
    // parses the object from its start; the next two tests fail, so those fields stay null.
    onOMPV2AndroidUpsellCard = if (possibleTypes("OMPV2AndroidUpsellCard").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOMPV2AndroidUpsellCard`.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    var onOmpV2AndroidEmphasizedUpsell: OmpPropertyFragmentV2.OnOmpV2AndroidEmphasizedUpsell? = null
    onOmpV2AndroidEmphasizedUpsell = if (possibleTypes("OmpV2AndroidEmphasizedUpsell").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidEmphasizedUpsell`.fromJson(reader, customScalarAdapters)
    } else {
      null
    }
    var onOmpV2AndroidDoubleBarChartUpsell: OmpPropertyFragmentV2.OnOmpV2AndroidDoubleBarChartUpsell? = null
    // Here the assignment sits inside the if, but the effect matches the branches above: the field
    // stays null unless the typename matches.
    if (possibleTypes("OmpV2AndroidDoubleBarChartUpsell").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      onOmpV2AndroidDoubleBarChartUpsell = `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidDoubleBarChartUpsell`.fromJson(reader, customScalarAdapters)
    }
    return OmpPropertyFragmentV2.Component(
      __typename = __typename_,
      onOMPV2AndroidUpsellCard = onOMPV2AndroidUpsellCard,
      onOmpV2AndroidEmphasizedUpsell = onOmpV2AndroidEmphasizedUpsell,
      onOmpV2AndroidDoubleBarChartUpsell = onOmpV2AndroidDoubleBarChartUpsell
    )
  }

  /**
   * Convert instance of OmpPropertyFragmentV2.Component into JSON value
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OmpPropertyFragmentV2.Component) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Branch adapters are called without obj(), so their fields are written into the same object
    // as __typename, not into a nested one.
    if (value.onOMPV2AndroidUpsellCard != null) {
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOMPV2AndroidUpsellCard`.toJson(writer, customScalarAdapters, value.onOMPV2AndroidUpsellCard)
    }
    if (value.onOmpV2AndroidEmphasizedUpsell != null) {
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidEmphasizedUpsell`.toJson(writer, customScalarAdapters, value.onOmpV2AndroidEmphasizedUpsell)
    }
    if (value.onOmpV2AndroidDoubleBarChartUpsell != null) {
      `OmpPropertyFragmentV2Impl_ResponseAdapter$OnOmpV2AndroidDoubleBarChartUpsell`.toJson(writer, customScalarAdapters, value.onOmpV2AndroidDoubleBarChartUpsell)
    }
  }
}
