/*
 * Converts an agent profile between JSON and ImxAgentInfoFragment in both directions. The outer
 * adapter reads the profile's own fields. It passes the nested brokerage object to the Brokerage
 * adapter through obj().nullable(), which enters and leaves that object and turns a JSON null into
 * a null brokerage. Each fromJson loops until selectName gives an index outside its when branches.
 * Each toJson writes its fields in one fixed order.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImxAgentInfoFragmentImpl_ResponseAdapter {
  /**
   * Shares its simple name with the data class, so the data types here are written with their full
   * package path to keep them from resolving to this adapter.
   */
  public object ImxAgentInfoFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment> {
    /**
     * Positions here must match the when branches in fromJson, since selectName returns the index
     * of the matched name; 3 means hasPremierAgent.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "screenName", "photoUrl", "hasPremierAgent", "brokerage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment {
      var _name: String? = null
      var _screenName: String? = null
      var _photoUrl: String? = null
      var _hasPremierAgent: Boolean? = null
      var _brokerage: com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment.Brokerage? = null
      // A field seen twice keeps its last value and a field never seen stays null, so
      // {"name":"A","hasPremierAgent":true} gives name A with screenName, photoUrl and brokerage
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _screenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPremierAgent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _brokerage = Brokerage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasPremierAgent is the one required field here: without it this throws
      // IllegalStateException, and passing the check smart-casts the Boolean? to Boolean for the
      // constructor.
      check(_hasPremierAgent != null) { "hasPremierAgent was not found" }
      return com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment(
        name = _name,
        screenName = _screenName,
        photoUrl = _photoUrl,
        hasPremierAgent = _hasPremierAgent,
        brokerage = _brokerage,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment,
    ) {
      // All five keys are written, nulls included, in RESPONSE_NAMES order.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("screenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.screenName)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.photoUrl)
      writer.name("hasPremierAgent")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.hasPremierAgent)
      writer.name("brokerage")
      Brokerage.obj().nullable().toJson(writer, customScalarAdapters, `value`.brokerage)
    }
  }

  public object Brokerage : Adapter<com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment.Brokerage> {
    private val RESPONSE_NAMES: List<String> = listOf("officeName")

    /**
     * officeName stays null when it is absent or JSON null, so an empty object {} gives
     * Brokerage(null).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment.Brokerage {
      var _officeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _officeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment.Brokerage(
        officeName = _officeName,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxAgentInfoFragment.Brokerage,
    ) {
      writer.name("officeName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.officeName)
    }
  }
}
