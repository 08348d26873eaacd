/*
 * Converts a loan officer fragment between Apollo JSON streams and its Kotlin model class, in both
 * directions. Reading walks the object's keys and matches each one to a slot in a fixed name list.
 * Each value is decoded into a local nullable variable, and the model is built only after the loop
 * ends. Writing emits the same fifteen keys in the same order. Nested values go through the
 * DedicatedRelationship and NameInfo adapters, which are wrapped with obj, nullable and list to
 * match each field's shape. Neither direction opens or closes the enclosing JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ZimZHLLoanOfficerFragmentImpl_ResponseAdapter {
  public object ZimZHLLoanOfficerFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment> {
    /**
     * The position of each name is the index that selectName returns, and fromJson's when branches
     * depend on that index. Reordering, inserting or removing a name therefore needs the same
     * change to the branch numbers, or values will land in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zuid", "fullName", "title", "email",
        "officePhone", "nmlsID", "branchNMLSID", "dedicatedRelationship", "isFavorite", "employeeID",
        "nameInfo", "zgEmail", "zhlEmail", "profilePictureURL", "licensedStates")

    /**
     * Every field starts as null and stays null if its key never appears, so a partial response
     * still builds a model. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment {
      var zuid: String? = null
      var fullName: String? = null
      var title: String? = null
      var email: String? = null
      var officePhone: String? = null
      var nmlsID: Int? = null
      var branchNMLSID: Int? = null
      var dedicatedRelationship:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment.DedicatedRelationship?>? =
          null
      var isFavorite: Boolean? = null
      var employeeID: String? = null
      var nameInfo:
          com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment.NameInfo? =
          null
      var zgEmail: String? = null
      var zhlEmail: String? = null
      var profilePictureURL: String? = null
      var licensedStates: List<String?>? = null
      // The loop reads one key and its value per pass. Any result outside 0 to 14 ends it. For
      // example, {"zuid":"a","nmlsID":5} gives 0, then 5, then the exit case, which leaves zuid
      // "a", nmlsID 5 and all other fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> zuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> officePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> nmlsID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> branchNMLSID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads right to left: the field may be null, or it may be a list whose
          // entries may each be null, and each entry is an object decoded by
          // DedicatedRelationship.
          7 -> dedicatedRelationship = DedicatedRelationship.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          8 -> isFavorite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> employeeID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nameInfo is a single object that may be null, not a list.
          10 -> nameInfo =
              NameInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> zgEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> zhlEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> profilePictureURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // licensedStates is a list of strings that may be null, and individual entries may also
          // be null.
          14 -> licensedStates = NullableStringAdapter.list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built through named arguments, so the order of this argument list does not
      // have to match RESPONSE_NAMES.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment(
        zuid = zuid,
        fullName = fullName,
        title = title,
        email = email,
        officePhone = officePhone,
        nmlsID = nmlsID,
        branchNMLSID = branchNMLSID,
        dedicatedRelationship = dedicatedRelationship,
        isFavorite = isFavorite,
        employeeID = employeeID,
        nameInfo = nameInfo,
        zgEmail = zgEmail,
        zhlEmail = zhlEmail,
        profilePictureURL = profilePictureURL,
        licensedStates = licensedStates
      )
    }

    /**
     * All fifteen keys are always written, in the same order as RESPONSE_NAMES, and a null value
     * is written as an explicit JSON null rather than left out. The caller must already have
     * opened the object on the writer and closes it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment
    ) {
      writer.name("zuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zuid)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("officePhone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.officePhone)
      writer.name("nmlsID")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nmlsID)
      writer.name("branchNMLSID")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.branchNMLSID)
      writer.name("dedicatedRelationship")
      DedicatedRelationship.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.dedicatedRelationship)
      writer.name("isFavorite")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      writer.name("employeeID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employeeID)
      writer.name("nameInfo")
      NameInfo.obj().nullable().toJson(writer, customScalarAdapters, value.nameInfo)
      writer.name("zgEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zgEmail)
      writer.name("zhlEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zhlEmail)
      writer.name("profilePictureURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePictureURL)
      writer.name("licensedStates")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.licensedStates)
    }
  }

  public object DedicatedRelationship : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment.DedicatedRelationship> {
    private val RESPONSE_NAMES: List<String> = listOf("agentLeadZuid", "nmlsID")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment.DedicatedRelationship {
      var _agentLeadZuid: String? = null
      var _nmlsID: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agentLeadZuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nmlsID = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment.DedicatedRelationship(
        agentLeadZuid = _agentLeadZuid,
        nmlsID = _nmlsID
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment.DedicatedRelationship) {
      writer.name("agentLeadZuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentLeadZuid)
      writer.name("nmlsID")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nmlsID)
    }
  }

  public object NameInfo : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment.NameInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("first", "middle", "last", "suffix")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment.NameInfo {
      var _first: String? = null
      var _middle: String? = null
      var _last: String? = null
      var _suffix: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _first = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _middle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _suffix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment.NameInfo(
        first = _first,
        middle = _middle,
        last = _last,
        suffix = _suffix
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimZHLLoanOfficerFragment.NameInfo) {
      writer.name("first")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.first)
      writer.name("middle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middle)
      writer.name("last")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.last)
      writer.name("suffix")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suffix)
    }
  }
}
