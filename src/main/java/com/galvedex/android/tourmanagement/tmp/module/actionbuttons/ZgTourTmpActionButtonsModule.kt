/*
 * Shows a vertical list of tour action buttons in Compose inside the view-binding root, and routes
 * their clicks through an MVI view model. Each button's data is mapped to an icon and to an
 * intent, and a click submits that intent. States arriving in onState switch a Compose-backed
 * enabled flag that gates those clicks. Actions arriving in onAction are carried out on the detail
 * fragment: opening a map app or a generic error, showing dialogs, starting cancel, reschedule or
 * messaging flows, or opening an SMS composer with an unsupported-SMS dialog as the fallback.
 */
package com.galvedex.android.tourmanagement.tmp.module.actionbuttons

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.tourmanagement.tmp.R
import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpActionButtonsModuleBinding
import com.galvedex.android.tourmanagement.tmp.detail.applyOnTmpDetailFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpActionButtonData
import com.callano.android.touring.module.ZgTourBaseMviModule
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag

internal class ZgTourTmpActionButtonsModule(
    private val buttons: List<ZgTourTmpActionButtonData>,
    analyticsTracker: ZgTourTmpAnalyticsTracker
) : ZgTourBaseMviModule<
    ZgTourTmpActionButtonsModuleBinding,
    ZgTourTmpActionButtonsModuleState,
    ZgTourTmpActionButtonsModuleAction,
    ZgTourTmpActionButtonsModuleIntent,
    ZgTourTmpActionButtonsModuleViewModel>(
    viewBindingInflater = ZgTourTmpActionButtonsModuleBinding::inflate
) {
    // Resolved lazily because the hosting fragment is only known once the module is attached
    override val viewModel: Lazy<ZgTourTmpActionButtonsModuleViewModel> by lazy {
        // viewModels scopes the view model to the fragment, so the factory, and with it this
        // analyticsTracker, is used only when the fragment has no instance of this type yet.
        fragment.viewModels<ZgTourTmpActionButtonsModuleViewModel> {
            ZgTourTmpActionButtonsModuleViewModel.Factory(analyticsTracker)
        }
    }
    /**
     * Starts true, so clicks go through before any prepared state arrives; the click lambda reads
     * it at the moment of the click.
     */
    private var buttonsEnabled: Boolean by mutableStateOf(true)

    @SuppressLint("UseConstellationThemedSurface")
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // The Compose tree is set once per attach, and the button list is fixed by the
        // constructor, so only buttonsEnabled can change it later.
        viewBinding.root.setContent {
            ConstellationTheme {
                // Full width with only vertical padding, so each row supplies its own horizontal
                // inset.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = Constellation.size.spacing.tighter
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    HorizontalLineDivider()
                    // Buttons are drawn in list order below the divider, and clicks go to
                    // intent() only while the buttons are enabled. An empty list draws only the divider.
                    buttons.forEach { button ->
                        TmpActionButton(
                            data = button,
                            onIntent = { intent -> if (buttonsEnabled) submitIntent(intent) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the prepared state exists here; it just copies its enabled flag into buttonsEnabled.
     */
    override fun onState(state: ZgTourTmpActionButtonsModuleState) {
        when (state) {
            is ZgTourTmpActionButtonsModuleState.PreparedState -> setButtonsEnabled(state)
        }
    }

    /**
     * Every branch runs inside applyOnTmpDetailFragment, and the calls inside its lambdas are made
     * on that receiver rather than on this module.
     */
    override fun onAction(action: ZgTourTmpActionButtonsModuleAction) {
        when (action) {
            is ZgTourTmpActionButtonsModuleAction.ShowMapAppAction -> {
                fragment.applyOnTmpDetailFragment {
                    val uriString = action.uriString
                    // A missing map URI shows the generic error instead of trying to open a map
                    // app.
                    if (uriString != null) {
                        showMapApp(uriString)
                    } else {
                        showGenericError()
                    }
                }
            }

            is ZgTourTmpActionButtonsModuleAction.ShowViewPropertyDialogAction -> {
                fragment.applyOnTmpDetailFragment {
                    showViewPropertyDetailsDialog(action.zpid)
                }
            }

            is ZgTourTmpActionButtonsModuleAction.ShowMapAppErrorAction -> {
                fragment.applyOnTmpDetailFragment {
                    showGenericError()
                }
            }

            is ZgTourTmpActionButtonsModuleAction.CancelTourAction -> {
                fragment.applyOnTmpDetailFragment {
                    requestCancelTour()
                }
            }

            is ZgTourTmpActionButtonsModuleAction.NavigateToRescheduleTourAction -> {
                fragment.applyOnTmpDetailFragment {
                    submitNavigateToRescheduleIntent(action.fallbackIntent)
                }
            }

            is ZgTourTmpActionButtonsModuleAction.NavigateToSmsAction -> {
                fragment.applyOnTmpDetailFragment {
                    // Fragment.context is null while the fragment is detached, and then the SMS
                    // action is silently dropped.
                    context?.let { context ->
                        this@ZgTourTmpActionButtonsModule.navigateToSms(context, action)
                    }
                }
            }

            is ZgTourTmpActionButtonsModuleAction.CancelTourModalAction -> {
                fragment.applyOnTmpDetailFragment {
                    showCancelTourDialog()
                }
            }

            is ZgTourTmpActionButtonsModuleAction.CancelTourFormAction -> {
                fragment.applyOnTmpDetailFragment {
                    navigateToTourCancelRequestForm()
                }
            }

            is ZgTourTmpActionButtonsModuleAction.NavigateToMessagingTourAction -> {
                fragment.applyOnTmpDetailFragment {
                    navigateToMessaging(action.conversationId)
                }
            }
        }
    }

    /**
     * Informs the user that no app can send SMS; its single button only dismisses the dialog.
     */
    private fun showSmsUnsupported(context: Context) {
        AlertDialog.Builder(context).apply {
            setTitle(R.string.zg_tour_tmp_sms_action_unsupported_title)
            setMessage(R.string.zg_tour_tmp_sms_action_unsupported_message)
            setPositiveButton(
                R.string.zg_tour_tmp_sms_action_unsupported_primary_button_text
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }.create()
            .show()
    }

    private fun setButtonsEnabled(state: ZgTourTmpActionButtonsModuleState.PreparedState) {
        this.buttonsEnabled = state.buttonsEnabled
    }

    /**
     * runCatching wraps URI parsing, activity resolution and startActivity, so an exception there
     * is kept in the returned Result, which the caller at the SMS action ignores.
     */
    private fun navigateToSms(
        context: Context,
        action: ZgTourTmpActionButtonsModuleAction.NavigateToSmsAction
    ) = runCatching {
        // ACTION_SENDTO with an sms: URI targets messaging apps only; the number is inserted
        // unchanged, for example "5551234" gives "sms:5551234", and the "sms_body" extra pre-fills
        // the message text.
        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("sms:${action.recipientPhoneNumber}")
            putExtra("sms_body", action.messageBody)
        }
        // resolveActivity returns null when no installed activity can handle the intent, and then
        // the unsupported dialog is shown instead of starting an activity.
        if (smsIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(smsIntent)
        } else {
            showSmsUnsupported(context)
        }
    }
}

/**
 * Draws one button as a full-width row: a leading icon, a label that takes the remaining width,
 * and an optional tag at the end, all coloured with the theme's primary text colour.
 */
@Composable
internal fun TmpActionButton(data: ZgTourTmpActionButtonData, onIntent: (ZgTourTmpActionButtonsModuleIntent) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onIntent(getIntent(data)) })
            .padding(horizontal = Constellation.size.spacing.default, vertical = Constellation.size.spacing.tighter),
        horizontalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = getLeadingIcon(data)),
            contentDescription = null,
            modifier = Modifier.testTag(tag = "tmp_action_button_icon_test_tag"),
            tint = ConstellationTheme.colors.textPrimary
        )

        Text(
            text = data.labelText,
            modifier = Modifier
                .weight(1f)
                .testTag(tag = "tmp_action_button_label_test_tag"),
            color = ConstellationTheme.colors.textPrimary,
            textAlign = TextAlign.Left,
            style = Constellation.textStyle.body
        )

        // Buttons without a tag draw only the icon and the label.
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
 * Maps each button type to the intent it submits; the when expression has no else, so each new
 * button type needs a branch here and in getLeadingIcon.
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
        // A reschedule button that has a fallbackAction carries that action's SMS fields in its
        // intent; without one, the plain RescheduleTourIntent is used.
        ZgTourTmpActionButtonsModuleIntent.RescheduleTourWithFallbackIntent(messageBody = it.messageBody, smsActionType = it.smsActionType, recipientPhoneNumber = it.recipientPhoneNumber)
    } ?: ZgTourTmpActionButtonsModuleIntent.RescheduleTourIntent
    is ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData -> ZgTourTmpActionButtonsModuleIntent.SmsIntent(messageBody = data.messageBody, smsActionType = data.smsActionType, recipientPhoneNumber = data.recipientPhoneNumber)
}

/**
 * The three cancel variants share one close icon, and only the SMS button supplies its own
 * drawable id from its data.
 */
@DrawableRes
private fun getLeadingIcon(data: ZgTourTmpActionButtonData): Int = when (data) {
    is ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourButtonData,
    is ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourModalButtonData,
    is ZgTourTmpActionButtonData.ZgTourTmpActionCancelTourRequestFormButtonData -> ConstellationR.drawable.ic_cn_close_circle_outline
    is ZgTourTmpActionButtonData.ZgTourTmpActionDirectionButtonData -> ConstellationR.drawable.ic_cn_map_outline
    is ZgTourTmpActionButtonData.ZgTourTmpActionMessagingTourButtonData -> ConstellationR.drawable.ic_cn_message_outline
    is ZgTourTmpActionButtonData.ZgTourTmpActionPropertyDetailsButtonData -> ConstellationR.drawable.ic_cn_house_outline
    is ZgTourTmpActionButtonData.ZgTourTmpActionRescheduleTourButtonData -> ConstellationR.drawable.ic_cn_edit_outline
    is ZgTourTmpActionButtonData.ZgTourTmpActionSmsTourButtonData -> data.resIconId
}
