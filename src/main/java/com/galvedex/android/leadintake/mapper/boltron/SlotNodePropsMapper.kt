/*
 * Turns server-sent slot widget fragments into a tree of FormView objects for display. Data moves
 * in two stages: each fragment is first narrowed to a SlotNodeProps node with optional container,
 * heading, text, icon, button and divider parts, and SlotNodeProps.toFormView then builds the
 * view, recursing into container children. The custom-widget path in mapLeadIntakeSlot rebuilds
 * widget props into the slot-prop fragment shapes, so the same create*FormView builders serve both
 * sources. Empty input collapses to null or an empty list rather than empty views. The
 * EventFactory is threaded down only so that button views can wire their events.
 */
package com.galvedex.android.leadintake.mapper.boltron

import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonWidgetBehaviorFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIContainerSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIDividerSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUISlotItemWidgetFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUITextSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUICustomSlotWidgetFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.LeadIntakeBoltronUISlotFragment
import com.galvedex.android.leadintake.mapper.constellation.toCollectionDirection
import com.galvedex.android.leadintake.model.ContainerProps
import com.galvedex.android.leadintake.model.SlotNodeProps
import com.galvedex.android.leadintake.ui.screens.boltron.BulletsCardFormView
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.ImageFormView

// ─── Slot → SlotNodeProps ───

/** Map a slot item widget to a FormView via the typed SlotNodeProps model. */
fun mapSlotItem(
    slotItem: BoltronUISlotItemWidgetFragment,
    eventFactory: EventFactory?,
): FormView? {
    // toSlotNodeProps returns null when the item has no props or none of its parts are set; the
    // safe call then yields null so callers can drop the item.
    val props = slotItem.toSlotNodeProps()
    return props?.toFormView(eventFactory)
}

/**
 * Map the Lead Intake custom widget slot to a list of FormViews.
 * Handles nested containers, headings, text, icons, buttons, dividers, and images.
 */
fun mapLeadIntakeSlot(
    slot: LeadIntakeBoltronUISlotFragment?,
    eventFactory: EventFactory? = null,
): List<FormView> {
    // A null slot, a missing items list and an empty items list all give an empty result.
    if (slot == null) return emptyList()
    val items = slot.onBoltronUISlotItems?.leadIntakeBoltronUISlotItemsFragment?.items ?: emptyList()
    // mapNotNull drops items that are not custom slot widgets and widgets whose mapping yields
    // null, keeping server order. For example, three items where the second is not a custom widget
    // give a two-element list.
    return items.mapNotNull { item ->
        item.onBoltronUICustomSlotWidget?.leadIntakeBoltronUICustomSlotWidgetFragment?.let {
            mapLeadIntakeCustomSlotWidget(it, eventFactory)
        }
    }
}

/**
 * Dispatches on the component type and converts the typed widget props into the slot-prop fragment
 * the shared builders expect. Returns null when the props branch does not match the component or
 * the component type is not handled.
 */
private fun mapLeadIntakeCustomSlotWidget(
    customWidget: LeadIntakeBoltronUICustomSlotWidgetFragment,
    eventFactory: EventFactory?,
): FormView? {
    val formView = when (customWidget.component) {
        // Text widget props are copied field by field, and the last two positional constructor
        // arguments are passed as null.
        BoltronUICustomComponentType.TEXT -> customWidget.props?.onBoltronUITextWidgetProps
            ?.boltronUITextWidgetPropsFragment
            ?.let { propsFragment ->
                val slotProps = BoltronUITextSlotPropsFragment(
                    id = propsFragment.id,
                    text = propsFragment.text,
                    textStyle = propsFragment.textStyle,
                    color = propsFragment.color,
                    null,
                    null,
                )
                // The view id is the widget's id, not the props id.
                createTextFormView(customWidget.id, slotProps)
            }

        // The widget's headingTextStyle is carried into the slot props' textStyle field.
        BoltronUICustomComponentType.HEADING -> customWidget.props?.onBoltronUIHeadingWidgetProps
            ?.boltronUIHeadingWidgetPropsFragment
            ?.let { propsFragment ->
                val headingSlotProps = BoltronUIHeadingSlotPropsFragment(
                    id = propsFragment.id,
                    text = propsFragment.text,
                    textStyle = propsFragment.headingTextStyle,
                    color = propsFragment.color,
                )
                createHeadingFormView(customWidget.id, headingSlotProps)
            }

        BoltronUICustomComponentType.ICON -> customWidget.props?.onBoltronUIIconWidgetProps
            ?.boltronUIIconWidgetPropsFragment
            ?.let { propsFragment ->
                val slotProps = BoltronUIIconSlotPropsFragment(
                    id = propsFragment.id,
                    iconType = propsFragment.iconType,
                    marginRight = propsFragment.marginRight,
                    null,
                )
                createIconFormView(customWidget.id, slotProps)
            }

        BoltronUICustomComponentType.DIVIDER -> customWidget.props?.onBoltronUIDividerWidgetProps
            ?.boltronUIDividerWidgetPropsFragment
            ?.let { propsFragment ->
                val slotProps = BoltronUIDividerSlotPropsFragment(
                    id = propsFragment.id,
                    tone = propsFragment.tone,
                    paddingLeft = propsFragment.paddingLeft,
                )
                createDividerFormView(customWidget.id, slotProps)
            }

        // The behavior is read without a safe call, so a button widget's props always supply one
        // here.
        BoltronUICustomComponentType.BUTTON -> customWidget.props?.onBoltronUIButtonWidgetProps
            ?.boltronUIButtonWidgetPropsFragment
            ?.let { propsFragment ->
                val behavior = BoltronUIButtonWidgetBehaviorFragment(
                    id = propsFragment.behavior.id,
                    type = propsFragment.behavior.type,
                    eventType = propsFragment.behavior.eventType,
                )
                // The behavior is wrapped in Behavior under the "BoltronUIButtonWidgetBehavior"
                // typename, giving the same shape a slot button carries, so createButtonFormView
                // reads both sources alike.
                val slotProps = BoltronUIButtonSlotPropsFragment(
                    id = propsFragment.id,
                    label = propsFragment.label,
                    variant = propsFragment.variant,
                    icon = propsFragment.icon,
                    behavior = BoltronUIButtonSlotPropsFragment.Behavior(
                        "BoltronUIButtonWidgetBehavior", behavior,
                    ),
                )
                // Buttons are the only builder that receives the eventFactory.
                createButtonFormView(customWidget.id, slotProps, eventFactory)
            }

        BoltronUICustomComponentType.CONTAINER -> {
            // The return null in the elvis exits the whole function, not just this branch.
            val containerFragment = customWidget.props?.onBoltronUIContainerWidgetProps
                ?.boltronUIContainerWidgetPropsFragment
                ?: return null

            // Children go through the same toSlotNodeProps as slot items, so children with no
            // recognized part are dropped.
            val childNodes = containerFragment.uiItems?.mapNotNull { item ->
                item.boltronUISlotItemWidgetFragment.toSlotNodeProps()
            } ?: emptyList()

            // A container with no surviving children yields null rather than an empty view.
            // Otherwise a container-only node is built and passed through toFormView, which picks
            // between the card and collection views.
            if (childNodes.isEmpty()) null
            else SlotNodeProps(
                id = customWidget.id,
                type = containerFragment.type,
                container = ContainerProps(
                    children = childNodes,
                    tone = containerFragment.containerTone,
                    backgroundColor = containerFragment.backgroundColor,
                    padding = containerFragment.padding,
                    marginBottom = containerFragment.marginBottom,
                ),
            ).toFormView(eventFactory)
        }

        // The image enum's rawValue string is handed to ImageFormView, with null as the third
        // argument.
        BoltronUICustomComponentType.IMAGE -> customWidget.props?.onBoltronUIImageWidgetProps
            ?.leadIntakeBoltronUIImageWidgetPropsFragment
            ?.let { propsFragment ->
                ImageFormView(
                    customWidget.id,
                    ImageFormView.ImageParams(
                        image = propsFragment.image.rawValue,
                    ),
                    null,
                )
            }

        else -> null
    }
    return formView
}

// ─── SlotNodePropsMapper: SlotNodeProps → FormView ───

/**
 * Convert a [SlotNodeProps] node to a FormView.
 * Handles container nesting, type-based dispatch, and event wiring via [EventFactory].
 */
fun SlotNodeProps.toFormView(
    eventFactory: EventFactory?,
): FormView? {
    // A container takes precedence: when it is set, any heading, text or other part on the same
    // node is ignored. Children are converted recursively first, and those that yield null are
    // dropped.
    container?.let { containerProps ->
        val children = containerProps.children.mapNotNull { it.toFormView(eventFactory) }
        // Empty branches prune upward. A card whose only child is an empty container gets null for
        // that child and then returns null itself.
        if (children.isEmpty()) return null
        // Only CARD becomes a BulletsCardFormView with styling. Any other type, including null,
        // becomes a plain CollectionFormView that carries only the direction, so tone, background,
        // padding and margin are not applied.
        return when (type) {
            BoltronUIContainerType.CARD -> {
                val params = BulletsCardFormView.BulletsCardParams(
                    direction = containerProps.flowDirection.toCollectionDirection(),
                    tone = containerProps.tone,
                    backgroundColor = containerProps.backgroundColor,
                    marginBottom = containerProps.marginBottom,
                    padding = containerProps.padding,
                )
                val cardView = BulletsCardFormView(id, params, null)
                // Children are added in list order, each keyed by its own id.
                children.forEach { child ->
                    cardView.addChild(child.id, child)
                }
                cardView
            }

            else -> {
                val params = CollectionFormView.CollectionParams(
                    direction = containerProps.flowDirection.toCollectionDirection(),
                )
                val collectionView = CollectionFormView(id, params, null)
                children.forEach { child ->
                    collectionView.addChild(child.id, child)
                }
                collectionView
            }
        }
    }

    // For a non-container node, the first non-null part in the order heading, text, icon, button,
    // divider decides the view, and any later parts are ignored. For example, a node with both
    // text and icon becomes a text view.
    heading?.let { return createHeadingFormView(id, it) }
    text?.let { return createTextFormView(id, it) }
    icon?.let { return createIconFormView(id, it) }
    button?.let { return createButtonFormView(id, it, eventFactory) }
    divider?.let { return createDividerFormView(id, it) }
    // A node with no parts at all maps to nothing.
    return null
}

// ─── SlotItem → SlotNodeProps ───

/** Convert a BoltronUISlotItemWidgetFragment to SlotNodeProps. */
fun BoltronUISlotItemWidgetFragment.toSlotNodeProps(): SlotNodeProps? {
    // Null props, or props without the slot item fragment, yield null.
    val fragment = props?.boltronUISlotItemPropsFragment ?: return null
    // Result is unused; the container is converted again by toSlotNodeProps below.
    fragment.container?.boltronUIContainerSlotPropsFragment?.toContainerProps()
    // The type is the container's type when the item has a container and null otherwise;
    // toFormView uses it to choose a card or a collection.
    return fragment.toSlotNodeProps(
        id = id,
        type = props?.boltronUISlotItemPropsFragment?.container?.boltronUIContainerSlotPropsFragment?.type,
    )
}

/**
 * The container part is converted through toContainerProps, and every other part is unwrapped from
 * its wrapper fragment as is.
 */
fun BoltronUISlotItemPropsFragment.toSlotNodeProps(
    id: String,
    type: BoltronUIContainerType?,
): SlotNodeProps? {
    val container = container
        ?.boltronUIContainerSlotPropsFragment
        ?.toContainerProps()
    val heading = heading?.boltronUIHeadingSlotPropsFragment
    val text = text?.boltronUITextSlotPropsFragment
    val icon = icon?.boltronUIIconSlotPropsFragment
    val button = button?.boltronUIButtonSlotPropsFragment
    val divider = divider?.boltronUIDividerSlotPropsFragment

    // When all six parts are absent, the item yields null so callers can drop it instead of
    // rendering an empty node.
    if (container == null && heading == null && text == null && icon == null && button == null && divider == null) {
        return null
    }

    return SlotNodeProps(
        id = id,
        type = type,
        container = container,
        heading = heading,
        text = text,
        icon = icon,
        button = button,
        divider = divider,
    )
}

// ─── UiItem → SlotNodeProps ───

/** Convert a BoltronUIContainerSlotPropsFragment.UiItem to SlotNodeProps. */
fun mapContainerUiItem(uiItem: BoltronUIContainerSlotPropsFragment.UiItem): SlotNodeProps? {
    // Builds a node from a first-level container item, and an item without props is skipped.
    val fragment = uiItem.props ?: return null

    // Nested children go through mapNestedContainerItem, which keeps only icon and text. A nested
    // container whose children all drop out becomes null, unlike one that keeps an empty child
    // list.
    val container = fragment.container?.let { nestedContainer ->
        val children = nestedContainer.uiItems?.mapNotNull { nestedItem ->
            mapNestedContainerItem(nestedItem)
        } ?: emptyList()
        if (children.isEmpty()) null
        else ContainerProps(
            children = children,
            flowDirection = nestedContainer.flowDirection,
            tone = nestedContainer.tone,
            backgroundColor = nestedContainer.backgroundColor,
            padding = nestedContainer.padding,
            marginBottom = nestedContainer.marginBottom,
        )
    }

    val heading = fragment.heading?.boltronUIHeadingSlotPropsFragment
    val text = fragment.text?.boltronUITextSlotPropsFragment
    val icon = fragment.icon?.boltronUIIconSlotPropsFragment
    val button = fragment.button?.boltronUIButtonSlotPropsFragment
    val divider = fragment.divider?.boltronUIDividerSlotPropsFragment

    // For example, an item whose only part is a container with no usable children ends up with
    // every part null and returns null.
    if (container == null && heading == null && text == null && icon == null && button == null && divider == null) {
        return null
    }

    return SlotNodeProps(
        id = uiItem.id,
        container = container,
        heading = heading,
        text = text,
        icon = icon,
        button = button,
        divider = divider,
    )
}

/** Convert a nested UiItem1 to SlotNodeProps. */
fun mapNestedContainerItem(uiItem: BoltronUIContainerSlotPropsFragment.UiItem1): SlotNodeProps? {
    // Second-level items are reduced to their icon and text parts, and any other part is dropped.
    val fragment = uiItem.props ?: return null
    val icon = fragment.icon?.boltronUIIconSlotPropsFragment
    val text = fragment.text?.boltronUITextSlotPropsFragment
    // An item with neither an icon nor a text part yields null, which lets the enclosing container
    // shrink or vanish.
    if (icon == null && text == null) return null
    return SlotNodeProps(
        id = uiItem.id,
        text = text,
        icon = icon,
    )
}
