/*
 * Renders a list of markdown disclaimer strings as a vertical column of fine-print paragraphs in a
 * subtle color. The class is contributed to the app-scoped dependency graph, so callers get it
 * through the DisclaimersRichObjectProvider interface rather than constructing it. The caller's
 * modifier gets top spacing and a height cap, and then the column lays out one MarkdownRenderer
 * for each string in list order.
 */
package com.galvedex.android.copilot.richobject.disclaimers.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.markdown.renderer.MarkdownRenderer
import com.galvedex.android.markdown.renderer.MarkdownStyles
import javax.inject.Inject

/**
 * ContributesBinding with AppScope binds this class as the DisclaimersRichObjectProvider
 * implementation, and the Inject constructor needs no dependencies.
 */
@ContributesBinding(AppScope::class)
class DisclaimersRichObjectProviderImpl @Inject constructor() : DisclaimersRichObjectProvider {

    @Composable
    override fun DisclaimersRichObject(modifier: Modifier, disclaimers: List<String>) {
        // The window height in pixels is converted to dp and used as the maximum height.
        val scrollableRichObjectModifier: Modifier = modifier
            .padding(top = Constellation.size.spacing.default)
            .heightIn(
                max = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }
            )

        // The children start-aligned and separated by the same default spacing token used for the
        // top padding, so the gap above the first disclaimer matches the gaps between them.
        Column(
            modifier = scrollableRichObjectModifier,
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list still produces an empty column that takes up the top padding. Each
            // string gets a style built with the fine-print paragraph style in the subtle color.
            // Links are given an empty handler.
            disclaimers.forEach { text ->
                MarkdownRenderer(
                    styles = MarkdownStyles.buildWith(
                        paragraph = Constellation.textStyle.finePrint.copy(
                            color = Constellation.color.text.subtle
                        )
                    ),
                    rawText = text,
                    linkHandler = {}
                )
            }
        }
    }
}
