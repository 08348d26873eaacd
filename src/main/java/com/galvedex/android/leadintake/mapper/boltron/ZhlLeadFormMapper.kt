/*
 * Converts a lead form's typed UI schema and its JSON schema into a TypedUiSchemaRepository of
 * widget overrides and slot containers. map first reads the JSON schema's "properties" into
 * per-field metadata, then registers an ORDERED_COLLECTION override on the form id, then one
 * override per field under the id "formId.fieldId", and finally the top and bottom slots. Each
 * field's widget key comes from its UI widget type, falling back to the JSON schema type, and that
 * key then selects which params class is built, with UI title and help taking precedence over
 * schema title and description.
 */
package com.galvedex.android.leadintake.mapper.boltron

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormUISchemaFragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.components.SlotContainer
import com.galvedex.android.zhl.boltron.formview.components.core.CheckBoxFormView
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.core.NumberFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.core.TextFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.SlotFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.OrderedCollectionFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.util.toJsonNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.typeduischema.TypedUiSchemaRepository

/**
 * Maps a ZHL TypedUISchema into a Boltron TypedUiSchemaRepository.
 */
object ZhlLeadFormMapper {

    fun map(
        typedUiSchema: ZHLUniversalLeadFormFragment.TypedUISchema?,
        jsonSchema: Any?,
        eventFactory: EventFactory,
    ): TypedUiSchemaRepository = TypedUiSchemaRepository().apply {
        // A null typed schema leaves the repository empty, with no form layout, field overrides or
        // slots.
        if (typedUiSchema == null) return@apply
        val uiSchemaFragment = typedUiSchema.zHLUniversalLeadFormUISchemaFragment

        // Metadata is keyed by property name, so a field looks up its schema info by its bare id;
        // a schema with no "properties" gives an empty map and every field falls back to UI-only
        // defaults.
        val schemaFieldMetadata = jsonSchema.toJsonNode().extractFieldMetadata()
        val hiddenFieldIds = uiSchemaFragment.fields
            .filter { it.widgetType == BoltronUIWidgetType.HIDDEN }
            .map { it.id }
            .toSet()

        // Prioritize visible fields ahead of hidden fields while preserving order within each group.
        val prioritizedIds = uiSchemaFragment.order
            ?.filter { id -> uiSchemaFragment.fields.any { it.id == id } }
            ?.let { ordered ->
                ordered.filterNot { it in hiddenFieldIds } + ordered.filter { it in hiddenFieldIds }
            }
            ?: emptyList()

        // Lay the form out as a vertical ordered collection of its fields.
        val nestedOrder = prioritizedIds.map { "${uiSchemaFragment.id}.$it" }
        // Example: form "f1" with order [a, h, x, b], where h is HIDDEN and x is not a field,
        // gives f1.a, f1.b, f1.h; fields missing from order are not listed here.
        val orderedCollectionParams = OrderedCollectionFormView.OrderedCollectionParams(
            CollectionFormView.Direction.VERTICAL,
            nestedOrder,
        )
        addWidgetOverride(
            uiSchemaFragment.id,
            "ORDERED_COLLECTION",
            orderedCollectionParams,
        )

        // Every field gets an override attempt, including fields left out of the ordered layout.
        uiSchemaFragment.fields.forEach { field ->
            mapField(
                repository = this,
                formId = uiSchemaFragment.id,
                field = field,
                schemaField = schemaFieldMetadata[field.id],
            )
        }

        // Slot items that map to null are dropped, and a missing slot root yields an empty list.
        val topSlots = uiSchemaFragment.uiTopSlot
            ?.boltronUISlotRootFragment
            ?.items
            ?.mapNotNull { mapSlotItem(it.boltronUISlotItemWidgetFragment, eventFactory) }
            .orEmpty()
        // The container is set only when at least one item survives, so an all-null slot list
        // registers nothing.
        if (topSlots.isNotEmpty()) {
            setTopSlots(uiSchemaFragment.id, SlotContainer(topSlots))
        }

        val bottomSlots = uiSchemaFragment.uiBottomSlot
            ?.boltronUISlotRootFragment
            ?.items
            ?.mapNotNull { mapSlotItem(it.boltronUISlotItemWidgetFragment, eventFactory) }
            .orEmpty()
        if (bottomSlots.isNotEmpty()) {
            setBottomSlots(uiSchemaFragment.id, SlotContainer(bottomSlots))
        }
    }

    private fun mapField(
        repository: TypedUiSchemaRepository,
        formId: String,
        field: ZHLUniversalLeadFormUISchemaFragment.Field,
        schemaField: SchemaFieldInfo?,
    ) {
        // The same "formId.fieldId" form is used in the ordered layout, which ties each field
        // override to its entry there.
        val fieldId = "$formId.${field.id}"
        val widgetKey = resolveWidgetKey(field, schemaField)
        val widgetParams = resolveWidgetParams(widgetKey, field, schemaField)

        // A null key registers nothing, so the field has no override at all.
        if (widgetKey != null && widgetParams != null) {
            repository.addWidgetOverride(
                fieldId,
                widgetKey,
                widgetParams,
            )
        } else if (widgetKey != null) {
            // Widget keys without specific params still get registered with empty params.
            repository.addWidgetOverride(
                fieldId,
                widgetKey,
                object : FormView.Params() {},
            )
        }
    }

    /**
     * Explicit widget types win over the schema; for example, TEXT with schema type "integer"
     * gives NUMBER, TEXT with no schema entry gives STRING, and an unlisted widget type with no
     * schema entry gives null.
     */
    private fun resolveWidgetKey(
        field: ZHLUniversalLeadFormUISchemaFragment.Field,
        schemaField: SchemaFieldInfo?,
    ): String? = when (field.widgetType) {
        BoltronUIWidgetType.SELECT -> "SELECT"
        BoltronUIWidgetType.CHECKBOX -> "BOOLEAN"
        BoltronUIWidgetType.HIDDEN -> "SLOT"
        BoltronUIWidgetType.CURRENCY -> "CURRENCY"
        // Phone, text and unset widget types always produce a key, defaulting to STRING.
        BoltronUIWidgetType.PHONE_NUMBER,
        BoltronUIWidgetType.TEXT,
        null,
        -> schemaField?.type?.toDefaultWidgetKey() ?: "STRING"
        else -> schemaField?.type?.toDefaultWidgetKey()
    }

    /**
     * Only STRING, NUMBER, BOOLEAN and SLOT get specific params; SELECT, CURRENCY and any other
     * key return null and are registered with empty params by mapField.
     */
    private fun resolveWidgetParams(
        widgetKey: String?,
        field: ZHLUniversalLeadFormUISchemaFragment.Field,
        schemaField: SchemaFieldInfo?,
    ): FormView.Params? {
        // Label falls back from UI title to schema title to the bare field id, so it is never
        // null; the sublabel may be null.
        val label = field.title ?: schemaField?.title ?: field.id
        val sublabel = field.help ?: schemaField?.description

        // NUMBER allows decimals unless the schema type is exactly "integer", so a field with no
        // schema entry allows them.
        return when (widgetKey) {
            "STRING" -> TextFieldFormView.TextFieldParams(
                maxLength = schemaField?.maxLength,
                topLabel = label,
                description = sublabel,
            )
            "NUMBER" -> NumberFieldFormView.NumberFieldParams(
                topLabel = label,
                description = sublabel,
                allowDecimals = schemaField?.type != "integer",
            )
            "BOOLEAN" -> CheckBoxFormView.CheckBoxParams(
                label = label,
                description = sublabel,
            )
            "SLOT" -> SlotFormView.SlotParams()
            else -> null
        }
    }

    /**
     * Each property keeps only the attributes read below; absent or JSON-null attributes become
     * null.
     */
    private fun JsonNode?.extractFieldMetadata(): Map<String, SchemaFieldInfo> {
        if (this == null || isNull) return emptyMap()
        val properties = get("properties") ?: return emptyMap()
        return properties.fields().asSequence().associate { (key, value) ->
            key to SchemaFieldInfo(
                type = value["type"].asStringOrNull(),
                title = value["title"].asStringOrNull(),
                description = value["description"].asStringOrNull(),
                maxLength = value["maxLength"].asIntOrNull(),
                minLength = value["minLength"].asIntOrNull(),
                pattern = value["pattern"].asStringOrNull(),
            )
        }
    }

    /**
     * Any schema type other than boolean, integer or number, such as "string" or "array", maps to
     * STRING.
     */
    private fun String.toDefaultWidgetKey(): String = when (this) {
        "boolean" -> "BOOLEAN"
        "integer", "number" -> "NUMBER"
        else -> "STRING"
    }

    private fun JsonNode?.asStringOrNull(): String? {
        return if (this == null || isNull) null else asText(null)
    }

    private fun JsonNode?.asIntOrNull(): Int? {
        // Jackson's asInt returns 0 when a present value cannot be read as a number, so such a
        // maxLength becomes 0 rather than null.
        return if (this == null || isNull) null else asInt()
    }

    /**
     * Per-property JSON schema attributes used when choosing widget keys and building their
     * params.
     */
    private data class SchemaFieldInfo(
        val type: String?,
        val title: String?,
        val description: String?,
        val maxLength: Int?,
        @Suppress("UnusedPrivateProperty") val minLength: Int?,
        @Suppress("UnusedPrivateProperty") val pattern: String?,
    )
}
