/*
 * Response adapters of the pre-approval dashboard query for its header, section UI, loan-officer
 * contact and CTA objects with their likes and like action.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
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
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalMilestoneStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLPreApprovalMilestoneStatus_ResponseAdapter

/**
 * Holds one JSON adapter per object type in the pre-approval dashboard response. Every fromJson
 * reads the current object from the reader, and every toJson writes the fields of one value into
 * the object the caller has opened.
 */
public object ZhlPreApprovalDashboardQuery_ResponseAdapter {
  /**
   * Decodes the top-level data object. Its only selected field is zhlPreApproval.
   */
  public object Data : Adapter<ZhlPreApprovalDashboardQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the branches in
     * fromJson must keep the same order as this list.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zhlPreApproval")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.Data {
      var _zhlPreApproval:
          ZhlPreApprovalDashboardQuery.ZhlPreApproval? = null
      // The loop ends as soon as selectName returns an index with no branch. If a name appears
      // twice in the object, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zhlPreApproval =
              ZhlPreApproval.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing zhlPreApproval and an explicit JSON null both produce a null field here, and the
      // two cases cannot be told apart afterwards.
      return ZhlPreApprovalDashboardQuery.Data(
        zhlPreApproval = _zhlPreApproval
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Data
    ) {
      // The key is written even when the value is null, so the output always contains
      // zhlPreApproval, either as an object or as null.
      writer.name("zhlPreApproval")
      ZhlPreApproval.obj().nullable().toJson(writer, customScalarAdapters, value.zhlPreApproval)
    }
  }

  /**
   * Decodes the zhlPreApproval object. All four of its fields are nullable, so an empty object
   * decodes to a value whose fields are all null.
   */
  public object ZhlPreApproval : Adapter<ZhlPreApprovalDashboardQuery.ZhlPreApproval> {
    /**
     * The indices 0 to 3 used in fromJson follow this order: milestone, ui, sections, contactLO.
     */
    private val RESPONSE_NAMES: List<String> = listOf("milestone", "ui", "sections", "contactLO")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.ZhlPreApproval {
      var _milestone: ZHLPreApprovalMilestoneStatus? = null
      var _ui: ZhlPreApprovalDashboardQuery.Ui? = null
      var _sections: List<ZhlPreApprovalDashboardQuery.Section>? = null
      var _contactLO: ZhlPreApprovalDashboardQuery.ContactLO? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _milestone =
              ZHLPreApprovalMilestoneStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _ui = Ui.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each section is read buffered because Section.fromJson calls rewind to read the same
          // object again for its fragments. An unbuffered read would have nothing to replay. A
          // null list stays null, and an empty list stays empty.
          2 -> _sections =
              Section.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _contactLO =
              ContactLO.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZhlPreApprovalDashboardQuery.ZhlPreApproval(
        milestone = _milestone,
        ui = _ui,
        sections = _sections,
        contactLO = _contactLO
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.ZhlPreApproval
    ) {
      writer.name("milestone")
      ZHLPreApprovalMilestoneStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.milestone)
      writer.name("ui")
      Ui.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
      writer.name("sections")
      // Sections use the same buffered, nullable list adapter here, so writing a value and then
      // reading it back goes through the same element adapter.
      Section.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sections)
      writer.name("contactLO")
      ContactLO.obj().nullable().toJson(writer, customScalarAdapters, value.contactLO)
    }
  }

  /**
   * Decodes the dashboard-level ui object, which has a like count and an optional like action.
   */
  public object Ui : Adapter<ZhlPreApprovalDashboardQuery.Ui> {
    private val RESPONSE_NAMES: List<String> = listOf("likesCount", "likeAction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.Ui {
      // likesCount is decoded as a Double, so a JSON 12 arrives as 12.0. Callers that need an
      // integer must convert it themselves.
      var _likesCount: Double? = null
      var _likeAction: ZhlPreApprovalDashboardQuery.LikeAction? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _likesCount =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _likeAction =
              LikeAction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZhlPreApprovalDashboardQuery.Ui(
        likesCount = _likesCount,
        likeAction = _likeAction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Ui
    ) {
      writer.name("likesCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.likesCount)
      writer.name("likeAction")
      LikeAction.obj().nullable().toJson(writer, customScalarAdapters, value.likeAction)
    }
  }

  /**
   * Decodes contactLO. __typename is required, and onContactNavAction is optional.
   */
  public object ContactLO : Adapter<ZhlPreApprovalDashboardQuery.ContactLO> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.ContactLO {
      var __typename: String? = null
      var _onContactNavAction: ZhlPreApprovalDashboardQuery.OnContactNavAction? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read with the non-null StringAdapter, so a JSON null at this position
          // fails the read instead of producing null.
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object has no __typename key at all, the read fails with this message instead of
      // building a ContactLO.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      if (possibleTypes("ContactNavAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onContactNavAction = OnContactNavAction.fromJson(reader, customScalarAdapters)
      }
      return ZhlPreApprovalDashboardQuery.ContactLO(
        __typename = __typename!!,
        onContactNavAction = _onContactNavAction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.ContactLO
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onContactNavAction is set, its fields are written straight into the current contactLO
      // object, next to __typename, with no key of their own.
      if (value.onContactNavAction != null) {
        OnContactNavAction.toJson(writer, customScalarAdapters, value.onContactNavAction)
      }
    }
  }

  /**
   * Decodes one entry of sections. It records __typename first, then fills at most one of the four
   * typed fragments according to that name.
   */
  public object Section : Adapter<ZhlPreApprovalDashboardQuery.Section> {
    /**
     * Only __typename is selected in the first pass. Every other key is left for the fragment
     * adapters to read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.Section {
      var _onZHLPreApprovalFinanceSection:
          ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection? =
          null
      var _onZHLPreApprovalIncomeSection:
          ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection? =
          null
      var _onZHLPreApprovalPersonalInfoSection:
          ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection? = null
      var _onZHLPreApprovalReviewSection:
          ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection? =
          null
      var __typename: String? = null
      // This loop runs until the end of the object is reached. That is why the reader must be
      // rewound before any fragment can read its ui field.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every fragment test below depends on __typename, so the read fails here if the key is
      // absent.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching fragment re-reads the object from its start
      if (possibleTypes("ZHLPreApprovalFinanceSection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Without this rewind the reader would still be at the end of the object, and
        // OnZHLPreApprovalFinanceSection would find no fields, leaving ui null.
        reader.rewind()
        _onZHLPreApprovalFinanceSection = OnZHLPreApprovalFinanceSection.fromJson(reader,
            customScalarAdapters)
      }

      // Each test names a single type, so a given __typename can match at most one of the four
      // branches. A typename that matches none leaves all four fragments null.
      if (possibleTypes("ZHLPreApprovalIncomeSection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalIncomeSection = OnZHLPreApprovalIncomeSection.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("ZHLPreApprovalPersonalInfoSection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalPersonalInfoSection =
            OnZHLPreApprovalPersonalInfoSection.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ZHLPreApprovalReviewSection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalReviewSection = OnZHLPreApprovalReviewSection.fromJson(reader,
            customScalarAdapters)
      }

      // An unrecognized typename still gives a valid Section, with its __typename set and all four
      // fragments null.
      return ZhlPreApprovalDashboardQuery.Section(
        __typename = __typename!!,
        onZHLPreApprovalFinanceSection = _onZHLPreApprovalFinanceSection,
        onZHLPreApprovalIncomeSection = _onZHLPreApprovalIncomeSection,
        onZHLPreApprovalPersonalInfoSection = _onZHLPreApprovalPersonalInfoSection,
        onZHLPreApprovalReviewSection = _onZHLPreApprovalReviewSection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Section
    ) {
      // __typename is written first, and the fields of any fragment that is set follow it in the
      // same object. This is the same flat layout that fromJson reads back through rewind.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null checks keep the output free of fields from fragments that did not match. Normally
      // only one fragment is non-null.
      if (value.onZHLPreApprovalFinanceSection != null) {
        OnZHLPreApprovalFinanceSection.toJson(writer, customScalarAdapters,
            value.onZHLPreApprovalFinanceSection)
      }
      if (value.onZHLPreApprovalIncomeSection != null) {
        OnZHLPreApprovalIncomeSection.toJson(writer, customScalarAdapters,
            value.onZHLPreApprovalIncomeSection)
      }
      if (value.onZHLPreApprovalPersonalInfoSection != null) {
        OnZHLPreApprovalPersonalInfoSection.toJson(writer, customScalarAdapters,
            value.onZHLPreApprovalPersonalInfoSection)
      }
      if (value.onZHLPreApprovalReviewSection != null) {
        OnZHLPreApprovalReviewSection.toJson(writer, customScalarAdapters,
            value.onZHLPreApprovalReviewSection)
      }
    }
  }

  /**
   * Reads the fields of the finance-section fragment from the section object after the rewind.
   * Keys such as __typename are not in the list and do not set any field.
   */
  public object OnZHLPreApprovalFinanceSection :
      Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection> {
    private val RESPONSE_NAMES: List<String> = listOf("ui")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection {
      var _ui: ZhlPreApprovalDashboardQuery.Ui1? = null
      // The labelled break leaves the while loop rather than the when block.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ui = Ui1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null ui produces a fragment whose ui is null, even though __typename matched.
      return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection(
        ui = _ui
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection
    ) {
      // Only ui is written, and it goes into the object already opened by Section.toJson.
      writer.name("ui")
      Ui1.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
    }
  }

  /**
   * This adapter has the same shape as the finance fragment, but it decodes into Ui2.
   */
  public object OnZHLPreApprovalIncomeSection :
      Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection> {
    private val RESPONSE_NAMES: List<String> = listOf("ui")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection {
      var _ui: ZhlPreApprovalDashboardQuery.Ui2? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ui = Ui2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection(
        ui = _ui
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection
    ) {
      writer.name("ui")
      Ui2.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
    }
  }

  /**
   * This adapter has the same shape as the finance fragment, but it decodes into Ui3.
   */
  public object OnZHLPreApprovalPersonalInfoSection :
      Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection> {
    private val RESPONSE_NAMES: List<String> = listOf("ui")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection {
      var _ui: ZhlPreApprovalDashboardQuery.Ui3? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ui = Ui3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection(
        ui = _ui
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection
    ) {
      writer.name("ui")
      Ui3.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
    }
  }

  /**
   * This adapter has the same shape as the finance fragment, but it decodes into Ui4.
   */
  public object OnZHLPreApprovalReviewSection :
      Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection> {
    private val RESPONSE_NAMES: List<String> = listOf("ui")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection {
      var _ui: ZhlPreApprovalDashboardQuery.Ui4? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ui = Ui4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection(
        ui = _ui
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection
    ) {
      writer.name("ui")
      Ui4.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
    }
  }

  /**
   * Decodes the ui of a finance section. All six fields are nullable, so any subset of them may be
   * present.
   */
  public object Ui1 : Adapter<ZhlPreApprovalDashboardQuery.Ui1> {
    /**
     * Indices 0 to 5 in fromJson follow this order. Ui2, Ui3 and Ui4 use the same list, and each
     * must be kept in step with its own branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("showsPercentageCompleteSubtitle", "title", "percentCompleteLabel", "percentCompleteNumber",
        "fineDataLabel", "fineDataEntryNotFilledCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.Ui1 {
      var _showsPercentageCompleteSubtitle: Boolean? = null
      var _title: String? = null
      var _percentCompleteLabel: String? = null
      // Numeric fields are read as Double. A JSON 75 becomes 75.0, and a JSON 2 for
      // fineDataEntryNotFilledCount becomes 2.0.
      var _percentCompleteNumber: Double? = null
      var _fineDataLabel: String? = null
      var _fineDataEntryNotFilledCount: Double? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showsPercentageCompleteSubtitle =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _percentCompleteLabel =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _percentCompleteNumber =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fineDataLabel =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _fineDataEntryNotFilledCount =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ZhlPreApprovalDashboardQuery.Ui1(
        showsPercentageCompleteSubtitle = _showsPercentageCompleteSubtitle,
        title = _title,
        percentCompleteLabel = _percentCompleteLabel,
        percentCompleteNumber = _percentCompleteNumber,
        fineDataLabel = _fineDataLabel,
        fineDataEntryNotFilledCount = _fineDataEntryNotFilledCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Ui1
    ) {
      // Every key is written, including those whose value is null. An input with only title set is
      // written back with the other five keys holding null.
      writer.name("showsPercentageCompleteSubtitle")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.showsPercentageCompleteSubtitle)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("percentCompleteLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentCompleteLabel)
      writer.name("percentCompleteNumber")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentCompleteNumber)
      writer.name("fineDataLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fineDataLabel)
      writer.name("fineDataEntryNotFilledCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.fineDataEntryNotFilledCount)
    }
  }

  /**
   * Decodes the ui of an income section. It has the same fields and rules as Ui1.
   */
  public object Ui2 : Adapter<ZhlPreApprovalDashboardQuery.Ui2> {
    private val RESPONSE_NAMES: List<String> = listOf("showsPercentageCompleteSubtitle", "title", "percentCompleteLabel", "percentCompleteNumber",
        "fineDataLabel", "fineDataEntryNotFilledCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.Ui2 {
      var _showsPercentageCompleteSubtitle: Boolean? = null
      var _title: String? = null
      var _percentCompleteLabel: String? = null
      var _percentCompleteNumber: Double? = null
      var _fineDataLabel: String? = null
      var _fineDataEntryNotFilledCount: Double? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showsPercentageCompleteSubtitle =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _percentCompleteLabel =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _percentCompleteNumber =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fineDataLabel =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _fineDataEntryNotFilledCount =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ZhlPreApprovalDashboardQuery.Ui2(
        showsPercentageCompleteSubtitle = _showsPercentageCompleteSubtitle,
        title = _title,
        percentCompleteLabel = _percentCompleteLabel,
        percentCompleteNumber = _percentCompleteNumber,
        fineDataLabel = _fineDataLabel,
        fineDataEntryNotFilledCount = _fineDataEntryNotFilledCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Ui2
    ) {
      writer.name("showsPercentageCompleteSubtitle")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.showsPercentageCompleteSubtitle)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("percentCompleteLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentCompleteLabel)
      writer.name("percentCompleteNumber")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentCompleteNumber)
      writer.name("fineDataLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fineDataLabel)
      writer.name("fineDataEntryNotFilledCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.fineDataEntryNotFilledCount)
    }
  }

  /**
   * Decodes the ui of a personal-info section. It has the same fields and rules as Ui1.
   */
  public object Ui3 : Adapter<ZhlPreApprovalDashboardQuery.Ui3> {
    private val RESPONSE_NAMES: List<String> = listOf("showsPercentageCompleteSubtitle", "title", "percentCompleteLabel", "percentCompleteNumber",
        "fineDataLabel", "fineDataEntryNotFilledCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.Ui3 {
      var _showsPercentageCompleteSubtitle: Boolean? = null
      var _title: String? = null
      var _percentCompleteLabel: String? = null
      var _percentCompleteNumber: Double? = null
      var _fineDataLabel: String? = null
      var _fineDataEntryNotFilledCount: Double? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showsPercentageCompleteSubtitle =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _percentCompleteLabel =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _percentCompleteNumber =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fineDataLabel =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _fineDataEntryNotFilledCount =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ZhlPreApprovalDashboardQuery.Ui3(
        showsPercentageCompleteSubtitle = _showsPercentageCompleteSubtitle,
        title = _title,
        percentCompleteLabel = _percentCompleteLabel,
        percentCompleteNumber = _percentCompleteNumber,
        fineDataLabel = _fineDataLabel,
        fineDataEntryNotFilledCount = _fineDataEntryNotFilledCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Ui3
    ) {
      writer.name("showsPercentageCompleteSubtitle")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.showsPercentageCompleteSubtitle)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("percentCompleteLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentCompleteLabel)
      writer.name("percentCompleteNumber")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentCompleteNumber)
      writer.name("fineDataLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fineDataLabel)
      writer.name("fineDataEntryNotFilledCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.fineDataEntryNotFilledCount)
    }
  }

  /**
   * Decodes the ui of a review section. It has the same fields and rules as Ui1.
   */
  public object Ui4 : Adapter<ZhlPreApprovalDashboardQuery.Ui4> {
    private val RESPONSE_NAMES: List<String> = listOf("showsPercentageCompleteSubtitle", "title", "percentCompleteLabel", "percentCompleteNumber",
        "fineDataLabel", "fineDataEntryNotFilledCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.Ui4 {
      var _showsPercentageCompleteSubtitle: Boolean? = null
      var _title: String? = null
      var _percentCompleteLabel: String? = null
      var _percentCompleteNumber: Double? = null
      var _fineDataLabel: String? = null
      var _fineDataEntryNotFilledCount: Double? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showsPercentageCompleteSubtitle =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _percentCompleteLabel =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _percentCompleteNumber =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fineDataLabel =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _fineDataEntryNotFilledCount =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ZhlPreApprovalDashboardQuery.Ui4(
        showsPercentageCompleteSubtitle = _showsPercentageCompleteSubtitle,
        title = _title,
        percentCompleteLabel = _percentCompleteLabel,
        percentCompleteNumber = _percentCompleteNumber,
        fineDataLabel = _fineDataLabel,
        fineDataEntryNotFilledCount = _fineDataEntryNotFilledCount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Ui4
    ) {
      writer.name("showsPercentageCompleteSubtitle")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.showsPercentageCompleteSubtitle)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("percentCompleteLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentCompleteLabel)
      writer.name("percentCompleteNumber")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentCompleteNumber)
      writer.name("fineDataLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fineDataLabel)
      writer.name("fineDataEntryNotFilledCount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.fineDataEntryNotFilledCount)
    }
  }

  /**
   * Decodes likeAction. __typename is required, and analyticsTag may be null or absent.
   */
  public object LikeAction : Adapter<ZhlPreApprovalDashboardQuery.LikeAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "analyticsTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.LikeAction {
      var __typename: String? = null
      var _analyticsTag: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _analyticsTag =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If __typename is missing, the read fails even when analyticsTag is present.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      return ZhlPreApprovalDashboardQuery.LikeAction(
        __typename = __typename!!,
        analyticsTag = _analyticsTag
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.LikeAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * Decodes the contact navigation action. contactURI, showAbad and text are required, and
   * analyticsTag is optional.
   */
  public object OnContactNavAction : Adapter<ZhlPreApprovalDashboardQuery.OnContactNavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("contactURI", "showAbad", "text",
        "analyticsTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnContactNavAction {
      var _contactURI: String? = null
      var _showAbad: Boolean? = null
      var _text: String? = null
      var _analyticsTag: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null adapters reject a JSON null for contactURI, showAbad and text.
          0 -> _contactURI =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _showAbad =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text =
              StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _analyticsTag =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A required field that never appeared is reported through missingField, which fails the
      // read and names the field. A missing analyticsTag simply stays null.
      return ZhlPreApprovalDashboardQuery.OnContactNavAction(
        contactURI = _contactURI ?: missingField(reader, "contactURI"),
        showAbad = _showAbad ?: missingField(reader, "showAbad"),
        text = _text ?: missingField(reader, "text"),
        analyticsTag = _analyticsTag
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnContactNavAction
    ) {
      writer.name("contactURI")
      StringAdapter.toJson(writer, customScalarAdapters, value.contactURI)
      writer.name("showAbad")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showAbad)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }

  /**
   * Decodes a navigation action. If __typename is ContactNavAction, it also reads the contact
   * fragment from the same object.
   */
  public object NavAction : Adapter<ZhlPreApprovalDashboardQuery.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "analyticsTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.NavAction {
      var __typename: String? = null
      var _analyticsTag: String? = null
      // This variable is not among RESPONSE_NAMES. It is filled only by the fragment read after
      // rewind.
      var _onContactNavAction: ZhlPreApprovalDashboardQuery.OnContactNavAction? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _analyticsTag =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // The fragment is read only when __typename matches ContactNavAction. Any other typename
      // leaves onContactNavAction null.
      if (possibleTypes("ContactNavAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind lets OnContactNavAction read contactURI, showAbad and text, which the first
        // pass skipped. If any of them is missing, the whole NavAction read fails.
        reader.rewind()
        _onContactNavAction = OnContactNavAction.fromJson(reader, customScalarAdapters)
      }

      return ZhlPreApprovalDashboardQuery.NavAction(
        __typename = __typename!!,
        analyticsTag = _analyticsTag,
        onContactNavAction = _onContactNavAction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.NavAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      // The fragment's fields are written into the same object after analyticsTag, so analyticsTag
      // can appear twice in the output.
      if (value.onContactNavAction != null) {
        OnContactNavAction.toJson(writer, customScalarAdapters, value.onContactNavAction)
      }
    }
  }

  /**
   * This adapter has the same shape as NavAction, but its fragment decodes into
   * OnContactNavAction1.
   */
  public object NavAction1 : Adapter<ZhlPreApprovalDashboardQuery.NavAction1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "analyticsTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.NavAction1 {
      var __typename: String? = null
      var _analyticsTag: String? = null
      var _onContactNavAction: ZhlPreApprovalDashboardQuery.OnContactNavAction1? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _analyticsTag =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkNotNull(__typename) {
        "__typename was not found"
      }
      if (possibleTypes("ContactNavAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The rewind makes the contact fields, which the first pass skipped, visible again. A
        // missing required field fails the whole NavAction1 read.
        _onContactNavAction = OnContactNavAction1.fromJson(reader, customScalarAdapters)
      }

      return ZhlPreApprovalDashboardQuery.NavAction1(
        __typename = __typename!!,
        analyticsTag = _analyticsTag,
        onContactNavAction = _onContactNavAction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.NavAction1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      if (value.onContactNavAction != null) {
        OnContactNavAction1.toJson(writer, customScalarAdapters, value.onContactNavAction)
      }
    }
  }

  /**
   * This adapter holds the same four fields as OnContactNavAction, listed in a different order.
   */
  public object OnContactNavAction1 : Adapter<ZhlPreApprovalDashboardQuery.OnContactNavAction1> {
    /**
     * Here text is index 0 and contactURI is index 2, which is the reverse of OnContactNavAction.
     * The branches below must follow this list, not the list in the other adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("text", "showAbad", "contactURI",
        "analyticsTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnContactNavAction1 {
      var _text: String? = null
      var _showAbad: Boolean? = null
      var _contactURI: String? = null
      var _analyticsTag: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _showAbad =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contactURI =
              StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _analyticsTag =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The required fields are checked in the order text, showAbad, contactURI, so the first one
      // missing is the one reported.
      return ZhlPreApprovalDashboardQuery.OnContactNavAction1(
        text = _text ?: missingField(reader, "text"),
        showAbad = _showAbad ?: missingField(reader, "showAbad"),
        contactURI = _contactURI ?: missingField(reader, "contactURI"),
        analyticsTag = _analyticsTag
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnContactNavAction1
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, so the output key order differs
      // from the one OnContactNavAction writes.
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("showAbad")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showAbad)
      writer.name("contactURI")
      StringAdapter.toJson(writer, customScalarAdapters, value.contactURI)
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
    }
  }
}
