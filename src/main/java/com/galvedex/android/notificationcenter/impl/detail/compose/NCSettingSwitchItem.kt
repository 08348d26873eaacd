/*
 * Renders one notification channel setting as a switch row. It turns the item's state into an
 * optional prompt styled as a link, the channel into a headline, and the setting's on/off state
 * into an accessibility description, then passes all of these to NCSwitchItem. Clicking the row
 * sends both the item state and the setting through onStateChange. Toggling the switch sends only
 * the setting through onSettingClick.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.detail.NCSetting
import com.galvedex.android.notificationcenter.impl.ui.compose.item.NCSwitchItem
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.isON

@Composable
internal fun NCSettingSwitchItem(
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    setting: NCSetting,
    text: AnnotatedString? = null,
    isLoading: Boolean = false,
    onSettingClick: (NCSetting) -> Unit = {},
    onStateChange: ((NCSettingSwitchItemState, NCSetting) -> Unit)? = null,
    itemState: NCSettingSwitchItemState
) {
    val notificationSetting = setting.setting
    val composeString = itemState.getComposeString()
    val headline = notificationSetting.channel.headline()
    // The prompt is drawn in the link color. For Enabled there is no prompt, so
    // annotatedComposeString stays null.
    val annotatedComposeString = composeString?.let {
        buildAnnotatedString {
            withStyle(SpanStyle(color = Constellation.color.text.link)) {
                append(it)
            }
        }
    }
    // The switch shows as on only when the item state passes isEnabled and the stored setting is
    // ON. An ON setting can still show as off if the item state fails isEnabled.
    val complexSwitchToggleableState = itemState.isEnabled() && notificationSetting.isON()
    val stateDescription = notificationSetting.switchStateDescription()
    // Only Enabled gives a null prompt, so every other state disables the switch and leaves the
    // row click as the only action.
    val isSwitchDisabled = composeString != null
    NCSwitchItem(
        modifier = modifier,
        headerText = subtitle,
        headlineText = headline,
        supportingText = annotatedComposeString,
        checked = complexSwitchToggleableState,
        switchContentDescription = stateDescription,
        footerText = text,
        onClick = {
            onStateChange?.invoke(itemState, setting)
        },
        onCheckedChange = { onSettingClick(setting) },
        enabled = !isSwitchDisabled
    )
}

@Composable
fun NCSettingSwitchItemState.getComposeString(): String? {
    // The when has no else branch, so adding a new state forces a new branch here. Enabled returns
    // null, and NCSettingSwitchItem reads that null as the signal to enable the switch.
    return when (this) {
        NCSettingSwitchItemState.NotificationsPermissionOff ->
            stringResource(R.string.nc_bottomsheet_enable_settings)
        NCSettingSwitchItemState.GlobalPushOff ->
            stringResource(R.string.nc_bottomsheet_enable_push_settings)
        NCSettingSwitchItemState.GlobalEmailOff ->
            stringResource(R.string.nc_bottomsheet_enable_email_settings)
        NCSettingSwitchItemState.Enabled ->
            null
    }
}

@Composable
fun NotificationChannel.headline(): String {
    return when (this) {
        NotificationChannel.MOBILE_PUSH_NOTIFICATION ->
            stringResource(R.string.notification_center_push_channel_headline)
        NotificationChannel.EMAIL ->
            stringResource(R.string.notification_center_emails_channel_headline)
    }
}

// for accessibility state
@Composable
fun NotificationSetting.switchStateDescription(): String {
    // Both strings take the channel headline as a format argument, so the spoken description names
    // the channel as well as whether it is on or off.
    return when (state) {
        NotificationChannelSetting.ON ->
            stringResource(R.string.notification_center_channel_switch_on, channel.headline())
        NotificationChannelSetting.OFF ->
            stringResource(R.string.notification_center_channel_switch_off, channel.headline())
    }
}
