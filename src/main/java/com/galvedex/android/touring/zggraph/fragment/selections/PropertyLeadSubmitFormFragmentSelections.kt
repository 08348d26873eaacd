/*
 * Builds, once per process, the fixed tree of compiled GraphQL selections that tells the Apollo
 * runtime the shape of the property lead submit form fragment. The tree covers title and heading
 * text, a TCPA disclaimer, contact input fields, an optional financing checkbox, the
 * call-to-action, a mixed list of checkboxes, a TCPA block, clickstream metadata and an error.
 * Each private list is the selection set for one nested object or type branch, and its parent
 * plugs it in through selections(...), so the shape is assembled from the leaves up to the public
 * __root. Every list that holds a CompiledFragment selects __typename first, and the fragment's
 * possibleTypes decide which concrete types get the nested fields. A Kotlin object initializes its
 * properties top to bottom, so each list must stay above the list that embeds it; declaring a
 * parent earlier would make it capture null instead of the child list.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SubmitFlowComponentClickstreamMetadataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SubmitFlowModuleErrorFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.TextAttributesFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputTextField
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckbox
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.PropertyLeadSubmitFormCheckbox
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTA
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTAAction
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTAClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowError
import com.galvedex.android.webservices.queries.zggraph.type.TCPADisclosure
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextAttribute

/**
 * As a Kotlin object, its init block and property initializers run once, in textual order, the
 * first time any member such as __root is read, so all selection lists are built together at that
 * point.
 */
object PropertyLeadSubmitFormFragmentSelections {
    init {
        // Runs before any selection list below is built, because it comes first in the object
        // body; the long argument is a fixed constant passed as is.
        ReaperInternal.logMethodEntry(-7984605719012946545L)
    }

    /**
     * Selections for each element of the root disclaimer's textAttributes list. __typename is read
     * first so the runtime can match it against the eight concrete attribute types in
     * possibleTypes. An element whose __typename is one of them, e.g.
     * TourViewModuleTextLinkAttribute, also gets the fields of
     * TextAttributesFragmentSelections.__root, while an element of any other type yields only
     * __typename.
     */
    private val __textAttributes: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "TourViewModuleTextAttribute",
                    possibleTypes = listOf("TourViewModuleTextEmailLinkAttribute", "TourViewModuleTextFontColorAttribute", "TourViewModuleTextFontFamilyAttribute", "TourViewModuleTextFontTypeAttribute", "TourViewModuleTextFontWeightAttribute", "TourViewModuleTextLinkAttribute", "TourViewModuleTextPhoneLinkAttribute", "TourViewModuleTextTooltipAttribute")
            ).selections(TextAttributesFragmentSelections.__root).build()
    )

    /**
     * Selections for the root-level telephoneConsumerProtectionActDisclaimer. text is required,
     * and textAttributes is typed [TourViewModuleTextAttribute!], so the list itself may be null,
     * but a present list may not contain null elements; an empty list is valid.
     */
    private val __telephoneConsumerProtectionActDisclaimer: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "text",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "textAttributes",
                    type = TourViewModuleTextAttribute.type.notNull().list()
            ).selections(__textAttributes).build()
    )

    /**
     * Selections for the per-input error object under inputFields. Only message is read here,
     * unlike the root error, which goes through SubmitFlowModuleErrorFragmentSelections.
     */
    private val __error: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "message",
                    type = GraphQLString.type.notNull()
            ).build()
    )

    /**
     * Selections for each contact form input. Every element must carry the notNull() fields:
     * label, isRequired, inputName, inputType, isUserInputDisabled and numberOfLines. The fields
     * placeholder, validationRegex, clientSideValidationErrorMessage, value, defaultSubmitValue,
     * maxCharacters and error may be null. For example, an input with no character limit arrives
     * with maxCharacters null but numberOfLines still set.
     */
    private val __inputFields: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "label",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "placeholder",
                    type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                    name = "validationRegex",
                    type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                    name = "isRequired",
                    type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "inputName",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "inputType",
                    type = ContactFormInputType.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "clientSideValidationErrorMessage",
                    type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                    name = "isUserInputDisabled",
                    type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "value",
                    type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                    name = "defaultSubmitValue",
                    type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                    name = "numberOfLines",
                    type = GraphQLInt.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "maxCharacters",
                    type = GraphQLInt.type
            ).build(),
            CompiledField.Builder(
                    name = "error",
                    type = SubmitFlowError.type
            ).selections(__error).build()
    )

    /**
     * Selections for the financing checkbox's initialClickstreamMetadata. The only possible type
     * is SubmitFlowComponentClickstreamMetadata, so an object whose __typename matches gets the
     * shared fields from SubmitFlowComponentClickstreamMetadataFragmentSelections.__root.
     */
    private val __initialClickstreamMetadata: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "SubmitFlowComponentClickstreamMetadata",
                    possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
            ).selections(SubmitFlowComponentClickstreamMetadataFragmentSelections.__root).build()
    )

    /**
     * Selections for the root financingCheckbox field. The field itself is nullable, but when it
     * is present all five of these fields are required, initialClickstreamMetadata included.
     */
    private val __financingCheckbox: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "financingType",
                    type = FinancingCheckboxType.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "isCheckedInitialState",
                    type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "label",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "leadFieldName",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "initialClickstreamMetadata",
                    type = SubmitFlowComponentClickstreamMetadata.type.notNull()
            ).selections(__initialClickstreamMetadata).build()
    )

    /**
     * Fields read only when the CTA action's __typename is LaunchUrlCTAAction; url itself may
     * still be null.
     */
    private val __onLaunchUrlCTAAction: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "url",
                    type = GraphQLString.type
            ).build()
    )

    /**
     * Selections for cta.action, which may be null. Only LaunchUrlCTAAction has a branch, so an
     * action of any other concrete type comes back with just its __typename.
     */
    private val __action: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "LaunchUrlCTAAction",
                    possibleTypes = listOf("LaunchUrlCTAAction")
            ).selections(__onLaunchUrlCTAAction).build()
    )

    /**
     * Selections for cta.clickstreamMetadata. onClick and onError are nullable values of the JSON
     * custom scalar, read whole rather than through nested selections.
     */
    private val __clickstreamMetadata: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "onClick",
                    type = JSON.type
            ).build(),
            CompiledField.Builder(
                    name = "onError",
                    type = JSON.type
            ).build()
    )

    /**
     * Selections for the required root cta. action and helpText may be null, while
     * clickstreamMetadata and label must be present.
     */
    private val __cta: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "action",
                    type = SubmitFlowCTAAction.type
            ).selections(__action).build(),
            CompiledField.Builder(
                    name = "clickstreamMetadata",
                    type = SubmitFlowCTAClickstreamMetadata.type.notNull()
            ).selections(__clickstreamMetadata).build(),
            CompiledField.Builder(
                    name = "label",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "helpText",
                    type = GraphQLString.type
            ).build()
    )

    /**
     * Same selections as __initialClickstreamMetadata, here reached through the FinancingCheckbox
     * branch of checkboxes.
     */
    private val __initialClickstreamMetadata1: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "SubmitFlowComponentClickstreamMetadata",
                    possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
            ).selections(SubmitFlowComponentClickstreamMetadataFragmentSelections.__root).build()
    )

    /**
     * Fields read for a checkboxes element whose __typename is FinancingCheckbox. They match
     * __financingCheckbox field for field but nest __initialClickstreamMetadata1.
     */
    private val __onFinancingCheckbox: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "financingType",
                    type = FinancingCheckboxType.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "isCheckedInitialState",
                    type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "label",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "leadFieldName",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "initialClickstreamMetadata",
                    type = SubmitFlowComponentClickstreamMetadata.type.notNull()
            ).selections(__initialClickstreamMetadata1).build()
    )

    /**
     * Clickstream metadata selections for a TCPACheckbox element, resolved through the same shared
     * SubmitFlowComponentClickstreamMetadata fragment.
     */
    private val __clickstreamMetadata1: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "SubmitFlowComponentClickstreamMetadata",
                    possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
            ).selections(SubmitFlowComponentClickstreamMetadataFragmentSelections.__root).build()
    )

    /**
     * Fields read for a checkboxes element whose __typename is TCPACheckbox. Unlike on the input
     * fields, clientSideValidationErrorMessage is required here, and the metadata sits under
     * clickstreamMetadata rather than initialClickstreamMetadata.
     */
    private val __onTCPACheckbox: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "isCheckedInitialState",
                    type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "label",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "isRequired",
                    type = GraphQLBoolean.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "clientSideValidationErrorMessage",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "clickstreamInputName",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "clickstreamMetadata",
                    type = SubmitFlowComponentClickstreamMetadata.type.notNull()
            ).selections(__clickstreamMetadata1).build()
    )

    /**
     * Selections for each checkboxes element, which branches on __typename. An element with
     * __typename FinancingCheckbox yields __typename plus the five __onFinancingCheckbox fields.
     * One with TCPACheckbox yields __typename plus the six __onTCPACheckbox fields. An element of
     * any other type yields only __typename.
     */
    private val __checkboxes: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "FinancingCheckbox",
                    possibleTypes = listOf("FinancingCheckbox")
            ).selections(__onFinancingCheckbox).build(),
            CompiledFragment.Builder(
                    typeCondition = "TCPACheckbox",
                    possibleTypes = listOf("TCPACheckbox")
            ).selections(__onTCPACheckbox).build()
    )

    /**
     * Same shape as __textAttributes, but for the disclaimer nested under tcpa rather than the
     * root-level one.
     */
    private val __textAttributes1: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "TourViewModuleTextAttribute",
                    possibleTypes = listOf("TourViewModuleTextEmailLinkAttribute", "TourViewModuleTextFontColorAttribute", "TourViewModuleTextFontFamilyAttribute", "TourViewModuleTextFontTypeAttribute", "TourViewModuleTextFontWeightAttribute", "TourViewModuleTextLinkAttribute", "TourViewModuleTextPhoneLinkAttribute", "TourViewModuleTextTooltipAttribute")
            ).selections(TextAttributesFragmentSelections.__root).build()
    )

    /**
     * Selections for tcpa.telephoneConsumerProtectionActDisclaimer. These are the same fields as
     * the root-level disclaimer, with attribute elements going through __textAttributes1.
     */
    private val __telephoneConsumerProtectionActDisclaimer1: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "text",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "textAttributes",
                    type = TourViewModuleTextAttribute.type.notNull().list()
            ).selections(__textAttributes1).build()
    )

    /**
     * Clickstream metadata selections for the tcpa block, resolved through the shared
     * SubmitFlowComponentClickstreamMetadata fragment.
     */
    private val __clickstreamMetadata2: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "SubmitFlowComponentClickstreamMetadata",
                    possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
            ).selections(SubmitFlowComponentClickstreamMetadataFragmentSelections.__root).build()
    )

    /**
     * Selections for the root tcpa field. tcpa itself is nullable, but when present both its
     * disclaimer and its clickstreamMetadata are required, whereas the root-level disclaimer field
     * is nullable.
     */
    private val __tcpa: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "telephoneConsumerProtectionActDisclaimer",
                    type = TourViewModuleText.type.notNull()
            ).selections(__telephoneConsumerProtectionActDisclaimer1).build(),
            CompiledField.Builder(
                    name = "clickstreamMetadata",
                    type = SubmitFlowComponentClickstreamMetadata.type.notNull()
            ).selections(__clickstreamMetadata2).build()
    )

    /**
     * Clickstream metadata selections for the form as a whole, used by the required root
     * clickstreamMetadata field.
     */
    private val __clickstreamMetadata3: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "SubmitFlowComponentClickstreamMetadata",
                    possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
            ).selections(SubmitFlowComponentClickstreamMetadataFragmentSelections.__root).build()
    )

    /**
     * Selections for the root error. After __typename, an object of type SubmitFlowError gets the
     * fields defined in SubmitFlowModuleErrorFragmentSelections.__root, in contrast to the
     * per-input error, which reads message directly.
     */
    private val __error1: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                    typeCondition = "SubmitFlowError",
                    possibleTypes = listOf("SubmitFlowError")
            ).selections(SubmitFlowModuleErrorFragmentSelections.__root).build()
    )

    /**
     * The only public member and the top of the tree. title, buttonText, inputFields, cta and
     * clickstreamMetadata are required; every other root field may be null. inputFields is
     * [ContactFormInputTextField!]!, so an empty list is allowed but a null list or a null element
     * is not. checkboxes is [PropertyLeadSubmitFormCheckbox], so it accepts both a null list and
     * null elements.
     */
    public val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                    name = "title",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "heading",
                    type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                    name = "subheading",
                    type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                    name = "headingIcon",
                    type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                    name = "buttonText",
                    type = GraphQLString.type.notNull()
            ).build(),
            CompiledField.Builder(
                    name = "disclosure",
                    type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                    name = "telephoneConsumerProtectionActDisclaimer",
                    type = TourViewModuleText.type
            ).selections(__telephoneConsumerProtectionActDisclaimer).build(),
            CompiledField.Builder(
                    name = "inputFields",
                    type =
                            ContactFormInputTextField.type.notNull().list().notNull()
            ).selections(__inputFields).build(),
            CompiledField.Builder(
                    name = "financingCheckbox",
                    type = FinancingCheckbox.type
            ).selections(__financingCheckbox).build(),
            CompiledField.Builder(
                    name = "cta",
                    type = SubmitFlowCTA.type.notNull()
            ).selections(__cta).build(),
            CompiledField.Builder(
                    name = "checkboxes",
                    type = PropertyLeadSubmitFormCheckbox.type.list()
            ).selections(__checkboxes).build(),
            CompiledField.Builder(
                    name = "tcpa",
                    type = TCPADisclosure.type
            ).selections(__tcpa).build(),
            CompiledField.Builder(
                    name = "clickstreamMetadata",
                    type = SubmitFlowComponentClickstreamMetadata.type.notNull()
            ).selections(__clickstreamMetadata3).build(),
            CompiledField.Builder(
                    name = "error",
                    type = SubmitFlowError.type
            ).selections(__error1).build()
    )
}
