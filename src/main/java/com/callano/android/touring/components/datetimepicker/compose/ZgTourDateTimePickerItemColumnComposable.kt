/*
 * Wraps caller-supplied content in a full-size column whose border, background and clickability
 * follow the card data's disabled and selected flags. For colors, disabled takes precedence over
 * selected, while border width follows selection alone. A tap plays a click sound and then reports
 * the item's index to the caller.
 */
package com.callano.android.touring.components.datetimepicker.compose

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.constellationToggleButtonShape
import com.callano.android.touring.components.datetimepicker.playClickSound
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerItemCardData

// region local constants

private val ITEM_ROUNDED_CORNER_RADIUS: Dp = 4.dp
private val ITEM_BORDER_STROKE_WIDTH_DEFAULT: Dp = 1.dp
/**
 * Selected items get a border twice the default width, 2 dp against 1 dp.
 */
private val ITEM_BORDER_STROKE_WIDTH_SELECTED: Dp = 2.dp

// endregion

/**
 * A reusable column component that wraps card content inside a bordered, rounded selection container.
 *
 * Applies selection border, background color, rounded shape, and click handling
 * based on the [ZgTourDateTimePickerItemCardData] state. Delegates the actual content
 * layout to the provided [content] composable.
 */
@Composable
fun ZgTourDateTimePickerItemColumnComposable(
    data: ZgTourDateTimePickerItemCardData,
    onSelected: (Int) -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = constellationToggleButtonShape()
    // Looked up from the current composition's context on each recomposition and used only inside
    // the click handler below.
    val audioManager = LocalContext.current.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // Derive border color from state
    val borderColor = when {
        // Checked before selected, so an item that is both disabled and selected still gets the
        // disabled color.
        data.disabled -> {
            // Both branches match the disabled background below, so a disabled item's border takes
            // the same color as its fill in either theme.
            if (Constellation.color.isDarkMode) {
                Constellation.color.bg.softest
            } else {
                Constellation.color.bg.action.disabled
            }
        }
        data.selected -> Constellation.color.bg.accent.brand.hero
        else -> Constellation.color.bg.impactSoftest
    }

    // Derive border width from selection state
    val borderWidth = if (data.selected) {
        // Width ignores the disabled flag, so a disabled but selected item still draws a 2 dp
        // border.
        ITEM_BORDER_STROKE_WIDTH_SELECTED
    } else {
        ITEM_BORDER_STROKE_WIDTH_DEFAULT
    }

    // Derive background color from state
    val backgroundColor = when {
        data.disabled -> {
            if (Constellation.color.isDarkMode) {
                Constellation.color.bg.softest
            } else {
                Constellation.color.bg.action.disabled
            }
        }
        data.selected -> Constellation.color.bg.action.softSelected
        else -> Constellation.color.bg.neutral
    }

    // The clip sits before clickable, so the press indication is confined to the same rounded
    // shape used by the border and background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .border(
                width = borderWidth,
                color = borderColor,
                shape = shape,
            )
            .background(
                color = backgroundColor,
                shape = shape,
            )
            .clip(shape)
            .clickable(
                enabled = !data.disabled,
            ) {
                // The sound plays before the callback runs.
                playClickSound(audioManager)
                // Reports the index stored in the card data rather than any position in a layout.
                onSelected(data.index)
            }
            .semantics {
                // Every item shares this tag, so tests tell items apart through the selected
                // semantics property.
                testTag = "TEST_TAG_DATE_TIME_PICKER_SELECTION_BOX"
                selected = data.selected
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Content is laid out vertically centered and start-aligned inside the box.
        content()
    }
}
