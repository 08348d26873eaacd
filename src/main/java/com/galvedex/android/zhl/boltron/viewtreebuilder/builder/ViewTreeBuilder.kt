/*
 * Builds the FormView tree for a form by pairing each JSON schema node with the UI schema entry
 * found at the same dotted path. buildNode tries four things in order: the root parser, the
 * general parser, the node's if-condition, and finally a fallback chosen by the node's schema
 * type. Top and bottom slots come from "ui:topSlot"/"ui:bottomSlot" or from parse results. They
 * are set directly on group views, and other views are wrapped in a vertical OBJECT container.
 * Three per-path caches keep parse results, built views and slot containers for the life of the
 * builder.
 */
package com.galvedex.android.zhl.boltron.viewtreebuilder.builder

import com.fasterxml.jackson.databind.JsonNode
import com.galvedex.android.zhl.boltron.BoltronConfiguration
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewGroup
import com.galvedex.android.zhl.boltron.formview.components.SlotContainer
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.core.EnumFormView
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionParams
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import com.galvedex.android.zhl.boltron.formview.components.util.TitleStyle
import com.galvedex.android.zhl.boltron.formview.components.util.toTitleStyle
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.DefaultUiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotConfig
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.SlotItemParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParseResult
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserContext
import com.galvedex.android.zhl.boltron.viewtreebuilder.parser.UiSchemaParserRegistry
import com.galvedex.android.zhl.boltron.viewtreebuilder.registry.WidgetType
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.ConditionalSchema
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaNode
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.jsonschema.JsonSchemaType
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewTreeBuilder that handles parsed-result caching and slot wrapping.
 */
open class ViewTreeBuilder(
    private val configuration: BoltronConfiguration,
    formState: StateFlow<FormState>,
) : BaseViewTreeBuilder(
    jsonSchemaRepository = configuration.jsonSchemaRepository,
    formViewRegistry = configuration.formViewRegistry,
    formState = formState,
) {
    /**
     * Root of the UI schema. Every path lookup in getUiSchemaForPath starts from this node.
     */
    private val uiSchema: JsonNode = configuration.uiSchema

    protected val parserRegistry: UiSchemaParserRegistry = configuration.parserRegistry

    /**
     * One context is shared by every parse call. Its nodeProvider looks nodes up in the repository
     * only when a parser asks for them.
     */
    protected val parserContext: UiSchemaParserContext = DefaultUiSchemaParserContext(
        eventFactory = configuration.eventFactory,
        rootUiSchema = uiSchema,
        parserRegistry = parserRegistry,
        nodeProvider = { path -> jsonSchemaRepository.getNode(path) },
    )

    /**
     * Null results are stored too, so containsKey can tell "parsed to nothing" apart from "not
     * parsed yet". Entries are never removed, so each path is parsed at most once per builder.
     */
    private val parseResultCache = mutableMapOf<String, UiSchemaParseResult?>()

    /**
     * Each value pairs the parse result's hashCode with the view built from it. For non-group
     * views, the stored view is the slot wrapper.
     */
    private val formViewCache = mutableMapOf<String, Pair<Int, FormView>>()

    /**
     * Keyed by "<path>.top" or "<path>.bottom". The Int is the hashCode of the SlotConfig the
     * container was built from.
     */
    private val slotCache = mutableMapOf<String, Pair<Int, SlotContainer>>()

    /**
     * Uses the dedicated "root" parser key. Returning null when there is no UI schema or no widget
     * type lets buildNode continue with its generic steps.
     */
    override fun handleRootNode(node: JsonSchemaNode): FormView? {
        val schema = getUiSchemaForPath(node.path) ?: return null
        val parseResult = parseRootNode(schema, node)
        return if (parseResult?.widgetType != null) {
            buildFromParseResult(node, parseResult)
        } else {
            null
        }
    }

    /**
     * Resolution order is root parser, cached general parse with a widget type, if-condition
     * container, then schema type. The first step that yields a view wins.
     */
    override fun buildNode(nodeId: String): FormView {
        val node = jsonSchemaRepository.getNode(nodeId)
            ?: error("Node $nodeId does not exist in JsonSchemaRepository")

        val schema = getUiSchemaForPath(nodeId)

        // If the root parser gives no widget, "root" still goes through the general parser below.
        if (nodeId == "root") {
            handleRootNode(node)?.let { return it }
        }

        val parseResult = schema?.let { parseUiSchema(nodeId, it, node) }
        if (parseResult?.widgetType != null) {
            return buildFromParseResult(node, parseResult)
        }

        val childOrder = getChildOrder(nodeId)

        // The private buildIfThenElseNode always returns a view. Any node with an if-condition
        // therefore ends here, with group slots applied from its UI schema.
        node.ifCondition?.let { condition ->
            buildIfThenElseNode(node, condition, schema, childOrder = childOrder)?.let { return it }
        }

        return buildFromSchemaType(node, schema, childOrder)
    }

    /**
     * Reads from the same parse cache as buildNode, so asking for the widget type and the params
     * of one path parses it only once.
     */
    override fun getWidgetType(nodePath: String): String? {
        val schema = getUiSchemaForPath(nodePath) ?: return null
        return parseUiSchema(nodePath, schema, jsonSchemaRepository.getNode(nodePath))?.widgetType
    }

    override fun getWidgetParams(nodePath: String): FormView.Params? {
        val schema = getUiSchemaForPath(nodePath) ?: return null
        return parseUiSchema(nodePath, schema, jsonSchemaRepository.getNode(nodePath))?.params
    }

    /**
     * Only a JSON array under "ui:order" counts. For example, ["b","a"] gives listOf("b","a"), and
     * any non-array value gives null.
     */
    override fun getChildOrder(nodePath: String): List<String>? {
        val schema = getUiSchemaForPath(nodePath) ?: return null
        val orderNode = schema.get("ui:order") ?: return null
        return if (orderNode.isArray) orderNode.map { it.asText() } else null
    }

    override fun processFormViewGroupSlots(nodePath: String, container: FormViewGroup) {
        val schema = getUiSchemaForPath(nodePath) ?: return
        applyGroupSlots(nodePath, container, schema)
    }

    override fun processNonFormViewGroupSlots(nodePath: String, formView: FormView): FormView {
        val schema = getUiSchemaForPath(nodePath) ?: return formView
        return applySlots(nodePath, formView, schema)
    }

    /**
     * Example: "root.address.street" resolves to uiSchema["address"]["street"], and "root.tags[3]"
     * resolves to uiSchema["tags"]["items"]. The index is ignored, so all array elements share one
     * items schema. Any missing segment makes the whole lookup null.
     */
    protected fun getUiSchemaForPath(path: String): JsonNode? {
        if (path == "root") return uiSchema

        val segments = path.removePrefix("root.").split(".")
        var current: JsonNode? = uiSchema

        for (segment in segments) {
            // Segments like "name[0]" address the "items" schema of an array property
            val arrayMatch = Regex("""^(\w+)\[(\d+)]$""").find(segment)
            if (arrayMatch != null) {
                val propertyName = arrayMatch.groupValues[1]
                current = current?.get(propertyName)?.get("items")
                    ?: return null
            } else {
                current = current?.get(segment) ?: return null
            }
        }

        return current
    }

    /**
     * Not cached, unlike parseUiSchema. Each call runs the "root" parser again.
     */
    private fun parseRootNode(
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode,
    ): UiSchemaParseResult? = parserRegistry.parseByKey(
        key = "root",
        nodePath = "root",
        uiSchemaNode = uiSchemaNode,
        jsonSchemaNode = jsonSchemaNode,
        context = parserContext,
    )

    /**
     * The cache is checked first, so the uiSchemaNode and jsonSchemaNode passed on later calls for
     * the same path are ignored.
     */
    protected open fun parseUiSchema(
        nodePath: String,
        uiSchemaNode: JsonNode,
        jsonSchemaNode: JsonSchemaNode?,
    ): UiSchemaParseResult? {
        if (parseResultCache.containsKey(nodePath)) {
            return parseResultCache[nodePath]
        }

        val result = parserRegistry.parse(
            nodePath = nodePath,
            uiSchemaNode = uiSchemaNode,
            jsonSchemaNode = jsonSchemaNode,
            context = parserContext,
        )

        parseResultCache[nodePath] = result
        return result
    }

    /**
     * Callers check that widgetType is non-null before calling. A cached view is returned only
     * when the current parse result has the same hashCode as the stored one; otherwise the view is
     * rebuilt and the cache entry replaced.
     */
    private fun buildFromParseResult(
        node: JsonSchemaNode,
        parseResult: UiSchemaParseResult,
    ): FormView {
        val parseKey = parseResult.hashCode()
        val cached = formViewCache[node.path]

        if (cached != null && cached.first == parseKey) {
            return cached.second
        }

        val formView = formViewRegistry.create(
            jsonSchemaNodeId = node.path,
            widgetType = parseResult.widgetType!!,
            params = parseResult.params,
            formState = formState,
        ) ?: error("No factory for widget type: ${parseResult.widgetType}")

        // Group views get their slots from the parse result. With an if-condition, the conditional
        // container is added under "conditional" with processSlots = false so the slots aren't
        // applied twice. Without one, children are populated in the parsed child order.
        if (formView is FormViewGroup) {
            applyFormViewGroupSlots(node.path, formView, parseResult)

            node.ifCondition?.let { ifCondition ->
                formView.addChild(
                    "conditional",
                    buildIfThenElseNode(
                        node,
                        ifCondition,
                        getUiSchemaForPath(node.path),
                        processSlots = false,
                        childOrder = parseResult.childOrder,
                    ),
                )
            } ?: populateGroupChildren(node, formView, parseResult.childOrder)
        } else {
            // Non-group views may be wrapped, and the wrapper is what gets cached and returned.
            val withSlots = wrapWithSlotsIfNeeded(node.path, formView, parseResult)
            formViewCache[node.path] = parseKey to withSlots
            return withSlots
        }

        formViewCache[node.path] = parseKey to formView

        return formView
    }

    /**
     * Uses only the slot configs carried by the parse result; "ui:topSlot" and "ui:bottomSlot"
     * keys in the UI schema are not read here.
     */
    private fun applyFormViewGroupSlots(
        nodePath: String,
        formView: FormViewGroup,
        parseResult: UiSchemaParseResult,
    ) {
        parseResult.topSlotConfig?.let { topConfig ->
            formView.setTopSlots(buildSlotContainer(nodePath, TOP_SLOT_SUFFIX, topConfig))
        }
        parseResult.bottomSlotConfig?.let { bottomConfig ->
            formView.setBottomSlots(buildSlotContainer(nodePath, BOTTOM_SLOT_SUFFIX, bottomConfig))
        }
    }

    /**
     * Branches are checked in order. A node with a non-empty enum becomes an enum view even if its
     * type also lists OBJECT or ARRAY.
     */
    private fun buildFromSchemaType(
        node: JsonSchemaNode,
        uiSchemaNode: JsonNode?,
        childOrder: List<String>?,
    ): FormView = when {
        node.enum?.isNotEmpty() == true -> createEnumFormView(node)
            .let { applySlots(node.path, it, uiSchemaNode) }

        JsonSchemaType.OBJECT in node.type -> buildGroupNode(node, uiSchemaNode, childOrder)

        // Array views get slots only when buildArrayNode returns a FormViewGroup. Non-group array
        // views are returned without a slot wrapper.
        JsonSchemaType.ARRAY in node.type -> buildArrayNode(node)
            .also { view ->
                val group = view as? FormViewGroup
                group?.let { applyGroupSlots(node.path, it, uiSchemaNode) }
            }

        else -> createLeafNode(node)
            .let { applySlots(node.path, it, uiSchemaNode) }
    }

    /**
     * Each enum value is turned into a string with toString, and the node's own title is passed as
     * the label.
     */
    private fun createEnumFormView(node: JsonSchemaNode): FormView = formViewRegistry.create(
        jsonSchemaNodeId = node.path,
        widgetType = WidgetType.ENUM,
        params = EnumFormView.EnumParams(node.enum!!.map { it.toString() }, node.title),
        formState = formState,
    ) ?: error("FormViewRegistry does not have a factory for enum node: ${node.path}")

    /**
     * processSlots is false when the caller has already set slots on an outer group.
     */
    private fun buildIfThenElseNode(
        node: JsonSchemaNode,
        ifCondition: ConditionalSchema,
        uiSchemaNode: JsonNode?,
        processSlots: Boolean = true,
        childOrder: List<String>? = null,
    ): FormView = super.buildIfThenElseNode(node, ifCondition, childOrder).also { container ->
        if (processSlots) {
            applyGroupSlots(node.path, container, uiSchemaNode)
        }
    }

    /**
     * Title, description and title style come from the UI schema entry, and children are stacked
     * vertically. Slots are set before children are populated.
     */
    private fun buildGroupNode(
        node: JsonSchemaNode,
        uiSchemaNode: JsonNode?,
        childOrder: List<String>?,
    ): FormView {
        val title = extractTitle(uiSchemaNode)
        val description = extractDescription(uiSchemaNode)
        val titleStyle = extractTitleStyle(uiSchemaNode)

        val params = CollectionFormView.CollectionParams(
            direction = CollectionFormView.Direction.VERTICAL,
            titleParams = TitleParams(title, titleStyle),
            descriptionParams = DescriptionParams(description),
        )

        val formView = formViewRegistry.create(
            jsonSchemaNodeId = node.path,
            widgetType = WidgetType.OBJECT,
            params = params,
            formState = formState,
        )
        check(formView is FormViewGroup) { "FormViewRegistry must have OBJECT registered for: ${node.path}" }
        applyGroupSlots(node.path, formView, uiSchemaNode)
        populateGroupChildren(node, formView, childOrder)
        return formView
    }

    /**
     * A boolean false, the string "false" or an empty string all give null. For example,
     * {"ui:title": false} gives null, "Name" gives "Name", and a number 5 gives "5".
     */
    private fun extractTitle(uiSchemaNode: JsonNode?): String? = uiSchemaNode
        ?.get("ui:title")
        ?.takeUnless { it.isBoolean && !it.booleanValue() }
        ?.asText()
        ?.takeIf { it.isNotEmpty() && it != "false" }

    private fun extractDescription(uiSchemaNode: JsonNode?): String? = uiSchemaNode
        ?.get("ui:description")
        ?.takeUnless { it.isBoolean && !it.booleanValue() }
        ?.asText()
        ?.takeIf { it.isNotEmpty() && it != "false" }

    /**
     * Reads "ui:options" → "titleStyle". A missing key at either level gives null.
     */
    private fun extractTitleStyle(uiSchemaNode: JsonNode?): TitleStyle? = uiSchemaNode
        ?.get("ui:options")
        ?.get("titleStyle")
        ?.asText()
        ?.toTitleStyle()

    /**
     * Does nothing without a UI schema entry. Each slot is parsed and set on its own, so a node
     * may have only a top slot or only a bottom slot.
     */
    private fun applyGroupSlots(
        nodePath: String,
        container: FormViewGroup,
        uiSchemaNode: JsonNode?,
    ) {
        uiSchemaNode ?: return

        parseSlotConfig(nodePath, uiSchemaNode, "ui:topSlot")?.let { slotConfig ->
            container.setTopSlots(buildSlotContainer(nodePath, TOP_SLOT_SUFFIX, slotConfig))
        }
        parseSlotConfig(nodePath, uiSchemaNode, "ui:bottomSlot")?.let { slotConfig ->
            container.setBottomSlots(buildSlotContainer(nodePath, BOTTOM_SLOT_SUFFIX, slotConfig))
        }
    }

    /**
     * Returns the view unchanged when there is no UI schema or neither slot is configured. Groups
     * get slots in place, and any other view is placed under "child" in a new wrapper.
     */
    private fun applySlots(
        nodePath: String,
        formView: FormView,
        uiSchemaNode: JsonNode?,
    ): FormView {
        if (uiSchemaNode == null) return formView

        val topConfig = parseSlotConfig(nodePath, uiSchemaNode, "ui:topSlot")
        val bottomConfig = parseSlotConfig(nodePath, uiSchemaNode, "ui:bottomSlot")

        if (topConfig == null && bottomConfig == null) return formView

        if (formView is FormViewGroup) {
            topConfig?.let { config ->
                formView.setTopSlots(buildSlotContainer(nodePath, TOP_SLOT_SUFFIX, config))
            }
            bottomConfig?.let { config ->
                formView.setBottomSlots(buildSlotContainer(nodePath, BOTTOM_SLOT_SUFFIX, config))
            }
            return formView
        }

        return createSlotWrapperContainer(nodePath).apply {
            topConfig?.let { config ->
                setTopSlots(buildSlotContainer(nodePath, TOP_SLOT_SUFFIX, config))
            }
            bottomConfig?.let { config ->
                setBottomSlots(buildSlotContainer(nodePath, BOTTOM_SLOT_SUFFIX, config))
            }
            addChild(CHILD_KEY, formView)
        }
    }

    /**
     * Each slot prefers the parse result's config and falls back to the UI schema key. For
     * example, a top slot from the parser can combine with a bottom slot read from
     * "ui:bottomSlot".
     */
    private fun wrapWithSlotsIfNeeded(
        nodePath: String,
        formView: FormView,
        parseResult: UiSchemaParseResult,
    ): FormView {
        val uiSchemaNode = getUiSchemaForPath(nodePath)

        val topConfig = parseResult.topSlotConfig ?: uiSchemaNode?.let {
            parseSlotConfig(nodePath, it, "ui:topSlot")
        }
        val bottomConfig = parseResult.bottomSlotConfig ?: uiSchemaNode?.let {
            parseSlotConfig(nodePath, it, "ui:bottomSlot")
        }

        if (topConfig == null && bottomConfig == null) return formView

        return createSlotWrapperContainer(nodePath).apply {
            topConfig?.let { setTopSlots(buildSlotContainer(nodePath, TOP_SLOT_SUFFIX, it)) }
            bottomConfig?.let { setBottomSlots(buildSlotContainer(nodePath, BOTTOM_SLOT_SUFFIX, it)) }
            addChild(CHILD_KEY, formView)
        }
    }

    /**
     * The parser receives a path such as "root.name.ui:topSlot", so slot parsing is keyed
     * separately from the node itself.
     */
    private fun parseSlotConfig(
        nodePath: String,
        uiSchemaNode: JsonNode,
        slotKey: String,
    ): SlotConfig? = uiSchemaNode.get(slotKey)?.let { slotNode ->
        parserRegistry.parseSlot("$nodePath.$slotKey", slotNode, parserContext)
    }

    /**
     * Returns the cached container when the config hash is unchanged. Slot items that build to
     * null are dropped from the container.
     */
    protected open fun buildSlotContainer(
        nodePath: String,
        slotType: String,
        slotConfig: SlotConfig,
    ): SlotContainer {
        val cacheKey = "$nodePath.$slotType"
        val configKey = slotConfig.hashCode()

        slotCache[cacheKey]?.let { (cachedKey, cachedContainer) ->
            if (cachedKey == configKey) return cachedContainer
        }

        val items = slotConfig.items.mapNotNull { itemResult -> buildSlotItem(itemResult) }

        val direction = when (slotConfig.flowDirection) {
            SlotItemParseResult.FlowDirection.HORIZONTAL -> SlotContainer.FlowDirection.HORIZONTAL
            SlotItemParseResult.FlowDirection.VERTICAL -> SlotContainer.FlowDirection.VERTICAL
        }

        val container = SlotContainer(
            items = items,
            flowDirection = direction,
            gap = slotConfig.slotGap,
        )

        slotCache[cacheKey] = configKey to container
        return container
    }

    /**
     * The item's widgetType is used both as the view id and as the widget type. Items with
     * children become containers, and items without children are created directly, which may give
     * null.
     */
    protected open fun buildSlotItem(parseResult: SlotItemParseResult): FormView? {
        val derivedPath = parseResult.widgetType

        if (parseResult.children.isNotEmpty()) {
            // If the registry returns a group for this widget type, the children are added to it
            // directly.
            val containerView = formViewRegistry.create(
                jsonSchemaNodeId = parseResult.widgetType,
                widgetType = derivedPath,
                params = parseResult.params,
                formState = formState,
            )

            if (containerView is FormViewGroup) {
                // Children keep their original index in their keys. For example, if child 1 of
                // three builds to null, the keys are "item0" and "item2".
                parseResult.children.forEachIndexed { index, child ->
                    val childView = buildSlotItem(child)
                    if (childView != null) {
                        containerView.addChild("$CHILD_PREFIX$index", childView)
                    }
                }
                return containerView
            } else {
                // A missing containerDirection defaults to VERTICAL.
                val containerDirections = when (parseResult.containerDirection) {
                    SlotItemParseResult.ContainerDirection.HORIZONTAL ->
                        CollectionFormView.Direction.HORIZONTAL

                    SlotItemParseResult.ContainerDirection.VERTICAL,
                    null,
                    -> CollectionFormView.Direction.VERTICAL
                }

                // Params that are already CollectionParams are reused as given, so their direction
                // takes precedence over containerDirection.
                val params = (parseResult.params as? CollectionFormView.CollectionParams)
                    ?: CollectionFormView.CollectionParams(containerDirections)

                val arrayContainer = formViewRegistry.create(
                    jsonSchemaNodeId = derivedPath,
                    widgetType = WidgetType.OBJECT,
                    params = params,
                    formState = formState,
                )
                check(arrayContainer is FormViewGroup) {
                    "FormViewRegistry must have OBJECT registered for slot container: $derivedPath"
                }
                parseResult.children.forEachIndexed { index, child ->
                    val childView = buildSlotItem(child)
                    if (childView != null) {
                        arrayContainer.addChild("$CHILD_PREFIX$index", childView)
                    }
                }
                return arrayContainer
            }
        }

        return formViewRegistry.create(
            jsonSchemaNodeId = parseResult.widgetType,
            widgetType = derivedPath,
            params = parseResult.params,
            formState = formState,
        )
    }

    /**
     * The wrapper has the node's own path as its id and stacks the slots and the wrapped child
     * vertically.
     */
    private fun createSlotWrapperContainer(nodePath: String): FormViewGroup {
        val wrapperParams = CollectionFormView.CollectionParams(
            direction = CollectionFormView.Direction.VERTICAL,
        )

        val formView = formViewRegistry.create(
            jsonSchemaNodeId = nodePath,
            widgetType = WidgetType.OBJECT,
            params = wrapperParams,
            formState = formState,
        )
        check(formView is FormViewGroup) {
            "FormViewRegistry must have OBJECT registered for slot wrapper: $nodePath"
        }
        return formView
    }

    companion object {
        /**
         * Suffixes used in slot cache keys, such as "root.name.top".
         */
        private const val TOP_SLOT_SUFFIX = "top"

        private const val BOTTOM_SLOT_SUFFIX = "bottom"

        /**
         * Key under which a slot wrapper holds the wrapped view.
         */
        private const val CHILD_KEY = "child"

        /**
         * Prefix for slot child keys, followed by the child's index, as in "item0".
         */
        private const val CHILD_PREFIX = "item"
    }
}
