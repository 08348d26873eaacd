/*
 * Describes the mutation that writes one channel's global notification setting. The input object
 * is sent as the single $input variable and bound to the server argument
 * globalNotificationSettingsInput. The response adapter reads the server's stored setting into
 * Data through GlobalNotificationSettingsFragment. That fragment carries channel and
 * channelSetting but no frequency, so a global setting never has a frequency from this answer.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.UpdateGlobalNotificationSettingsMutation_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.adapter.UpdateGlobalNotificationSettingsMutation_VariablesAdapter
import com.galvedex.android.notificationcenter.gql.fragment.GlobalNotificationSettingsFragment
import com.galvedex.android.notificationcenter.gql.selections.UpdateGlobalNotificationSettingsMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.GlobalNotificationSettingsInput

/**
 * Turns one channel's global notification setting on or off; the answer carries the setting as the server now holds it.
 */
public data class UpdateGlobalNotificationSettingsMutation(
  public val input: GlobalNotificationSettingsInput,
) : Mutation<UpdateGlobalNotificationSettingsMutation.Data> {
  public override fun id(): String = "6b9f7f7c956935e0a5a585456cc200e70c977f438766833f1f5301f87bf309cc"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "UpdateGlobalNotificationSettings"

  /**
   * The variables adapter writes input as one JSON object under the variable name input.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    UpdateGlobalNotificationSettingsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = UpdateGlobalNotificationSettingsMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(UpdateGlobalNotificationSettingsMutationSelections.__root).build()

  /**
   * This is null when the response has no updateGlobalNotificationSettings value, so callers must
   * handle a missing result.
   */
  public data class Data(
    public val updateGlobalNotificationSettings: GlobalNotificationSettings?,
  ) : Mutation.Data

  /**
   * The fragment is the same one GetAllNotificationSettingsQuery uses for global settings, so both
   * answers convert alike.
   */
  public data class GlobalNotificationSettings(
    public val __typename: String,
    public val globalNotificationSettingsFragment: GlobalNotificationSettingsFragment,
  )

  public companion object {
    /**
     * The variable is named input but is bound to the argument globalNotificationSettingsInput.
     * Both names and the variables adapter must change together.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateGlobalNotificationSettings(${'$'}input: GlobalNotificationSettingsInput!) { updateGlobalNotificationSettings(globalNotificationSettingsInput: ${'$'}input) { __typename ...GlobalNotificationSettingsFragment } }  fragment GlobalNotificationSettingsFragment on GlobalNotificationSetting { channel channelSetting }"
  }
}
