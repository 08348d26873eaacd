/*
 * Wraps the design-system show/hide section so a filter can expand or collapse extra content from
 * a single collapsed flag. That one flag picks the contracted or expanded state, sets the
 * toggleable state reported in semantics, and decides whether the content is composed at all, so
 * the three stay in step. The toggle callbacks are passed straight through, and the caller must
 * change collapsed for the view to change.
 */
package com.galvedex.android.home.search.filter.common.ui.showhide

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.home.search.filter.common.R

@Composable
fun ShowHideFilterContent(
    collapsed: Boolean,
    onExpanded: () -> Unit,
    onContracted: () -> Unit,
    paddingTop: Dp = ConstellationTheme.dimen.spacingSmall,
    testTag: String = "",
    showMoreText: String? = null,
    showLessText: String? = null,
    content: @Composable () -> Unit
) {
    val state = if (collapsed) {
        ShowHideContentState.CONTRACTED
    } else {
        ShowHideContentState.EXPANDED
    }
    ShowHideContent(
        state,
        onExpanded,
        onContracted,
        Modifier
            .testTag(testTag)
            .semantics {
                // Hidden from accessibility services; still reports the expanded state as a toggleable state
                invisibleToUser()
                // Collapsed maps to Off and expanded maps to On.
                toggleableState = if (collapsed) ToggleableState.Off else ToggleableState.On
            }
            .fillMaxWidth(),
        showMoreText ?: stringResource(id = R.string.homes_filter_show_more),
        showLessText ?: stringResource(id = R.string.homes_filter_show_less)
    ) {
        // Content is not composed while collapsed, so any remembered state inside it that is not
        // hoisted is lost each time the section contracts.
        if (!collapsed) {
            content()
        }
    }
}
