/*
 * Holds the shared composable lambdas for the attachment UI. One draws the body text of the
 * send-attachments dialog. The other builds a preview of the attachment row. getTestUri turns four
 * drawable resources into a list of URIs, and AttachmentItems renders that list. Below the row, a
 * button appends one more resource URI to the same list object instead of building a new one. Both
 * lambdas are fixed values of a singleton object, created once when the object initializes.
 */
package com.galvedex.satellite.ui.conversation

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.satellite.R.string

/**
 * Composable lambdas for the attachment items and their preview.
 */
object `ComposableSingletons$AttachmentItemKt` {
    /**
     * Runs once, the first time the object is accessed. It reports that access to ReaperInternal
     * with a fixed constant before either lambda field is created.
     */
    init {
        ReaperInternal.logMethodEntry(5415330779475959239L)
    }

    /**
     * Body text of the send attachments dialog.
     */
    internal val `lambda$487692923`: @Composable (() -> Unit) =
        {
            Text(
                stringResource(
                    string.send_attachments_dialog_text,
                ),
                style = Constellation.textStyle.body,
            )
        }

    /**
     * Preview of the attachment items; the button appends another test image to the list.
     */
    private val attachmentItemsPreview: @Composable (() -> Unit) =
        {
            Surface {
                // The context supplies the package name for the button's resource URI, and the
                // onClick lambda captures it.
                val context = LocalContext.current
                // getTestUri receives the context and four drawable ids: three from the
                // Constellation library and one from this app. Its result must support add,
                // because the button appends to it.
                val attachments =
                    getTestUri(
                        context,
                        drawable.ic_cn_home_type_filled,
                        drawable.ic_cn_yard_sign_filled,
                        drawable.ic_cn_search_heart_filled,
                        com.galvedex.satellite.R.drawable.chat_ic_hotpads,
                    )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The arguments are positional, so false and 0.85f go to the second and third
                    // parameters of AttachmentItems.
                    AttachmentItems(
                        attachments,
                        false,
                        0.85f,
                    )
                    StyledBareButton(
                        state =
                            ButtonState(
                                text = "Add",
                                inProgress = false,
                                enabled = true,
                            ),
                        modifier =
                            Modifier
                                .padding(
                                    Constellation.size.spacing.tighter,
                                ),
                        onClick = {
                            val uri =
                                Uri.parse("android.resource://${context.packageName}/${drawable.ic_cn_piggy_bank_filled}")
                            attachments.add(uri)
                        },
                    )
                }
            }
        }
}
