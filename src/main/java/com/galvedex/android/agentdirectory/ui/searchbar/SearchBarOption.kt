/*
 * Shows AgentDirectorySearchBar with the same arguments, passing icon as agentDirectorySearchIcon,
 * then adds a small vertical gap below it.
 */
package com.galvedex.android.agentdirectory.ui.searchbar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchIcon
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun SearchBarOption(
    placeholder: String,
    searchText: String,
    icon: AgentDirectorySearchIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AgentDirectorySearchBar(
        placeholder = placeholder,
        searchText = searchText,
        agentDirectorySearchIcon = icon,
        onClick = onClick,
        modifier = modifier
    )
    // The Spacer is a sibling of the bar, not inside it, so the caller's modifier does not affect
    // it. Its gap only shows up as vertical spacing when the parent stacks children in a column.
    Spacer(Modifier.height(Constellation.size.spacing.tighter))
}
