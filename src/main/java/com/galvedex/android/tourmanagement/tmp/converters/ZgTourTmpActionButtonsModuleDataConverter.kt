/*
 * Turns a TMP action-buttons module into typed button models for the UI. The public convert passes
 * each server button through a private overload and drops the ones that come back null.
 * Directions, property-details and message-agent buttons are converted regardless of type. Cancel
 * buttons are produced only for STANDALONE, and reschedule buttons additionally need both
 * reschedule flags to be true. Separate overloads choose between SMS, navigation, form or modal
 * variants based on the attached action. The constructor values are fixed per instance and apply
 * to every button it converts.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import android.net.Uri
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.tourmanagement.tmp.models.TmpSmsActionType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpActionButtonData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpActionButtonsModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertyData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTagState
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Convert [TmpDataFragment.OnTourViewActionButtons] to [ZgTourTmpActionButtonsModuleData]
 */
class ZgTourTmpActionButtonsModuleDataConverter(
    private val propertyData: ZgTourTmpPropertyData,
    private val tmpType: ZgTourTmpType,
    private val isTmpRescheduleEnabled: Boolean,
    private val hasTmpRescheduleData: Boolean,
) : GtaCoreGqlDataConverter<TmpDataFragment.OnTourViewActionButtons, ZgTourTmpActionButtonsModuleData> {
    /**
     * Null, UNKNOWN__ and info all map to BLUE, and error maps to CRITICAL. Because this when is
     * an expression over the enum and null, adding a new appearance constant fails compilation
     * until it is mapped here.
     */
    private fun TourViewModuleTagAppearance?.asTagType(): TagType {
        return when (this) {
            null -> TagType.BLUE
            TourViewModuleTagAppearance.aqua -> TagType.AQUA
            TourViewModuleTagAppearance.error -> TagType.CRITICAL
            TourViewModuleTagAppearance.gray -> TagType.GRAY
            TourViewModuleTagAppearance.orange -> TagType.ORANGE
            TourViewModuleTagAppearance.purple -> TagType.PURPLE
            TourViewModuleTagAppearance.success -> TagType.SUCCESS
            TourViewModuleTagAppearance.warning -> TagType.WARNING
            TourViewModuleTagAppearance.UNKNOWN__ -> TagType.BLUE
            TourViewModuleTagAppearance.info -> TagType.BLUE
        }
    }

    override fun convert(data: TmpDataFragment.OnTourViewActionButtons): ZgTourTmpActionButtonsModuleData {
        return ZgTourTmpActionButtonsModuleData(
            buttons = data.buttons.mapNotNull {
                convert(it)
            },
        )
    }

    /**
     * Fragments are checked in a fixed order with early returns, so the first matching button type
     * wins: directions, property details, message agent, cancel, then reschedule.
     */
    private fun convert(button: TmpDataFragment.Button): ZgTourTmpActionButtonData? {
        button.onTourViewDirectionsButton?.let {
            return ZgTourTmpActionButtonData.ZgTourTmpActionDirectionButtonData(
                labelText = it.label.text,
                propertyData = propertyData,
            )
        }

        button.onTourViewPropertyDetailsButton?.let {
            return ZgTourTmpActionButtonData.ZgTourTmpActionPropertyDetailsButtonData(
                labelText = it.label.text,
                zpid = propertyData.zpid,
            )
        }

        button.onTourViewMessageAgentButton?.let { tourAgentButton ->
            val tag = tourAgentButton.tag
            val tagText = tag?.content?.tmpTextModuleFragment?.text
            // A tag is built only when both the tag and its text are present. For example, a tag
            // that has an appearance but no text module gives no tag at all.
            val tagState = when {
                tag == null || tagText == null -> null
                else -> ZgTourTmpTagState(
                    text = tagText,
                    tagType = tag.appearance.asTagType(),
                )
            }

            // Extract convo ID from action (if found) for Messaging action off the button
            val agentButtonAction = tourAgentButton.action
            val externalNavigationUri =
                agentButtonAction?.tourViewActionFragment?.onTourViewExternalNavigationAction?.url
            // For a URL with query "?conversationId=abc", the ID is "abc". If the parameter is
            // absent or there is no external navigation action, the ID is null.
            val messagingConversationId = externalNavigationUri?.let {
                Uri.parse(it)?.getQueryParameter("conversationId")
            }

            return ZgTourTmpActionButtonData.ZgTourTmpActionMessagingTourButtonData(
                labelText = tourAgentButton.label.text,
                tag = tagState,
                conversationId = messagingConversationId,
            )
        }

        // For non-STANDALONE types, cancel and reschedule buttons fall through to null and are
        // dropped by mapNotNull.
        if (tmpType == ZgTourTmpType.STANDALONE) {
            button.onTourViewCancelTourButton?.let {
                return convert(it)
            }
            // Even in STANDALONE mode, a reschedule button is dropped unless the feature is
            // enabled and reschedule data exists.
            if (isTmpRescheduleEnabled && hasTmpRescheduleData) {
                button.onTourViewRescheduleTourButton?.let {
                    return convert(it)
                }
            }
        }

        return null
    }

    /**
     * An SMS action takes priority over a navigation action. A missing action, or one of neither
     * kind, ends in the cancel modal.
     */
    private fun convert(button: TmpDataFragment.OnTourViewCancelTourButton): ZgTourTmpActionButtonData {
        button.action?.tourViewActionFragment?.onTourViewTriggerSMSAction?.let {
            return ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData(
                labelText = button.label.text,
                messageBody = it.messageBody,
                recipientPhoneNumber = it.recipientPhoneNumber,
                resIconId = R.drawable.ic_cn_close_circle_outline,
                smsActionType = TmpSmsActionType.CANCEL,
            )
        }

        button.action?.tourViewActionFragment?.onTourViewNavigationAction?.let { actionFragment ->
            return when (actionFragment.operation) {
                TourViewNavigationActionOperation.CANCEL_TOUR_WITH_FORM -> {
                    ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourRequestFormButtonData(
                        labelText = button.label.text,
                    )
                }
                TourViewNavigationActionOperation.CANCEL_TOUR -> {
                    ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourButtonData(
                        labelText = button.label.text,
                    )
                }
                else -> ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourModalButtonData(
                    labelText = button.label.text,
                )
            }
        }

        // Fallback when no recognized action is present
        return ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourModalButtonData(
            labelText = button.label.text,
        )
    }

    private fun convert(button: TmpDataFragment.OnTourViewRescheduleTourButton): ZgTourTmpActionButtonData {
        // This is built eagerly but only ends up in the result when the primary action is not SMS.
        // It reuses the edit icon and RESCHEDULE type, so an SMS fallback looks the same as a
        // primary SMS reschedule.
        val smsFallback = button.fallbackAction?.onTourViewTriggerSMSAction?.let {
            ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData(
                labelText = button.label.text,
                messageBody = it.messageBody,
                recipientPhoneNumber = it.recipientPhoneNumber,
                resIconId = R.drawable.ic_cn_edit_outline,
                smsActionType = TmpSmsActionType.RESCHEDULE,
            )
        }

        // A primary SMS action returns immediately, and any computed fallback is discarded.
        button.action?.tourViewActionFragment?.onTourViewTriggerSMSAction?.let {
            return ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData(
                labelText = button.label.text,
                messageBody = it.messageBody,
                recipientPhoneNumber = it.recipientPhoneNumber,
                resIconId = R.drawable.ic_cn_edit_outline,
                smsActionType = TmpSmsActionType.RESCHEDULE,
            )
        }

        // Reached whenever the primary action is not SMS. fallbackAction is null unless
        // the given fallbackAction carried an SMS action.
        return ZgTourTmpActionButtonData.ZgTourTmpActionRescheduleTourButtonData(
            labelText = button.label.text,
            fallbackAction = smsFallback,
        )
    }
}
