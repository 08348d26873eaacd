/*
 * Keeps UI overrides for schema nodes, keyed by a JSON schema node id: a widget type with its
 * FormView.Params, plus separate top and bottom slot containers. Each setter replaces any earlier
 * value for the same id, and each getter returns null for an id that was never set.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.schema.typeduischema

import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.components.SlotContainer

class TypedUiSchemaRepository {
    private val widgetParams = mutableMapOf<String, FormView.Params>()
    private val widgetTypes = mutableMapOf<String, String>()
    private val topSlots = mutableMapOf<String, SlotContainer>()
    private val bottomSlots = mutableMapOf<String, SlotContainer>()

    fun getParams(jsonSchemaNodeId: String): FormView.Params? = widgetParams[jsonSchemaNodeId]

    fun addWidgetOverride(
        jsonSchemaNodeId: String,
        widgetType: String,
        params: FormView.Params,
    ) {
        // Params and widget type are always written as a pair, so for any id, getParams and
        // getWidgetType are either both set or both null.
        widgetParams[jsonSchemaNodeId] = params
        widgetTypes[jsonSchemaNodeId] = widgetType
    }

    fun getWidgetType(jsonSchemaNodeId: String): String? = widgetTypes[jsonSchemaNodeId]

    fun setTopSlots(
        jsonSchemaNodeId: String,
        slotContainer: SlotContainer,
    ) {
        // Slots are set independently of widget overrides, so a node can have slots without a
        // widget type, or the reverse.
        topSlots[jsonSchemaNodeId] = slotContainer
    }

    fun setBottomSlots(
        jsonSchemaNodeId: String,
        slotContainer: SlotContainer,
    ) {
        bottomSlots[jsonSchemaNodeId] = slotContainer
    }

    fun getTopSlots(jsonSchemaNodeId: String): SlotContainer? = topSlots[jsonSchemaNodeId]

    fun getBottomSlots(jsonSchemaNodeId: String): SlotContainer? = bottomSlots[jsonSchemaNodeId]
}
