/*
 * Renders a full-width, rounded, tappable bar with an icon and one line of text. It takes no typed
 * input itself and only reports taps through onClick, so the caller owns the search text and
 * decides what a tap does.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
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

/**
 * Stateless: it draws only from its arguments, and the placeholder shows whenever searchText is
 * empty.
 */
@Composable
internal fun AgentDirectorySearchBar(
    placeholder: String,
    searchText: String,
    agentDirectorySearchIcon: AgentDirectorySearchIcon,
    onClick: () -> Unit,
) {
    // clip comes before background and clickable so the fill and the touch ripple both follow the
    // rounded corners; padding after clickable keeps the padded area tappable.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(Constellation.size.radius.sheet.default))
                .background(color = Constellation.color.bg.softest)
                .clickable { onClick() }
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.tight,
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon resource comes from the caller's AgentDirectorySearchIcon, so the icon can
        // change without any change to the layout.
        Icon(
            painter = painterResource(id = agentDirectorySearchIcon.icon),
            contentDescription = "icon",
            modifier = Modifier.size(Constellation.size.dimension.icon.md),
            tint = Constellation.color.icon.neutral,
        )

        // This Spacer has no size of its own, so its start padding alone sets the gap between the
        // icon and the text.
        Spacer(
            modifier =
                Modifier.padding(
                    start = Constellation.size.spacing.tightest,
                ),
        )

        // weight(1f) gives the text all the remaining width, so long text is cut to one line with
        // an ellipsis; an empty searchText shows the placeholder in the subtle color, while a
        // value such as "Seattle" shows in the neutral color.
        Text(
            text = searchText.ifEmpty { placeholder },
            modifier = Modifier.weight(1f),
            color = if (searchText.isEmpty()) Constellation.color.text.subtle else Constellation.color.text.neutral,
            fontSize = Constellation.textStyle.body.fontSize,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
