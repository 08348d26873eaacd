/*
 * Renders an outlined dropdown field for picking a room from a list of strings, dimmed and locked
 * when disabled. The open state lives here and is written by the field's expand requests, by menu
 * dismissal and by item clicks. Choosing an item reports it through onRoomSelected and closes the
 * menu. The caller keeps the selection and must pass it back as selectedRoom for the field to show
 * it.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdownWithCustomMenu
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors
import com.galvedex.android.virtualstaging.impl.R

@Composable
fun RoomPickerDropdownMenu(
    selectedRoom: String?,
    menuItems: List<String>,
    menuModifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    onRoomSelected: (String) -> Unit = {},
) {
    // Starts closed; rememberSaveable keeps the open state across activity recreation.
    var expanded by rememberSaveable { mutableStateOf(false) }
    val isDropdownClickable = !isDisabled

    Box(
        modifier =
            menuModifier
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = 0.dp,
                ).alpha(
                    if (isDisabled) {
                        // Half opacity dims the whole box, label and field included, to signal the
                        // disabled state.
                        0.5f
                    } else {
                        1f
                    },
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null selectedRoom shows as empty text. onExpandedChange ANDs the request with
        // isDropdownClickable, so with isDisabled true a request to open (true) becomes false,
        // while closing still works.
        ExposedDropdownWithCustomMenu(
            value = selectedRoom ?: "",
            expanded = expanded,
            onExpandedChange = { newExpanded ->
                expanded = newExpanded && isDropdownClickable
            },
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter),
            label = stringResource(R.string.virtual_staging_room_picker_label),
            colors =
                getOutlinedInputFieldColors().copy(
                    unfocusedIndicatorColor =
                        if (isDisabled) {
                            // When disabled, both focused and unfocused borders use the muted
                            // color, so focusing the field does not change its look.
                            Constellation.color.border.muted
                        } else {
                            Constellation.color.border.neutral
                        },
                    focusedIndicatorColor =
                        if (isDisabled) {
                            Constellation.color.border.muted
                        } else {
                            Constellation.color.border.accent.brand.hero
                        },
                ),
        ) {
            // Dismissing, for example by tapping outside, only closes the menu and never calls
            // onRoomSelected.
            StyledDropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // One item per string in list order; duplicate strings give separate items
                // reporting the same value, and an empty list gives an empty menu.
                menuItems.forEach { roomItem ->
                    StyledDropdownMenuItem(
                        text = roomItem,
                        onClick = {
                            onRoomSelected(roomItem)
                            expanded = false
                        },
                    )
                }
            }
        }
    }
}
