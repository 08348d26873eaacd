/*
 * Renders one modal body by branching on its kind: plain text becomes annotated text in the body
 * style, and a bullet list becomes an info-bullets view. Both branches pass the same onAction
 * callback down, so taps inside either body reach the caller as a nav action that may be null.
 */
package com.galvedex.android.illuminate.common.ui.compose.modal

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModalContentBody
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.InfoBulletsComposable
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText

@Composable
fun ModalContentBody(
    body: ZgIlluminateHubModalContentBody,
    onAction: (ZgIlluminateHubNavAction?) -> Unit
) {
    when (body) {
        is ZgIlluminateHubModalContentBody.Text -> {
            ZgIlluminateAnnotatedText(
                text = body.text,
                style = Constellation.textStyle.body,
                onAction = onAction
            )
        }

        is ZgIlluminateHubModalContentBody.InfoBulletsList -> {
            // Only the inner infoBullets list is passed, not the wrapping list object.
            InfoBulletsComposable(
                infoBullets = body.infoBulletsList.infoBullets,
                onAction = onAction
            )
        }
    }
}
