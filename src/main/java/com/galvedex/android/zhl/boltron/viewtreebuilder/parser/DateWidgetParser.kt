/*
 * Builds DateParams for a date field from the UI schema node, falling back to the JSON schema node
 * for the title and description. The title is marked mandatory when the field's parent schema node
 * lists it as required. Every text field goes through textOrNull, so an empty string counts as
 * missing and takes the fallback.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.parser

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.formview.components.input.DateInputFormView
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionParams
import com.galvedex.android.zhl.boltron.formview.components.util.HelpParams
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import com.galvedex.android.zhl.boltron.formview.components.util.toTitleStyle
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode

/**
 * A date widget: a date typed into ui:options' dateFormat ("MM/dd/yyyy" when none), under the
 * node's title (the schema's title when the UI schema has none), description and help.
 */
class DateWidgetParser : UiSchemaParser {
    override fun parse(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
        context: UiSchemaParserContext,
    ): UiSchemaParseResult {
        // ui:options may be absent, and every read from it is null-safe, so a node without options
        // gets a null title style and the default date format.
        val uiOptions = uiSchemaNode.get("ui:options")
        // For nodePath "root.birthDate", isMandatory is true only when the schema node at "root"
        // lists "birthDate" in its required list. A path with no dot is never mandatory.
        val params = DateInputFormView.DateParams(
            titleParams = TitleParams(
                title = uiSchemaNode.textOrNull("ui:title") ?: jsonSchemaNode?.title,
                style = uiOptions?.textOrNull("titleStyle")?.toTitleStyle(),
                isMandatory = context.isRequiredField(nodePath),
            ),
            descriptionParams = DescriptionParams(uiSchemaNode.textOrNull("ui:description") ?: jsonSchemaNode?.description),
            helpParams = HelpParams(uiSchemaNode.textOrNull("ui:help")),
            desiredDateFormat = uiOptions?.textOrNull("dateFormat") ?: "MM/dd/yyyy",
        )
        // The type is passed as the enum's name, "DATE", because types are looked up by string.
        return UiSchemaParseResult(widgetType = WidgetType.DATE.name, params = params)
    }
}
