/*
 * Compose UI that shows a property description as collapsible text. Nothing renders when the
 * description is null or empty. Otherwise a saveable expanded flag drives ShowHideText. Each
 * toggle updates that flag, sends an OnPropertyDescriptionExpansionChanged event through
 * eventHandler, and calls onExpansionChanged. Expanding also reports DESCRIPTION_TAG through
 * onModuleExpanded, while collapsing asks the host to scroll to (0, 0).
 */
package com.galvedex.android.hdp.description.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideText
import com.galvedex.android.hdp.description.ui.event.OnPropertyDescriptionExpansionChanged
import com.galvedex.android.hdp.description.ui.impl.R
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

private val exampleState: PropertyDescriptionState = ReaperInternal.logMethodEntry(-8358943296345426044).run {
    PropertyDescriptionState(
        description = "Beautiful home!"
    )
}

@Composable
public fun PropertyDescription(
	state: PropertyDescriptionState,
	modifier: Modifier = Modifier,
	eventHandler: (HdpUserEvent) -> Unit,
	onScrollTo: ((Int, Int) -> Unit)?,
	onModuleExpanded: (Int) -> Unit,
	onExpansionChanged: (Boolean) -> Unit = {},
)  {
	Column(
		modifier = modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {

		// orEmpty turns null into an empty string, so null and empty text both skip the whole
		// block and leave an empty Column.
		if (state.description.orEmpty().isNotEmpty()) {
			// rememberSaveable keeps the flag across recomposition and saved-state restore; it
			// starts collapsed.
			val expansionState = rememberSaveable { mutableStateOf(false)}
			ShowHideText(
				modifier = Modifier.testTag("description text"),
				text = state.description.orEmpty(),
				expanded = expansionState.value,
				onExpanded = {
					expansionState.value = true
					onModuleExpanded(DESCRIPTION_TAG)
					eventHandler(OnPropertyDescriptionExpansionChanged(isExpanded = true))
					onExpansionChanged(true)
				},
				onContracted = {
					expansionState.value = false
					onScrollTo?.invoke(0,0)
					eventHandler(OnPropertyDescriptionExpansionChanged(isExpanded = false))
					onExpansionChanged(false)
				},
				maxLines = state.descriptionMaxLines,
				seeMore = stringResource(R.string.show_more),
				seeLess = stringResource(R.string.show_less),
				type = state.expansionIconType
			)
		}
	}
}

/**
 * Module id handed to onModuleExpanded when the description expands.
 */
private const val DESCRIPTION_TAG = 0
