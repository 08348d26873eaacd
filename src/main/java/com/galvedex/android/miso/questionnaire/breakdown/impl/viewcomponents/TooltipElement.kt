/*
 * Shows an info icon button that opens a modal bottom sheet holding a title and description text.
 * Whether the sheet is visible is owned by the caller: it passes showSheet in and gets requests
 * back through onClick. Tapping the icon sends true, and every dismissal path sends false. The
 * component keeps only the coroutine scope and the sheet state, which are remembered across
 * recompositions.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.miso.questionnaire.breakdown.pub.R

import kotlinx.coroutines.launch

@Composable
internal fun TooltipElement(title: String, description: String, showSheet: Boolean = false, onClick: (Boolean) -> Unit = {}) {
    // The scope is needed because hiding the sheet is a suspend call made from a plain click
    // callback.
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded stop makes the sheet open straight to fully expanded.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val modifier = Modifier
        .width(dimensionResource(id = R.dimen.miso_tooltip_icon_size))
        .height(dimensionResource(id = R.dimen.miso_tooltip_icon_size))
        .padding(start = ConstellationTheme.dimen.spacingXXXSmall)
        .testTag("Test Tooltip Show")
    IconButton(onClick = { onClick(true) }, modifier = modifier) {
        Image(
            painter = painterResource(id = drawable.ic_cn_info_outline),
            contentDescription = stringResource(id = R.string.miso_tooltip_content_description)
        )
        // The sheet is composed only while the caller reports showSheet as true.
        if (showSheet) {
            // A swipe or outside tap only reports false to the caller here and does not call hide.
            StyledModalBottomSheet(onDismissRequest = {
                onClick(false)
            }, sheetState = state, dragHandle = null) {
                // Passing null for dragHandle above leaves the sheet without a handle, so this
                // content provides its own dismiss action.
                ModalBottomSheetContent(
                    title,
                    false,
                    modifier = Modifier.navigationBarsPadding(),
                    onDismiss = {
                        scope.launch {
                            // The caller is told first, and then hide animates the sheet closed
                            // within the same coroutine.
                            onClick(false)
                            state.hide()
                        }
                    }
                ) {
                    Text(
                        text = description,
                        modifier = Modifier.padding(ConstellationTheme.dimen.spacingXSmall),
                        style = Constellation.textStyle.body
                    )
                }
            }
        }
    }
}
