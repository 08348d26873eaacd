/*
 * Shows a tooltip in a modal bottom sheet whose body text may contain `<link:text/>` placeholders.
 * The placeholders are reduced to their inner text. When a LinkState with non-null copy is given,
 * the first occurrence of that copy becomes a clickable link that runs onLinkClicked and then
 * onDismissTooltip. The sheet is shown once when it first enters composition, and onShowTooltip
 * runs after show() returns. The close button hides the sheet before calling onDismissTooltip,
 * while other dismiss requests call onDismissTooltip directly.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.impl

import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.hdp.personalizedpayment.ui.state.LinkState

import kotlinx.coroutines.launch

// Matches `<link:text/>` placeholders and captures the link text.
private val regex =
    Regex(
        """<link:(.*?)/>""",
    )

@Composable
fun PersonalizedPaymentTooltipBottomSheet(
    tooltipTitle: String,
    tooltipText: String,
    headerIconResId: Int = R.drawable.ic_cn_info_outline,
    onShowTooltip: () -> Unit = {},
    onDismissTooltip: () -> Unit,
    onLinkClicked: () -> Unit = {},
    tooltipLink: LinkState?,
) {
    // skipPartiallyExpanded makes the sheet move straight between hidden and fully expanded.
    val modalBottomSheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        modalBottomSheetState.show()
        onShowTooltip()
    }

    StyledModalBottomSheet(
        onDismissRequest = onDismissTooltip,
        sheetState = modalBottomSheetState,
    ) {
        // Placeholders are stripped in both branches; only the first branch adds a link
        // annotation.
        val annotatedString =
            if (tooltipLink?.copy != null && !tooltipLink.copy.isNullOrEmpty()) {
                val text = AnnotatedString(tooltipText.extractLinkText())
                // Remembered so the combined callback keeps its identity across recompositions,
                // which keeps the listener remembered in getClickableString stable.
                val handleOnLinkClick =
                    remember(onLinkClicked, onDismissTooltip) {
                        {
                            onLinkClicked()
                            onDismissTooltip()
                        }
                    }

                text.getClickableString(
                    tooltipLink = tooltipLink,
                    onLinkClicked = handleOnLinkClick,
                )
            } else {
                AnnotatedString(tooltipText.extractLinkText())
            }

        // hide() suspends, so it runs in the composition scope, and onDismissTooltip is called
        // only after hide() returns.
        val dismissSheet: () -> Unit =
            remember(scope, modalBottomSheetState, onDismissTooltip) {
                {
                    scope.launch {
                        modalBottomSheetState.hide()
                        onDismissTooltip()
                    }
                }
            }

        ModalBottomSheetContent(
            title = tooltipTitle,
            false,
            iconRes = headerIconResId,
            onDismiss = dismissSheet,
        ) {
            Text(text = annotatedString, style = Constellation.textStyle.body)
        }
    }
}

/**
 * Returns an empty AnnotatedString when copy is null or empty; otherwise it rebuilds this text
 * with only the first match of copy linked.
 */
@Composable
private fun AnnotatedString.getClickableString(
    tooltipLink: LinkState,
    onLinkClicked: () -> Unit,
): AnnotatedString {
    return when {
        tooltipLink.copy.isNullOrEmpty() -> AnnotatedString("")

        else -> {
            val annotatedString =
                this

            buildAnnotatedString {
                // Example: text "See our terms for details" with copy "terms" gives startIndex 8,
                // so "See our " comes before the link and the rest starts at 8 + 5 = 13 (" for
                // details").
                val startIndex = annotatedString.indexOf(tooltipLink.copy!!)

                if (startIndex >= 0) {
                    val before = annotatedString.subSequence(0, startIndex)
                    append(before.toString())

                    // The annotation tag is link when present, otherwise copy itself; the returned
                    // index is what pop needs.
                    val linkIndex =
                        pushLink(
                            link =
                                LinkAnnotation.Clickable(
                                    tooltipLink.link ?: tooltipLink.copy!!,
                                    styles = constellationTextLinkStyles(),
                                    linkInteractionListener =
                                        remember(onLinkClicked) {
                                            LinkInteractionListener {
                                                onLinkClicked()
                                            }
                                        },
                                ),
                        )

                    // try/finally keeps pushLink and pop paired even if append throws.
                    try {
                        append(tooltipLink.copy)
                    } finally {
                        pop(linkIndex)
                    }

                    val after =
                        annotatedString.subSequence(
                            startIndex + tooltipLink.copy!!.length,
                            annotatedString.length,
                        )

                    append(after.toString())
                } else {
                    // If copy does not occur in the text, the text is kept unchanged with no link.
                    append(annotatedString)
                }
            }
        }
    }
}

/**
 * The lazy group matches up to the nearest "/>", so "<link:a/> and <link:b/>" becomes "a and b"
 * rather than one long match.
 */
private fun String.extractLinkText(): String {
    return regex.replace(this) { matchResult ->
        matchResult.groups[1]?.value ?: ""
    }
}
