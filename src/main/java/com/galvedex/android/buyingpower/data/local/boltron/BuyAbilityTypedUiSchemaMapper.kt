/*
 * Converts a buy-ability form UI schema fragment into widget overrides and slot containers held in
 * a TypedUiSchemaRepository. It also pulls a footer button and disclaimer out of the form's bottom
 * slot. map() is the entry point: it creates a fresh repository, lets processFormUISchema fill it,
 * then builds FooterData from the same fragment. Filling runs in a fixed order: slot views, then
 * one override per field listed in the form's order, then the root vertical ORDERED_COLLECTION.
 * Every node is keyed by a dotted path that starts at the form id, such as form.field or
 * form.row.child, and each collection lists its children by those same keys.
 */
package com.galvedex.android.buyingpower.data.local.boltron

import com.galvedex.android.buyability.zggraph.fragment.BoltronUICustomSlotWidgetFragment
import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormFragment
import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment
import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1
import com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2
import com.galvedex.android.buyingpower.ui.boltron.BuyAbilityImageFormView
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.TooltipData
import com.galvedex.android.zhl.boltron.formview.components.SlotContainer
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.ButtonFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.ImageFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TextFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TitleFormView
import com.galvedex.android.zhl.boltron.formview.components.input.CurrencyFormView
import com.galvedex.android.zhl.boltron.formview.components.input.DropdownFormView
import com.galvedex.android.zhl.boltron.formview.components.layout.OrderedCollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.util.HelpParams
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import com.galvedex.android.zhl.boltron.viewtreebuilder.schema.typeduischema.TypedUiSchemaRepository

/**
 * Holds no state; every call works only on the repository passed in or the one map() creates.
 */
class BuyAbilityTypedUiSchemaMapper {

    /**
     * Returns an empty repository and a null footer when the schema or its form fragment is null.
     * Otherwise the repository is filled first, and the footer is then read from the same
     * fragment's bottom slot. If the form id is blank the repository stays empty, but footer
     * extraction still runs.
     */
    fun map(typedUiSchema: BuyAbilityFormFragment.TypedUISchema?): MappingResult {
        val repository = TypedUiSchemaRepository()

        if (typedUiSchema != null) {
            typedUiSchema.buyAbilityFormUISchemaFragment?.let { formUi ->
                processFormUISchema(repository, formUi)
                val footerData = extractFooterDataFromBottomSlot(formUi)
                return MappingResult(repository, footerData)
            }
        }

        return MappingResult(repository, null)
    }

    fun processFormUISchema(
        repository: TypedUiSchemaRepository,
        formUi: BuyAbilityFormUISchemaFragment
    ) {
        // With a blank id nothing is registered at all, because every key below is built from this
        // id.
        if (formUi.id.isBlank()) return

        // The form id is the root of every key built from here on.
        processSlots(repository, formUi, formUi.id)

        // Must be computed before ordered fields are processed, because shouldProcessField uses it
        // to keep children of horizontal containers from also being registered at root level.
        val fieldsInHorizontalContainers = collectHorizontalContainerFields(formUi)
        val fieldsMap = createFieldsMap(formUi)

        processOrderedFields(repository, formUi, fieldsMap, fieldsInHorizontalContainers, formUi.id)

        // Runs last. The collection lists every id in the form's order, including ids that were
        // skipped above or that have no matching field.
        setupRootCollection(repository, formUi, formUi.id)
    }

    /**
     * Gathers the order entries of every top-level field whose flowDirection is HORIZONTAL; a
     * container with a null order adds nothing. Example: a container row with order [a, b] yields
     * {a, b}.
     */
    private fun collectHorizontalContainerFields(
        formUi: BuyAbilityFormUISchemaFragment
    ): MutableSet<String> {
        val fieldsInHorizontalContainers = mutableSetOf<String>()

        formUi.fields.forEach { fieldItem ->
            val fieldFragment = fieldItem.buyAbilityFormUISchemaFragmentLevel1
            if (fieldFragment.flowDirection?.name == "HORIZONTAL") {
                (fieldFragment.order ?: emptyList()).forEach { fieldsInHorizontalContainers.add(it) }
            }
        }

        return fieldsInHorizontalContainers
    }

    /**
     * Indexes top-level fields by id so they can be looked up from the form's order. If two fields
     * share an id, the later one in the list wins.
     */
    private fun createFieldsMap(
        formUi: BuyAbilityFormUISchemaFragment
    ): MutableMap<String, BuyAbilityFormUISchemaFragmentLevel1> {
        val fieldsMap = mutableMapOf<String, BuyAbilityFormUISchemaFragmentLevel1>()

        formUi.fields.forEach { fieldItem ->
            val fieldFragment = fieldItem.buyAbilityFormUISchemaFragmentLevel1
            fieldsMap[fieldFragment.id] = fieldFragment
        }

        return fieldsMap
    }

    /**
     * Walks the form's order, not the fields list. Fields absent from the order are never
     * registered, and order ids with no matching field are skipped silently.
     */
    private fun processOrderedFields(
        repository: TypedUiSchemaRepository,
        formUi: BuyAbilityFormUISchemaFragment,
        fieldsMap: Map<String, BuyAbilityFormUISchemaFragmentLevel1>,
        fieldsInHorizontalContainers: Set<String>,
        rootId: String
    ) {
        (formUi.order ?: emptyList()).forEach { fieldId ->
            fieldsMap[fieldId]?.let { fieldFragment ->

                if (!shouldProcessField(fieldFragment, fieldsInHorizontalContainers)) {
                    // Only skips this id, like continue in a loop.
                    return@forEach
                }
                processOrderedField(repository, formUi, fieldFragment, rootId)
            }
        }
    }

    /**
     * A horizontal container needs two steps: its own HORIZONTAL collection override, then
     * overrides for its nested Level2 fields. With root form and container row, the container key
     * is form.row. A nested field a is registered as form.row.a, which matches the child key
     * processHorizontalContainer derives from the order entry a.
     */
    private fun processOrderedField(
        repository: TypedUiSchemaRepository,
        formUi: BuyAbilityFormUISchemaFragment,
        fieldFragment: BuyAbilityFormUISchemaFragmentLevel1,
        rootId: String
    ) {

        if (fieldFragment.flowDirection?.name == "HORIZONTAL") {

            processFieldNode(repository, fieldFragment, "$rootId.")
            // The trailing dot is required because nested keys append the nested id directly to
            // this path.
            processNestedFieldsFromContainer(
                repository,
                fieldFragment,
                "$rootId.${fieldFragment.id}."
            )
        } else {

            processNonContainerField(repository, formUi, fieldFragment, rootId)
        }
    }

    /**
     * A form-level tooltip takes precedence for SELECT and CURRENCY fields; otherwise
     * processFieldNode handles the field. Both paths use the same key, rootId.fieldId.
     */
    private fun processNonContainerField(
        repository: TypedUiSchemaRepository,
        formUi: BuyAbilityFormUISchemaFragment,
        fieldFragment: BuyAbilityFormUISchemaFragmentLevel1,
        rootId: String
    ) {

        if (!processRootLevelFieldWithTooltip(
                repository,
                formUi,
                fieldFragment,
                "$rootId.${fieldFragment.id}"
            )
        ) {
            processFieldNode(repository, fieldFragment, "$rootId.")
        }
    }

    /**
     * Returns true once it has registered the field, so the caller skips the normal path. When the
     * form has a tooltip, every root-level SELECT and CURRENCY field gets that form tooltip
     * instead of its own. Other widget types return false and fall through. If the tooltip lacks
     * its tooltip fragment, tooltipData is null but the field is still handled here.
     */
    private fun processRootLevelFieldWithTooltip(
        repository: TypedUiSchemaRepository,
        formUi: BuyAbilityFormUISchemaFragment,
        fieldFragment: BuyAbilityFormUISchemaFragmentLevel1,
        nodeKey: String
    ): Boolean {

        val rootTooltip = formUi.tooltip ?: return false
        val tooltipData = extractTooltipData(rootTooltip)

        when (fieldFragment.widgetType) {
            BoltronUIWidgetType.SELECT -> {
                processSelectNodeWithTooltip(repository, fieldFragment, nodeKey, tooltipData)
                return true
            }

            BoltronUIWidgetType.CURRENCY -> {
                processCurrencyNodeWithTooltip(repository, fieldFragment, nodeKey, tooltipData)
                return true
            }

            else -> return false
        }
    }

    /**
     * Containers always pass; a plain field is kept only if no horizontal container lists it.
     * Example: with container row ordering [a], a root-order entry a is skipped, since a is
     * registered under form.row.a instead.
     */
    private fun shouldProcessField(
        fieldFragment: BuyAbilityFormUISchemaFragmentLevel1,
        fieldsInHorizontalContainers: Set<String>
    ): Boolean {

        return fieldFragment.flowDirection?.name == "HORIZONTAL" || fieldFragment.id !in fieldsInHorizontalContainers
    }

    /**
     * Child keys are rootId.id for each order entry. Example: form id f with order [x, row] gives
     * [f.x, f.row], the same keys the field methods register under.
     */
    private fun setupRootCollection(
        repository: TypedUiSchemaRepository,
        formUi: BuyAbilityFormUISchemaFragment,
        rootId: String
    ) {
        val rootOrder = (formUi.order ?: emptyList()).map { "$rootId.$it" }
        repository.addWidgetOverride(
            rootId,
            "ORDERED_COLLECTION",
            OrderedCollectionFormView.OrderedCollectionParams(
                CollectionFormView.Direction.VERTICAL,
                rootOrder
            )
        )
    }

    /**
     * Builds the key by appending the id to path, so callers pass a path ending in a dot. A
     * horizontal field only gets its collection override here; its nested fields are handled by
     * processNestedFieldsFromContainer. Widget types other than SELECT and CURRENCY register
     * nothing.
     */
    fun processFieldNode(
        repository: TypedUiSchemaRepository,
        fieldUiSchema: BuyAbilityFormUISchemaFragmentLevel1,
        path: String
    ) {
        val nodeKey = "$path${fieldUiSchema.id}"


        // Checked before widgetType, so a horizontal field becomes a container whatever its widget
        // type.
        if (fieldUiSchema.flowDirection?.name == "HORIZONTAL") {
            processHorizontalContainer(repository, fieldUiSchema, nodeKey)
            return
        }


        when (fieldUiSchema.widgetType) {
            BoltronUIWidgetType.SELECT -> processSelectNode(repository, fieldUiSchema, nodeKey)
            BoltronUIWidgetType.CURRENCY -> processCurrencyNode(repository, fieldUiSchema, nodeKey)
            else -> {

            }
        }
    }

    /**
     * Child keys are nodeKey.childId for each order entry, and a null order gives an empty
     * collection. Those keys resolve only when nested fields are registered under the same ids.
     */
    fun processHorizontalContainer(
        repository: TypedUiSchemaRepository,
        fieldUiSchema: BuyAbilityFormUISchemaFragmentLevel1,
        nodeKey: String
    ) {

        val horizontalOrder = (fieldUiSchema.order ?: emptyList()).map { "$nodeKey.$it" }


        repository.addWidgetOverride(
            nodeKey,
            "ORDERED_COLLECTION",
            OrderedCollectionFormView.OrderedCollectionParams(
                CollectionFormView.Direction.HORIZONTAL,
                horizontalOrder
            )
        )
    }

    /**
     * Registers nested SELECT and CURRENCY fields at containerPath plus the nested id, so
     * containerPath must end with a dot. Nested fields are handled by widget type alone; their
     * flow direction is not read.
     */
    private fun processNestedFieldsFromContainer(
        repository: TypedUiSchemaRepository,
        containerField: BuyAbilityFormUISchemaFragmentLevel1,
        containerPath: String
    ) {

        containerField.fields.forEach { nestedFieldLevel2 ->
            val nestedField = nestedFieldLevel2.buyAbilityFormUISchemaFragmentLevel2
            val nestedKey = "$containerPath${nestedField.id}"
            when (nestedField.widgetType) {
                BoltronUIWidgetType.SELECT -> {
                    processSelectNodeFromNestedField(repository, nestedField, nestedKey)
                }

                BoltronUIWidgetType.CURRENCY -> {
                    processCurrencyNodeFromNestedField(repository, nestedField, nestedKey)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Uses the same dropdown mapping as processSelectNode, but the tooltip comes from the caller,
     * which passes the form-level tooltip, rather than from the field.
     */
    private fun processSelectNodeWithTooltip(
        repository: TypedUiSchemaRepository,
        fieldFragment: BuyAbilityFormUISchemaFragmentLevel1,
        nodeKey: String,
        tooltipData: TooltipData?
    ) {

        // Null at any step of the options chain, including a field whose options are not select
        // options, yields null here, which becomes an empty option list below.
        val selectOptions =
            fieldFragment.options?.boltronUIFieldOptionsUnionFragment?.onBoltronUISelectWidgetOptions?.boltronUISelectWidgetOptionsFragment?.selectOptions?.map {
                DropdownFormView.BoltronSelectOption(
                    value = it.boltronUISelectOptionFragment.value,
                    label = it.boltronUISelectOptionFragment.label
                )
            }


        val selectParams = DropdownFormView.DropdownParams(
            titleParams = TitleParams(fieldFragment.title ?: ""),
            placeholder = fieldFragment.placeholder,
            helpParams = HelpParams(fieldFragment.help),
            selectOptions = selectOptions ?: emptyList(),
            tooltip = tooltipData
        )


        repository.addWidgetOverride(nodeKey, "SELECT", selectParams)
    }

    /**
     * Unlike processCurrencyNode, this does not pass required, so CurrencyParams uses its own
     * default for it.
     */
    private fun processCurrencyNodeWithTooltip(
        repository: TypedUiSchemaRepository,
        fieldFragment: BuyAbilityFormUISchemaFragmentLevel1,
        nodeKey: String,
        tooltipData: TooltipData?
    ) {

        // The right decorator is read only from the plain field-options branch of the union;
        // select options give null.
        val rightDecorator =
            fieldFragment.options?.boltronUIFieldOptionsUnionFragment?.onBoltronUIFieldOptions?.boltronUIFieldOptionsFragment?.rightDecorator


        val currencyParams = CurrencyFormView.CurrencyParams(
            title = fieldFragment.title ?: "",
            help = fieldFragment.help,
            rightDecorator = rightDecorator,
            tooltip = tooltipData
        )


        repository.addWidgetOverride(nodeKey, "CURRENCY", currencyParams)
    }

    /**
     * A missing title becomes an empty string, while placeholder and help pass through as they
     * are, possibly null.
     */
    fun processSelectNode(
        repository: TypedUiSchemaRepository,
        formUiSchema: BuyAbilityFormUISchemaFragmentLevel1,
        nodeKey: String
    ) {

        val selectOptions =
            formUiSchema.options?.boltronUIFieldOptionsUnionFragment?.onBoltronUISelectWidgetOptions?.boltronUISelectWidgetOptionsFragment?.selectOptions?.map {
                DropdownFormView.BoltronSelectOption(
                    value = it.boltronUISelectOptionFragment.value,
                    label = it.boltronUISelectOptionFragment.label
                )
            }


        // Uses the field's own tooltip. The result is null when the field has no tooltip or the
        // tooltip lacks its tooltip fragment.
        val tooltipData = formUiSchema.tooltip?.let { extractTooltipDataFromField(it) }


        val selectParams = DropdownFormView.DropdownParams(
            titleParams = TitleParams(formUiSchema.title ?: ""),
            placeholder = formUiSchema.placeholder,
            helpParams = HelpParams(formUiSchema.help),
            selectOptions = selectOptions ?: emptyList(),
            tooltip = tooltipData
        )


        repository.addWidgetOverride(nodeKey, "SELECT", selectParams)
    }

    /**
     * Currency fields registered here and in the nested variant are always marked required.
     */
    fun processCurrencyNode(
        repository: TypedUiSchemaRepository,
        formUiSchema: BuyAbilityFormUISchemaFragmentLevel1,
        nodeKey: String
    ) {
        val rightDecorator =
            formUiSchema.options?.boltronUIFieldOptionsUnionFragment?.onBoltronUIFieldOptions?.boltronUIFieldOptionsFragment?.rightDecorator

        val tooltipData = formUiSchema.tooltip?.let { extractTooltipDataFromField(it) }

        val currencyParams = CurrencyFormView.CurrencyParams(
            title = formUiSchema.title ?: "",
            help = formUiSchema.help,
            rightDecorator = rightDecorator,
            required = true,
            tooltip = tooltipData
        )

        repository.addWidgetOverride(nodeKey, "CURRENCY", currencyParams)
    }

    /**
     * Applies the same mapping as processSelectNode to the Level2 type used for fields inside a
     * horizontal container.
     */
    fun processSelectNodeFromNestedField(
        repository: TypedUiSchemaRepository,
        nestedField: BuyAbilityFormUISchemaFragmentLevel2,
        nodeKey: String
    ) {

        val selectOptions =
            nestedField.options?.boltronUIFieldOptionsUnionFragment?.onBoltronUISelectWidgetOptions?.boltronUISelectWidgetOptionsFragment?.selectOptions?.map {
                DropdownFormView.BoltronSelectOption(
                    value = it.boltronUISelectOptionFragment.value,
                    label = it.boltronUISelectOptionFragment.label
                )
            }

        // A null tooltip is handled inside the extractor, which then returns null.
        val tooltipData = extractTooltipDataFromNestedField(nestedField.tooltip)


        val selectParams = DropdownFormView.DropdownParams(
            titleParams = TitleParams(nestedField.title ?: ""),
            placeholder = nestedField.placeholder,
            helpParams = HelpParams(nestedField.help),
            selectOptions = selectOptions ?: emptyList(),
            tooltip = tooltipData
        )


        repository.addWidgetOverride(nodeKey, "SELECT", selectParams)
    }

    /**
     * Same as processCurrencyNode for Level2 fields, including required = true.
     */
    fun processCurrencyNodeFromNestedField(
        repository: TypedUiSchemaRepository,
        nestedField: BuyAbilityFormUISchemaFragmentLevel2,
        nodeKey: String
    ) {
        val rightDecorator =
            nestedField.options?.boltronUIFieldOptionsUnionFragment?.onBoltronUIFieldOptions?.boltronUIFieldOptionsFragment?.rightDecorator

        val tooltipData = extractTooltipDataFromNestedField(nestedField.tooltip)

        val currencyParams = CurrencyFormView.CurrencyParams(
            title = nestedField.title ?: "",
            help = nestedField.help,
            rightDecorator = rightDecorator,
            required = true,
            tooltip = tooltipData
        )

        repository.addWidgetOverride(nodeKey, "CURRENCY", currencyParams)
    }

    /**
     * Builds TooltipData from the form-level tooltip. A null tooltip or a missing tooltip fragment
     * gives null. A missing title becomes an empty string, and the analytics event is reduced to
     * its event id, which is null if any link of that chain is missing.
     */
    private fun extractTooltipData(tooltip: BuyAbilityFormUISchemaFragment.Tooltip?): TooltipData? {
        return tooltip?.boltronUITooltipFragment?.let { tooltipFragment ->
            TooltipData(
                title = tooltipFragment.title ?: "",
                body = tooltipFragment.body,
                analyticsEvent = tooltipFragment.analyticsEvent?.boltronUIUnifiedAnalyticsEventFragment?.event?.eventId
            )
        }
    }

    /**
     * Same conversion for a top-level field's tooltip type.
     */
    private fun extractTooltipDataFromField(tooltip: BuyAbilityFormUISchemaFragmentLevel1.Tooltip?): TooltipData? {
        return tooltip?.boltronUITooltipFragment?.let { tooltipFragment ->
            TooltipData(
                title = tooltipFragment.title ?: "",
                body = tooltipFragment.body,
                analyticsEvent = tooltipFragment.analyticsEvent?.boltronUIUnifiedAnalyticsEventFragment?.event?.eventId
            )
        }
    }

    /**
     * Same conversion for a nested field's tooltip type.
     */
    private fun extractTooltipDataFromNestedField(tooltip: BuyAbilityFormUISchemaFragmentLevel2.Tooltip?): TooltipData? {
        return tooltip?.boltronUITooltipFragment?.let { tooltipFragment ->
            TooltipData(
                title = tooltipFragment.title ?: "",
                body = tooltipFragment.body,
                analyticsEvent = tooltipFragment.analyticsEvent?.boltronUIUnifiedAnalyticsEventFragment?.event?.eventId
            )
        }
    }

    /**
     * Each slot is set on the repository only when it yields at least one view.
     */
    private fun processSlots(
        repository: TypedUiSchemaRepository,
        formUi: BuyAbilityFormUISchemaFragment,
        rootId: String
    ) {

        processTopSlot(repository, formUi, rootId)


        processBottomSlot(repository, formUi, rootId)
    }

    private fun processTopSlot(
        repository: TypedUiSchemaRepository,
        formUi: BuyAbilityFormUISchemaFragment,
        rootId: String
    ) {
        // Views are collected in display order: slot widgets first, then the form title, then the
        // description. Slot ids use the item's position in the slot list, so items that yield no
        // view leave gaps, for example rootId.topSlot.0 followed by rootId.topSlot.2.
        val topSlotFormViews = mutableListOf<FormView>()


        formUi.topSlot?.boltronUISlotFragment?.onBoltronUISlotItems?.boltronUISlotItemsFragment?.items?.let { slotItems ->
            slotItems.forEachIndexed { index, slotItem ->
                slotItem.boltronUICustomSlotWidgetFragment?.let { customWidget ->

                    processSlotWidget(customWidget, "$rootId.topSlot.$index", topSlotFormViews)
                }
            }
        }


        // Title and description are added only when non-empty, styled as a small neutral heading
        // and neutral body text.
        if (!formUi.title.isNullOrEmpty()) {
            val titleParams = TitleFormView.TitleParams(
                text = formUi.title,
                style = TitleFormView.BoltronTitleStyle.HEADING_SMALL,
                color = TitleFormView.BoltronColor.NEUTRAL
            )
            val titleFormView = TitleFormView(
                id = "$rootId.title",
                params = titleParams,
                formState = null
            )
            topSlotFormViews.add(titleFormView)
        }


        if (!formUi.description.isNullOrEmpty()) {
            val descriptionParams = TextFormView.TextParams(
                text = formUi.description,
                style = TextFormView.BoltronTextStyle.BODY,
                color = TextFormView.BoltronColor.NEUTRAL
            )
            val descriptionFormView = TextFormView(
                id = "$rootId.description",
                params = descriptionParams,
                formState = null
            )
            topSlotFormViews.add(descriptionFormView)
        }


        // With no views, setTopSlots is not called, leaving the repository without a top slot for
        // this root.
        if (topSlotFormViews.isNotEmpty()) {
            repository.setTopSlots(rootId, SlotContainer(topSlotFormViews))
        }
    }

    private fun processBottomSlot(
        repository: TypedUiSchemaRepository,
        formUi: BuyAbilityFormUISchemaFragment,
        rootId: String
    ) {

        // The root form's bottom slot is not added here; map() turns it into footer data.
        if (rootId != formUi.id) {
            // Follows the same collection rules as the top slot, with ids rootId.bottomSlot.index
            // and no title or description.
            val bottomSlotFormViews = mutableListOf<FormView>()


            formUi.bottomSlot?.boltronUISlotFragment?.onBoltronUISlotItems?.boltronUISlotItemsFragment?.items?.let { slotItems ->
                slotItems.forEachIndexed { index, slotItem ->
                    slotItem.boltronUICustomSlotWidgetFragment?.let { customWidget ->

                        processSlotWidget(
                            customWidget,
                            "$rootId.bottomSlot.$index",
                            bottomSlotFormViews
                        )
                    }
                }
            }


            if (bottomSlotFormViews.isNotEmpty()) {
                repository.setBottomSlots(rootId, SlotContainer(bottomSlotFormViews))
            }
        }
    }

    /**
     * Scans all bottom slot items. Each BUTTON item overwrites the button found so far and each
     * TEXT item overwrites the disclaimer, so the last of each wins. A BUTTON item without button
     * props sets the button back to null, and other component names are ignored.
     */
    private fun extractFooterDataFromBottomSlot(formUi: BuyAbilityFormUISchemaFragment): FooterData? {
        var footerButton: ButtonFormView? = null
        var disclaimerText: TextFormView? = null


        formUi.bottomSlot?.boltronUISlotFragment?.onBoltronUISlotItems?.boltronUISlotItemsFragment?.items?.forEach { slotItem ->
            slotItem.boltronUICustomSlotWidgetFragment?.let { customWidget ->
                when (customWidget.component.name) {
                    "BUTTON" -> {
                        footerButton = createButtonFormViewFromSlot(customWidget)
                    }

                    "TEXT" -> {
                        disclaimerText = createTextFormViewFromSlot(customWidget)
                    }
                }
            }
        }


        // Footer data exists only when a button was found; a disclaimer without a button is
        // dropped.
        return footerButton?.let {
            FooterData(
                buttonFormView = it,
                textFormView = disclaimerText
            )
        }
    }

    /**
     * Uses the widget's own id as the view id, not a slot path as processSlotWidget does.
     */
    private fun createButtonFormViewFromSlot(customWidget: BoltronUICustomSlotWidgetFragment): ButtonFormView? {
        return customWidget.props?.onBoltronUIButtonWidgetProps?.boltronUIButtonWidgetPropsFragment?.let { buttonProps ->
            val buttonParams = ButtonFormView.ButtonParams(
                label = buttonProps.label
            )
            ButtonFormView(
                id = customWidget.id,
                params = buttonParams,
                formState = null
            )
        }
    }

    /**
     * Unlike the TEXT case in processSlotWidget, this carries the widget's text style and color,
     * converted by toFormViewTextStyle and toFormViewColor, and it uses the widget id as the view
     * id.
     */
    private fun createTextFormViewFromSlot(customWidget: BoltronUICustomSlotWidgetFragment): TextFormView? {
        return customWidget.props?.onBoltronUITextWidgetProps?.boltronUITextWidgetPropsFragment?.let { textProps ->
            val textParams = TextFormView.TextParams(
                text = textProps.text,
                style = textProps.textStyle.toFormViewTextStyle(),
                color = textProps.color.toFormViewColor()
            )
            TextFormView(
                id = customWidget.id,
                params = textParams,
                formState = null
            )
        }
    }

    /**
     * Appends at most one view per widget, chosen by component name. Unknown names, or props of
     * the wrong kind, add nothing. TEXT keeps only the text, without style or color. HEADING reads
     * text props and builds a TitleFormView with style, color and count left null.
     */
    private fun processSlotWidget(
        customWidget: BoltronUICustomSlotWidgetFragment,
        widgetId: String,
        formViews: MutableList<FormView>
    ) {
        when (customWidget.component.name) {
            "TEXT" -> {
                customWidget.props?.onBoltronUITextWidgetProps?.boltronUITextWidgetPropsFragment?.let { textProps ->
                    formViews.add(
                        TextFormView(
                            id = widgetId,
                            params = TextFormView.TextParams(
                                text = textProps.text
                            ),
                            formState = null
                        )
                    )
                }
            }

            "IMAGE" -> {
                // The image param is the name of the props' image value.
                customWidget.props?.onBoltronUIImageWidgetProps?.boltronUIImageWidgetPropsFragment?.let { imageProps ->
                    formViews.add(
                        BuyAbilityImageFormView(
                            id = widgetId,
                            params = ImageFormView.ImageParams(
                                image = imageProps.image.name
                            ),
                            formState = null
                        )
                    )
                }
            }

            "HEADING" -> {
                customWidget.props?.onBoltronUITextWidgetProps?.boltronUITextWidgetPropsFragment?.let { textProps ->
                    formViews.add(
                        TitleFormView(
                            id = widgetId,
                            params = TitleFormView.TitleParams(
                                text = textProps.text,
                                style = null,
                                color = null,
                                preferredCount = null
                            ),
                            formState = null
                        )
                    )
                }
            }

            "BUTTON" -> {
                customWidget.props?.onBoltronUIButtonWidgetProps?.boltronUIButtonWidgetPropsFragment?.let { buttonProps ->
                    formViews.add(
                        ButtonFormView(
                            id = widgetId,
                            params = ButtonFormView.ButtonParams(
                                label = buttonProps.label
                            ),
                            formState = null
                        )
                    )
                }
            }
        }
    }
}
