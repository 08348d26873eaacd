/*
 * Describes the mutation that writes one category's setting for one channel. The input object
 * travels as the single $input variable, which the document passes to the server argument
 * notificationSettingsInput. The response adapter reads the returned setting into Data through
 * NotificationSettingsFragment, with the same channel, channelSetting and frequency fields a full
 * fetch returns. Callers can therefore store the answer in place of what they sent.
 */
package com.galvedex.android.notificationcenter.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.notificationcenter.gql.adapter.UpdateCategoryNotificationSettingsMutation_ResponseAdapter
import com.galvedex.android.notificationcenter.gql.adapter.UpdateCategoryNotificationSettingsMutation_VariablesAdapter
import com.galvedex.android.notificationcenter.gql.fragment.NotificationSettingsFragment
import com.galvedex.android.notificationcenter.gql.selections.UpdateCategoryNotificationSettingsMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.CategoryNotificationSettingsInput

/**
 * Changes one category's setting on one channel; the answer carries the setting as the server now holds it.
 */
public data class UpdateCategoryNotificationSettingsMutation(
  public val input: CategoryNotificationSettingsInput,
) : Mutation<UpdateCategoryNotificationSettingsMutation.Data> {
  public override fun id(): String = "0747b442dcbf686b3fdceebb090974b25092442b50504cb9dac80a15897ac40b"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "UpdateCategoryNotificationSettings"

  /**
   * The variables adapter writes input as one JSON object under the variable name input.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    UpdateCategoryNotificationSettingsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = UpdateCategoryNotificationSettingsMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(UpdateCategoryNotificationSettingsMutationSelections.__root).build()

  /**
   * This is null when the response carries no updateCategoryNotificationSettings value, so callers
   * cannot assume a setting came back.
   */
  public data class Data(
    public val updateCategoryNotificationSettings: CategoryNotificationSettings?,
  ) : Mutation.Data

  /**
   * The answer goes through the same fragment as GetAllNotificationSettingsQuery, so an updated
   * setting converts the same way as a fetched one.
   */
  public data class CategoryNotificationSettings(
    public val __typename: String,
    public val notificationSettingsFragment: NotificationSettingsFragment,
  )

  public companion object {
    /**
     * The variable is named input but is bound to the argument notificationSettingsInput. Renaming
     * either side means keeping the other side and the variables adapter in step.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCategoryNotificationSettings(${'$'}input: CategoryNotificationSettingsInput!) { updateCategoryNotificationSettings(notificationSettingsInput: ${'$'}input) { __typename ...NotificationSettingsFragment } }  fragment NotificationSettingsFragment on NotificationSetting { channel channelSetting frequency }"
  }
}
