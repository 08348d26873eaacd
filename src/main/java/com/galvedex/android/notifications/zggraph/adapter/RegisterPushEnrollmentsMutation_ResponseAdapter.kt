/*
 * Reads and writes the JSON response of the register-push-enrollments mutation through three
 * adapters that call one another. Data reads the single top-level field and passes its object to
 * RegisterPushEnrollments. RegisterPushEnrollments reads __typename first, then uses that name to
 * rewind and read the same object again, either as the result shape through
 * OnPushEnrollmentRegisterResult or as the shared user-error fragment. Writing follows the same
 * path downward. The branch adapters add their fields to the object that already holds __typename,
 * so result and error fields end up in one flat JSON object.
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
import com.galvedex.android.notifications.zggraph.RegisterPushEnrollmentsMutation
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragmentImpl_ResponseAdapter
import kotlin.collections.List

public object RegisterPushEnrollmentsMutation_ResponseAdapter {
  public object Data : Adapter<RegisterPushEnrollmentsMutation.Data> {
    /**
     * Index 0 of this list is the only case the read loop matches, so a change to this list must
     * be matched in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("registerPushEnrollments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushEnrollmentsMutation.Data {
      var _registerPushEnrollments: RegisterPushEnrollmentsMutation.RegisterPushEnrollments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object adapter, which RegisterPushEnrollments needs so
          // it can rewind over the object. nullable() turns a JSON null into a null field, and the
          // field also stays null if the key never appears.
          0 -> _registerPushEnrollments = RegisterPushEnrollments.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegisterPushEnrollmentsMutation.Data(
        registerPushEnrollments = _registerPushEnrollments,
      )
    }

    /**
     * Writes only this field's name and value, into an object the caller has already opened. A
     * null registerPushEnrollments goes through nullable() and is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegisterPushEnrollmentsMutation.Data) {
      writer.name("registerPushEnrollments")
      RegisterPushEnrollments.obj(true).nullable().toJson(writer, customScalarAdapters, value.registerPushEnrollments)
    }
  }

  public object RegisterPushEnrollments : Adapter<RegisterPushEnrollmentsMutation.RegisterPushEnrollments> {
    /**
     * The first pass reads only __typename. The branch adapters read the other keys after the
     * rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushEnrollmentsMutation.RegisterPushEnrollments {
      var __typename: String? = null
      var _onPushEnrollmentRegisterResult: RegisterPushEnrollmentsMutation.OnPushEnrollmentRegisterResult? = null
      var _userErrorFragment: UserErrorFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the object can't be routed to a branch, so reading fails here instead
      // of returning an object with no type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: a __typename of "PushEnrollmentRegisterResult" makes this check true and the next
      // one false, so the result holds onPushEnrollmentRegisterResult and a null
      // userErrorFragment. A __typename that matches neither name leaves both branch fields null.
      if (possibleTypes("PushEnrollmentRegisterResult").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // The first pass has already read past __typename, so the reader returns to the start of
        // the object before the branch adapter looks for its own keys.
        reader.rewind()
        _onPushEnrollmentRegisterResult = OnPushEnrollmentRegisterResult.fromJson(reader, customScalarAdapters)
      }

      // This is a separate if rather than an else, so this branch depends only on whether
      // __typename matches "UserError".
      if (possibleTypes("UserError").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _userErrorFragment = UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.fromJson(reader, customScalarAdapters)
      }

      return RegisterPushEnrollmentsMutation.RegisterPushEnrollments(
        __typename = __typename,
        onPushEnrollmentRegisterResult = _onPushEnrollmentRegisterResult,
        userErrorFragment = _userErrorFragment,
      )
    }

    /**
     * Writes __typename, then the fields of each non-null branch, all into the same open object.
     * Reading the output back through fromJson therefore finds __typename beside the branch
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegisterPushEnrollmentsMutation.RegisterPushEnrollments) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onPushEnrollmentRegisterResult != null) {
        OnPushEnrollmentRegisterResult.toJson(writer, customScalarAdapters, value.onPushEnrollmentRegisterResult)
      }

      if (value.userErrorFragment != null) {
        UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.toJson(writer, customScalarAdapters, value.userErrorFragment)
      }
    }
  }

  public object OnPushEnrollmentRegisterResult : Adapter<RegisterPushEnrollmentsMutation.OnPushEnrollmentRegisterResult> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    /**
     * success stays null both when the key is absent and when its JSON value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushEnrollmentsMutation.OnPushEnrollmentRegisterResult {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RegisterPushEnrollmentsMutation.OnPushEnrollmentRegisterResult(
        success = _success,
      )
    }

    /**
     * Calls no beginObject or endObject, so success lands in the object that
     * RegisterPushEnrollments.toJson has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RegisterPushEnrollmentsMutation.OnPushEnrollmentRegisterResult) {
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
