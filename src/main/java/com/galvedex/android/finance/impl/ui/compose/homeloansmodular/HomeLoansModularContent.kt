/*
 * Renders the home loans screen as one scrolling list: each module group becomes a lazy item drawn
 * by the first resolver that returns content for it, and a full-width neutral spacer ends the
 * list. Resolved content is called with onAction and hasLoan, so resolvers get user actions and
 * loan state from here.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmodular

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.finance.resolver.HomeLoansActionAnalyticsResolver
import com.galvedex.android.finance.resolver.HomeLoansGroupResolver
import com.galvedex.android.finance.resolver.data.HomeLoansModuleGroup

@SuppressLint("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
@Composable
fun HomeLoansModularContent(
    data: List<HomeLoansModuleGroup>,
    hasLoan: Boolean,
    homeLoansGroupResolvers: Set<HomeLoansGroupResolver>,
    onAction: (HomeLoansActionAnalyticsResolver.Action) -> Unit,
) {
    val bgNeutral = if (data.any { group -> group.modules.any { it.visualRefreshEnabled } }) {
        Constellation.color.bg.neutral
    } else {
        Constellation.color.bg.neutral
    }
    LazyColumn(
        modifier = Modifier
            .testTag("SCROLL_CONTAINER_TAG"),
    ) {
        // Items are positional with no key; a group no resolver handles still takes an item but
        // draws nothing. When several resolvers match, the set's iteration order decides which one
        // renders.
        items(data) { group ->
            // The first resolver that can handle the group renders it
            homeLoansGroupResolvers
                .firstNotNullOfOrNull { it.resolve(group) }
                ?.let { content -> content(onAction, hasLoan) }
        }
        // Added after all groups, so it stays last even when data is empty.
        item {
            Spacer(
                modifier = Modifier
                    .background(bgNeutral)
                    .fillMaxWidth(),
            )
        }
    }
}
