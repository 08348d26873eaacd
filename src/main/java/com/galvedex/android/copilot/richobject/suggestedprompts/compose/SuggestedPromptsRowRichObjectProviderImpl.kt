/*
 * Renders a horizontally scrolling row of tappable prompt cards, one per string in the list, and
 * reports the tapped string back through the callback. The provider function lays out a LazyRow
 * and hands each string to the card component. Each card wraps its text in a clickable surface
 * whose width and height are capped by dimension resources, and long text is ellipsized. The class
 * is bound into the app scope as the provider interface, so callers receive it through injection
 * rather than constructing it.
 */
package com.galvedex.android.copilot.richobject.suggestedprompts.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableSurfaceCard
import com.galvedex.android.copilot.richobject.suggested.prompts.R
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SuggestedPromptsRowRichObjectProviderImpl @Inject constructor() : SuggestedPromptsRowRichObjectProvider {
    @Composable
    override fun SuggestedPromptsRowRichObject(
        modifier: Modifier,
        suggestedPrompts: List<String>,
        onSuggestedPromptClicked: (String) -> Unit,
    ) {
        // One spacing value drives both the row's edge padding and the gap between cards, so
        // changing it moves both together.
        val padding = Constellation.size.spacing.default
        LazyRow(
            modifier = modifier,
            // add padding to the left and right
            contentPadding = PaddingValues(horizontal = padding),
            // add padding between rich object components
            horizontalArrangement = Arrangement.spacedBy(padding),
        ) {
            // Without explicit keys, items are tracked by position, so duplicate prompt strings
            // each get their own card and each click reports that card's own string.
            items(suggestedPrompts) {
                SuggestedPromptRichObjectComponent(text = it, onClick = { onSuggestedPromptClicked(it) })
            }
        }
    }

    @Composable
    fun SuggestedPromptRichObjectComponent(
        modifier: Modifier = Modifier,
        text: String,
        onClick: () -> Unit,
    ) {
        // sizeIn sets only upper bounds, so short prompts shrink to fit their content while long
        // ones stop at these caps.
        val maxHeight = dimensionResource(R.dimen.suggested_prompt_max_height)
        val maxWidth = dimensionResource(R.dimen.suggested_prompt_max_width)
        ClickableSurfaceCard(
            onClick = onClick,
            // limit the card to the max width and max height
            modifier = modifier.sizeIn(maxWidth = maxWidth, maxHeight = maxHeight),
            shape = RoundedCornerShape(Constellation.size.spacing.tight),
        ) {
            // The padding sits inside the capped card, so it takes space from the text, and text
            // that no longer fits is cut with an ellipsis.
            Text(
                text = text,
                modifier = Modifier.padding(Constellation.size.spacing.default),
                style = Constellation.textStyle.bodyBold,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
