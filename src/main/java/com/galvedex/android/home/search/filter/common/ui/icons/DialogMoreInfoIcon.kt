/*
 * Shows an info icon button that, when tapped, opens an alert dialog with a heading title and an
 * annotated message whose URL-tagged spans become styled, clickable links. A single remembered
 * boolean drives the flow: the icon's click sets it and then calls the optional icon callback, and
 * both the OK button and a dismiss request clear it. Link clicks report the start offset of the
 * tapped annotation to the caller, not the URL itself. Test tags for the title and message both
 * embed the dialog title.
 */
package com.galvedex.android.home.search.filter.common.ui.icons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.home.search.filter.common.R

/**
 * Styled more info icon component for our UI. This is an info icon which displays an accessible dialog on click. The
 * dialog contains a title and a message string. Any string annotations are given a clickability callback.
 *
 * The following illustrates the respective regions:
 *
 * ```
 *   ────────────────┐
 *                   │         Dialog Title
 *  (i) ───┐         │         Dialog Message...
 *         └─▶[ OK ]
 *
 * ```
 */
@Composable
public fun DialogMoreInfoIcon(
    modifier: Modifier = Modifier,
    dialogTitle: String,
    dialogMessage: AnnotatedString,
    moreInfoDescription: String? = null,
    onLinkClick: (Int) -> Unit = {},
    onIconClick: (() -> Unit)? = null
) {
    // Wrapping the flag in remember keeps it across recompositions, so the dialog stays open until
    // it is closed. It is not kept across configuration changes.
    var showDialog by remember { mutableStateOf(false) }

    // A non-null description is formatted into the more specific accessible label, and null falls
    // back to the generic label.
    val contentDescription = moreInfoDescription?.let {
        stringResource(id = R.string.accessible_moreinfo_icon_formatted, it)
    } ?: stringResource(id = com.galvedex.android.ui.R.string.accessible_moreinfo_icon)

    // The click sets the flag before calling onIconClick, so the dialog opens whether or not a
    // callback is supplied.
    StyledBareIconButton(
        state = IconButtonState(
            iconResId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_info_outline,
            iconContentDescription = contentDescription
        ),
        onClick = {
            showDialog = true
            onIconClick?.invoke()
        },
        modifier = modifier,
        type = BareButtonColorType.BrandAlt
    )

    // The dialog is composed only while the flag is true. Clearing the flag removes it on the next
    // recomposition.
    if (showDialog) {
        val okButton: @Composable () -> Unit = {
            StyledBareButton(
                state = ButtonState(stringResource(com.galvedex.android.ui.controls.R.string.master_ok_all_caps)),
                onClick = { showDialog = false }
            )
        }
        val title: @Composable (() -> Unit)? = {
            Text(
                text = dialogTitle,
                modifier = Modifier
                    .testTag("MORE_INFO_DIALOG_TITLE_TEST_TAG_PREFIX-" + dialogTitle)
                    .semantics(mergeDescendants = false) {
                        // Marking the title as a heading lets screen reader users jump straight to
                        // it.
                        heading()
                    },
                style = Constellation.textStyle.bodyBold
            )
        }
        val text: @Composable (() -> Unit)? = {
            val urlTagString = stringResource(id = R.string.more_info_dialog_url_annotation)
            Text(
                buildAnnotatedString {
                    // Appending the original message keeps its styles and annotations, and links
                    // are then added over the same ranges.
                    append(dialogMessage)
                    // Only annotations with the URL tag become links. Because a listener is
                    // supplied, a tap calls onLinkClick with the span start, for example 10 for a
                    // span covering 10 to 20, instead of the default URL handling.
                    dialogMessage.getStringAnnotations(urlTagString, 0, dialogMessage.length).forEach { range ->
                        addLink(
                            LinkAnnotation.Url(
                                range.item, TextLinkStyles(
                                    style = Constellation.textStyle.bodySmall.toSpanStyle().copy(
                                        color = Constellation.color.text.link,
                                        textDecoration = TextDecoration.Underline
                                    )
                                ), LinkInteractionListener { _ -> onLinkClick(range.start) }
                            ), range.start, range.end
                        )
                    }
                },
                modifier = Modifier
                    .testTag("MORE_INFO_DIALOG_CONTENT_TEST_TAG_PREFIX-" + dialogTitle)
                    .semantics(mergeDescendants = false) {
                        // Accessibility services get one click action, which reports only the
                        // first tagged span. With no tagged spans, no action is added.
                        val clickableItems = dialogMessage.getStringAnnotations(
                            tag = urlTagString, start = 0, end = dialogMessage.length
                        )
                        // Returning true tells the accessibility framework that the action was
                        // handled.
                        if (clickableItems.isNotEmpty()) onClick { onLinkClick(clickableItems[0].start); true }
                    },
                style = Constellation.textStyle.bodySmall,
            )
        }

        // Back presses and outside taps clear the flag just as the OK button does.
        StyledAlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = okButton,
            title = title,
            text = text,
        )
    }
}
