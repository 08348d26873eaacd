/*
 * Converts a wizard page fragment between JSON and its data classes. The page adapter reads five
 * fields by name and passes the template object to a buffered adapter. That adapter reads
 * __typename, then rewinds and reads the fields of whichever of eight type names it equals, and
 * finally rewinds again to read the common template fields from the same object. Nested objects
 * holding fragments are wrapped with obj(true) so their adapters can rewind; GenericLoanOfficer,
 * which never rewinds, gets plain obj(). Writing reverses this, placing __typename, the matching
 * part's fields and the common fields flat in one JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter {
  object InstantVerificationWizardAssetPageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment> {
    /**
     * selectName returns the index into this list, so 0 to 4 in the when below map to these names
     * in this order. Adding a field means appending it here and adding its branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("pageID", "forwardButtonTitle", "backwardButtonTitle", "progress", "template")

    /**
     * Reads fields in whatever order the response gives them; only pageID and template are
     * required, and both are checked after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment {
      // The nullable locals record whether each field was seen.
      var _pageID: ZHLPreApprovalWizardAssetPageID? = null
      var _forwardButtonTitle: String? = null
      var _backwardButtonTitle: String? = null
      var _progress: Double? = null
      var _template: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template? = null

      // If a key is repeated, the later value overwrites the earlier one, since the variable is
      // simply assigned again.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageID is parsed by the adapter for its own schema type rather than as a plain string.
          0 -> _pageID = ZHLPreApprovalWizardAssetPageID_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _forwardButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _backwardButtonTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // progress stays null when absent or null, and no range is enforced here.
          3 -> _progress = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Template needs obj(true) because its adapter rewinds up to nine times inside this
          // object, which only works once the object has been buffered.
          4 -> _template = Template.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either required field is missing, missingField throws, so no page is built from a
      // response lacking pageID or template.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment(
        pageID = _pageID ?: missingField(reader, "pageID"),
        forwardButtonTitle = _forwardButtonTitle,
        backwardButtonTitle = _backwardButtonTitle,
        progress = _progress,
        template = _template ?: missingField(reader, "template")
      )
    }

    /**
     * Writes all five names every time; null titles and a null progress are written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment) {
      writer.name("pageID")
      ZHLPreApprovalWizardAssetPageID_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageID)
      writer.name("forwardButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.forwardButtonTitle)
      writer.name("backwardButtonTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backwardButtonTitle)
      writer.name("progress")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("template")
      // obj writes the braces around the template object, and everything inside comes from
      // Template.toJson.
      Template.obj(true).toJson(writer, customScalarAdapters, value.template)
    }
  }

  object Template : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template> {
    /**
     * Only __typename is matched in the first pass; every other field is read later after a
     * rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Example: for {"__typename":"ZHLPreApprovalFinalPageTemplate","subTitle":"s","title":"t"}
     * only the final page branch runs. This gives onZHLPreApprovalFinalPageTemplate.subTitle = "s"
     * and the other seven on* fields null. It also gives instantVerificationTemplateCommon.title =
     * "t", with header, description and explanations null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template {
      var ___typename: String? = null

      // For a typename that matches a branch, the object is read three times: here for __typename,
      // once for the matched part and once for the common fragment.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A template without __typename throws IllegalStateException here, before any branch is
      // tried, because the typename is what every branch test compares.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onZHLPreApprovalVerificationTypeTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate? = null
      // This is true only when __typename equals this type name. The same test with a different
      // name guards each branch below, and because the eight names differ, at most one branch
      // reads anything.
      if (possibleTypes("ZHLPreApprovalVerificationTypeTemplate").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds because the typename loop left the reader past the fields; each branch, and the
        // common fragment after them, must start from the object's first field.
        reader.rewind()
        _onZHLPreApprovalVerificationTypeTemplate = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalVerificationTypeTemplate.fromJson(reader, customScalarAdapters)
      }

      var _onZHLPreApprovalInstantVerificationContainerTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate? = null
      // Container template: only borrowerID is read, and it is required.
      if (possibleTypes("ZHLPreApprovalInstantVerificationContainerTemplate").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalInstantVerificationContainerTemplate = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalInstantVerificationContainerTemplate.fromJson(reader, customScalarAdapters)
      }

      var _onZHLPreApprovalInstantVerificationSummaryTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate? = null
      // Summary template: reads the required task entry list and button.
      if (possibleTypes("ZHLPreApprovalInstantVerificationSummaryTemplate").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalInstantVerificationSummaryTemplate = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalInstantVerificationSummaryTemplate.fromJson(reader, customScalarAdapters)
      }

      var _onZHLPreApprovalLOTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate? = null
      // Example: a __typename of ZHLPreApprovalLOTemplate makes only this test true, so only the
      // loan officer part is filled and the other seven stay null.
      if (possibleTypes("ZHLPreApprovalLOTemplate").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalLOTemplate = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalLOTemplate.fromJson(reader, customScalarAdapters)
      }

      var _onZHLPreApprovalPrequalInfoTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate? = null
      // Prequal info template: reads the optional accountTypes list.
      if (possibleTypes("ZHLPreApprovalPrequalInfoTemplate").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalPrequalInfoTemplate = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalPrequalInfoTemplate.fromJson(reader, customScalarAdapters)
      }

      var _onZHLPreApprovalFinalPageTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate? = null
      // Final page template: reads the optional subTitle.
      if (possibleTypes("ZHLPreApprovalFinalPageTemplate").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalFinalPageTemplate = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalFinalPageTemplate.fromJson(reader, customScalarAdapters)
      }

      var _onZHLPreApprovalConfirmationTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate? = null
      // Confirmation template: reads the optional summary task entry list.
      if (possibleTypes("ZHLPreApprovalConfirmationTemplate").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalConfirmationTemplate = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalConfirmationTemplate.fromJson(reader, customScalarAdapters)
      }

      var _onZHLPreApprovalMultipleChoiceTemplate: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate? = null
      // Multiple choice template: reads its required button group.
      if (possibleTypes("ZHLPreApprovalMultipleChoiceTemplate").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onZHLPreApprovalMultipleChoiceTemplate = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalMultipleChoiceTemplate.fromJson(reader, customScalarAdapters)
      }

      // Runs for every typename, matched or not, so a typename that none of the eight tests
      // recognise still yields a template with only its common fields.
      reader.rewind()
      val _instantVerificationTemplateCommon = InstantVerificationTemplateCommonImpl_ResponseAdapter.InstantVerificationTemplateCommon.fromJson(reader, customScalarAdapters)

      // Unmatched parts stay null, so the template kind can be recovered either from __typename or
      // from which on* field is non-null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onZHLPreApprovalVerificationTypeTemplate = _onZHLPreApprovalVerificationTypeTemplate,
        onZHLPreApprovalInstantVerificationContainerTemplate = _onZHLPreApprovalInstantVerificationContainerTemplate,
        onZHLPreApprovalInstantVerificationSummaryTemplate = _onZHLPreApprovalInstantVerificationSummaryTemplate,
        onZHLPreApprovalLOTemplate = _onZHLPreApprovalLOTemplate,
        onZHLPreApprovalPrequalInfoTemplate = _onZHLPreApprovalPrequalInfoTemplate,
        onZHLPreApprovalFinalPageTemplate = _onZHLPreApprovalFinalPageTemplate,
        onZHLPreApprovalConfirmationTemplate = _onZHLPreApprovalConfirmationTemplate,
        onZHLPreApprovalMultipleChoiceTemplate = _onZHLPreApprovalMultipleChoiceTemplate,
        instantVerificationTemplateCommon = _instantVerificationTemplateCommon
      )
    }

    /**
     * Writes __typename, then the fields of each non-null part, then the common fields, all into
     * the one object opened by the page adapter's obj, so the output is flat like the input.
     * Example: with only the final page part set, the names come out as __typename, subTitle,
     * header, title, description, explanations.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Template) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null parts are skipped entirely, so none of their field names appear in the output.
      if (value.onZHLPreApprovalVerificationTypeTemplate != null) {
        InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalVerificationTypeTemplate.toJson(writer, customScalarAdapters, value.onZHLPreApprovalVerificationTypeTemplate)
      }
      if (value.onZHLPreApprovalInstantVerificationContainerTemplate != null) {
        InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalInstantVerificationContainerTemplate.toJson(writer, customScalarAdapters, value.onZHLPreApprovalInstantVerificationContainerTemplate)
      }
      if (value.onZHLPreApprovalInstantVerificationSummaryTemplate != null) {
        InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalInstantVerificationSummaryTemplate.toJson(writer, customScalarAdapters, value.onZHLPreApprovalInstantVerificationSummaryTemplate)
      }
      if (value.onZHLPreApprovalLOTemplate != null) {
        InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalLOTemplate.toJson(writer, customScalarAdapters, value.onZHLPreApprovalLOTemplate)
      }
      if (value.onZHLPreApprovalPrequalInfoTemplate != null) {
        InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalPrequalInfoTemplate.toJson(writer, customScalarAdapters, value.onZHLPreApprovalPrequalInfoTemplate)
      }
      if (value.onZHLPreApprovalFinalPageTemplate != null) {
        InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalFinalPageTemplate.toJson(writer, customScalarAdapters, value.onZHLPreApprovalFinalPageTemplate)
      }
      if (value.onZHLPreApprovalConfirmationTemplate != null) {
        InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalConfirmationTemplate.toJson(writer, customScalarAdapters, value.onZHLPreApprovalConfirmationTemplate)
      }
      if (value.onZHLPreApprovalMultipleChoiceTemplate != null) {
        InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalMultipleChoiceTemplate.toJson(writer, customScalarAdapters, value.onZHLPreApprovalMultipleChoiceTemplate)
      }
      // The common fields are always written last, even when every type-specific part is null.
      InstantVerificationTemplateCommonImpl_ResponseAdapter.InstantVerificationTemplateCommon.toJson(writer, customScalarAdapters, value.instantVerificationTemplateCommon)
    }
  }

  object OnZHLPreApprovalVerificationTypeTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("buttonGroup", "privacyGuaranteedText")

    /**
     * Only these two names are matched; the template's other fields are left for the common
     * fragment adapter, which reads after its own rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate {
      var _buttonGroup: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup? = null
      var _privacyGuaranteedText: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required and buffered, so ButtonGroup.fromJson can rewind inside it; if it is absent,
          // missingField throws below.
          0 -> _buttonGroup = ButtonGroup.obj(true).fromJson(reader, customScalarAdapters)
          // nullable lets a JSON null stand for no privacy text, and obj(true) lets
          // PrivacyGuaranteedText rewind to read its inline part.
          1 -> _privacyGuaranteedText = PrivacyGuaranteedText.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // privacyGuaranteedText may still be null here; only buttonGroup is checked.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate(
        buttonGroup = _buttonGroup ?: missingField(reader, "buttonGroup"),
        privacyGuaranteedText = _privacyGuaranteedText
      )
    }

    /**
     * Both names are always written, and a null privacy text is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate) {
      writer.name("buttonGroup")
      ButtonGroup.obj(true).toJson(writer, customScalarAdapters, value.buttonGroup)
      writer.name("privacyGuaranteedText")
      PrivacyGuaranteedText.obj(true).nullable().toJson(writer, customScalarAdapters, value.privacyGuaranteedText)
    }
  }

  object ButtonGroup : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds and parses the toggle button group fragment from the same object,
     * so buttons and selectedButtonIDs sit beside __typename in the JSON. Example:
     * {"__typename":"G","buttons":[],"selectedButtonIDs":null} gives __typename "G" and a group
     * with no buttons and null selectedButtonIDs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _instantVerificationToggleButtonGroup = InstantVerificationToggleButtonGroupImpl_ResponseAdapter.InstantVerificationToggleButtonGroup.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment is parsed, so a fragment error surfaces
      // first.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationToggleButtonGroup = _instantVerificationToggleButtonGroup
      )
    }

    /**
     * Writes __typename, then the group's buttons and selectedButtonIDs directly after it in the
     * same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationToggleButtonGroupImpl_ResponseAdapter.InstantVerificationToggleButtonGroup.toJson(writer, customScalarAdapters, value.instantVerificationToggleButtonGroup)
    }
  }

  object PrivacyGuaranteedText : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Unlike the fragment wrappers, this reads an inline part only when __typename is
     * ZHLPreApprovalWizardIconText; for any other typename only __typename is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the object has no __typename, since the type test below
      // needs it.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onZHLPreApprovalWizardIconText: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalWizardIconText? = null
      // This is the only type test here; with any other typename the reader is not rewound and the
      // object's text and icon go unread.
      if (possibleTypes("ZHLPreApprovalWizardIconText").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds so the icon text adapter reads text and icon from the start of the object; with
        // text "a" and no icon it yields text = "a", icon = null.
        reader.rewind()
        _onZHLPreApprovalWizardIconText = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalWizardIconText.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onZHLPreApprovalWizardIconText = _onZHLPreApprovalWizardIconText
      )
    }

    /**
     * When the inline part is null, only __typename is written, so text and icon disappear from
     * the output instead of becoming nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.PrivacyGuaranteedText) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLPreApprovalWizardIconText != null) {
        InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalWizardIconText.toJson(writer, customScalarAdapters, value.onZHLPreApprovalWizardIconText)
      }
    }
  }

  object OnZHLPreApprovalWizardIconText : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalWizardIconText> {
    private val RESPONSE_NAMES: List<String> = listOf("text", "icon")

    /**
     * Both fields are optional, so neither absence nor null is an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalWizardIconText {
      var _text: String? = null
      var _icon: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalWizardIconText(
        text = _text,
        icon = _icon
      )
    }

    /**
     * Called inside PrivacyGuaranteedText's object, so text and icon are written as siblings of
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalWizardIconText) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("icon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }

  object OnZHLPreApprovalInstantVerificationContainerTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("borrowerID")

    /**
     * borrowerID is read with StringAdapter rather than the nullable adapter, and if it is absent,
     * missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate {
      var _borrowerID: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _borrowerID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate(
        borrowerID = _borrowerID ?: missingField(reader, "borrowerID")
      )
    }

    /**
     * Writes borrowerID into the template object opened by the page adapter's obj(true).
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate) {
      writer.name("borrowerID")
      StringAdapter.toJson(writer, customScalarAdapters, value.borrowerID)
    }
  }

  object OnZHLPreApprovalInstantVerificationSummaryTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("taskEntries", "button")

    /**
     * Both fields are required; an empty taskEntries array is accepted, but a missing one throws
     * through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate {
      var _taskEntries: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry>? = null
      var _button: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each entry is buffered so TaskEntry.fromJson can rewind within that entry.
          0 -> _taskEntries = TaskEntry.obj(true).list().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason: Button.fromJson rewinds before reading the button
          // fragment.
          1 -> _button = Button.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // taskEntries is checked before button, so when both are missing the error names
      // taskEntries.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate(
        taskEntries = _taskEntries ?: missingField(reader, "taskEntries"),
        button = _button ?: missingField(reader, "button")
      )
    }

    /**
     * taskEntries is written as a JSON array of objects, each opened by obj and filled by
     * TaskEntry.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate) {
      writer.name("taskEntries")
      TaskEntry.obj(true).list().toJson(writer, customScalarAdapters, value.taskEntries)
      writer.name("button")
      Button.obj(true).toJson(writer, customScalarAdapters, value.button)
    }
  }

  object TaskEntry : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds to the entry's start and parses the task entry fragment from it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind works only because the summary adapter wrapped each entry with obj(true).
      reader.rewind()
      val _instantVerificationWizardTaskEntryFragment = InstantVerificationWizardTaskEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardTaskEntryFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationWizardTaskEntryFragment = _instantVerificationWizardTaskEntryFragment
      )
    }

    /**
     * The fragment's fields follow __typename in the same entry object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.TaskEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardTaskEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardTaskEntryFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardTaskEntryFragment)
    }
  }

  object Button : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same read sequence, using the button fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds inside the button object that OnZHLPreApprovalInstantVerificationSummaryTemplate
      // buffered.
      reader.rewind()
      val _instantVerificationButtonFragment = InstantVerificationButtonFragmentImpl_ResponseAdapter.InstantVerificationButtonFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationButtonFragment = _instantVerificationButtonFragment
      )
    }

    /**
     * The button fragment's fields are written flat beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.Button) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationButtonFragmentImpl_ResponseAdapter.InstantVerificationButtonFragment.toJson(writer, customScalarAdapters, value.instantVerificationButtonFragment)
    }
  }

  object OnZHLPreApprovalLOTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("assignedLoanOfficer", "genericLoanOfficer")

    /**
     * Both loan officer fields are optional, so this never calls missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate {
      var _assignedLoanOfficer: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.AssignedLoanOfficer? = null
      var _genericLoanOfficer: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.GenericLoanOfficer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because AssignedLoanOfficer.fromJson rewinds; nullable maps a JSON null to
          // null.
          0 -> _assignedLoanOfficer = AssignedLoanOfficer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering, because GenericLoanOfficer.fromJson reads its four
          // strings in one pass and never rewinds.
          1 -> _genericLoanOfficer = GenericLoanOfficer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate(
        assignedLoanOfficer = _assignedLoanOfficer,
        genericLoanOfficer = _genericLoanOfficer
      )
    }

    /**
     * Writes both names, with JSON null for a missing officer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate) {
      writer.name("assignedLoanOfficer")
      AssignedLoanOfficer.obj(true).nullable().toJson(writer, customScalarAdapters, value.assignedLoanOfficer)
      writer.name("genericLoanOfficer")
      GenericLoanOfficer.obj().nullable().toJson(writer, customScalarAdapters, value.genericLoanOfficer)
    }
  }

  object AssignedLoanOfficer : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.AssignedLoanOfficer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds and parses the assigned loan officer fragment from the same
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.AssignedLoanOfficer {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _instantVerificationLoanOfficerAssignedFragment = InstantVerificationLoanOfficerAssignedFragmentImpl_ResponseAdapter.InstantVerificationLoanOfficerAssignedFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.AssignedLoanOfficer(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationLoanOfficerAssignedFragment = _instantVerificationLoanOfficerAssignedFragment
      )
    }

    /**
     * Writes the fragment's fields flat after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.AssignedLoanOfficer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationLoanOfficerAssignedFragmentImpl_ResponseAdapter.InstantVerificationLoanOfficerAssignedFragment.toJson(writer, customScalarAdapters, value.instantVerificationLoanOfficerAssignedFragment)
    }
  }

  object GenericLoanOfficer : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.GenericLoanOfficer> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "availability", "ctaText")

    /**
     * All four fields are optional, so an empty object yields a GenericLoanOfficer with every
     * field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.GenericLoanOfficer {
      var _title: String? = null
      var _description: String? = null
      var _availability: String? = null
      var _ctaText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _availability = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.GenericLoanOfficer(
        title = _title,
        description = _description,
        availability = _availability,
        ctaText = _ctaText
      )
    }

    /**
     * Writes all four names, null values included, into the object that obj opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.GenericLoanOfficer) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("availability")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availability)
      writer.name("ctaText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
    }
  }

  object OnZHLPreApprovalPrequalInfoTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("accountTypes")

    /**
     * The list is optional; when present, each element is read with StringAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate {
      var _accountTypes: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Absent, null and [] give null, null and an empty list respectively.
          0 -> _accountTypes = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate(
        accountTypes = _accountTypes
      )
    }

    /**
     * accountTypes is written as null, not omitted, when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate) {
      writer.name("accountTypes")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.accountTypes)
    }
  }

  object OnZHLPreApprovalFinalPageTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("subTitle")

    /**
     * subTitle is the only field matched; everything else in the template object is left to the
     * common fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate {
      var _subTitle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate(
        subTitle = _subTitle
      )
    }

    /**
     * Writes subTitle, or JSON null, into the template object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate) {
      writer.name("subTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
    }
  }

  object OnZHLPreApprovalConfirmationTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("summaryTaskEntries")

    /**
     * summaryTaskEntries is optional here, unlike the summary template's required taskEntries.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate {
      var _summaryTaskEntries: List<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each entry is buffered so SummaryTaskEntry.fromJson can rewind; a null list gives null
          // rather than an empty list.
          0 -> _summaryTaskEntries = SummaryTaskEntry.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate(
        summaryTaskEntries = _summaryTaskEntries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate) {
      writer.name("summaryTaskEntries")
      SummaryTaskEntry.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.summaryTaskEntries)
    }
  }

  object SummaryTaskEntry : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Follows the same read sequence as TaskEntry: __typename, rewind, then the task entry
     * fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _instantVerificationWizardTaskEntryFragment = InstantVerificationWizardTaskEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardTaskEntryFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationWizardTaskEntryFragment = _instantVerificationWizardTaskEntryFragment
      )
    }

    /**
     * Writes __typename and then the task entry fragment's fields into the same entry object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.SummaryTaskEntry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardTaskEntryFragmentImpl_ResponseAdapter.InstantVerificationWizardTaskEntryFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardTaskEntryFragment)
    }
  }

  object OnZHLPreApprovalMultipleChoiceTemplate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate> {
    private val RESPONSE_NAMES: List<String> = listOf("buttonGroup")

    /**
     * buttonGroup is required, so a multiple choice template without it throws through
     * missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate {
      var _buttonGroup: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so ButtonGroup1.fromJson can rewind inside the group object.
          0 -> _buttonGroup = ButtonGroup1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate(
        buttonGroup = _buttonGroup ?: missingField(reader, "buttonGroup")
      )
    }

    /**
     * Writes buttonGroup as an object opened by obj and filled by ButtonGroup1.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate) {
      writer.name("buttonGroup")
      ButtonGroup1.obj(true).toJson(writer, customScalarAdapters, value.buttonGroup)
    }
  }

  object ButtonGroup1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds and parses the toggle button group fragment, exactly as
     * ButtonGroup does.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1 {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind relies on OnZHLPreApprovalMultipleChoiceTemplate having buffered this object
      // with obj(true).
      reader.rewind()
      val _instantVerificationToggleButtonGroup = InstantVerificationToggleButtonGroupImpl_ResponseAdapter.InstantVerificationToggleButtonGroup.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationToggleButtonGroup = _instantVerificationToggleButtonGroup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment.ButtonGroup1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The group's fields follow __typename in the same object.
      InstantVerificationToggleButtonGroupImpl_ResponseAdapter.InstantVerificationToggleButtonGroup.toJson(writer, customScalarAdapters, value.instantVerificationToggleButtonGroup)
    }
  }

}
