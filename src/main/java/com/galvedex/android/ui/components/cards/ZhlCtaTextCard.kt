/*
 * Draws a centered neutral card. The first entry of texts appears as bold markdown, each later
 * entry as plain centered body text, and each string in ctaTexts becomes a full-width filled
 * button. A click passes that button's own label back through onCtaClick, so the caller tells the
 * actions apart by their text.
 */
package com.galvedex.android.ui.components.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.ui.components.labels.ZhlMarkDownText

@Composable
fun ZhlCtaTextCard(
    modifier: Modifier = Modifier,
    stroke: BorderStroke = BorderStroke(Constellation.size.border.default, color = Constellation.color.border.invisible),
    texts: List<String>,
    ctaTexts: List<String>,
    onCtaClick: (title: String) -> Unit
) {
    NeutralCard(
        modifier,
        containerColor = Constellation.color.bg.softest,
        border = stroke
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Constellation.size.spacing.tight),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If texts is empty, no heading is drawn. With texts = ["A", "B", "C"], "A" is the
            // bold title and "B" and "C" follow as body lines.
            texts.firstOrNull()?.let { title ->
                ZhlMarkDownText(text = title, style = Constellation.textStyle.bodyBold)
            }
            texts.drop(1).forEach { text ->
                Text(
                    text = text,
                    style = Constellation.textStyle.body,
                    textAlign = TextAlign.Center
                )
            }
            // Duplicate labels give separate buttons that report the same string, so the caller
            // cannot tell them apart.
            ctaTexts.forEach { title ->
                StyledFilledButton(
                    state = ButtonState(title),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    onCtaClick(title)
                }
            }
        }
    }
}
