/*
 * Builds display-only FormView instances from the slot-prop fragments for headings, text, icons,
 * buttons and dividers. Each builder takes the view id from its caller. It converts the fragment's
 * enum styles, colours and spacing through the constellation and icon mappers, and passes other
 * values straight through. Only the button builder wires behaviour: it derives an action type from
 * the fragment and, when given an event factory, a click handler that emits a built event.
 */
package com.galvedex.android.leadintake.mapper.boltron

import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIButtonSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIDividerSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIHeadingSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUIIconSlotPropsFragment
import com.galvedex.android.leadintake.data.zggraph.fragment.BoltronUITextSlotPropsFragment
import com.galvedex.android.leadintake.mapper.constellation.toDividerSpacing
import com.galvedex.android.leadintake.mapper.constellation.toDividerTone
import com.galvedex.android.leadintake.mapper.constellation.toTextColor
import com.galvedex.android.leadintake.mapper.constellation.toTextStyle
import com.galvedex.android.leadintake.mapper.constellation.toTitleColor
import com.galvedex.android.leadintake.mapper.constellation.toTitleStyle
import com.galvedex.android.leadintake.ui.screens.boltron.params.IconFormView
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.EventFactory
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.ButtonFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.DividerFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TextFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TitleFormView

/**
 * Headings use toTitleStyle and toTitleColor, whereas createTextFormView below uses the text
 * variants of these converters.
 */
fun createHeadingFormView(
    id: String,
    headingProps: BoltronUIHeadingSlotPropsFragment,
): FormView =
    TitleFormView(
        id = id,
        params =
            TitleFormView.TitleParams(
                text = headingProps.text,
                style = headingProps.textStyle.toTitleStyle(),
                color = headingProps.color.toTitleColor(),
            ),
    )

fun createTextFormView(
    id: String,
    textProps: BoltronUITextSlotPropsFragment,
): FormView =
    TextFormView(
        id = id,
        params =
            TextFormView.TextParams(
                text = textProps.text,
                style = textProps.textStyle.toTextStyle(),
                color = textProps.color.toTextColor(),
            ),
    )

fun createIconFormView(
    id: String,
    iconProps: BoltronUIIconSlotPropsFragment,
): FormView =
    IconFormView(
        id = id,
        params =
            IconFormView.IconParams(
                icon = iconProps.iconType.toDomain(),
                marginRight = iconProps.marginRight,
                iconColor = iconProps.color,
            ),
    )

/**
 * When [eventFactory] is provided, the button emits [EventFactory]'s event on click.
 */
fun createButtonFormView(
    id: String,
    buttonProps: BoltronUIButtonSlotPropsFragment,
    eventFactory: EventFactory?,
): FormView {
    val behavior = buttonProps.behavior.boltronUIButtonWidgetBehaviorFragment
    // An explicit eventType wins over the generic type; for example, eventType "A" with type "B"
    // gives "A". Both values below come from the same expression, so the action type and source
    // are always equal.
    val widgetEventAction = behavior.eventType ?: behavior.type
    val eventType = behavior.eventType ?: behavior.type

    // onClick stays null without an event factory. Otherwise it is a function that takes the
    // caller's event sink, builds an event whose payload carries the label, source and this
    // button's id, and forwards it.
    return ButtonFormView(
        id = id,
        params =
            ButtonFormView.ButtonParams(
                label = buttonProps.label,
                actionType = widgetEventAction,
                source = eventType,
                onClick =
                    eventFactory?.let { factory ->
                        { onEvent: (BoltronEvent) -> Unit ->
                            val event =
                                factory.createEvent(
                                    eventType,
                                    mapOf("label" to buttonProps.label, "source" to eventType, "buttonId" to id),
                                )
                            // The factory is captured when the view is built, but the event goes
                            // only to the sink passed in at click time.
                            onEvent(event)
                        }
                    },
            ),
        formState = null,
    )
}

/**
 * paddingLeft is optional, and when it is absent the spacing parameter is null rather than a
 * converted default.
 */
fun createDividerFormView(
    id: String,
    dividerProps: BoltronUIDividerSlotPropsFragment,
): FormView =
    DividerFormView(
        id = id,
        params =
            DividerFormView.DividerParams(
                tone = dividerProps.tone.toDividerTone(),
                paddingLeftSpacing = dividerProps.paddingLeft?.toDividerSpacing(),
            ),
    )
