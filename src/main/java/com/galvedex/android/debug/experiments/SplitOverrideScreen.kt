/*
 * Builds the Compose debug screen for viewing and overriding split flags. It shows a search field,
 * a lazy list of section headers and flag rows, environment and targeting pickers, and bottom
 * sheets for adding or editing an override. Every user action leaves through the single
 * eventHandler as a SplitOverrideEvent. The screen keeps only local UI state, such as typed text
 * and open dropdowns, and otherwise redraws from the SplitOverrideState it is given. The list
 * hands each row to SplitOverrideListItemContent, which picks a layout by the row's ListItem type;
 * the bottom sheet follows state.bottomSheet, and a snackbar effect restarts when state.snackbar
 * changes.
 */
package com.galvedex.android.debug.experiments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.SnapshotMutationPolicy

/**
 * Lays out the top bar, search field and list inside a Scaffold, then adds the bottom sheet chosen
 * by state.bottomSheet and the snackbar effect. onBackClick defaults to doing nothing, so the back
 * arrow does nothing unless a caller supplies a handler.
 */
@Composable
fun SplitOverrideScreen(
    state: SplitOverrideState,
    eventHandler: (SplitOverrideEvent) -> Unit,
    onBackClick: () -> Unit = {},
) {
    // The remembered scope lasts as long as this screen stays in composition. Work launched in it
    // through the snackbar effect therefore outlives a LaunchedEffect restart, and it ends only
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // One SnackbarHostState serves the whole screen. The Scaffold's SnackbarHost and
    // observeSnackbar share this instance, so a message shown through the effect appears in that
    // host.
    val snackbarState = remember { SnackbarHostState() }

    ConstellationThemedSurface {
        // The Add Flag action only sends AddOverrideSplit. Whether a sheet then opens depends on
        // the bottomSheet of the next state, not on this click directly.
        Scaffold(
            topBar = {
                StyledTopAppBar(
                    title = "Split Overrides",
                    modifier = Modifier.shadow(Constellation.size.elevation.sm),
                    actionItems = listOf(
                        TopAppBarActionItem(
                            text = "Add Flag",
                            iconResId = R.drawable.ic_cn_plus_outline,
                            onClick = { eventHandler(SplitOverrideEvent.AddOverrideSplit) }
                        )
                    ),
                    navigationIconRes = R.drawable.ic_cn_arrow_left_outline,
                    navigationIconDescription = stringResource(
                        id = com.galvedex.android.ui.base.resources.R.string.back_button_content_description
                    ),
                    onNavigationClick = { onBackClick() }
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarState)
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .imePadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The search field keeps its own height. The list below takes the remaining space
                // through its weight, and imePadding on the Column lifts both above the keyboard.
                SplitSearch(eventHandler = eventHandler)
                SplitOverrideList(
                    state = state,
                    eventHandler = eventHandler
                )
            }
        }

        // Exactly one branch runs per composition. Leaving the Add or Edit branch removes its
        // sheet along with the field text remembered inside it, so reopening starts from fresh
        // values. Dismissing either sheet sends DismissDetail instead of hiding the sheet locally.
        when(state.bottomSheet) {
            SplitOverrideState.BottomSheet.None -> {}
            SplitOverrideState.BottomSheet.Add -> {
                StyledModalBottomSheet(
                    onDismissRequest = { eventHandler(SplitOverrideEvent.DismissDetail) }
                ) {
                    NewSplitOverrideBottomSheet(
                        eventHandler = eventHandler
                    )
                }
            }
            is SplitOverrideState.BottomSheet.Edit -> {
                StyledModalBottomSheet(
                    onDismissRequest = { eventHandler(SplitOverrideEvent.DismissDetail) }
                ) {
                    // Holds the current Edit so the sheet receives it as key. The policy treats
                    // assigning null, or an Edit equal to the current one, as no change, so only a
                    // different Edit counts as a new value.
                    var edit by remember {
                        mutableStateOf<SplitOverrideState.BottomSheet.Edit?>(
                            null,
                            NullUnchangedSnapshotMutationPolicy()
                        )
                    }
                    // The cast cannot fail, because this branch is entered only when bottomSheet
                    // is an Edit. Example: moving from an Edit for key a to one for key b changes
                    // key?.key, so SplitOverrideBottomSheet reseeds its fields. A new Edit for the
                    // same key a keeps whatever the user has typed.
                    edit = state.bottomSheet as SplitOverrideState.BottomSheet.Edit
                    SplitOverrideBottomSheet(
                        key = edit,
                        eventHandler = eventHandler
                    )
                }
            }
        }

        // Keyed on state.snackbar. Each time that value changes, the previous effect is cancelled
        // and observeSnackbar runs once with the latest state. Recompositions that leave snackbar
        // equal do not run it again.
        LaunchedEffect(state.snackbar) {
            observeSnackbar(
                scope = scope,
                snackbarHostState = snackbarState,
                state = state
            )
        }
    }
}

/**
 * Written as a ColumnScope extension so it can use weight(1f). That gives the LazyColumn the
 * height left under the search field, and the list scrolls within that space.
 */
@Composable
private fun ColumnScope.SplitOverrideList(state: SplitOverrideState, eventHandler: (SplitOverrideEvent) -> Unit) {
    LazyColumn(
        modifier = Modifier.weight(1f)
    ) {
        // Rows come straight from state.items, in order. No filtering happens here, so what a
        // search shows depends on the state produced after the Search event.
        val split = state.items
        // Each row is drawn by its position in the list, whatever kind of row it is.
        itemsIndexed(items = split) { index, _ ->
            SplitOverrideListItemContent(split, state, eventHandler)(this, index)
        }
    }
}

/**
 * Edit form for one existing override: the key as selectable text, editable value and config
 * fields, and Reset Value and Confirm buttons. When key is null, only the empty padded Column with
 * its 100dp minimum height is drawn.
 */
@Composable
internal fun SplitOverrideBottomSheet(
    key: SplitOverrideState.BottomSheet.Edit?,
    eventHandler: (SplitOverrideEvent) -> Unit
) {
    // Both fields are remembered against key?.key, not against the whole Edit. They start from the
    // Edit's value and config, or empty strings when those are null, and reset only when a
    // different key is shown.
    var value by remember(key?.key) { mutableStateOf(key?.value ?: "") }
    var config by remember(key?.key) { mutableStateOf(key?.config ?: "") }

    Column(
        modifier = Modifier
            .padding(ConstellationTheme.dimen.spacingSmall)
            .defaultMinSize(minHeight = 100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (key != null) {
            SelectionContainer {
                Text(
                    modifier = Modifier
                        .padding(Constellation.size.spacing.tighter),
                    text = key.key,
                    style = Constellation.textStyle.headingXS
                )
            }
            OutlinedInputField(
                value = value,
                onValueChange = { value = it },
                placeholder = { Text("Value") },
                singleLine = true
            )
            OutlinedInputField(
                value = config,
                onValueChange = { config = it },
                placeholder = { Text("Config") },
                singleLine = true
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Enabled only for keys that are already overridden. It sends ResetSplit with the
                // key alone and ignores the typed value and config.
                StyledOutlinedButton(
                    state = ButtonState(
                        text = "Reset Value",
                        enabled = key.overridden
                    ),
                    modifier = Modifier.padding(
                        vertical = Constellation.size.spacing.tighter
                    ),
                    onClick = { eventHandler(SplitOverrideEvent.ResetSplit(key.key)) }
                )
                Spacer(Modifier.size(Constellation.size.spacing.tighter))
                // Sends the key with whatever value and config were typed. Unlike the Add sheet,
                // no blank check is made here.
                StyledFilledButton(
                    state = ButtonState("Confirm"),
                    modifier = Modifier.padding(
                        vertical = Constellation.size.spacing.tighter
                    ),
                    onClick = { eventHandler(SplitOverrideEvent.OverrideSplit(key.key, value, config)) }
                )
            }
        }
    }
}

/**
 * A link-styled row of text that is clickable only when onClick is non-null. So the Targeting user
 * id header, which has no handler, is plain text, while the Environment header toggles its
 * dropdown.
 */
@Composable
private fun DetailHeader(title: String, onClick: (() -> Unit)? = null) {
    Row(
        modifier = Modifier
            .clickable(
                enabled = (onClick != null),
            ) { onClick?.invoke() }
            .padding(Constellation.size.spacing.default)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Constellation.color.text.link,
            style = Constellation.textStyle.body
        )
    }
}

/**
 * A full-width tinted bar with an icon, a title and an optional count. The title's weight(1f)
 * pushes the count to the far end; with a null count, the title fills the row.
 */
@Composable
private fun SectionHeader(iconRes: Int, title: String, count: Int? = null) {
    Row(
        modifier = Modifier
            .background(Constellation.color.bg.softest)
            .padding(
                horizontal = Constellation.size.spacing.default,
                vertical = Constellation.size.spacing.tighter
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title is also the icon's content description, so a screen reader announces it for
        // the icon as well as for the title text.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = title,
            modifier = Modifier.size(Constellation.size.dimension.icon.xs)
        )
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.tighter)
                .weight(1f),
            style = Constellation.textStyle.bodyBold
        )
        if (count != null) {
            Text(
                text = count.toString(),
                color = Constellation.color.text.subtle,
                style = Constellation.textStyle.body
            )
        }
    }
}

/**
 * Keeps the typed query locally and sends a Search event on every change. Rows highlight
 * state.highlightedText, not this local text, so highlighting follows whatever the state reports.
 */
@Composable
private fun SplitSearch(
    eventHandler: (SplitOverrideEvent) -> Unit,
) {
    var search by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // Any IME action, not only Search, just clears focus. It sends no extra event, because every
    // change has already been sent through onValueChange.
    OutlinedInputField(
        value = search,
        onValueChange = {
            search = it
            eventHandler(SplitOverrideEvent.Search(it))
        },
        modifier = Modifier.padding(Constellation.size.spacing.tighter),
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_cn_search_outline),
                contentDescription = null
            )
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(onAny = {
            focusManager.clearFocus()
        }),
        singleLine = true,
    )
}

/**
 * One flag row: the key with its query match highlighted, the current value below it, and a reset
 * icon only for overridden keys. Tapping the row first clears focus, taking it off the search
 * field, and then sends ClickItem for the key.
 */
@Composable
private fun SplitOverrideItem(
    key: String,
    value: String?,
    overridden: Boolean,
    query: String,
    eventHandler: (SplitOverrideEvent) -> Unit
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxWidth().clickable {
            focusManager.clearFocus()
            eventHandler(SplitOverrideEvent.ClickItem(key))
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.default
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Highlights the part of the key that matches the search query
                val varaintLabel = AnnotatedString.Builder().apply {
                    // The match ignores case. Example: key checkout_v2 with query OUT gives
                    // queryStart 5, so the label is check, then out on the selected background,
                    // then _v2. An empty query gives 0, which yields an empty highlighted span
                    // followed by the whole key.
                    val queryStart = indexOfQuery(key, query)
                    if (queryStart != -1) {
                        append(key.slice(0..<queryStart))
                        withStyle(SpanStyle(background = Constellation.color.bg.action.softSelected)) {
                            append(key.substring(queryStart, queryStart + query.length))
                        }
                        append(key.substring(queryStart + query.length, key.length))

                    } else {
                        append(key)
                    }
                }.toAnnotatedString()

                Text(
                    text = varaintLabel,
                    style= Constellation.textStyle.bodyBold
                )
                // A null value shows as an empty line. Overridden values use the critical colour,
                // so they stand apart from non-overridden values in the subtle colour.
                Text(
                    text = value ?: "",
                    color = if (overridden) {
                        Constellation.color.text.feedback.critical.strong
                    } else {
                        Constellation.color.text.subtle
                    },
                    style= Constellation.textStyle.bodyBold
                )
            }
            Column {
                if (overridden) {
                    // Sends ResetSplit for this key. The icon has its own click handler, so
                    // tapping it is handled by the icon rather than by the row's ClickItem
                    // handler.
                    StyledBareIconButton(
                        state = IconButtonState(
                            iconResId = R.drawable.ic_cn_reply_outline
                        ),
                        onClick = { eventHandler(SplitOverrideEvent.ResetSplit(key)) },
                        type = BareButtonColorType.Neutral
                    )
                }
            }
        }

    }
}

/**
 * Form for a new override; name, value and config start empty each time the sheet enters
 * composition. Add Flag stays disabled while name or value is blank, and whitespace counts as
 * blank. Config may stay empty. The button sends the same OverrideSplit event as the edit sheet's
 * Confirm, with the typed name as the key.
 */
@Composable
private fun NewSplitOverrideBottomSheet(
    eventHandler: (SplitOverrideEvent) -> Unit
) {
    var name by remember { mutableStateOf("") }
    var value by remember { mutableStateOf("") }
    var config by remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .padding(ConstellationTheme.dimen.spacingSmall)
            .defaultMinSize(minHeight = 100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedInputField(
            value = name,
            onValueChange = { name = it },
            placeholder = { Text("Name") },
            singleLine = true
        )
        OutlinedInputField(
            value = value,
            onValueChange = { value = it },
            placeholder = { Text("Value") },
            singleLine = true
        )
        OutlinedInputField(
            value = config,
            onValueChange = { config = it },
            placeholder = { Text("Config") },
            singleLine = true
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            StyledFilledButton(
                state = ButtonState(
                    text = "Add Flag",
                    enabled = !name.isBlank() && !value.isBlank()
                ),
                modifier = Modifier.padding(
                    vertical = Constellation.size.spacing.tighter
                ),
                onClick = { eventHandler(SplitOverrideEvent.OverrideSplit(name, value, config)) }
            )
        }
    }
}

/**
 * Shows the state's pending snackbar in [snackbarHostState].
 */
private fun observeSnackbar(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    state: SplitOverrideState,
) {
    // Builds a SplitOverrideSnackbarEffect from the scope, state and host and invokes it at once.
    // This function does not suspend, so it returns as soon as that call returns.
    SplitOverrideSnackbarEffect(scope, state, snackbarHostState)()
}

/**
 * Where [query] starts in [key], ignoring case, or -1 when the key does not contain it.
 */
private fun indexOfQuery(key: String, query: String): Int = key.indexOf(query, ignoreCase = true)

// Hides the environment picker's subtree from accessibility services.
internal val SplitOverrideListClearSemantics =
    Modifier.clearAndSetSemantics {
        // clearAndSetSemantics drops the semantics of everything inside the Box, both the header
        // text and the dropdown, and keeps only what this block sets.
        contentDescription = ""
    }

/**
 * Row renderer, built fresh for each item composition from the list, the state and the handler.
 * invoke picks a layout by the type of items[index]. The index must lie within items;
 * SplitOverrideList takes its indices from itemsIndexed over this same list.
 */
internal class SplitOverrideListItemContent(
    private val items: List<SplitOverrideState.ListItem>,
    private val state: SplitOverrideState,
    private val eventHandler: (SplitOverrideEvent) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Each ListItem kind has its own branch. Environment and Targeting draw their own
        // SectionHeader before their controls, and flag rows draw a divider after themselves.
        when (val item = items[index]) {
            is SplitOverrideState.ListItem.DefaultsHeader -> {
                SectionHeader(R.drawable.ic_cn_download_filled, "Defaults", item.count)
            }
            is SplitOverrideState.ListItem.OverridesHeader -> {
                SectionHeader(R.drawable.ic_cn_settings_filled, "Overrides", item.count)
            }
            is SplitOverrideState.ListItem.FeatureFlag -> {
                // Destructuring follows the FeatureFlag component order: the first component is
                // the key shown as the label, the second the value, and the fourth the overridden
                // flag. The row does not use the third.
                val (label, value, _, overridden) = item
                SplitOverrideItem(
                    key = label,
                    value = value,
                    overridden = overridden,
                    query = state.highlightedText,
                    eventHandler = eventHandler,
                )
                HorizontalLineDivider()
            }
            is SplitOverrideState.ListItem.Environment -> {
                SectionHeader(R.drawable.ic_cn_globe_outline, "Environment")
                // The open flag is remembered inside this lazy item. It survives recomposition,
                // but starts closed again when the row scrolls out and is composed anew.
                val expandedState = remember { mutableStateOf(false) }
                Box(
                    modifier = SplitOverrideListClearSemantics,
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Tapping the environment name toggles the dropdown. The lambdas are
                    // remembered, so the same instances are passed on every recomposition, and
                    // both capture the remembered expandedState.
                    DetailHeader(
                        title = item.environment,
                        onClick = remember { { expandedState.value = !expandedState.value } },
                    )
                    StyledDropdownMenu(
                        expanded = expandedState.value,
                        onDismissRequest = remember { { expandedState.value = false } },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // DropdownOptionsContent receives the same expandedState object, so it
                        // shares the open flag with the header and the dismiss handler.
                        DropdownOptionsContent(
                            state = state,
                            eventHandler = eventHandler,
                            expanded = expandedState,
                        )(this)
                    }
                }
            }
            is SplitOverrideState.ListItem.Targeting -> {
                SectionHeader(R.drawable.ic_cn_light_bulb_outline, "Targeting")
                // The selection handler, TargetingOptionSelected, is rebuilt only when state or
                // eventHandler changes. It therefore always holds the state the dropdown was last
                // composed with.
                ExposedDropdown(
                    values = state.targetingOptions,
                    value = state.selectedTargeting,
                    modifier =
                        Modifier
                            .padding(
                                horizontal = Constellation.size.spacing.default,
                                vertical = Constellation.size.spacing.tighter,
                            ).fillMaxWidth(),
                    onSelectionChange = remember(state, eventHandler) {
                        TargetingOptionSelected(state, eventHandler)
                    },
                )
                // The user id has no click handler, so it shows as plain text that the
                // SelectionContainer lets the user select and copy.
                SelectionContainer {
                    DetailHeaderContent(item)()
                }
            }
        }
    }
}

/**
 * A composable function object that shows a Targeting item's userId through DetailHeader. It must
 * be given a Targeting item, since the cast throws ClassCastException for any other ListItem. The
 * only caller shown passes the item from the Targeting branch.
 */
internal class DetailHeaderContent(
    private val splitListItem: SplitOverrideState.ListItem,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DetailHeader(
            title = (splitListItem as SplitOverrideState.ListItem.Targeting).userId,
        )
    }
}

/**
 * Treats a new null value as no change, so null never replaces the current value.
 */
private class NullUnchangedSnapshotMutationPolicy<T : Any> : SnapshotMutationPolicy<T?> {
  /**
   * Example: current 3 and new null gives true; current 3 and new 4 gives false.
   */
  public override fun equivalent(a: T?, b: T?): Boolean = b == null || a == b
}
