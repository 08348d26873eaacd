/*
 * Converts the assigned loan officer between JSON and
 * InstantVerificationLoanOfficerAssignedFragment through a chain of adapters. The top adapter
 * reads four optional strings and the contact list, Contact reads the cta list of each contact,
 * and Cta reads its navAction. NavAction reads __typename and, for ContactNavAction, rewinds and
 * re-reads the same object with OnContactNavAction. The navAction object is read with obj(true),
 * which buffers it so the rewind can happen. Lists and their entries go through list() and
 * nullable(), and toJson walks the same chain, writing every key.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationLoanOfficerAssignedFragmentImpl_ResponseAdapter {
  object InstantVerificationLoanOfficerAssignedFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment> {
    /**
     * The position of each name is its branch number in fromJson, so this list and the when
     * branches must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("email", "nmlsLO", "nmlsCompany", "profilePictureURLAssigned", "contact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment {
      var _email: String? = null
      var _nmlsLO: String? = null
      var _nmlsCompany: String? = null
      var _profilePictureURLAssigned: String? = null
      var _contact: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nmlsLO = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nmlsCompany = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _profilePictureURLAssigned = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() without an outer nullable() makes the contact array itself non-null, while the
          // inner nullable() allows null entries. For example, [null, {"cta": []}] gives two
          // contacts, the first of them null.
          4 -> _contact = Contact.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // contact is required, so missingField throws when the key never arrived. The four strings
      // may stay null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment(
        email = _email,
        nmlsLO = _nmlsLO,
        nmlsCompany = _nmlsCompany,
        profilePictureURLAssigned = _profilePictureURLAssigned,
        contact = _contact ?: missingField(reader, "contact")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("nmlsLO")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nmlsLO)
      writer.name("nmlsCompany")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nmlsCompany)
      writer.name("profilePictureURLAssigned")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePictureURLAssigned)
      writer.name("contact")
      // This is written through the same chain as the read, so null entries are written as JSON
      // null in their places.
      Contact.obj().nullable().list().toJson(writer, customScalarAdapters, value.contact)
    }
  }

  object Contact : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact> {
    private val RESPONSE_NAMES: List<String> = listOf("cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact {
      var _cta: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This has the same shape as the contact list: the cta array is required, and its
          // entries may be null.
          0 -> _cta = Cta.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without a cta key fails here through missingField, even though the entries of
      // cta may be null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact(
        cta = _cta ?: missingField(reader, "cta")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Contact) {
      writer.name("cta")
      Cta.obj().nullable().list().toJson(writer, customScalarAdapters, value.cta)
    }
  }

  object Cta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta> {
    private val RESPONSE_NAMES: List<String> = listOf("navAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta {
      var _navAction: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole navAction object so NavAction.fromJson can rewind it. With
          // no nullable() wrapper, navAction is a non-null value in Cta.
          0 -> _navAction = NavAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Cta object with no navAction key makes missingField throw.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta(
        navAction = _navAction ?: missingField(reader, "navAction")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.Cta) {
      writer.name("navAction")
      // The nav action is always written as an object, since navAction is non-null in Cta.
      NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
    }
  }

  object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction {
      var ___typename: String? = null

      // This pass stores only __typename. The contact fields are read in a second pass after the
      // rewind below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The inline fragment cannot be picked without a type name, so check throws
      // IllegalStateException when __typename is absent.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onContactNavAction: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.OnContactNavAction? = null
      // This is true only when __typename is "ContactNavAction". For any other type,
      // onContactNavAction stays null and the action keeps just its type name.
      if (possibleTypes("ContactNavAction").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() returns the buffered reader to the start of this navAction object, so
        // OnContactNavAction reads contactURI from the same fields.
        reader.rewind()
        _onContactNavAction = InstantVerificationLoanOfficerAssignedFragmentImpl_ResponseAdapter.OnContactNavAction.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onContactNavAction = _onContactNavAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.NavAction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's contactURI goes into the same JSON object as __typename, with no separate
      // key, mirroring the rewind on the read side. A null fragment writes only __typename.
      if (value.onContactNavAction != null) {
        InstantVerificationLoanOfficerAssignedFragmentImpl_ResponseAdapter.OnContactNavAction.toJson(writer, customScalarAdapters, value.onContactNavAction)
      }
    }
  }

  object OnContactNavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.OnContactNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("contactURI")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.OnContactNavAction {
      var _contactURI: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contactURI = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null contactURI still yields an OnContactNavAction, with contactURI null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.OnContactNavAction(
        contactURI = _contactURI
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationLoanOfficerAssignedFragment.OnContactNavAction) {
      writer.name("contactURI")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactURI)
    }
  }

}
