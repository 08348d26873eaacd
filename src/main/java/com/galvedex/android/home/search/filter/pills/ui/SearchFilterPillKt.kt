/*
 * Renders one active search filter as a selected, editable chip and sends taps to different
 * callbacks depending on the kind of filter. A pill whose groupFilterType is set sends taps on the
 * chip to onEdit and passes its expanded flag. A pill without one sends taps to onClick, and
 * expanded is null. The trailing close icon calls onClick for every pill. While the state is
 * untracked, an impression watcher reports the pill's id to onViewed. The semantics block
 * overrides what screen readers announce: the state's description, a button role, the list index
 * and an active-filter status.
 */
package com.galvedex.android.home.search.filter.pills.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.collectionItemInfo
import com.galvedex.android.compose.list.LazyItemImpression
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.constellation.lib.compose.utils.horizontalCollectionItemInfo
import com.galvedex.android.home.search.filter.pills.impl.R
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillState

@Suppress(
    "ClassName",
    "RedundantVisibilityModifier",
    "unused",
    "FunctionName",
    "MemberVisibilityCanBePrivate"
)
@Composable
public fun SearchFilterPill(
  modifier: Modifier = Modifier,
  index: Int,
  state: SearchFilterPillState,
  listState: LazyListState,
  onClick: (String) -> Unit,
  onViewed: (String) -> Unit,
  onEdit: (String) -> Unit = {},
) {
  // Read here because stringResource is composable and cannot be called inside the non-composable
  // semantics lambda below.
  val activeFilter = stringResource(id = R.string.active_filter)
  if (!state.isTracked) {
    // Only registered while isTracked is false. After the caller marks the pill tracked, the next
    // recomposition drops the watcher, so onViewed is not wired up again.
    LazyItemImpression(state.id, lazyListState = listState, threshold = 0.3f) {
      onViewed(state.id)
    }
  }

  StyledFilterChip(
    selected = true,
    onClick = {
      onEdit(state.id)
    },
    label = state.label,
    modifier = modifier
      .testTag(state.id)
      .clickable(
        onClickLabel = if (state.groupFilterType != null) stringResource(R.string.edit_this_filter) else stringResource(
          R.string.remove_filter
        ),
        role = Role.Button
      ) {
        // Uses the same groupFilterType test as onClickLabel above, so the announced label, edit
        // or remove, matches the callback that runs.
        if (state.groupFilterType != null) {
          onEdit(state.id)
        } else {
          onClick(state.id)
        }
      }
      .clearAndSetSemantics {
        // clearAndSetSemantics drops the semantics of the chip's children, so the label text and
        // trailing icon are not announced separately; these four properties stand in for them.
        contentDescription = state.contentDescription
        role = Role.Button
        // The caller's index gives this pill's position in the horizontal row, for example index 2
        // is announced as the third item.
        collectionItemInfo = horizontalCollectionItemInfo(index)
        stateDescription = activeFilter
      },
    editable = true,
    expanded = if (state.groupFilterType != null) state.expanded else null,
    trailingIcon = {
      Icon(
        painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_circle_filled),
        modifier = Modifier.size(Constellation.size.dimension.icon.xs).clickable {
          // Removes the filter even for group pills, whose other taps edit. The icon's
          // contentDescription is null because the cleared semantics above already describe the
          // chip.
          onClick(state.id)
        },
        contentDescription = null,
      )
    }
  )
}
