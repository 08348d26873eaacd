/*
 * Renders one notification-options setting as a switch row by mapping an NCOptionsSetting and its
 * NCSettingSwitchItemState onto NCSwitchItem. The headline and accessibility description come from
 * the setting's client data. The metadata line comes from the item state or a plain fallback. Row
 * clicks and switch toggles are forwarded to the caller's callbacks, with the setting passed back
 * so one handler can serve many rows.
 */
package com.galvedex.android.notificationcenter.impl.options.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.detail.compose.getComposeString
import com.galvedex.android.notificationcenter.impl.detail.compose.headline
import com.galvedex.android.notificationcenter.impl.detail.compose.switchStateDescription
import com.galvedex.android.notificationcenter.impl.options.NCOptionsSetting
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCSwitchItem
import com.galvedex.android.notifications.util.isON

@Composable
fun NCOptionsSettingSwitchItem(
    modifier: Modifier = Modifier,
    setting: NCOptionsSetting,
    onToggle: (NCOptionsSetting) -> Unit = {},
    onItemClick: ((NCSettingSwitchItemState, NCOptionsSetting) -> Unit)? = null,
    itemState: NCSettingSwitchItemState,
    fallbackText: String? = null
) {
    val clientData = setting.setting

    NCSwitchItem(
        modifier = modifier,
        headlineText = clientData.channel.headline(),
        // The state's link-styled text wins; the fallback text is only used when the state has none
        supportingText = itemState.getComposeString()?.let { composeString ->
            buildAnnotatedString {
                withStyle(style = SpanStyle(color = Constellation.color.text.link)) {
                    append(composeString)
                }
            }
        } ?: fallbackText?.let {
            buildAnnotatedString {
                append(fallbackText)
            }
        },
        checked = itemState.isEnabled() && clientData.isON(),
        enabled = itemState.isEnabled(),
        switchContentDescription = clientData.switchStateDescription(),
        onClick = { onItemClick?.invoke(itemState, setting) },
        onCheckedChange = { onToggle(setting) },
    )
}
