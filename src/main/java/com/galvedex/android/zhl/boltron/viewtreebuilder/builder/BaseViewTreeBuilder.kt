package com.galvedex.android.zhl.boltron.viewtreebuilder.builder

import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewGroup
import com.galvedex.android.zhl.boltron.formview.components.ConditionalFormViewGroup
import com.galvedex.android.zhl.boltron.formview.components.core.CheckBoxFormView
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.core.EnumFormView
import com.galvedex.android.zhl.boltron.formview.components.core.NumberFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.core.TextFieldFormView
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionParams
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.FormViewRegistry
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.ConditionalSchema
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaRepository
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaType
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.typeduischema.TypedUiSchemaRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * Builds the form view tree of a JSON schema. Each node becomes the widget its typed UI schema
 * override names (with the override's params and slots); a node without one becomes a view chosen
 * from its schema: an enum choice, a group of its properties for an object, or a text, number or
 * check box field. Views are created through the [FormViewRegistry] and share one form state.
 */
open class BaseViewTreeBuilder(
    protected val jsonSchemaRepository: JsonSchemaRepository,
    protected val formViewRegistry: FormViewRegistry,
    protected val formState: StateFlow<FormState>,
    protected val typedUiSchemaRepository: TypedUiSchemaRepository = TypedUiSchemaRepository(),
) {
    /** A root node with its own view; null builds the root like any other node. */
    protected open fun handleRootNode(node: JsonSchemaNode): FormView? = null

    open fun buildNode(nodeId: String): FormView {
        val node = jsonSchemaRepository.getNode(nodeId)
            ?: error("Node $nodeId does not exist in JsonSchemaRepository")

        if (nodeId == "root") {
            handleRootNode(node)?.let { return it }
        }

        val childOrder = getChildOrder(nodeId)
        val widgetType = getWidgetType(nodeId)
        if (widgetType != null) {
            val formView = formViewRegistry.create(nodeId, widgetType, getWidgetParams(nodeId), formState)
                ?: error("No factory for widget type: $widgetType")
            if (formView !is FormViewGroup) {
                return processNonFormViewGroupSlots(nodeId, formView)
            }
            processFormViewGroupSlots(nodeId, formView)
            // A group with an if condition holds its children inside one conditional child.
            node.ifCondition?.let { ifCondition ->
                formView.addChild(CONDITIONAL_KEY, buildIfThenElseNode(node, ifCondition, childOrder))
            } ?: populateGroupChildren(node, formView, childOrder)
            return formView
        }

        node.ifCondition?.let { ifCondition ->
            return buildIfThenElseNode(node, ifCondition, childOrder).also {
                processFormViewGroupSlots(nodeId, it)
            }
        }

        return when {
            node.enum?.isNotEmpty() == true -> processNonFormViewGroupSlots(nodeId, createEnumFormView(node))
            JsonSchemaType.OBJECT in node.type -> buildObjectNode(node, childOrder)
            JsonSchemaType.ARRAY in node.type -> buildArrayNode(node)
            else -> processNonFormViewGroupSlots(nodeId, createLeafNode(node))
        }
    }

    open fun getWidgetType(nodePath: String): String? = typedUiSchemaRepository.getWidgetType(nodePath)

    open fun getWidgetParams(nodePath: String): FormView.Params? = typedUiSchemaRepository.getParams(nodePath)

    /** Property names (or paths) in the order the children are added; null keeps schema order. */
    open fun getChildOrder(nodePath: String): List<String>? = null

    open fun processFormViewGroupSlots(nodePath: String, container: FormViewGroup) {
        typedUiSchemaRepository.getTopSlots(nodePath)?.let { container.setTopSlots(it) }
        typedUiSchemaRepository.getBottomSlots(nodePath)?.let { container.setBottomSlots(it) }
    }

    /**
     * A view that is no group cannot hold slots, so a view with slots comes back inside a vertical
     * collection that draws them around it.
     */
    open fun processNonFormViewGroupSlots(nodePath: String, formView: FormView): FormView {
        val topSlots = typedUiSchemaRepository.getTopSlots(nodePath)
        val bottomSlots = typedUiSchemaRepository.getBottomSlots(nodePath)
        if (topSlots == null && bottomSlots == null) return formView

        val wrapper = createGroup(nodePath, CollectionFormView.CollectionParams(CollectionFormView.Direction.VERTICAL))
        wrapper.setTopSlots(topSlots)
        wrapper.setBottomSlots(bottomSlots)
        wrapper.addChild(nodePath, formView)
        return wrapper
    }

    /**
     * The node's children go into a conditional group: the fields the then branch requires show
     * while the condition holds, those the else branch requires while it does not, all others
     * always.
     */
    protected open fun buildIfThenElseNode(
        node: JsonSchemaNode,
        ifCondition: ConditionalSchema,
        childOrder: List<String>?,
    ): FormViewGroup {
        val params = ConditionalFormViewGroup.ConditionalParams(
            condition = ifCondition,
            targetFieldPath = node.path,
            thenChildren = node.thenSchema?.required.orEmpty().map { "${node.path}.$it" },
            elseChildren = node.elseSchema?.required.orEmpty().map { "${node.path}.$it" },
        )
        val formView = formViewRegistry.create(node.path, WidgetType.CONDITIONAL, params, formState)
        check(formView is FormViewGroup) { "FormViewRegistry must have CONDITIONAL registered for: ${node.path}" }
        populateGroupChildren(node, formView, childOrder)
        return formView
    }

    /** Each property becomes a child under its path, in childOrder first, then in schema order. */
    protected open fun populateGroupChildren(
        node: JsonSchemaNode,
        group: FormViewGroup,
        childOrder: List<String>?,
    ) {
        val children = node.properties?.values?.toList() ?: return
        val ordered = if (childOrder == null) {
            children
        } else {
            children.sortedBy { child ->
                val index = childOrder.indexOfFirst { it == child.name || it == child.path }
                if (index < 0) childOrder.size + children.indexOf(child) else index
            }
        }
        ordered.forEach { child -> group.addChild(child.path, buildNode(child.path)) }
    }

    /** An array of enum items is a choice among them; any other array is an empty group. */
    protected open fun buildArrayNode(node: JsonSchemaNode): FormView {
        val itemEnum = node.items?.enum
        return if (itemEnum?.isNotEmpty() == true) {
            createEnumFormView(node.copy(enum = itemEnum))
        } else {
            createGroup(node.path, CollectionFormView.CollectionParams(CollectionFormView.Direction.VERTICAL))
        }
    }

    /** Strings become text fields, integers and numbers number fields, booleans check boxes. */
    protected open fun createLeafNode(node: JsonSchemaNode): FormView {
        val (widgetType, params) = when {
            JsonSchemaType.BOOLEAN in node.type ->
                WidgetType.BOOLEAN to CheckBoxFormView.CheckBoxParams(label = node.title, description = node.description)

            JsonSchemaType.INTEGER in node.type ->
                WidgetType.NUMBER to NumberFieldFormView.NumberFieldParams(
                    topLabel = node.title,
                    description = node.description,
                    allowDecimals = false,
                )

            JsonSchemaType.NUMBER in node.type ->
                WidgetType.NUMBER to NumberFieldFormView.NumberFieldParams(topLabel = node.title, description = node.description)

            else ->
                WidgetType.STRING to TextFieldFormView.TextFieldParams(
                    maxLength = node.maxLength,
                    topLabel = node.title,
                    description = node.description,
                )
        }
        return formViewRegistry.create(node.path, widgetType, params, formState)
            ?: error("FormViewRegistry does not have a factory for $widgetType: ${node.path}")
    }

    private fun buildObjectNode(node: JsonSchemaNode, childOrder: List<String>?): FormView {
        val group = createGroup(
            node.path,
            CollectionFormView.CollectionParams(
                direction = CollectionFormView.Direction.VERTICAL,
                titleParams = TitleParams(node.title),
                descriptionParams = DescriptionParams(node.description),
            ),
        )
        processFormViewGroupSlots(node.path, group)
        populateGroupChildren(node, group, childOrder)
        return group
    }

    private fun createEnumFormView(node: JsonSchemaNode): FormView = formViewRegistry.create(
        node.path,
        WidgetType.ENUM,
        EnumFormView.EnumParams(node.enum!!.map { it.toString() }, node.title),
        formState,
    ) ?: error("FormViewRegistry does not have a factory for enum node: ${node.path}")

    private fun createGroup(path: String, params: CollectionFormView.CollectionParams): FormViewGroup {
        val formView = formViewRegistry.create(path, WidgetType.OBJECT, params, formState)
        check(formView is FormViewGroup) { "FormViewRegistry must have OBJECT registered for: $path" }
        return formView
    }

    private companion object {
        const val CONDITIONAL_KEY = "conditional"
    }
}
