/*
 * Renders an address line as text and, when the address state enables copying, makes a long press
 * copy that line to the clipboard. A long press plays haptic feedback, writes the address as
 * plain-text clip data, and shows a toast. A plain tap does nothing. The text stays on one line
 * with an ellipsis unless multiline is set.
 */
package com.galvedex.android.hdp.framework.ui.datachip

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.R
import com.galvedex.android.hdp.framework.ui.datachip.state.AddressState

/**
 * Shows the address line; when enabled, a long press copies it to the clipboard.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
internal fun AddressInfo(
    addressState: AddressState,
    modifier: Modifier = Modifier,
    multiline: Boolean = false,
    weight: FontWeight = FontWeight.SemiBold,
    style: TextStyle = Constellation.textStyle.bodySmall
) {
    val context = LocalContext.current
    val hapticFeedback = LocalHapticFeedback.current

    // The copy strings, interaction source and callback are created only in this branch, so a
    // disabled state adds no click handling or accessibility action.
    val clickModifier = if (addressState.copyToClipboardOnClick) {
        val addressCopiedLabel = stringResource(R.string.address_copied_label)
        val addressCopiedToastMessage = stringResource(R.string.address_copied_toast)
        // allow long press to copy address
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on everything the lambda captures, so a new address or changed locale strings
        // rebuild the callback instead of copying stale text.
        val onLongClick: () -> Unit = remember(
            hapticFeedback,
            context,
            addressCopiedLabel,
            addressState,
            addressCopiedToastMessage
        ) {
            {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                // The safe cast means a missing clipboard service skips both the copy and the
                // toast rather than throwing.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.let { clipboardManager ->
                    val clip = ClipData.newPlainText(addressCopiedLabel, addressState.addressLine)
                    clipboardManager.setPrimaryClip(clip)
                    Toast.makeText(context, addressCopiedToastMessage, Toast.LENGTH_LONG).show()
                }
            }
        }
        // Indication is null, so pressing shows no ripple. onClick is empty because
        // combinedClickable requires a tap handler while only the long press acts.
        modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClickLabel = addressCopiedToastMessage,
            onLongClick = onLongClick,
            onClick = {}
        )
    } else {
        modifier
    }
    // The test tag is added after the click handling, so tests find the text node whether or not
    // copying is enabled.
    Text(
        text = addressState.addressLine,
        modifier = clickModifier.testTag("TEST_TAG_ADDRESS_TEXT"),
        maxLines = if (multiline) Int.MAX_VALUE else 1,
        overflow = TextOverflow.Ellipsis,
        fontWeight = weight,
        style = style
    )
}
