/*
 * Renders the analytics event log screen in Compose, with a stateful entry point that wires a view
 * model to a stateless content layout. The entry point starts an initial load and collects the
 * view model's event list. It keeps sort direction, filter text and dialog visibility in saveable
 * state, so they survive configuration changes. User actions pass down as lambdas into the
 * content, which hands them to a button bar and shows the events in a lazy list. Each action
 * updates local state first and then calls the matching view model method.
 */
package com.galvedex.android.analytics.log.impl.ui

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.analytics.log.impl.R
import com.galvedex.android.analytics.log.impl.ui.state.AnalyticsLogState
import com.galvedex.android.analytics.log.impl.viewmodel.AnalyticsLogViewModel
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun AnalyticsLogScreen(
    onBack: () -> Unit = {},
    model: AnalyticsLogViewModel = tangleViewModel()
) {
    // Keyed on Unit, so the refresh runs once when the screen enters composition rather than on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.updateEventsList()
    }

    // Collection pauses while the lifecycle is below STARTED, so no updates are delivered while
    // the screen is in the background.
    val analyticsEventsList by model.analyticsEventsList.collectAsStateWithLifecycle()
    var showFilterDialog by rememberSaveable { mutableStateOf(false) }
    // Starts as true to match the content's default; the toggle flips this value before passing it
    // to changeSortOrder, so the view model and the button bar's isDescending always receive the
    // same direction.
    var sortNewestFirst by rememberSaveable { mutableStateOf(true) }
    var filterText by rememberSaveable { mutableStateOf("") }

    ConstellationThemedSurface {
        val mContext = LocalContext.current
        // Both messages are resolved here during composition because stringResource is composable
        // and cannot be called from inside the click lambda that shows the toast.
        val getString_newestToOldestMsg =
            stringResource(R.string.analytics_log_screen_sort_newest_to_oldest_toast)
        val getString_oldesttoNewestMag =
            stringResource(R.string.analytics_log_screen_sort_oldest_to_newest_toast)

        AnalyticsLogScreenContent(
            state = AnalyticsLogState(analyticsEventsList),
            onClearLogs = {
                model.clearLogs()
            },
            onOpenFilter = { showFilterDialog = true },
            onSortToggle = {
                sortNewestFirst = !sortNewestFirst
                model.changeSortOrder(sortNewestFirst)
                Toast.makeText(
                    mContext,
                    if (sortNewestFirst) getString_newestToOldestMsg else getString_oldesttoNewestMag,
                    Toast.LENGTH_SHORT
                ).show()
            },
            sortNewestFirst = sortNewestFirst,
            onBack = onBack
        )
        // The dialog exists only while the flag is set, and dismissing clears it; the last filter
        // is kept locally and passed back as initialFilter, so reopening shows it, while every
        // change is sent straight to filterBy.
        if (showFilterDialog) {
            AnalyticsLogFilterDialog(
                onDismiss = { showFilterDialog = false },
                onFilterChange = { list ->
                    filterText = list
                    model.filterBy(filterText)
                },
                initialFilter = filterText
            )
        }
    }
}

/**
 * Takes only state and callbacks, so it can be previewed or tested without a view model.
 */
@Composable
fun AnalyticsLogScreenContent(
    state: AnalyticsLogState,
    onClearLogs: () -> Unit = {},
    onOpenFilter: () -> Unit = {},
    onSortToggle: () -> Unit = {},
    sortNewestFirst: Boolean = true,
    onBack: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Both children are aligned inside one full-width box, so the title stays centered
            // across the whole width whatever size the icon has.
            Icon(
                painter = painterResource(id = drawable.ic_cn_arrow_left_outline),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(Constellation.size.dimension.icon.md)
                    .clickable { onBack() },
                tint = Constellation.color.bg.action.hero,
            )
            Text(
                text = stringResource(R.string.analytics_log_screen_title),
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = Constellation.size.spacing.tighter),
                style = Constellation.textStyle.headingSmall,
            )
        }
        AnalyticsLogButtonBar(
            onClearClick = onClearLogs,
            onFilterClick = onOpenFilter,
            onSortClick = onSortToggle,
            isDescending = sortNewestFirst
        )
        // Inside the column this list fills the space left below the header and button bar, and
        // shows events in the order the list already has; no sorting or filtering happens here.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.eventList) { event ->
                AnalyticsEventRowItem(event = event)
            }
        }
    }
}
