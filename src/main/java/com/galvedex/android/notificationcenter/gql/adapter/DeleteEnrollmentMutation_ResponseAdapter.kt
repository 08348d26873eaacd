/*
 * Converts the delete-enrollment answer between JSON and the DeleteEnrollmentMutation types. Data
 * reads the deleteEnrollment field and hands that object to DeleteEnrollment. DeleteEnrollment
 * first scans for __typename, then rewinds and parses the same object again for each matching
 * fragment type. A DeleteEnrollmentResult fills onDeleteEnrollmentResult through
 * OnDeleteEnrollmentResult, and a UserError fills userErrorFragment through the shared fragment
 * adapter. toJson follows the same path in reverse, writing __typename and then whichever fragment
 * fields are set.
 */
package com.galvedex.android.notificationcenter.gql.adapter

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
import com.galvedex.android.notificationcenter.gql.DeleteEnrollmentMutation
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragment
import com.galvedex.android.savedsearch.gql.fragment.UserErrorFragmentImpl_ResponseAdapter
import kotlin.collections.List

public object DeleteEnrollmentMutation_ResponseAdapter {
  public object Data : Adapter<DeleteEnrollmentMutation.Data> {
    /**
     * selectName returns the position of a matching key in this list, so index 0 stands for
     * deleteEnrollment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("deleteEnrollment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteEnrollmentMutation.Data {
      var _deleteEnrollment: DeleteEnrollmentMutation.DeleteEnrollment? = null

      // selectName skips keys not in the list and returns -1 once the object has no more matching
      // keys, which leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, so DeleteEnrollment can rewind it. nullable()
          // turns a JSON null into a null field.
          0 -> _deleteEnrollment = DeleteEnrollment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteEnrollmentMutation.Data(
        deleteEnrollment = _deleteEnrollment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteEnrollmentMutation.Data) {
      // The field name is written even when the value is null, in which case the nullable wrapper
      // writes JSON null.
      writer.name("deleteEnrollment")
      DeleteEnrollment.obj(true).nullable().toJson(writer, customScalarAdapters, value.deleteEnrollment)
    }
  }

  public object DeleteEnrollment : Adapter<DeleteEnrollmentMutation.DeleteEnrollment> {
    /**
     * Only __typename is matched in the first pass. success and message are passed over there and
     * read after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteEnrollmentMutation.DeleteEnrollment {
      var __typename: String? = null
      var _onDeleteEnrollmentResult: DeleteEnrollmentMutation.OnDeleteEnrollmentResult? = null
      var _userErrorFragment: UserErrorFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the fragment checks below cannot run, so parsing stops here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // possibleTypes compares __typename with DeleteEnrollmentResult. The falseVariables and
      // deferred-fragment arguments only matter for @skip, @include and @defer, which this
      // document does not use. For __typename DeleteEnrollmentResult this branch runs and the
      // UserError branch does not, so userErrorFragment stays null.
      if (possibleTypes("DeleteEnrollmentResult").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        // rewind returns to the start of the buffered object, so the fragment adapter can see
        // success even though the first loop has already passed it.
        reader.rewind()
        _onDeleteEnrollmentResult = OnDeleteEnrollmentResult.fromJson(reader, customScalarAdapters)
      }

      // For __typename UserError only this branch runs, so onDeleteEnrollmentResult stays null.
      if (possibleTypes("UserError").evaluate(customScalarAdapters.falseVariables,__typename,customScalarAdapters.deferredFragmentIdentifiers,null)) {
        reader.rewind()
        _userErrorFragment = UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.fromJson(reader, customScalarAdapters)
      }

      return DeleteEnrollmentMutation.DeleteEnrollment(
        __typename = __typename,
        onDeleteEnrollmentResult = _onDeleteEnrollmentResult,
        userErrorFragment = _userErrorFragment,
      )
    }

    /**
     * __typename is written first, so a reader of this output can choose fragments the same way
     * fromJson does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteEnrollmentMutation.DeleteEnrollment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapters write their own field names into the same object, so the output
      // stays flat like the server's answer.
      if (value.onDeleteEnrollmentResult != null) {
        OnDeleteEnrollmentResult.toJson(writer, customScalarAdapters, value.onDeleteEnrollmentResult)
      }

      if (value.userErrorFragment != null) {
        UserErrorFragmentImpl_ResponseAdapter.UserErrorFragment.toJson(writer, customScalarAdapters, value.userErrorFragment)
      }
    }
  }

  public object OnDeleteEnrollmentResult : Adapter<DeleteEnrollmentMutation.OnDeleteEnrollmentResult> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    /**
     * This adapter receives the rewound, buffered object, so success is found wherever it sits
     * among the keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteEnrollmentMutation.OnDeleteEnrollmentResult {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter keeps a JSON null as null rather than turning it into false.
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return DeleteEnrollmentMutation.OnDeleteEnrollmentResult(
        success = _success,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DeleteEnrollmentMutation.OnDeleteEnrollmentResult) {
      // success is always written, as JSON null when the value is null.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
