/*
 * Draws a search field that cannot be typed into: a full-width rounded row with an icon and one
 * line of text, where any tap is passed to the caller's onClick. The text shows the current query,
 * or the placeholder in a disabled colour when the query is empty. Shape, colours, sizes and
 * spacing all come from Constellation tokens.
 */
package com.galvedex.android.agentdirectory.ui.searchbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchIcon
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun AgentDirectorySearchBar(
    placeholder: String,
    searchText: String,
    agentDirectorySearchIcon: AgentDirectorySearchIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: clip comes before background, so the fill is rounded, and
    // before clickable, so the ripple stays inside the corners. Padding comes after clickable, so
    // the padded edge is also tappable.
    Row(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Constellation.size.radius.sheet.default))
            .background(Constellation.color.bg.softest)
            .clickable(onClick = onClick)
            .padding(Constellation.size.spacing.default),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(agentDirectorySearchIcon.icon),
            contentDescription = "icon",
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
            tint = Constellation.color.icon.neutral
        )
        // A Spacer has no size of its own, so the start padding alone sets the gap between the
        // icon and the text.
        Spacer(Modifier.padding(start = Constellation.size.spacing.default))
        // Weight 1f gives the text the rest of the row's width, so a long query is cut with an
        // ellipsis on one line. For example, "" shows the greyed placeholder, while "abc" shows
        // "abc" in the neutral colour.
        Text(
            text = searchText.ifEmpty { placeholder },
            modifier = Modifier.weight(1f),
            color = if (searchText.isEmpty()) Constellation.color.text.action.disabled else Constellation.color.text.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.body
        )
    }
}
