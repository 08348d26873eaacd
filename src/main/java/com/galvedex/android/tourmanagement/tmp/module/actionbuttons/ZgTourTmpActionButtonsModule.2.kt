package com.galvedex.android.tourmanagement.tmp.module.actionbuttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpActionButtonData

@Composable
internal fun TmpActionButton(data: ZgTourTmpActionButtonData, onIntent: (ZgTourTmpActionButtonsModuleIntent) -> Unit) {
    // The whole row is the tap target, and the intent is built from data at click time.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onIntent(getIntent(data)) })
            .padding(horizontal = Constellation.size.spacing.default, vertical = Constellation.size.spacing.tighter),
        horizontalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label beside it carries the meaning, so the icon has no content description.
        Icon(
            painter = painterResource(id = getLeadingIcon(data)),
            contentDescription = null,
            modifier = Modifier.testTag(tag = "tmp_action_button_icon_test_tag"),
            tint = ConstellationTheme.colors.textPrimary
        )

        // Weight 1f lets the label fill the leftover width, pushing any tag to the row's end.
        Text(
            text = data.labelText,
            modifier = Modifier
                .weight(1f)
                .testTag(tag = "tmp_action_button_label_test_tag"),
            color = ConstellationTheme.colors.textPrimary,
            textAlign = TextAlign.Left,
            style = Constellation.textStyle.body
        )

        // Without a tag nothing is drawn, and spacing applies only between icon and label.
        data.tag?.let {
            SmallTag(
                text = it.text,
                tagType = it.tagType,
                modifier = Modifier.testTag(tag = "tmp_action_button_tag_test_tag")
            )
        }
    }
}

/**
 * This when has no else branch, so every subtype of ZgTourTmpActionButtonData needs a case here
 * and in getLeadingIcon; each button type maps to exactly one intent.
 */
private fun getIntent(data: ZgTourTmpActionButtonData): ZgTourTmpActionButtonsModuleIntent = when (data) {
    is ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourButtonData -> ZgTourTmpActionButtonsModuleIntent.CancelTourIntent
    is ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourModalButtonData -> ZgTourTmpActionButtonsModuleIntent.CancelTourModalIntent
    is ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourRequestFormButtonData -> ZgTourTmpActionButtonsModuleIntent.CancelTourReasonFormIntent
    is ZgTourTmpActionButtonData.ZgTourTmpActionDirectionButtonData -> ZgTourTmpActionButtonsModuleIntent.ViewDirectionIntent(
        propertyData = data.propertyData
    )
    is ZgTourTmpActionButtonData.ZgTourTmpActionMessagingTourButtonData -> ZgTourTmpActionButtonsModuleIntent.MessagingTourIntent(
        conversationId = data.conversationId
    )
    is ZgTourTmpActionButtonData.ZgTourTmpActionPropertyDetailsButtonData -> ZgTourTmpActionButtonsModuleIntent.ViewPropertyDetailsIntent(
        zpid = data.zpid
    )
    is ZgTourTmpActionButtonData.ZgTourTmpActionRescheduleTourButtonData -> data.fallbackAction?.let {
        // The elvis only applies when fallbackAction is null, since this let block always yields
        // an intent. A present fallback turns reschedule into an SMS-style intent carrying its
        // message body, action type and phone number.
        ZgTourTmpActionButtonsModuleIntent.RescheduleTourWithFallbackIntent(messageBody = it.messageBody, smsActionType = it.smsActionType, recipientPhoneNumber = it.recipientPhoneNumber)
    } ?: ZgTourTmpActionButtonsModuleIntent.RescheduleTourIntent
    is ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData -> ZgTourTmpActionButtonsModuleIntent.SmsIntent(messageBody = data.messageBody, smsActionType = data.smsActionType, recipientPhoneNumber = data.recipientPhoneNumber)
}

/**
 * The three cancel variants share one icon, and SMS buttons supply their own drawable, which must
 * be a drawable resource id.
 */
@DrawableRes
private fun getLeadingIcon(data: ZgTourTmpActionButtonData): Int = when (data) {
    is ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourButtonData,
    is ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourModalButtonData,
    is ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourRequestFormButtonData -> R.drawable.ic_cn_close_circle_outline
    is ZgTourTmpActionButtonData.ZgTourTmpActionDirectionButtonData -> R.drawable.ic_cn_map_outline
    is ZgTourTmpActionButtonData.ZgTourTmpActionMessagingTourButtonData -> R.drawable.ic_cn_message_outline
    is ZgTourTmpActionButtonData.ZgTourTmpActionPropertyDetailsButtonData -> R.drawable.ic_cn_house_outline
    is ZgTourTmpActionButtonData.ZgTourTmpActionRescheduleTourButtonData -> R.drawable.ic_cn_edit_outline
    is ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData -> data.resIconId
}
