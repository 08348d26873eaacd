/*
 * Converts the pre-approval dashboard query's JSON response to and from its Kotlin model objects,
 * with one adapter object per model type. Reading starts at Data and descends through
 * ZhlPreApproval into the milestone, ui, sections and contactLO branches. Each adapter reads its
 * own keys by name and hands every child object to that child's adapter. An absent required key
 * ends the read through missingField or checkNotNull, while optional keys stay null. Adapters that
 * choose a shape by __typename, or embed the button fragment, rewind and re-read their object, and
 * every call site in this file wraps them in obj(true).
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
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLTagStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLButtonStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLIcon_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLTagStyle_ResponseAdapter

/**
 * The container holds no mutable state; each nested adapter keeps only its fixed RESPONSE_NAMES
 * list, so the same objects serve every read and write.
 */
public object ZhlPreApprovalDashboardQuery_ResponseAdapter {
  /**
   * Root adapter: reads the one zhlPreApproval key into Data and writes it back under the same
   * key.
   */
  public object Data : Adapter<ZhlPreApprovalDashboardQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, so the
     * branches of the when below must match this order; here 0 stands for zhlPreApproval.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zhlPreApproval")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.Data {
      // Stays null when the key is absent or its value is JSON null; Data accepts that, so no
      // missingField check follows, unlike the required fields further down.
      var _zhlPreApproval:
          ZhlPreApprovalDashboardQuery.ZhlPreApproval? = null
      while(true) {
        // selectName matches keys by name, so the JSON may give them in any order; keys not in
        // RESPONSE_NAMES are skipped, and the else branch leaves the loop once no listed name
        // remains in the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the JSON object around the ZhlPreApproval adapter, and nullable() turns a
          // JSON null into a Kotlin null instead of calling that adapter.
          0 -> _zhlPreApproval =
              ZhlPreApproval.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ZhlPreApprovalDashboardQuery.Data(
        zhlPreApproval = _zhlPreApproval
      )
    }

    /**
     * Writes the fields of Data in the same key layout that fromJson expects, so a written value
     * can be read back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Data
    ) {
      // The key is written even when the value is null, so the output always contains
      // zhlPreApproval, as JSON null when the model has none.
      writer.name("zhlPreApproval")
      ZhlPreApproval.obj().nullable().toJson(writer, customScalarAdapters, value.zhlPreApproval)
    }
  }

  /**
   * Adapter for the zhlPreApproval object; all four of its branches are optional.
   */
  public object ZhlPreApproval : Adapter<ZhlPreApprovalDashboardQuery.ZhlPreApproval> {
    /**
     * Order fixes the when indices below: 0 milestone, 1 ui, 2 sections, 3 contactLO.
     */
    private val RESPONSE_NAMES: List<String> = listOf("milestone", "ui", "sections", "contactLO")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.ZhlPreApproval {
      // All four slots start null and are all optional in the result, so any mix of absent keys
      // yields a ZhlPreApproval with nulls rather than an error at this level.
      var _milestone: ZHLPreApprovalMilestoneStatus? = null
      var _ui: ZhlPreApprovalDashboardQuery.Ui? = null
      var _sections: List<ZhlPreApprovalDashboardQuery.Section>? = null
      var _contactLO: ZhlPreApprovalDashboardQuery.ContactLO? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // milestone goes through the status enum's own adapter, wrapped in nullable() so a JSON
          // null is kept as null.
          0 -> _milestone =
              ZHLPreApprovalMilestoneStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // ui is read by the Ui adapter only when the key is present and non-null.
          1 -> _ui = Ui.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each array element is wrapped in obj(true) because Section rewinds its object to read
          // it a second time; list() reads the JSON array one element at a time, and nullable()
          // makes the whole list optional. An empty array gives an empty list.
          2 -> _sections =
              Section.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // contactLO is optional at this level; once present, ContactLO enforces its own required
          // keys.
          3 -> _contactLO =
              ContactLO.obj().nullable().fromJson(reader, customScalarAdapters)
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

    /**
     * Keys are written in the fixed order milestone, ui, sections, contactLO, whatever order the
     * input had.
     */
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
      // The same obj(true) wrapping as in fromJson is used for writing, so each section is written
      // as its own object.
      Section.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.sections)
      writer.name("contactLO")
      ContactLO.obj().nullable().toJson(writer, customScalarAdapters, value.contactLO)
    }
  }



  /**
   * Adapter for one element of sections, whose concrete type is known only from __typename, so it
   * reads the object in two passes.
   */
  public object Section : Adapter<ZhlPreApprovalDashboardQuery.Section> {
    /**
     * Only __typename is listed, so the first pass skips every other key and only finds the type
     * name.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.Section {
      // One slot per concrete section type; each stays null unless __typename selects it below.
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
      // The raw type name; it stays null until the first pass finds the key.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The type name is read with the non-null StringAdapter.
          0 -> __typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with the message "__typename was not found" when the object
      // has no __typename key, before any type check uses it.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each matching fragment re-reads the object from its start
      if (possibleTypes("ZHLPreApprovalFinanceSection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind needs the buffered reader that ZhlPreApproval supplies through obj(true); the
        // first pass has already moved past every key, including those it skipped.
        reader.rewind()
        // Example: for {"__typename":"ZHLPreApprovalFinanceSection","ui":{...}} the first pass
        // reads only the type name, this check passes, and after the rewind
        // OnZHLPreApprovalFinanceSection reads ui through Ui1.
        _onZHLPreApprovalFinanceSection = OnZHLPreApprovalFinanceSection.fromJson(reader,
            customScalarAdapters)
      }

      // Each check names a single type and __typename is one string, so at most one of the four
      // branches runs; a type not named here, such as "Other", leaves all four slots null.
      if (possibleTypes("ZHLPreApprovalIncomeSection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalIncomeSection = OnZHLPreApprovalIncomeSection.fromJson(reader,
            customScalarAdapters)
      }

      // A PersonalInfo section is read through OnZHLPreApprovalPersonalInfoSection, whose ui uses
      // Ui3.
      if (possibleTypes("ZHLPreApprovalPersonalInfoSection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalPersonalInfoSection =
            OnZHLPreApprovalPersonalInfoSection.fromJson(reader, customScalarAdapters)
      }

      // A Review section is read through OnZHLPreApprovalReviewSection, whose ui uses Ui4.
      if (possibleTypes("ZHLPreApprovalReviewSection").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalReviewSection = OnZHLPreApprovalReviewSection.fromJson(reader,
            customScalarAdapters)
      }

      // The !! cannot fail here, because checkNotNull above has already thrown when __typename was
      // null.
      return ZhlPreApprovalDashboardQuery.Section(
        __typename = __typename!!,
        onZHLPreApprovalFinanceSection = _onZHLPreApprovalFinanceSection,
        onZHLPreApprovalIncomeSection = _onZHLPreApprovalIncomeSection,
        onZHLPreApprovalPersonalInfoSection = _onZHLPreApprovalPersonalInfoSection,
        onZHLPreApprovalReviewSection = _onZHLPreApprovalReviewSection
      )
    }

    /**
     * Writes __typename and then the fields of the one non-null type slot into the same object,
     * without opening a nested one, so the output is one flat object, as the input was.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.Section
    ) {
      // __typename goes first, so the output begins with the type name that a later read uses to
      // pick the slot.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A Section whose four slots are all null is written as just its __typename.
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
   * Reads the fields of a finance section after Section has rewound, taking only ui; __typename
   * and any other keys are skipped this time.
   */
  public object OnZHLPreApprovalFinanceSection :
      Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection> {
    /**
     * Only ui is listed; __typename is skipped here because Section has already read it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ui")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection {
      // ui is optional; when present its shape comes from Ui1.
      var _ui: ZhlPreApprovalDashboardQuery.Ui1? = null
      // The labelled loop and break@loop end the loop just as the plain break does in the other
      // adapters.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ui = Ui1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns a section that may have a null ui when the key is absent or JSON null.
      return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection(
        ui = _ui
      )
    }

    /**
     * Writes only ui; Section.toJson has already written __typename into the same object before
     * calling this.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnZHLPreApprovalFinanceSection
    ) {
      writer.name("ui")
      Ui1.obj().nullable().toJson(writer, customScalarAdapters, value.ui)
    }
  }

  /**
   * Reads an income section after Section has rewound; same pattern as the finance section, but ui
   * is read through Ui2.
   */
  public object OnZHLPreApprovalIncomeSection :
      Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection> {
    /**
     * Only ui is listed; every other key in the rewound object is skipped.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ui")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection {
      // The ui of an income section is typed Ui2, whose cta is a Cta1.
      var _ui: ZhlPreApprovalDashboardQuery.Ui2? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ui = Ui2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // ui stays null when the key is absent or JSON null.
      return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalIncomeSection(
        ui = _ui
      )
    }

    /**
     * Writes ui into the object that Section.toJson has opened.
     */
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
   * Reads a personal-info section after Section has rewound; ui is read through Ui3.
   */
  public object OnZHLPreApprovalPersonalInfoSection :
      Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection> {
    private val RESPONSE_NAMES: List<String> = listOf("ui")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection {
      // The ui of a personal-info section is typed Ui3, whose cta is a Cta2.
      var _ui: ZhlPreApprovalDashboardQuery.Ui3? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ui = Ui3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // ui stays null when the key is absent or JSON null.
      return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalPersonalInfoSection(
        ui = _ui
      )
    }

    /**
     * Writes ui into the object that Section.toJson has opened.
     */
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
   * Reads a review section after Section has rewound; ui is read through Ui4.
   */
  public object OnZHLPreApprovalReviewSection :
      Adapter<ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection> {
    private val RESPONSE_NAMES: List<String> = listOf("ui")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection {
      // The ui of a review section is typed Ui4, whose cta is a Cta3.
      var _ui: ZhlPreApprovalDashboardQuery.Ui4? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ui = Ui4.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // ui stays null when the key is absent or JSON null.
      return ZhlPreApprovalDashboardQuery.OnZHLPreApprovalReviewSection(
        ui = _ui
      )
    }

    /**
     * Writes ui into the object that Section.toJson has opened.
     */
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
   * Reads the extra fields of a ContactNavAction after NavAction has rewound its object.
   */
  public object OnContactNavAction : Adapter<ZhlPreApprovalDashboardQuery.OnContactNavAction> {
    /**
     * Order fixes the when indices: 0 contactURI, 1 showAbad, 2 text, 3 analyticsTag.
     */
    private val RESPONSE_NAMES: List<String> = listOf("contactURI", "showAbad", "text",
        "analyticsTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.OnContactNavAction {
      // Each slot starts null, so an absent key can be told apart from a read value when the
      // result is built.
      var _contactURI: String? = null
      var _showAbad: Boolean? = null
      var _text: String? = null
      var _analyticsTag: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contactURI =
              StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _showAbad =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // analyticsTag is the only optional field here and accepts JSON null.
          3 -> _analyticsTag =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // contactURI, showAbad and text are required; the arguments are evaluated in this order, so
      // an object with only text fails on contactURI first.
      return ZhlPreApprovalDashboardQuery.OnContactNavAction(
        contactURI = _contactURI ?: missingField(reader, "contactURI"),
        showAbad = _showAbad ?: missingField(reader, "showAbad"),
        text = _text ?: missingField(reader, "text"),
        analyticsTag = _analyticsTag
      )
    }

    /**
     * Writes the four fields into the object opened by NavAction's writer, after NavAction's own
     * __typename and analyticsTag.
     */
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
   * Adapter for a contact call-to-action's navAction; it keeps __typename and analyticsTag for
   * every type and adds the ContactNavAction fields only when the type matches.
   */
  public object NavAction : Adapter<ZhlPreApprovalDashboardQuery.NavAction> {
    /**
     * analyticsTag is read in the first pass, so it is kept at this level whatever the type is.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "analyticsTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.NavAction {
      var __typename: String? = null
      var _analyticsTag: String? = null
      // Stays null unless __typename is ContactNavAction.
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
      // Throws IllegalStateException "__typename was not found" when the key is absent, as in
      // Section.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Only the type ContactNavAction gets the extra fields; this rewind relies on Ctum reading
      // navAction through obj(true).
      if (possibleTypes("ContactNavAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // OnContactNavAction reads analyticsTag again from the same key, so both levels end up
        // with the same analyticsTag value.
        _onContactNavAction = OnContactNavAction.fromJson(reader, customScalarAdapters)
      }

      // The !! holds because checkNotNull above has already thrown on a missing type name.
      return ZhlPreApprovalDashboardQuery.NavAction(
        __typename = __typename!!,
        analyticsTag = _analyticsTag,
        onContactNavAction = _onContactNavAction
      )
    }

    /**
     * Writes __typename and analyticsTag, then the ContactNavAction fields into the same object
     * when they are present.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.NavAction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      // A navAction of any other type is written with only __typename and analyticsTag.
      if (value.onContactNavAction != null) {
        OnContactNavAction.toJson(writer, customScalarAdapters, value.onContactNavAction)
      }
    }
  }

  /**
   * Same two-pass read as NavAction, but builds NavAction1 and OnContactNavAction1 for the
   * elements of Cta4.navActions.
   */
  public object NavAction1 : Adapter<ZhlPreApprovalDashboardQuery.NavAction1> {
    /**
     * The first pass keeps __typename and analyticsTag, as in NavAction.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "analyticsTag")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ZhlPreApprovalDashboardQuery.NavAction1 {
      var __typename: String? = null
      var _analyticsTag: String? = null
      // Stays null unless __typename is ContactNavAction.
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
      // Throws IllegalStateException "__typename was not found" when the key is absent.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // This rewind relies on Cta4 wrapping each navActions element in obj(true).
      if (possibleTypes("ContactNavAction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onContactNavAction = OnContactNavAction1.fromJson(reader, customScalarAdapters)
      }

      // The !! holds because checkNotNull above has already thrown on a missing type name.
      return ZhlPreApprovalDashboardQuery.NavAction1(
        __typename = __typename!!,
        analyticsTag = _analyticsTag,
        onContactNavAction = _onContactNavAction
      )
    }

    /**
     * Writes __typename and analyticsTag, then the contact fields when they are present.
     */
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
   * Reads the same four contact fields as OnContactNavAction, for the elements of Cta4.navActions.
   */
  public object OnContactNavAction1 : Adapter<ZhlPreApprovalDashboardQuery.OnContactNavAction1> {
    /**
     * The names are in a different order than in OnContactNavAction; because selectName matches by
     * name, this changes only the when indices and not which JSON is accepted.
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
      // Required fields are checked in the order text, showAbad, contactURI, so with several keys
      // absent missingField reports text first.
      return ZhlPreApprovalDashboardQuery.OnContactNavAction1(
        text = _text ?: missingField(reader, "text"),
        showAbad = _showAbad ?: missingField(reader, "showAbad"),
        contactURI = _contactURI ?: missingField(reader, "contactURI"),
        analyticsTag = _analyticsTag
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ZhlPreApprovalDashboardQuery.OnContactNavAction1
    ) {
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

  /**
   * Adapter for the page header block of ZhlPreApproval.ui.
   */
  public object Ui : Adapter<ZhlPreApprovalDashboardQuery.Ui> {
    /**
     * Order fixes the when indices: 0 pageTitle, 1 headerHtml, 2 headerMarkdown, 3
     * headerActionModal, 4 headerSubtext.
     */
    private val RESPONSE_NAMES: List<String> = listOf("pageTitle", "headerHtml", "headerMarkdown", "headerActionModal", "headerSubtext")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Ui {
      var _pageTitle: String? = null
      var _headerHtml: String? = null
      var _headerMarkdown: ZhlPreApprovalDashboardQuery.HeaderMarkdown? = null
      var _headerActionModal: ZhlPreApprovalDashboardQuery.HeaderActionModal? = null
      var _headerSubtext: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _headerHtml = StringAdapter.fromJson(reader, customScalarAdapters)
          // headerMarkdown is read with obj() but without nullable(), as a required object, unlike
          // headerActionModal on the next line.
          2 -> _headerMarkdown = ZhlPreApprovalDashboardQuery_ResponseAdapter.HeaderMarkdown.obj().fromJson(reader, customScalarAdapters)
          // headerActionModal is optional; once present, HeaderActionModal requires all three of
          // its strings.
          3 -> _headerActionModal = ZhlPreApprovalDashboardQuery_ResponseAdapter.HeaderActionModal.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _headerSubtext = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageTitle, headerHtml and headerMarkdown are required, and an absent key raises
      // missingField; headerActionModal and headerSubtext may be null.
      return ZhlPreApprovalDashboardQuery.Ui(
        pageTitle = _pageTitle ?: missingField(reader, "pageTitle"),
        headerHtml = _headerHtml ?: missingField(reader, "headerHtml"),
        headerMarkdown = _headerMarkdown ?: missingField(reader, "headerMarkdown"),
        headerActionModal = _headerActionModal,
        headerSubtext = _headerSubtext
      )
    }

    /**
     * Writes all five keys; headerActionModal and headerSubtext are written as JSON null when
     * absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Ui) {
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("headerHtml")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerHtml)
      writer.name("headerMarkdown")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.HeaderMarkdown.obj().toJson(writer, customScalarAdapters, value.headerMarkdown)
      writer.name("headerActionModal")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.HeaderActionModal.obj().nullable().toJson(writer, customScalarAdapters, value.headerActionModal)
      writer.name("headerSubtext")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headerSubtext)
    }
  }

  /**
   * Adapter for headerMarkdown, an object with a single required text.
   */
  public object HeaderMarkdown : Adapter<ZhlPreApprovalDashboardQuery.HeaderMarkdown> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.HeaderMarkdown {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without text, such as {}, raises missingField for "text".
      return ZhlPreApprovalDashboardQuery.HeaderMarkdown(
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.HeaderMarkdown) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter for the optional header modal; once the object exists, each of its three strings must
   * be present.
   */
  public object HeaderActionModal : Adapter<ZhlPreApprovalDashboardQuery.HeaderActionModal> {
    private val RESPONSE_NAMES: List<String> = listOf("triggerText", "modalTitle", "modalContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.HeaderActionModal {
      var _triggerText: String? = null
      var _modalTitle: String? = null
      var _modalContent: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _triggerText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _modalTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _modalContent = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checked in the order triggerText, modalTitle, modalContent; the first absent one raises
      // missingField.
      return ZhlPreApprovalDashboardQuery.HeaderActionModal(
        triggerText = _triggerText ?: missingField(reader, "triggerText"),
        modalTitle = _modalTitle ?: missingField(reader, "modalTitle"),
        modalContent = _modalContent ?: missingField(reader, "modalContent")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.HeaderActionModal) {
      writer.name("triggerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.triggerText)
      writer.name("modalTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.modalTitle)
      writer.name("modalContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.modalContent)
    }
  }

  /**
   * Adapter for the ui of an income section; it has the same five keys as Ui1, Ui3 and Ui4 and
   * differs only in reading cta as a Cta1.
   */
  public object Ui2 : Adapter<ZhlPreApprovalDashboardQuery.Ui2> {
    private val RESPONSE_NAMES: List<String> = listOf("progressValue", "headerText", "contentHtml", "isExpanded", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Ui2 {
      // progressValue is the only number in the block and stays null when absent.
      var _progressValue: Double? = null
      var _headerText: String? = null
      var _contentHtml: String? = null
      var _isExpanded: Boolean? = null
      var _cta: ZhlPreApprovalDashboardQuery.Cta1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter takes a JSON null as null; no range check is made here, so any
          // JSON number is kept as given.
          0 -> _progressValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _headerText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentHtml = StringAdapter.fromJson(reader, customScalarAdapters)
          // isExpanded is a required Boolean; an absent key raises missingField when the result is
          // built.
          3 -> _isExpanded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // cta is wrapped in obj(true) because Cta1 rewinds its object to hand it to the button
          // fragment adapter; nullable() makes it optional.
          4 -> _cta = ZhlPreApprovalDashboardQuery_ResponseAdapter.Cta1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // headerText, contentHtml and isExpanded are required; progressValue and cta may be null.
      return ZhlPreApprovalDashboardQuery.Ui2(
        progressValue = _progressValue,
        headerText = _headerText ?: missingField(reader, "headerText"),
        contentHtml = _contentHtml ?: missingField(reader, "contentHtml"),
        isExpanded = _isExpanded ?: missingField(reader, "isExpanded"),
        cta = _cta
      )
    }

    /**
     * Writes all five keys, using the same obj(true) wrapping for cta as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Ui2) {
      writer.name("progressValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progressValue)
      writer.name("headerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("contentHtml")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentHtml)
      writer.name("isExpanded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpanded)
      writer.name("cta")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.Cta1.obj(true).nullable().toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * Adapter for the cta of Ui2; it reads __typename, then always gives the whole object to the
   * standard button fragment adapter.
   */
  public object Cta1 : Adapter<ZhlPreApprovalDashboardQuery.Cta1> {
    /**
     * Only __typename is listed; the fragment's own keys are skipped in this pass.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Cta1 {
      var ___typename: String? = null
      var _zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Section, the rewind here is unconditional, so the fragment is read for every cta,
      // whatever its type name.
      reader.rewind()
      // Works only on the buffered reader that Ui2 supplies through obj(true).
      _zHLPreApprovalStandardButtonFragment = ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename raises missingField only here, after the fragment adapter has already
      // read the object.
      return ZhlPreApprovalDashboardQuery.Cta1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zHLPreApprovalStandardButtonFragment = _zHLPreApprovalStandardButtonFragment ?: missingField(reader, "zHLPreApprovalStandardButtonFragment")
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter write its fields into the same object,
     * with no separate key for the fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Cta1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.toJson(writer, customScalarAdapters, value.zHLPreApprovalStandardButtonFragment)
    }
  }

  /**
   * Adapter for the ui of a finance section; same keys and rules as Ui2, with cta read as a Cta.
   */
  public object Ui1 : Adapter<ZhlPreApprovalDashboardQuery.Ui1> {
    private val RESPONSE_NAMES: List<String> = listOf("progressValue", "headerText", "contentHtml", "isExpanded", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Ui1 {
      // progressValue is the only optional scalar here; headerText, contentHtml and isExpanded are
      // required.
      var _progressValue: Double? = null
      var _headerText: String? = null
      var _contentHtml: String? = null
      var _isExpanded: Boolean? = null
      var _cta: ZhlPreApprovalDashboardQuery.Cta? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _progressValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _headerText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentHtml = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isExpanded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers cta because Cta rewinds its object for the fragment read.
          4 -> _cta = ZhlPreApprovalDashboardQuery_ResponseAdapter.Cta.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent headerText, contentHtml or isExpanded raises missingField, checked in that
      // order.
      return ZhlPreApprovalDashboardQuery.Ui1(
        progressValue = _progressValue,
        headerText = _headerText ?: missingField(reader, "headerText"),
        contentHtml = _contentHtml ?: missingField(reader, "contentHtml"),
        isExpanded = _isExpanded ?: missingField(reader, "isExpanded"),
        cta = _cta
      )
    }

    /**
     * Writes all five keys; cta uses the same buffered obj(true) wrapper as the read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Ui1) {
      writer.name("progressValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progressValue)
      writer.name("headerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("contentHtml")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentHtml)
      writer.name("isExpanded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpanded)
      writer.name("cta")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.Cta.obj(true).nullable().toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * Adapter for the cta of Ui1; the same two-step read as Cta1, built into a Cta.
   */
  public object Cta : Adapter<ZhlPreApprovalDashboardQuery.Cta> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Cta {
      var ___typename: String? = null
      var _zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Always rewinds; this relies on Ui1 reading cta through obj(true).
      reader.rewind()
      _zHLPreApprovalStandardButtonFragment = ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename raises missingField only after the fragment read above.
      return ZhlPreApprovalDashboardQuery.Cta(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zHLPreApprovalStandardButtonFragment = _zHLPreApprovalStandardButtonFragment ?: missingField(reader, "zHLPreApprovalStandardButtonFragment")
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Cta) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.toJson(writer, customScalarAdapters, value.zHLPreApprovalStandardButtonFragment)
    }
  }

  /**
   * Adapter for the ui of a personal-info section; same keys and rules as Ui2, with cta read as a
   * Cta2.
   */
  public object Ui3 : Adapter<ZhlPreApprovalDashboardQuery.Ui3> {
    private val RESPONSE_NAMES: List<String> = listOf("progressValue", "headerText", "contentHtml", "isExpanded", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Ui3 {
      // progressValue is the only optional scalar here; headerText, contentHtml and isExpanded are
      // required.
      var _progressValue: Double? = null
      var _headerText: String? = null
      var _contentHtml: String? = null
      var _isExpanded: Boolean? = null
      var _cta: ZhlPreApprovalDashboardQuery.Cta2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _progressValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _headerText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentHtml = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isExpanded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers cta because Cta2 rewinds its object for the fragment read.
          4 -> _cta = ZhlPreApprovalDashboardQuery_ResponseAdapter.Cta2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent headerText, contentHtml or isExpanded raises missingField, checked in that
      // order.
      return ZhlPreApprovalDashboardQuery.Ui3(
        progressValue = _progressValue,
        headerText = _headerText ?: missingField(reader, "headerText"),
        contentHtml = _contentHtml ?: missingField(reader, "contentHtml"),
        isExpanded = _isExpanded ?: missingField(reader, "isExpanded"),
        cta = _cta
      )
    }

    /**
     * Writes all five keys, with cta going through the same obj(true) wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Ui3) {
      writer.name("progressValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progressValue)
      writer.name("headerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("contentHtml")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentHtml)
      writer.name("isExpanded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpanded)
      writer.name("cta")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.Cta2.obj(true).nullable().toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * Adapter for the cta of Ui3; the same two-step read as Cta1, built into a Cta2.
   */
  public object Cta2 : Adapter<ZhlPreApprovalDashboardQuery.Cta2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Cta2 {
      var ___typename: String? = null
      var _zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Always rewinds; this relies on Ui3 reading cta through obj(true).
      reader.rewind()
      _zHLPreApprovalStandardButtonFragment = ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename raises missingField only after the fragment read above.
      return ZhlPreApprovalDashboardQuery.Cta2(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zHLPreApprovalStandardButtonFragment = _zHLPreApprovalStandardButtonFragment ?: missingField(reader, "zHLPreApprovalStandardButtonFragment")
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Cta2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.toJson(writer, customScalarAdapters, value.zHLPreApprovalStandardButtonFragment)
    }
  }

  /**
   * Adapter for the ui of a review section; same keys and rules as Ui2, with cta read as a Cta3.
   */
  public object Ui4 : Adapter<ZhlPreApprovalDashboardQuery.Ui4> {
    private val RESPONSE_NAMES: List<String> = listOf("progressValue", "headerText", "contentHtml", "isExpanded", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Ui4 {
      // progressValue is the only optional scalar here; headerText, contentHtml and isExpanded are
      // required.
      var _progressValue: Double? = null
      var _headerText: String? = null
      var _contentHtml: String? = null
      var _isExpanded: Boolean? = null
      var _cta: ZhlPreApprovalDashboardQuery.Cta3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _progressValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _headerText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentHtml = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isExpanded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers cta because Cta3 rewinds its object for the fragment read.
          4 -> _cta = ZhlPreApprovalDashboardQuery_ResponseAdapter.Cta3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent headerText, contentHtml or isExpanded raises missingField, checked in that
      // order.
      return ZhlPreApprovalDashboardQuery.Ui4(
        progressValue = _progressValue,
        headerText = _headerText ?: missingField(reader, "headerText"),
        contentHtml = _contentHtml ?: missingField(reader, "contentHtml"),
        isExpanded = _isExpanded ?: missingField(reader, "isExpanded"),
        cta = _cta
      )
    }

    /**
     * Writes all five keys, with cta going through the same obj(true) wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Ui4) {
      writer.name("progressValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progressValue)
      writer.name("headerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("contentHtml")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentHtml)
      writer.name("isExpanded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExpanded)
      writer.name("cta")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.Cta3.obj(true).nullable().toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * Adapter for the cta of Ui4; the same two-step read as Cta1, built into a Cta3.
   */
  public object Cta3 : Adapter<ZhlPreApprovalDashboardQuery.Cta3> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Cta3 {
      var ___typename: String? = null
      var _zHLPreApprovalStandardButtonFragment: ZHLPreApprovalStandardButtonFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Always rewinds; this relies on Ui4 reading cta through obj(true).
      reader.rewind()
      _zHLPreApprovalStandardButtonFragment = ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename raises missingField only after the fragment read above.
      return ZhlPreApprovalDashboardQuery.Cta3(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zHLPreApprovalStandardButtonFragment = _zHLPreApprovalStandardButtonFragment ?: missingField(reader, "zHLPreApprovalStandardButtonFragment")
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Cta3) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ZHLPreApprovalStandardButtonFragmentImpl_ResponseAdapter.ZHLPreApprovalStandardButtonFragment.toJson(writer, customScalarAdapters, value.zHLPreApprovalStandardButtonFragment)
    }
  }

  /**
   * Adapter for the contactLO branch; it holds the page text plus an optional assigned page and a
   * required generic page.
   */
  public object ContactLO : Adapter<ZhlPreApprovalDashboardQuery.ContactLO> {
    /**
     * Order fixes the when indices: 0 descriptionHtml, 1 pageTitle, 2 headerText, 3
     * assignedLOPage, 4 genericLOPage.
     */
    private val RESPONSE_NAMES: List<String> = listOf("descriptionHtml", "pageTitle", "headerText", "assignedLOPage", "genericLOPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.ContactLO {
      var _descriptionHtml: String? = null
      var _pageTitle: String? = null
      var _headerText: String? = null
      var _assignedLOPage: ZhlPreApprovalDashboardQuery.AssignedLOPage? = null
      var _genericLOPage: ZhlPreApprovalDashboardQuery.GenericLOPage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _descriptionHtml = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _headerText = StringAdapter.fromJson(reader, customScalarAdapters)
          // assignedLOPage is optional and may be null or absent.
          3 -> _assignedLOPage = ZhlPreApprovalDashboardQuery_ResponseAdapter.AssignedLOPage.obj().nullable().fromJson(reader, customScalarAdapters)
          // genericLOPage has no nullable() wrapper, so a valid response always carries it,
          // whether or not an assigned page is present.
          4 -> _genericLOPage = ZhlPreApprovalDashboardQuery_ResponseAdapter.GenericLOPage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Of the five keys, only assignedLOPage may be missing; each of the others raises
      // missingField when absent.
      return ZhlPreApprovalDashboardQuery.ContactLO(
        descriptionHtml = _descriptionHtml ?: missingField(reader, "descriptionHtml"),
        pageTitle = _pageTitle ?: missingField(reader, "pageTitle"),
        headerText = _headerText ?: missingField(reader, "headerText"),
        assignedLOPage = _assignedLOPage,
        genericLOPage = _genericLOPage ?: missingField(reader, "genericLOPage")
      )
    }

    /**
     * Writes all five keys; assignedLOPage is written as JSON null when the model has none.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.ContactLO) {
      writer.name("descriptionHtml")
      StringAdapter.toJson(writer, customScalarAdapters, value.descriptionHtml)
      writer.name("pageTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.pageTitle)
      writer.name("headerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("assignedLOPage")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.AssignedLOPage.obj().nullable().toJson(writer, customScalarAdapters, value.assignedLOPage)
      writer.name("genericLOPage")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.GenericLOPage.obj().toJson(writer, customScalarAdapters, value.genericLOPage)
    }
  }

  /**
   * Adapter for assignedLOPage; apart from profilePictureURL, every key is required.
   */
  public object AssignedLOPage : Adapter<ZhlPreApprovalDashboardQuery.AssignedLOPage> {
    private val RESPONSE_NAMES: List<String> = listOf("contact", "nmlsCompany", "nmlsLO", "profilePictureURL", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.AssignedLOPage {
      var _contact: List<ZhlPreApprovalDashboardQuery.Contact>? = null
      var _nmlsCompany: String? = null
      var _nmlsLO: String? = null
      var _profilePictureURL: String? = null
      var _tag: ZhlPreApprovalDashboardQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // contact has list() without nullable(), so the key must be present; an empty array is
          // accepted and gives an empty list.
          0 -> _contact = ZhlPreApprovalDashboardQuery_ResponseAdapter.Contact.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _nmlsCompany = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nmlsLO = StringAdapter.fromJson(reader, customScalarAdapters)
          // profilePictureURL may be null here, while GenericLOPage requires the key of the same
          // name.
          3 -> _profilePictureURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tag is a required object read by the Tag adapter.
          4 -> _tag = ZhlPreApprovalDashboardQuery_ResponseAdapter.Tag.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checked in the order contact, nmlsCompany, nmlsLO, tag; the first absent key raises
      // missingField.
      return ZhlPreApprovalDashboardQuery.AssignedLOPage(
        contact = _contact ?: missingField(reader, "contact"),
        nmlsCompany = _nmlsCompany ?: missingField(reader, "nmlsCompany"),
        nmlsLO = _nmlsLO ?: missingField(reader, "nmlsLO"),
        profilePictureURL = _profilePictureURL,
        tag = _tag ?: missingField(reader, "tag")
      )
    }

    /**
     * Writes the five keys in list order; contact is written as a JSON array of objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.AssignedLOPage) {
      writer.name("contact")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.Contact.obj().list().toJson(writer, customScalarAdapters, value.contact)
      writer.name("nmlsCompany")
      StringAdapter.toJson(writer, customScalarAdapters, value.nmlsCompany)
      writer.name("nmlsLO")
      StringAdapter.toJson(writer, customScalarAdapters, value.nmlsLO)
      writer.name("profilePictureURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePictureURL)
      writer.name("tag")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.Tag.obj().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Adapter for one entry of AssignedLOPage.contact: a required list of buttons plus a required
   * text.
   */
  public object Contact : Adapter<ZhlPreApprovalDashboardQuery.Contact> {
    private val RESPONSE_NAMES: List<String> = listOf("cta", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Contact {
      var _cta: List<ZhlPreApprovalDashboardQuery.Ctum>? = null
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Ctum is read without buffering because Ctum never rewinds; buffering is added one
          // level lower, for its navAction.
          0 -> _cta = ZhlPreApprovalDashboardQuery_ResponseAdapter.Ctum.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both cta and text are required; an entry with an empty cta array is still accepted.
      return ZhlPreApprovalDashboardQuery.Contact(
        cta = _cta ?: missingField(reader, "cta"),
        text = _text ?: missingField(reader, "text")
      )
    }

    /**
     * Writes cta as a JSON array, then text.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Contact) {
      writer.name("cta")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.Ctum.obj().list().toJson(writer, customScalarAdapters, value.cta)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter for one contact button: icon, style and the navigation action, all three required.
   */
  public object Ctum : Adapter<ZhlPreApprovalDashboardQuery.Ctum> {
    private val RESPONSE_NAMES: List<String> = listOf("buttonIcon", "buttonType", "navAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Ctum {
      var _buttonIcon: ZHLIcon? = null
      var _buttonType: ZHLButtonStyle? = null
      var _navAction: ZhlPreApprovalDashboardQuery.NavAction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buttonIcon and buttonType are read by their enum adapters; how those treat unlisted
          // values is up to those adapters.
          0 -> _buttonIcon = ZHLIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _buttonType = ZHLButtonStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // navAction is wrapped in obj(true) because NavAction rewinds its object for the
          // ContactNavAction fields.
          2 -> _navAction = ZhlPreApprovalDashboardQuery_ResponseAdapter.NavAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checked in the order buttonIcon, buttonType, navAction; the first absent key raises
      // missingField.
      return ZhlPreApprovalDashboardQuery.Ctum(
        buttonIcon = _buttonIcon ?: missingField(reader, "buttonIcon"),
        buttonType = _buttonType ?: missingField(reader, "buttonType"),
        navAction = _navAction ?: missingField(reader, "navAction")
      )
    }

    /**
     * Writes the three keys, with navAction going through the same buffered obj(true) wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Ctum) {
      writer.name("buttonIcon")
      ZHLIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonIcon)
      writer.name("buttonType")
      ZHLButtonStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonType)
      writer.name("navAction")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
    }
  }

  /**
   * Adapter for the tag of AssignedLOPage: a required text and a required color enum.
   */
  public object Tag : Adapter<ZhlPreApprovalDashboardQuery.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("text", "color")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Tag {
      var _text: String? = null
      var _color: ZHLTagStyle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _color = ZHLTagStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent text or color raises missingField, text first.
      return ZhlPreApprovalDashboardQuery.Tag(
        text = _text ?: missingField(reader, "text"),
        color = _color ?: missingField(reader, "color")
      )
    }

    /**
     * Writes text, then color through the enum adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Tag) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("color")
      ZHLTagStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.color)
    }
  }

  /**
   * Adapter for genericLOPage; all five keys are required.
   */
  public object GenericLOPage : Adapter<ZhlPreApprovalDashboardQuery.GenericLOPage> {
    private val RESPONSE_NAMES: List<String> = listOf("subText", "profilePictureURL", "headerText", "cta", "availableHtml")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.GenericLOPage {
      var _subText: String? = null
      var _profilePictureURL: String? = null
      var _headerText: String? = null
      var _cta: ZhlPreApprovalDashboardQuery.Cta4? = null
      var _availableHtml: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike AssignedLOPage, profilePictureURL on the next line is read as a non-null
          // string.
          0 -> _subText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _profilePictureURL = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _headerText = StringAdapter.fromJson(reader, customScalarAdapters)
          // Cta4 is read without buffering; it is the elements of its navActions array that need
          // buffering.
          3 -> _cta = ZhlPreApprovalDashboardQuery_ResponseAdapter.Cta4.obj().fromJson(reader, customScalarAdapters)
          4 -> _availableHtml = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first absent key, in the order subText, profilePictureURL, headerText, cta,
      // availableHtml, raises missingField.
      return ZhlPreApprovalDashboardQuery.GenericLOPage(
        subText = _subText ?: missingField(reader, "subText"),
        profilePictureURL = _profilePictureURL ?: missingField(reader, "profilePictureURL"),
        headerText = _headerText ?: missingField(reader, "headerText"),
        cta = _cta ?: missingField(reader, "cta"),
        availableHtml = _availableHtml ?: missingField(reader, "availableHtml")
      )
    }

    /**
     * Writes the five keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.GenericLOPage) {
      writer.name("subText")
      StringAdapter.toJson(writer, customScalarAdapters, value.subText)
      writer.name("profilePictureURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.profilePictureURL)
      writer.name("headerText")
      StringAdapter.toJson(writer, customScalarAdapters, value.headerText)
      writer.name("cta")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.Cta4.obj().toJson(writer, customScalarAdapters, value.cta)
      writer.name("availableHtml")
      StringAdapter.toJson(writer, customScalarAdapters, value.availableHtml)
    }
  }

  /**
   * Adapter for the generic page's button: a style, a list of navigation actions and a label, all
   * required.
   */
  public object Cta4 : Adapter<ZhlPreApprovalDashboardQuery.Cta4> {
    private val RESPONSE_NAMES: List<String> = listOf("buttonType", "navActions", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZhlPreApprovalDashboardQuery.Cta4 {
      var _buttonType: ZHLButtonStyle? = null
      var _navActions: List<ZhlPreApprovalDashboardQuery.NavAction1>? = null
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _buttonType = ZHLButtonStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) sits inside list(), so each array element is buffered on its own and
          // NavAction1 can rewind within that element only; an empty array gives an empty list.
          1 -> _navActions = ZhlPreApprovalDashboardQuery_ResponseAdapter.NavAction1.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checked in the order buttonType, navActions, text; the first absent key raises
      // missingField.
      return ZhlPreApprovalDashboardQuery.Cta4(
        buttonType = _buttonType ?: missingField(reader, "buttonType"),
        navActions = _navActions ?: missingField(reader, "navActions"),
        text = _text ?: missingField(reader, "text")
      )
    }

    /**
     * Writes buttonType, then navActions as an array of buffered objects, then text.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZhlPreApprovalDashboardQuery.Cta4) {
      writer.name("buttonType")
      ZHLButtonStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.buttonType)
      writer.name("navActions")
      ZhlPreApprovalDashboardQuery_ResponseAdapter.NavAction1.obj(true).list().toJson(writer, customScalarAdapters, value.navActions)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
