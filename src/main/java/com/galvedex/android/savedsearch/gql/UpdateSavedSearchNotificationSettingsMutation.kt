/*
 * Packages the saved-search notification update as an Apollo mutation. name() and document()
 * supply the operation text, serializeVariables() writes the optional input, and adapter() turns
 * the response JSON into Data. The nested data classes follow the selection set one to one, so
 * Data holds the single top-level field, which carries __typename plus the two branch objects.
 * rootField() gives the same selection tree in compiled form, taken from the generated selections
 * object.
 */
package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.adapter.UpdateSavedSearchNotificationSettingsMutation_ResponseAdapter
import com.galvedex.android.savedsearch.gql.adapter.UpdateSavedSearchNotificationSettingsMutation_VariablesAdapter
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment
import com.galvedex.android.savedsearch.gql.selections.UpdateSavedSearchNotificationSettingsMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.Channel
import com.galvedex.android.webservices.queries.zggraph.type.ChannelSetting
import com.galvedex.android.webservices.queries.zggraph.type.UpdateSavedSearchNotificationSettingsInput

/**
 * Turns one notification channel of one saved search on or off; the answer carries the channel's
 * setting as the server now holds it, or the user error.
 */
public data class UpdateSavedSearchNotificationSettingsMutation(
  public val input: Optional<UpdateSavedSearchNotificationSettingsInput?> = Optional.Absent,
) : Mutation<UpdateSavedSearchNotificationSettingsMutation.Data> {
  /**
   * Fixed operation identifier handed to Apollo; it is a literal here and is not computed from
   * OPERATION_DOCUMENT at run time.
   */
  public override fun id(): String = "6bf76de5d2dfdbc22abcfefd60f3710f6a9e6e96b8425337325931ebe34d8b8f"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "UpdateSavedSearchNotificationSettings"

  /**
   * Hands all variable writing to the generated variables adapter, passing this mutation and the
   * withDefaultValues flag through unchanged.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    UpdateSavedSearchNotificationSettingsMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it opens and closes the surrounding JSON object around
   * the field reads.
   */
  public override fun adapter(): Adapter<Data> = UpdateSavedSearchNotificationSettingsMutation_ResponseAdapter.Data.obj()

  /**
   * The type is fully qualified because Mutation in this file already names Apollo's operation
   * interface, which the class implements; the schema's own Mutation type lives in the zggraph
   * type package.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(UpdateSavedSearchNotificationSettingsMutationSelections.__root).build()

  /**
   * updateSavedSearchNotificationSettings is null when the server sends null for that field.
   */
  public data class Data(
    public val updateSavedSearchNotificationSettings: UpdateSavedSearchNotificationSettings?,
  ) : Mutation.Data

  /**
   * Apollo fills onUpdateSavedSearchNotificationSettingsResult or userErrorFragment only when
   * __typename matches that fragment's type; otherwise that field stays null.
   */
  public data class UpdateSavedSearchNotificationSettings(
    public val __typename: String,
    public val onUpdateSavedSearchNotificationSettingsResult: OnUpdateSavedSearchNotificationSettingsResult?,
    public val userErrorFragment: UserErrorFragment?,
  )

  public data class OnUpdateSavedSearchNotificationSettingsResult(
    public val savedSearchNotificationSettings: SavedSearchNotificationSettings?,
  )

  /**
   * Both fields are non-null, so once this object exists it always names a channel together with
   * its setting.
   */
  public data class SavedSearchNotificationSettings(
    public val channel: Channel,
    public val channelSetting: ChannelSetting,
  )

  public companion object {
    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the text contains $input. That
     * variable goes to the server argument savedSearchSettingsInput, and the UserErrorFragment
     * definition is appended after the operation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdateSavedSearchNotificationSettings(${'$'}input: UpdateSavedSearchNotificationSettingsInput) { updateSavedSearchNotificationSettings(savedSearchSettingsInput: ${'$'}input) { __typename ... on UpdateSavedSearchNotificationSettingsResult { savedSearchNotificationSettings { channel channelSetting } } ...UserErrorFragment } }  fragment UserErrorFragment on UserError { message }"
  }
}
