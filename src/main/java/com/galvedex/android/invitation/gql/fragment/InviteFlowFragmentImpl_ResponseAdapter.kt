/*
 * Reads and writes the invite flow data held by InviteFlowFragment. The top adapter maps seven
 * keys, requires only token, and passes nested objects to Validation, Error and Views, while enums
 * go through their own response adapters. Views hands each of its three sections to a buffered
 * polymorphic adapter. That adapter reads __typename, decides with possibleTypes which view
 * fragment applies, rewinds and lets the fragment's adapter reread the whole object. Writing
 * reverses this: __typename first, then the fields of whichever fragment is non-null, into the
 * same object.
 */
package com.galvedex.android.invitation.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience
import com.galvedex.android.webservices.queries.zggraph.type.InvitePersona
import com.galvedex.android.webservices.queries.zggraph.type.InviteStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InviteExperience_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InvitePersona_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.InviteStatus_ResponseAdapter

public object InviteFlowFragmentImpl_ResponseAdapter {
  object InviteFlowFragment : Adapter<com.galvedex.android.invitation.gql.fragment.InviteFlowFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("token", "status", "validation", "expiration", "persona", "experience", "views")

    /**
     * Expects the reader to be inside the fragment's object. The query adapters rewind to the
     * object start before calling this, so keys of the enclosing selection, such as __typename,
     * are met here and skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteFlowFragment {
      var token: String? = null
      var status: InviteStatus? = null
      var validation: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Validation? = null
      var expiration: String? = null
      var persona: InvitePersona? = null
      var experience: InviteExperience? = null
      var views: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Views? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no null wrapper, so token is read as required. The check after the
          // loop covers only the case where the key never appears.
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values go through their type's response adapter wrapped in nullable(), so a JSON
          // null gives a null status without reaching the enum adapter.
          1 -> status = InviteStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Validation never rewinds, so plain unbuffered obj() is enough to open and close its
          // object.
          2 -> validation = Validation.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> expiration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> persona = InvitePersona_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> experience = InviteExperience_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Views is also unbuffered, although the three section adapters it calls use obj(true)
          // because they do rewind.
          6 -> views = Views.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"token":"t1","status":null} gives token "t1" and all other fields null. An
      // object without token fails at missingField.
      return com.galvedex.android.invitation.gql.fragment.InviteFlowFragment(
        token = token ?: missingField(reader, "token"),
        status = status,
        validation = validation,
        expiration = expiration,
        persona = persona,
        experience = experience,
        views = views
      )
    }

    /**
     * Writes every key, including null ones, in RESPONSE_NAMES order. It writes no __typename,
     * because the enclosing adapter writes that.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("status")
      InviteStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("validation")
      Validation.obj().nullable().toJson(writer, customScalarAdapters, value.validation)

      writer.name("expiration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiration)

      writer.name("persona")
      InvitePersona_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.persona)

      writer.name("experience")
      InviteExperience_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.experience)

      writer.name("views")
      Views.obj().nullable().toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * Reads the acceptability flag and an optional list of validation errors.
   */
  object Validation : Adapter<com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Validation> {
    private val RESPONSE_NAMES: List<String> = listOf("acceptable", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Validation {
      var acceptable: Boolean? = null
      var errors: List<com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> acceptable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // list().nullable() makes the list itself nullable but not its entries. "errors": null
          // gives null, while a null entry inside the array is rejected, since each element goes
          // straight to Error.obj().
          1 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"acceptable":false,"errors":[{"code":"E1"}]} gives acceptable false and one
      // Error with code "E1" and message null.
      return com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Validation(
        acceptable = acceptable,
        errors = errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Validation) {
      writer.name("acceptable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.acceptable)

      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Reads one validation error as two optional strings. An empty object yields an Error with both
   * fields null.
   */
  object Error : Adapter<com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Error> {
    private val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Error {
      var code: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Error(
        code = code,
        message = message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Error) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Holds the three view sections. None is required, and each may be present, null or absent
   * independently of the others.
   */
  object Views : Adapter<com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Views> {
    private val RESPONSE_NAMES: List<String> = listOf("inviteeAcceptedConfirmation", "inviteeLanding", "myAgentReconciliation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Views {
      var inviteeAcceptedConfirmation: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.InviteeAcceptedConfirmation? = null
      var inviteeLanding: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.InviteeLanding? = null
      var myAgentReconciliation: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.MyAgentReconciliation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each section into memory so the section adapter can rewind after
          // reading __typename. With plain obj(), the rewind in those adapters would have nothing
          // to return to.
          0 -> inviteeAcceptedConfirmation = InviteeAcceptedConfirmation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> inviteeLanding = InviteeLanding.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> myAgentReconciliation = MyAgentReconciliation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Views(
        inviteeAcceptedConfirmation = inviteeAcceptedConfirmation,
        inviteeLanding = inviteeLanding,
        myAgentReconciliation = myAgentReconciliation
      )
    }

    /**
     * Writes through the same buffered wrappers used for reading, so each section's __typename and
     * fragment fields land in one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.Views) {
      writer.name("inviteeAcceptedConfirmation")
      InviteeAcceptedConfirmation.obj(true).nullable().toJson(writer, customScalarAdapters, value.inviteeAcceptedConfirmation)

      writer.name("inviteeLanding")
      InviteeLanding.obj(true).nullable().toJson(writer, customScalarAdapters, value.inviteeLanding)

      writer.name("myAgentReconciliation")
      MyAgentReconciliation.obj(true).nullable().toJson(writer, customScalarAdapters, value.myAgentReconciliation)
    }
  }

  /**
   * Reads a section whose concrete type is known only from __typename, then fills at most one of
   * its two fragment fields.
   */
  object InviteeAcceptedConfirmation : Adapter<com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.InviteeAcceptedConfirmation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.InviteeAcceptedConfirmation {
      var __typename: String? = null
      var _inviteViewInviteeAcceptedConfirmationFragment: InviteViewInviteeAcceptedConfirmationFragment? = null
      var _inviteViewInviteeAcceptedErrorFragment: InviteViewInviteeAcceptedErrorFragment? = null

      // This first pass reads only __typename. Other keys are skipped by selectName and read again
      // after the rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename raises IllegalStateException here. That differs from token in
      // InviteFlowFragment, which goes through missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // possibleTypes with a single name is true only when __typename equals that name. The
      // variable and deferred-fragment arguments are passed along, but only __typename decides
      // this test.
      if (possibleTypes("InviteViewInviteeAcceptedConfirmation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns the buffered reader to the object start, so the fragment adapter sees
        // every key, including those the first pass skipped.
        reader.rewind()
        _inviteViewInviteeAcceptedConfirmationFragment = InviteViewInviteeAcceptedConfirmationFragmentImpl_ResponseAdapter.InviteViewInviteeAcceptedConfirmationFragment.fromJson(reader, customScalarAdapters)
      }

      // This is a separate if rather than an else, and since the two names differ, at most one
      // branch runs. Example: "InviteViewInviteeAcceptedError" skips the first branch and fills
      // only the error fragment. An unlisted type leaves both fragments null and still returns
      // normally.
      if (possibleTypes("InviteViewInviteeAcceptedError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _inviteViewInviteeAcceptedErrorFragment = InviteViewInviteeAcceptedErrorFragmentImpl_ResponseAdapter.InviteViewInviteeAcceptedErrorFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.InviteeAcceptedConfirmation(
        __typename = __typename,
        inviteViewInviteeAcceptedConfirmationFragment = _inviteViewInviteeAcceptedConfirmationFragment,
        inviteViewInviteeAcceptedErrorFragment = _inviteViewInviteeAcceptedErrorFragment,
      )
    }

    /**
     * Writes __typename, then lets the non-null fragment add its fields to this same object.
     * Opening and closing the object is left to the obj(true) wrapper in Views.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.InviteeAcceptedConfirmation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.inviteViewInviteeAcceptedConfirmationFragment != null) {
        InviteViewInviteeAcceptedConfirmationFragmentImpl_ResponseAdapter.InviteViewInviteeAcceptedConfirmationFragment.toJson(writer, customScalarAdapters, value.inviteViewInviteeAcceptedConfirmationFragment)
      }

      if (value.inviteViewInviteeAcceptedErrorFragment != null) {
        InviteViewInviteeAcceptedErrorFragmentImpl_ResponseAdapter.InviteViewInviteeAcceptedErrorFragment.toJson(writer, customScalarAdapters, value.inviteViewInviteeAcceptedErrorFragment)
      }
    }
  }

  /**
   * Follows the same steps as InviteeAcceptedConfirmation: read __typename, choose a fragment by
   * type name, rewind and parse the object again.
   */
  object InviteeLanding : Adapter<com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.InviteeLanding> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.InviteeLanding {
      var __typename: String? = null
      var _inviteViewLandingFragment: InviteViewLandingFragment? = null
      var _inviteViewErrorFragment: InviteViewErrorFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: __typename "InviteViewInviteeLanding" fills inviteViewLandingFragment and leaves
      // inviteViewErrorFragment null. "InviteViewInviteeLandingError" does the reverse.
      if (possibleTypes("InviteViewInviteeLanding").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _inviteViewLandingFragment = InviteViewLandingFragmentImpl_ResponseAdapter.InviteViewLandingFragment.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("InviteViewInviteeLandingError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _inviteViewErrorFragment = InviteViewErrorFragmentImpl_ResponseAdapter.InviteViewErrorFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.InviteeLanding(
        __typename = __typename,
        inviteViewLandingFragment = _inviteViewLandingFragment,
        inviteViewErrorFragment = _inviteViewErrorFragment,
      )
    }

    /**
     * A value with neither fragment set writes an object holding only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.InviteeLanding) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.inviteViewLandingFragment != null) {
        InviteViewLandingFragmentImpl_ResponseAdapter.InviteViewLandingFragment.toJson(writer, customScalarAdapters, value.inviteViewLandingFragment)
      }

      if (value.inviteViewErrorFragment != null) {
        InviteViewErrorFragmentImpl_ResponseAdapter.InviteViewErrorFragment.toJson(writer, customScalarAdapters, value.inviteViewErrorFragment)
      }
    }
  }

  /**
   * Uses the same type-driven steps for the agent reconciliation view, with its own pair of type
   * names.
   */
  object MyAgentReconciliation : Adapter<com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.MyAgentReconciliation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.MyAgentReconciliation {
      var __typename: String? = null
      var _inviteViewMyAgentReconciliationFragment: InviteViewMyAgentReconciliationFragment? = null
      var _inviteViewMyAgentReconciliationErrorFragment: InviteViewMyAgentReconciliationErrorFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This exception is not caught in this adapter, so a section without __typename stops the
      // parse of the whole response.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      if (possibleTypes("InviteViewMyAgentReconciliation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _inviteViewMyAgentReconciliationFragment = InviteViewMyAgentReconciliationFragmentImpl_ResponseAdapter.InviteViewMyAgentReconciliationFragment.fromJson(reader, customScalarAdapters)
      }

      // The name here is compared literally with __typename, so this fragment is filled only when
      // the response sends exactly this string.
      if (possibleTypes("InviteViewMyAgentMyAgentReconciliationError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _inviteViewMyAgentReconciliationErrorFragment = InviteViewMyAgentReconciliationErrorFragmentImpl_ResponseAdapter.InviteViewMyAgentReconciliationErrorFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.MyAgentReconciliation(
        __typename = __typename,
        inviteViewMyAgentReconciliationFragment = _inviteViewMyAgentReconciliationFragment,
        inviteViewMyAgentReconciliationErrorFragment = _inviteViewMyAgentReconciliationErrorFragment,
      )
    }

    /**
     * __typename and whichever fragment is set are written as given, with no check that they agree
     * with each other.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.invitation.gql.fragment.InviteFlowFragment.MyAgentReconciliation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.inviteViewMyAgentReconciliationFragment != null) {
        InviteViewMyAgentReconciliationFragmentImpl_ResponseAdapter.InviteViewMyAgentReconciliationFragment.toJson(writer, customScalarAdapters, value.inviteViewMyAgentReconciliationFragment)
      }

      if (value.inviteViewMyAgentReconciliationErrorFragment != null) {
        InviteViewMyAgentReconciliationErrorFragmentImpl_ResponseAdapter.InviteViewMyAgentReconciliationErrorFragment.toJson(writer, customScalarAdapters, value.inviteViewMyAgentReconciliationErrorFragment)
      }
    }
  }
}
