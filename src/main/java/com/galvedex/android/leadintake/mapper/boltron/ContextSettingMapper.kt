/*
 * Builds the TypedUiSchemaRepository for the context-setting stage. The schema root is registered
 * as a vertical collection, and its top and bottom slot items become slot containers keyed by the
 * schema id. Each field gets a slot override under its own dotted path, plus its own slot
 * containers. mapSlotItem and mapLeadIntakeSlot supply the views, and this mapper decides which
 * keys they attach to.
 */
package com.galvedex.android.leadintake.mapper.boltron

import com.galvedex.android.leadintake.data.zggraph.fragment.ZHLUniversalLeadFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.boltron.formview.components.SlotContainer
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.SlotFormView
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.typeduischema.TypedUiSchemaRepository

/**
 * Maps ZHL CONTEXT_SETTING typedUiSchema to a TypedUiSchemaRepository.
 * The container (form) uses id = schema.id; its fields are rendered as slots.
 */
object ContextSettingMapper {
    fun map(
        typedUiSchema: ZHLUniversalLeadFormFragment.TypedUISchema?,
        eventFactory: EventFactory,
    ): TypedUiSchemaRepository {
        val repo = TypedUiSchemaRepository()
        // A null schema yields a freshly created repository with nothing added, rather than
        // failing.
        if (typedUiSchema == null) return repo

        val schema = typedUiSchema.zHLUniversalLeadFormUISchemaFragment

        val schemaId = schema.id
        // The root key is the bare schema id with widget type name OBJECT. Field keys below use
        // the same id as their prefix, so the two must stay consistent.
        repo.addWidgetOverride(
            schemaId,
            "OBJECT",
            CollectionFormView.CollectionParams(CollectionFormView.Direction.VERTICAL),
        )

        val topItems = schema.uiTopSlot?.boltronUISlotRootFragment?.items
        // Items that mapSlotItem cannot map are dropped. A missing slot, root fragment or item
        // list gives an empty list.
        val topViews = topItems
            ?.mapNotNull { item -> mapSlotItem(item.boltronUISlotItemWidgetFragment, eventFactory) }
            ?: emptyList()
        // Slots are set only when at least one view is left, so an empty SlotContainer is never
        // registered.
        if (topViews.isNotEmpty()) {
            repo.setTopSlots(schemaId, SlotContainer(topViews))
        }

        val bottomItems = schema.uiBottomSlot?.boltronUISlotRootFragment?.items
        val bottomViews = bottomItems
            ?.mapNotNull { item -> mapSlotItem(item.boltronUISlotItemWidgetFragment, eventFactory) }
            ?: emptyList()
        if (bottomViews.isNotEmpty()) {
            repo.setBottomSlots(schemaId, SlotContainer(bottomViews))
        }

        // Each field key is schemaId.fieldId; for example, schema id "ctx" and field id "zip" give
        // "ctx.zip".
        schema.fields.forEach { field ->
            val path = "$schemaId.${field.id}"
            // Every field is currently rendered as a slot.
            val widgetType = when (field.widgetType) {
                BoltronUIWidgetType.HIDDEN -> WidgetType.SLOT
                else -> WidgetType.SLOT
            }
            // The widget type is passed by its enum name, in the same string form used for the
            // root override.
            repo.addWidgetOverride(path, widgetType.name, SlotFormView.SlotParams())
            // Field slots go through mapLeadIntakeSlot, which receives a possibly null fragment,
            // while schema-level slots go through mapSlotItem item by item.
            val fieldTopViews = mapLeadIntakeSlot(field.topSlot?.leadIntakeBoltronUISlotFragment)
            if (fieldTopViews.isNotEmpty()) {
                repo.setTopSlots(path, SlotContainer(fieldTopViews))
            }
            val fieldBottomViews = mapLeadIntakeSlot(field.bottomSlot?.leadIntakeBoltronUISlotFragment)
            if (fieldBottomViews.isNotEmpty()) {
                repo.setBottomSlots(path, SlotContainer(fieldBottomViews))
            }
        }

        return repo
    }
}
