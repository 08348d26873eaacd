/*
 * Turns Boltron UI-schema JSON nodes into the parameter objects that each form view is built from.
 * It reads "ui:"-prefixed keys such as title, description, help, options and clickstream, often
 * together with the matching JSON schema node for type and length rules. Most values are read
 * through getStringValue or getOptionalText, so absent or non-text keys fall back to empty
 * strings, nulls or per-widget defaults instead of failing. Interactive widgets get their
 * callbacks from createOnEventHandler, which joins an EventFactory and a clickstream event parsed
 * by toZhlClickstreamEvent into a lambda that the view calls with its own event sink. The
 * functions keep no state; each call reads only its arguments.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.mapper

import androidx.compose.ui.text.input.KeyboardType

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.formview.components.StickyOrderedContainerFormView.StickyOrderedContainerParams
import com.galvedex.android.zhl.boltron.formview.components.core.CheckBoxFormView
import com.galvedex.android.zhl.boltron.formview.components.core.TextFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.ButtonFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.StaticTextView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TextFormView
import com.galvedex.android.zhl.boltron.formview.components.input.CurrencyFormView
import com.galvedex.android.zhl.boltron.formview.components.input.DateInputFormView
import com.galvedex.android.zhl.boltron.formview.components.input.DropdownFormView
import com.galvedex.android.zhl.boltron.formview.components.input.SsnFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.ArrayFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.BottomSheetFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.AssetCardFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.BinarySelectionFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ButtonBinaryToggleOption
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ButtonToggleFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ButtonToggleOption
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ListFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.LoadingScreenFormView
import com.galvedex.android.zhl.boltron.formview.components.mortgage.ProgressBarView
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionParams
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionStyle
import com.galvedex.android.zhl.boltron.formview.components.util.HelpParams
import com.galvedex.android.zhl.boltron.formview.components.util.Spacing
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import com.galvedex.android.zhl.boltron.formview.components.util.TitleStyle
import com.galvedex.android.zhl.boltron.formview.components.util.toDescriptionStyle
import com.galvedex.android.zhl.boltron.formview.components.util.toHelpStyle
import com.galvedex.android.zhl.boltron.formview.components.util.toTextColor
import com.galvedex.android.zhl.boltron.formview.components.util.toTextStyle
import com.galvedex.android.zhl.boltron.formview.components.util.toTitleStyle
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaType
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toFormDataMap
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toJsonNode
import com.galvedex.android.zhl.mortgage.analytics.ZhlClickstreamEvent
import com.galvedex.android.zhl.mortgage.impl.boltron.views.AutoCompleteInstitutionsFormView
import com.galvedex.android.zhl.mortgage.impl.boltron.views.AutoCompleteLocationFormView
import com.galvedex.android.zhl.mortgage.impl.boltron.views.HiddenWidgetFormView
import com.galvedex.android.zhl.mortgage.impl.boltron.views.LoanOfficerCardFormView
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppBoltronEvent
import com.galvedex.android.zhl.mortgage.impl.domain.state.QuickAppEventFactory

/**
 * The toggle is multiselect only when the schema node's type list contains ARRAY; with no schema
 * node it is single select. Each entry under ui:options.selectOptions becomes an option, with ""
 * standing in for a missing label or value, and no selectOptions gives an empty list. The callback
 * is non-null only when both an eventFactory and a ui:clickstream node are present.
 */
fun JsonNode.toButtonToggleParams(
    eventFactory: EventFactory?,
    isRequired: Boolean,
    jsonSchemaNode: JsonSchemaNode?
): ButtonToggleFormView.ButtonToggleParams {
    val isMultiselect = jsonSchemaNode?.type?.any { it == JsonSchemaType.ARRAY } ?: false
    val title = getStringValue("ui:title").takeIf { it.isNotEmpty() }
    // Read with asText rather than getStringValue, so a non-text value such as a number keeps its
    // text form instead of becoming empty.
    val description = get("ui:description")?.asText()?.takeIf { it.isNotEmpty() }
    val uiOptions = get("ui:options")

    val options = uiOptions?.get("selectOptions")?.map {
        ButtonToggleOption(
            label = it.get("label")?.asText() ?: "",
            value = it.get("value")?.asText() ?: ""
        )
    } ?: emptyList()

    val actionEvent = get("ui:clickstream")?.toZhlClickstreamEvent()
    val onEventCallback = createOnEventHandler(
        "CLICKSTREAM_ACTION",
        eventFactory,
        actionEvent
    )

    return ButtonToggleFormView.ButtonToggleParams(
        options = options,
        description = description,
        title = title,
        onEventCallback = onEventCallback,
        required = isRequired,
        isMultiselect = isMultiselect
    )
}

/**
 * Styles fall back to HEADING_SMALL and BODY_SMALL_BOLD when ui:options is absent or the style
 * conversion yields null. The description is always flagged mandatory, whatever the field's
 * required state.
 */
fun JsonNode.toDropdownParams(
    factory: EventFactory,
    jsonSchemaNode: JsonSchemaNode?
): DropdownFormView.DropdownParams {
    val title = getStringValue("ui:title").takeIf { it.isNotEmpty() }
    val description = getStringValue("ui:description").takeIf { it.isNotEmpty() }
    val help = getStringValue("ui:help").takeIf { it.isNotEmpty() }
    val uiOptions = get("ui:options")

    val titleStyle = uiOptions?.getStringValue("titleStyle")?.toTitleStyle() ?: TitleStyle.HEADING_SMALL
    val descriptionStyle = uiOptions?.getStringValue("descriptionStyle")?.toDescriptionStyle() ?: DescriptionStyle.BODY_SMALL_BOLD
    val options = uiOptions?.get("selectOptions")?.map {
        DropdownFormView.BoltronSelectOption(
            label = it.getStringValue("label"),
            value = it.get("value")?.asText() ?: ""
        )
    } ?: emptyList()

    val clickstreamEvent = get("ui:clickstream")?.toZhlClickstreamEvent()

    // schemaType is the first of the schema's own types that is BOOLEAN, NUMBER, INTEGER or
    // STRING, taken in the schema's order; for example, types [ARRAY, STRING] give STRING, and no
    // schema node or no scalar type gives null.
    return DropdownFormView.DropdownParams(
        titleParams = TitleParams(title = title, style = titleStyle),
        descriptionParams = DescriptionParams(description = description, style = descriptionStyle, isMandatory = true),
        helpParams = HelpParams(help = help),
        selectOptions = options,
        onChange = createOnEventHandler("CLICKSTREAM_ACTION", factory, clickstreamEvent),
        schemaType = jsonSchemaNode?.type?.firstOrNull { it in listOf(JsonSchemaType.BOOLEAN, JsonSchemaType.NUMBER, JsonSchemaType.INTEGER, JsonSchemaType.STRING) }
    )
}

/**
 * All three arguments have defaults, so a bare call yields a non-required selection with no data
 * type and no callback.
 */
fun JsonNode.toBinarySelectionParams(isRequired: Boolean = false, jsonSchemaNode: JsonSchemaNode? = null, eventFactory: EventFactory? = null): BinarySelectionFormView.BinarySelectionParams {
    val title = getStringValue("ui:title").takeIf { it.isNotEmpty() }
    val description = getStringValue("ui:description").takeIf { it.isNotEmpty() }
    val uiOptions = get("ui:options")
    // Options fall back to DEFAULT_YES_NO_OPTIONS when ui:options is absent, when it has no
    // selectOptions, or when selectOptions is an empty array. Only the icon name
    // IconCheckmarkCircleFilled picks the checkmark drawable; any other or missing name gets the
    // close icon.
    val options: List<ButtonBinaryToggleOption> = uiOptions?.let {
        val sources = uiOptions["selectOptions"]?.map { item ->
            ButtonBinaryToggleOption(
                icon = when (item.getStringValue("icon")) {
                    "IconCheckmarkCircleFilled" -> R.drawable.ic_cn_checkmark_circle_filled
                    else -> R.drawable.ic_cn_close_circle_filled
                },
                label = item.getStringValue("label"),
                value = item.getStringValue("value")
            )
        }
        if (sources?.isEmpty() == true) null else sources
    } ?: BinarySelectionFormView.DEFAULT_YES_NO_OPTIONS

    val actionEvent = get("ui:clickstream")?.toZhlClickstreamEvent()
    // Picks the first scalar type in the schema's own order, so the order of this list does not
    // matter: types [STRING, BOOLEAN] give STRING.
    val dataType = jsonSchemaNode?.type?.firstOrNull { it in listOf(JsonSchemaType.BOOLEAN, JsonSchemaType.STRING, JsonSchemaType.NUMBER, JsonSchemaType.INTEGER) }
    val onEventCallback = createOnEventHandler(
        "CLICKSTREAM_ACTION",
        eventFactory,
        actionEvent
    )

    return BinarySelectionFormView.BinarySelectionParams(
        options = options,
        title = title,
        description = description,
        isRequired = isRequired,
        onEventCallback = onEventCallback,
        dataType = dataType
    )
}

/**
 * Only title, description, right decorator and the required flag reach the params. rightDecorator
 * is null only when ui:options is absent; ui:options without that key gives "".
 */
fun JsonNode.toCurrencyParams(isRequired: Boolean): CurrencyFormView.CurrencyParams {
    val title = getStringValue("ui:title").takeIf { it.isNotEmpty() }
    val description = getStringValue("ui:description").takeIf { it.isNotEmpty() }
    val uiOptions = get("ui:options")

    val titleStyle = uiOptions?.getStringValue("titleStyle")?.toTitleStyle()
    val descriptionStyle = uiOptions?.getStringValue("descriptionStyle")?.toDescriptionStyle()
    val decorator = uiOptions?.getStringValue("rightDecorator")
    return CurrencyFormView.CurrencyParams(
        title = title,
        description = description,
        rightDecorator = decorator,
        required = isRequired
    )
}

fun JsonNode.toDateParams(): DateInputFormView.DateParams {
    val uiOptions = get("ui:options")
    val title = getStringValue("ui:title").takeIf { it.isNotEmpty() }
    val titleStyle = uiOptions?.getStringValue("titleStyle")?.toTitleStyle()
    val description = getStringValue("ui:description").takeIf { it.isNotEmpty() }
    val descriptionStyle = uiOptions?.getStringValue("descriptionStyle")?.toDescriptionStyle()
    val helpText = getStringValue("ui:help").takeIf { it.isNotEmpty() }
    val helpStyle = uiOptions?.getStringValue("helpStyle")?.toHelpStyle()

    // An explicit non-empty ui:options.dateFormat wins. Otherwise the help text decides: help
    // "MM/YYYY" in any case gives the month-year pattern "MM/yyyy" (lower-case y is calendar year
    // in Java date patterns), and any other or missing help gives "MM/dd/yyyy".
    val desiredDateFormat: String =
        uiOptions?.getStringValue("dateFormat")?.takeIf { it.isNotEmpty() }
        ?: if("MM/YYYY".equals(helpText, ignoreCase = true)) "MM/yyyy" else "MM/dd/yyyy"

    return DateInputFormView.DateParams(
        titleParams = TitleParams(title, style = titleStyle, spacing = Spacing.MD),
        descriptionParams = DescriptionParams(
            description = description,
            style = descriptionStyle
        ),
        helpParams = HelpParams(help = helpText, style = helpStyle),
        desiredDateFormat = desiredDateFormat
    )
}

/**
 * Title, description and help params extracted from a JsonNode's UI schema
 * for the text field mappers. The [HelpParams.style] is always null.
 */
private data class StyledTextFieldContent(
    val titleParams: TitleParams,
    val descriptionParams: DescriptionParams,
    val helpParams: HelpParams
)

/**
 * Shared by the text and phone mappers. The title is read with getOptionalText, so a title of
 * boolean false or the text "false" is hidden. Mandatory marking depends on the description: it is
 * always flagged when the field is required, while the title is flagged only when the field is
 * required and has no description. For example, a required field with description "Your income"
 * marks the description and not the title.
 */
private fun JsonNode.extractStyledTextFieldContent(isRequired: Boolean): StyledTextFieldContent {
    val title = getOptionalText("ui:title")
    val description = getStringValue("ui:description").takeIf { it.isNotEmpty() }
    val help = getStringValue("ui:help").takeIf { it.isNotEmpty() }
    val uiOptions = get("ui:options")
    val titleStyle: TitleStyle = uiOptions?.getStringValue("titleStyle")?.toTitleStyle() ?: TitleStyle.HEADING_SMALL
    val descriptionStyle: DescriptionStyle = uiOptions?.getStringValue("descriptionStyle")?.toDescriptionStyle() ?: DescriptionStyle.BODY_SMALL_BOLD

    return StyledTextFieldContent(
        titleParams = TitleParams(title, titleStyle, isMandatory = description==null && isRequired),
        descriptionParams = DescriptionParams(description, descriptionStyle, isMandatory = isRequired),
        helpParams = HelpParams(help)
    )
}

fun JsonNode.toAutoCompleteLocationParams(): AutoCompleteLocationFormView.AutoCompleteLocationParams {
    val title = getStringValue("ui:title").takeIf { it.isNotEmpty() }
    val uiOptions = get("ui:options")
    val titleStyle = uiOptions?.getStringValue("titleStyle")?.toTitleStyle()
    val descriptionStyle = uiOptions?.getStringValue("descriptionStyle")?.toDescriptionStyle()
    // The search mode is matched to an enum entry by name, ignoring case; a missing, empty or
    // unknown value gives null.
    val searchMode = uiOptions?.getStringValue("searchMode")?.takeIf { it.isNotEmpty() }?.let { mode ->
        AutoCompleteLocationFormView.AutoCompleteSearchMode.entries.firstOrNull { it.name.equals(mode, ignoreCase = true) }
    }
    val order = get("ui:order")?.mapNotNull { it.asText() }
    // The street child's title becomes a suffix only when it is non-empty text other than "false".
    val streetSuffix = get("street")?.get("ui:title")?.asText()?.takeIf { it.isNotEmpty() && it != "false" }
    // The suffix is kept only in ADDRESS mode, so any other search mode, or a null mode, drops it.
    val safeSuffix = streetSuffix.takeIf { searchMode == AutoCompleteLocationFormView.AutoCompleteSearchMode.ADDRESS && it != null}
    var description = getStringValue("ui:description").takeIf {it.isNotEmpty()}
    var showDescription = false
    var isSubstituted = false
    // With a suffix, the description is left as read (possibly null) and hidden, and the params
    // are marked as substituted. Without one, the description is shown and defaults to "Enter a
    // location" when absent.
    if (safeSuffix != null) {
        isSubstituted = true
    } else {
        description = description ?: "Enter a location"
        showDescription = true
    }

    // Arguments are positional, so their order has to follow the constructor's parameter order.
    return AutoCompleteLocationFormView.AutoCompleteLocationParams(
        title,
        titleStyle,
        description,
        descriptionStyle,
        showDescription,
        safeSuffix,
        isSubstituted,
        searchMode,
        get("ui:clickstream")?.toZhlClickstreamEvent(),
        order
    )
}

/**
 * maxLength comes straight from the schema and is null without a schema node. When the description
 * is absent, the help text is shown in its place.
 */
fun JsonNode.toTextFieldParams(
    jsonSchemaNode: JsonSchemaNode? = null,
    inputMask: TextFieldFormView.InputMask = TextFieldFormView.InputMask.NONE,
    pattern: String = "",
    isRequired: Boolean = false
): TextFieldFormView.TextFieldParams {
    val (titleParams,descriptionParams, helpParams) = extractStyledTextFieldContent(isRequired)
    val maxChars = jsonSchemaNode?.maxLength
    // The Number keyboard is chosen when any schema type is NUMBER or INTEGER; a missing schema
    // node gives the Text keyboard.
    val isNumberField = jsonSchemaNode?.type?.any { it == JsonSchemaType.NUMBER || it == JsonSchemaType.INTEGER } == true
    val keyboardType = if (isNumberField) KeyboardType.Number else KeyboardType.Text

    return TextFieldFormView.TextFieldParams(
        topLabel = titleParams.title,
        description = descriptionParams.description ?: helpParams.help,
        maxLength = maxChars,
        keyboardType = keyboardType,
        inputMask= inputMask,
    )
}

/**
 * Uses the same title, description and help extraction as toTextFieldParams, but always sets the
 * phone keyboard and PHONE mask and sets no length limit.
 */
fun JsonNode.toPhoneNumberParams(
    isRequired: Boolean
): TextFieldFormView.TextFieldParams = extractStyledTextFieldContent(isRequired).run {
    TextFieldFormView.TextFieldParams(
        topLabel = titleParams.title,
        description = descriptionParams.description ?: helpParams.help,
        keyboardType = KeyboardType.Phone,
        inputMask = TextFieldFormView.InputMask.PHONE,
    )
}

/**
 * Unlike the styled text fields, the title is flagged mandatory whenever the field is required,
 * even when a description is present. No styles are read.
 */
fun JsonNode.toSsnParams(isRequired: Boolean): SsnFormView.SsnParams {
    val title = getStringValue("ui:title").takeIf { it.isNotEmpty() }
    val description = getStringValue("ui:description").takeIf { it.isNotEmpty() }
    val help = getStringValue("ui:help").takeIf { it.isNotEmpty() }
    return SsnFormView.SsnParams(
        titleParams = TitleParams(title = title, isMandatory = isRequired),
        descriptionParams = DescriptionParams(description = description),
        helpParams = HelpParams(help)
    )
}

fun JsonNode.toButtonParams(eventFactory: QuickAppEventFactory): ButtonFormView.ButtonParams {
    val title = get("label")?.asText() ?: ""
    // A missing variant key leaves the variant null, while an unrecognised name maps to PRIMARY.
    val variant = get("variant")?.asText()?.let { mapButtonVariant(it) }
    // behavior.eventType becomes the action type passed to the event factory; "" when absent.
    val eventType = get("behavior")?.get("eventType")?.asText() ?: ""
    val clickstreamEvent = get("clickstream")?.toZhlClickstreamEvent()
    val isAddable = get("addable")?.asBoolean() ?: false
    val paddingFactor = if (isAddable) 0.3f else null

    return ButtonFormView.ButtonParams(
        label = title,
        variant = variant,
        onClick = createOnEventHandler(eventType, eventFactory, clickstreamEvent)
    )
}

fun JsonNode.toBottomSheetParams(
    eventFactory: EventFactory?,
): BottomSheetFormView.BottomSheetParams {
    // Without an event factory, both the action and the impression handlers are null.
    val (createOnActionClickHandler, createOnImpressionHandler) =
        if (eventFactory != null) getActionAndImpressionEvents(eventFactory) else Pair(null, null)
    val uiOptions = get("ui:options")
    val dismissAction = uiOptions?.get("dismissAction")

    // params
    val title = getStringValue("title")
    val text = getStringValue("body")
    val linkText = getStringValue("triggerText")

    // Outside dismissal is allowed only when dismissAction.id equals CANCEL, ignoring case; the
    // nullable equals returns false when dismissAction or its id is missing.
    val allowOutsideDismiss = dismissAction?.getStringValue("id").equals("CANCEL", ignoreCase = true)
    val dismissActionClickstreamEvent = dismissAction?.get("clickstream")?.toZhlClickstreamEvent()
    // The dismiss callback always uses the action type CANCEL and is null unless both a factory
    // and a clickstream node under dismissAction exist.
    val onDismiss = createOnEventHandler("CANCEL", eventFactory, dismissActionClickstreamEvent)

    return BottomSheetFormView.BottomSheetParams(
        linkText = linkText,
        title = title,
        description = text,
        allowOutsideDismiss = allowOutsideDismiss,
        dismissActionClickCallbackLambda = onDismiss,
        onEventCallback = createOnActionClickHandler,
        onImpressionEvent = createOnImpressionHandler,
    )
}

fun JsonNode.toTextParams(): TextFormView.TextParams {
    val text = get("text")?.asText() ?: ""
    val textStyle = get("textStyle")?.asText()?.toTextStyle()
    val color = get("color")?.asText()?.toTextColor()

    return TextFormView.TextParams(
        text = text,
        style = textStyle,
        color = color
    )
}

/**
 * Missing numbers default to 0 and a missing or non-text bottomMargin to "".
 */
fun JsonNode.toProgressBarParams(): ProgressBarView.ProgressBarParams {
    val bottomMargin = getStringValue("bottomMargin")
    val removeTopPadding = get("removeTopPadding")?.asBoolean() ?: false
    val maxValue = get("maxValue")?.asInt() ?: 0
    val value = get("value")?.asInt() ?: 0

    return ProgressBarView.ProgressBarParams(
        bottomMargin = bottomMargin,
        maxValue = maxValue,
        removeTopPadding = removeTopPadding,
        value = value
    )
}

/**
 * isRequired is true only when ui:required is the text "true" in any case; a JSON boolean true is
 * not text, so getStringValue returns "" and the result is false.
 */
fun JsonNode.toAutoCompleteInstitutionsParams(): AutoCompleteInstitutionsFormView.AutoCompleteInstitutionsParams =
    AutoCompleteInstitutionsFormView.AutoCompleteInstitutionsParams(
        placeholder = getStringValue("ui:placeholder"),
        isRequired = getStringValue("ui:required").toBoolean(),
        clickstreamEvent = get("ui:clickstream")?.toZhlClickstreamEvent()
    )

fun JsonNode.toStaticTextParams(eventFactory: EventFactory?): StaticTextView.StaticTextParams? {
    val uiOptions = get("ui:options")
    val inlineTitle = getStringValue("ui:title").takeIf { it.isNotEmpty() }
    val textNode = uiOptions?.get("text")
    // The body is the first element when ui:options.text is an array, the text itself when it is a
    // string, and "" otherwise.
    val bodyText = when {
        textNode?.isArray == true -> textNode.firstOrNull()?.asText() ?: ""
        textNode?.isTextual == true -> textNode.asText()
        else -> ""
    }
    // Nothing is rendered when both the title and the body are empty.
    if (inlineTitle.isNullOrEmpty() && bodyText.isEmpty()) return null
    val isMarkdown = uiOptions?.getStringValue("mode") == "markdown"
    val anchorAsModal = uiOptions?.get("anchorAsModal")?.asBoolean() ?: false
    // The modal variant needs markdown mode, anchorAsModal and a factory. Its handlers are read
    // from the ui:options node, so clickstreamAction, clickstreamImpression or ui:clickstream must
    // sit inside ui:options. This branch is taken even when the body is empty, as long as a title
    // exists.
    if (isMarkdown && anchorAsModal && eventFactory != null) {
        val (onEventCallback, onImpression) = uiOptions.getActionAndImpressionEvents(eventFactory)
        val modalData = StaticTextView.StaticTextModalData(
            modalTitle = uiOptions.getStringValue("modalTitle"),
            modalBody = uiOptions.getStringValue("modalBody"),
            descriptionStyle = uiOptions.getStringValue("descriptionStyle"),
            titleStyle = uiOptions.getStringValue("titleStyle"),
            onActionEvent = onEventCallback,
            onImpressionEvent = onImpression
        )

        return StaticTextView.StaticTextParams(
            markdownText = bodyText,
            anchorAsModal = anchorAsModal,
            modalData = modalData
        )
    }
    // Plain markdown needs non-empty body text; markdown mode with only a title falls through to
    // the overline and headline form below.
    if (isMarkdown && bodyText.isNotEmpty())
        return StaticTextView.StaticTextParams(
            markdownText = bodyText
        )
    // Fallback layout: the title goes to the overline and the body to the headline, either of
    // which may be "".
    return StaticTextView.StaticTextParams(
        overline = inlineTitle ?: "",
        headline = bodyText
    )
}

fun JsonNode.toCheckboxParams(eventFactory: EventFactory, isRequired: Boolean): CheckBoxFormView.CheckBoxParams {
    val clickstreamEvent = get("ui:clickstream")?.toZhlClickstreamEvent()
    val fullTitle = getStringValue("ui:title")
    // The regex must match the whole title, and DOT_MATCHES_ALL lets newlines count, so titles of
    // 101 or more characters become the description with an empty label. A title of exactly 100
    // characters stays as the label.
    val hasLongText = fullTitle.matches(Regex(".{101,}", RegexOption.DOT_MATCHES_ALL))
    return CheckBoxFormView.CheckBoxParams(
        label = if (hasLongText) "" else fullTitle,
        description = if (hasLongText) fullTitle else "",
        onEventCallback = createOnEventHandler(
            "CLICKSTREAM_ACTION",
            eventFactory,
            clickstreamEvent
        )
    )
}

/**
 * Always returns an event. Each field is "" when its key is missing or not text, so callers get
 * null only through their own safe-call when the clickstream node itself is absent.
 */
fun JsonNode.toZhlClickstreamEvent(): ZhlClickstreamEvent {
    return ZhlClickstreamEvent(
        eventTemplateId = getStringValue("eventTemplateId"),
        eventTemplateVersion = getStringValue("eventTemplateVersion"),
        eventVersion = getStringValue("eventVersion"),
        id = getStringValue("id"),
        semanticEventName = getStringValue("semanticEventName"),
        triggerLocation = getStringValue("triggerLocation"),
        triggerObject = getStringValue("triggerObject"),
        triggerSource = getStringValue("triggerSource"),
        triggerType = getStringValue("triggerType")
    )
}

fun JsonNode.toLOCardParams(): LoanOfficerCardFormView.LoanOfficerParams {
    val clickstreamEvent = get("ui:clickstream")?.toZhlClickstreamEvent()
    return LoanOfficerCardFormView.LoanOfficerParams(clickstreamEvent)
}

fun JsonNode.toLoadingParams(): LoadingScreenFormView.LoadingParams {
    val uiOptions = get("ui:options")
    // With ui:options present but no loadingMessage key, getStringValue still gives "".
    val loadingMessage = uiOptions?.getStringValue("loadingMessage") ?: ""
    // Defaults are a 2000 ms delay and 15 polls when ui:options or the key is missing. The
    // trailing lambda emits an OnLoadingPoll event carrying these same two values.
    val delayMs = uiOptions?.get("delayMs")?.asLong() ?: 2000L
    val maxCount = uiOptions?.get("maxCount")?.asInt() ?: 15

    return LoadingScreenFormView.LoadingParams(
        loadingMessage = loadingMessage,
        delayMs = delayMs,
        maxCount = maxCount
    ) { onEvent ->
        onEvent(QuickAppBoltronEvent.OnLoadingPoll(delayMs, maxCount))
    }
}

/**
 * Matching is case-sensitive, so "Secondary" falls to the default PRIMARY.
 */
private fun mapButtonVariant(variant: String): ButtonFormView.ButtonParams.Variant = when (variant) {
    "secondary" -> ButtonFormView.ButtonParams.Variant.SECONDARY
    "primary" -> ButtonFormView.ButtonParams.Variant.PRIMARY
    "text" -> ButtonFormView.ButtonParams.Variant.TEXT
    else -> ButtonFormView.ButtonParams.Variant.PRIMARY
}

/**
 * Each event prefers its dedicated key and falls back to ui:clickstream, so a node with only
 * ui:clickstream yields two handlers that carry the same event under the action types
 * CLICKSTREAM_ACTION and CLICKSTREAM_IMPRESSION. Either handler is null when neither key exists.
 */
fun JsonNode.getActionAndImpressionEvents(eventFactory: EventFactory): Pair<((invoke: (BoltronEvent) -> Unit) -> Unit)?, ((invoke: (BoltronEvent) -> Unit) -> Unit)?> {
    val clickstreamAction = get("clickstreamAction")?.toZhlClickstreamEvent()
        ?: get("ui:clickstream")?.toZhlClickstreamEvent()
    val impressionEvent = get("clickstreamImpression")?.toZhlClickstreamEvent()
        ?: get("ui:clickstream")?.toZhlClickstreamEvent()
    val onActionClickHandler = createOnEventHandler(
        "CLICKSTREAM_ACTION",
        eventFactory,
        clickstreamAction
    )
    val onImpressionHandler = createOnEventHandler(
        "CLICKSTREAM_IMPRESSION",
        eventFactory,
        impressionEvent
    )
    return Pair(onActionClickHandler, onImpressionHandler)
}

/**
 * Creates a callback for handling events based on the provided parameters.
 */
private fun createOnEventHandler(
    actionType: String,
    eventFactory: EventFactory?,
    clickstream: ZhlClickstreamEvent? = null,
    metaDataMap:Map<String, Any?>? = null
): ((((BoltronEvent) -> Unit) -> Unit)?) {
    // The result is null unless both the factory and the clickstream event are present. Otherwise
    // it is a lambda that builds the event when invoked, with a map of "clickstream" plus any
    // metadata; because map plus lets the right side win, a metadata key named "clickstream" would
    // replace the event. For example, the delete handler for an asset card sends clickstream,
    // deleteArrayRootId and deleteItem.
    return eventFactory?.let { factory ->
        clickstream?.let { model ->
            { invoke: (BoltronEvent) -> Unit ->
                invoke(factory.createEvent(actionType, mapOf("clickstream" to model) + (metaDataMap ?: emptyMap())))
            }
        }
    }
}

fun JsonNode.toArrayParams(
    jsonSchemaNode: JsonSchemaNode?,
    eventFactory: QuickAppEventFactory?,
    itemBuilder: ArrayFormView.ItemBuilder?
): ArrayFormView.ArrayParams {
    val uiOptions = get("ui:options")
    // The UI-schema title and description take priority, and the JSON schema's title and
    // description are used when those are empty or absent.
    val title = getStringValue("ui:title").takeIf { it.isNotEmpty() } ?: jsonSchemaNode?.title
    val description = get("ui:description")?.asText()?.takeIf { it.isNotEmpty() } ?: jsonSchemaNode?.description
    val addable = uiOptions?.get("addable")?.asBoolean() ?: false
    val removable = uiOptions?.get("removable")?.asBoolean() ?: false
    val gapString = uiOptions?.get("gap")?.asText()
    // The gap is matched to a Spacing entry by name, ignoring case; unknown names give null.
    val gap = gapString?.let { str -> Spacing.entries.firstOrNull { it.name.equals(str, ignoreCase = true) } }
    // addAction is read only when addable is true, so a non-addable array never gets an add button
    // config even if addAction is defined.
    val addAction = if (addable) uiOptions?.get("addAction") else null
    // The add button uses addAction.id as its action type ("" if absent) and defaults to the
    // SECONDARY variant when none is given.
    val add = addAction?.let {
        val label = it.get("label")?.asText() ?: ""
        val variant = it.get("variant")?.asText()?.let { v ->
            mapArrayButtonVariant(v)
        } ?: ArrayFormView.ButtonVariant.SECONDARY
        val clickstream = it.get("clickstream")?.toZhlClickstreamEvent()
        ArrayFormView.AddButtonConfig(
            label = label,
            variant = variant,
            onEventCallback = createOnEventHandler(it.get("id")?.asText() ?: "", eventFactory, clickstream)
        )
    }

    return ArrayFormView.ArrayParams(
        titleParams = TitleParams(title = title),
        descriptionParams = DescriptionParams(description = description),
        gap = gap,
        addable = addable,
        removable = removable,
        addConfig = add,
        itemBuilder = itemBuilder,
    )
}

/**
 * Lower-cased before matching, so "PRIMARY" and "primary" both map to PRIMARY; anything else gives
 * SECONDARY.
 */
private fun mapArrayButtonVariant(variant: String): ArrayFormView.ButtonVariant =
    when (variant.lowercase()) {
        "primary" -> ArrayFormView.ButtonVariant.PRIMARY
        "secondary" -> ArrayFormView.ButtonVariant.SECONDARY
        else -> ArrayFormView.ButtonVariant.SECONDARY
    }

/**
 * Each key in ui:order is prefixed with the node path: with nodePath "root" and ui:order
 * ["a","b"], the result is ["root.a","root.b"]. A missing or non-array ui:order gives an empty
 * list. The same list is returned both inside the params and as the pair's second value.
 */
fun JsonNode.toStickyRootParams(nodePath: String): Pair<StickyOrderedContainerParams, List<String>> {
    val keyOrder = get("ui:order")?.let { array ->
        if (array.isArray) {
            array.map {
                val key = it.asText()
                val fullPath = "$nodePath.$key"
                fullPath
            }
        } else emptyList()
    } ?: emptyList()

    val title = getOptionalText("ui:title")
    val description = getOptionalText("ui:description")

    val uiOptions = get("ui:options")
    val titleStyle = uiOptions?.getStringValue("titleStyle")?.toTitleStyle()
    val descriptionStyle = uiOptions?.getStringValue("descriptionStyle")?.toDescriptionStyle()

    return Pair(StickyOrderedContainerParams(
        itemsOrder = keyOrder,
        showDivider = false,
        titleParams = TitleParams(title = title, style = titleStyle, spacing = Spacing.MD),
        descriptionParams = DescriptionParams(description = description, style = descriptionStyle),
        descriptionSpacing = Spacing.XS,
        spacing = Spacing.XS,
        recordSpacing = Spacing.MD,
    ), keyOrder)
}

fun createFinancialAssetCardItemBuilder(uiSchemaNode: JsonNode): ArrayFormView.ItemBuilder {
    // Builds the asset cards for the array whose form-state entry key equals arrayId.
    return ArrayFormView.ItemBuilder { formState, arrayId ->
        val arrayNode = formState.data.entries.firstOrNull{it.key == arrayId}
        val list = mutableListOf<AssetCardFormView>()
        // A list value gives one card per element, and an empty list gives null. Any other value
        // is treated as a single item and gives exactly one card.
        when (arrayNode?.value) {
            is FormViewValue.List -> {
                val formDataMap = arrayNode.value.toFormDataMap()
                val values = formDataMap?.get("value") as List<*>
                if (values.isEmpty()) return@ItemBuilder null

                // Each element is converted to a JsonNode; an element without a usable id gets the
                // id "".
                values.forEach { value ->
                    val card = value.toJsonNode()?.toFinancialAssetCardParams(arrayId, uiSchemaNode)
                    list += AssetCardFormView(
                        id = value.toJsonNode()?.getStringValue("id") ?: "",
                        cardDataParams = card,
                    )
                }
                return@ItemBuilder list
            }
            else -> {
                // Returns null when this chain yields no JsonNode, which covers the case where no
                // entry matches arrayId.
                val arrayNodeValue = arrayNode?.value.toFormDataMap()?.get("value")?.toJsonNode()
                if (arrayNodeValue == null) return@ItemBuilder null
                val card = arrayNodeValue.toFinancialAssetCardParams(arrayId, uiSchemaNode)
                list += AssetCardFormView(
                    id = arrayNodeValue.getStringValue("id"),
                    cardDataParams = card,
                )
                return@ItemBuilder list
            }
        }
    }
}

private fun JsonNode.toFinancialAssetCardParams(
    arrayId: String,
    uiSchemaNode: JsonNode
): AssetCardFormView.AssetCardFormParams {
    // Read as text and parsed, so both the boolean true and the string "true" (in any case) enable
    // deletion.
    val canDelete = get("canDelete")?.asText()?.toBoolean() ?: false
    val deleteAction = uiSchemaNode.get("ui:options")
        ?.get("deleteAction")
    val deleteClickstream = deleteAction?.get("clickstream")?.toZhlClickstreamEvent()

    // The array id loses a leading "root." prefix: "root.assets" becomes "assets". Together with
    // the item's id, this tells the delete event which item to remove.
    val arrayItemMetadata = mapOf("deleteArrayRootId" to arrayId.removePrefix(prefix = "root."), "deleteItem" to getStringValue("id"))

    // The delete icon and the dismiss callback appear only when canDelete is true. The callback
    // uses deleteAction.id as its action type, the QuickAppEventFactory object as factory, and is
    // still null when deleteAction has no clickstream.
    val assetCardParams = AssetCardFormView.AssetCardFormParams(
        headlineText = getStringValue("title"),
        bodyText = getStringValue("text"),
        labelText = getStringValue("tag"),
        deleteIcon = if (canDelete) R.drawable.ic_cn_delete_filled else null,
        dismissCallback = if (canDelete) createOnEventHandler(
            deleteAction?.getStringValue("id") ?: "",
            QuickAppEventFactory,
            deleteClickstream,
            arrayItemMetadata
        ) else null
    )
    return assetCardParams
}

fun JsonNode.toListFieldParams(): ListFieldFormView.ListFieldParams {
    val uiOptions = get("ui:options")
    val text = uiOptions?.getStringValue("text") ?: ""
    // "bullet" applies only when ui:options is absent; ui:options without an appearance key gives
    // "" because getStringValue does not return null.
    val appearance = uiOptions?.getStringValue("appearance") ?: "bullet"

    // A non-array list value is treated like a missing one and gives an empty list.
    val list = uiOptions?.get("list")
        ?.takeIf { it.isArray }
        ?.map { it.asText() }
        ?: emptyList()

    return ListFieldFormView.ListFieldParams(
        text = text,
        list = list,
        appearance = appearance
    )
}

/**
 * Returns "" for a missing key and for any non-text node, such as a number, a boolean or a JSON
 * null, so callers often pair it with takeIf to turn "" into null.
 */
fun JsonNode.getStringValue(fieldName: String): String {
    val propertyNode = get(fieldName) ?: return ""
    return if (propertyNode.isTextual) {
        propertyNode.asText()
    } else {
        ""
    }
}

/*
    This function takes type of the value to be stored in form data by Hidden Widget (ui:widget ZHL boltron JSON)
 */
fun JsonNode.toHiddenWidgetParams(valueType: JsonSchemaType): HiddenWidgetFormView.HiddenWidgetParams {
    // The node is not read; only the given value type reaches the params.
    return HiddenWidgetFormView.HiddenWidgetParams(valueType = valueType)
}

/*
    This function tries to fetch the text node from the corresponding field
 */
private fun JsonNode.getOptionalText(fieldName: String): String? {
    // Returns null for a missing key.
    val propertyNode = this.get(fieldName) ?: return null
    // A JSON boolean false hides the value, while boolean true is kept as the text "true".
    if (propertyNode.isBoolean && !propertyNode.asBoolean()) {
        return null
    }
    val textValue = propertyNode.asText()
    // An empty text form, or the literal string "false", also counts as absent.
    if (textValue.isEmpty() || textValue == "false") return null
    return textValue
}
