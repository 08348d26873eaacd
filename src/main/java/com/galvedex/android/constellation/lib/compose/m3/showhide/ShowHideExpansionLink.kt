/*
 * Renders a compact text button that toggles a show/hide section, with a chevron showing whether
 * the section is open and placed according to the icon type. The component holds no state: the
 * caller owns isExpanded and must flip it in onClick, or the chevron will not change. Spacing and
 * icon size come from Constellation tokens, and a top gap separates the button from the content
 * above it.
 */
package com.galvedex.android.constellation.lib.compose.m3.showhide

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonSize
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.bareButtonContentPadding

@Composable
fun ShowHideExpansionLink(
    text: String,
    isExpanded: Boolean,
    expansionIconType: ExpansionIconType,
    modifier: Modifier = Modifier,
    onClick: ()->Unit
) {
    // Only the top and bottom values of the small bare-button padding are reused. The
    // PaddingValues below leaves start and end at zero, so the label sits flush with the
    // surrounding content.
    val paddingVertical = bareButtonContentPadding(ButtonSize.Small)
    ConfigurableBareButton(
        state = ButtonState(
            text = text,
            iconResId = when(expansionIconType) {
                // None means no icon is drawn at all. Every other type gets a chevron; for
                // example, Trailing while expanded shows chevron-up after the text.
                ExpansionIconType.None -> null
                else -> when(isExpanded) {
                    // When the section is open, the chevron points up.
                    true -> R.drawable.ic_cn_chevron_up_filled
                    false -> R.drawable.ic_cn_chevron_down_filled
                }
            },
            iconLocation = when(expansionIconType) {
                // Only Leading puts the icon before the label. None also falls through to
                // trailing, which has no effect because it has no icon.
                ExpansionIconType.Leading -> ButtonIconLocation.LEADING
                else -> ButtonIconLocation.TRAILING
            }
        ),
        modifier = modifier
            .padding(top = Constellation.sizeT3.showHide.gapContentToButton),
        values = PaddingValues(
            top = paddingVertical.calculateTopPadding(),
            bottom = paddingVertical.calculateBottomPadding(),
        ),
        gapLabelToIcon = Constellation.sizeT3.showHide.gapLabelToIcon,
        iconSize = Constellation.size.dimension.icon.sm,
        onClick = onClick
    )
}
