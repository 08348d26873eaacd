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

internal class ZgTourTmpActionButtonsModule(
    private val buttons: List<ZgTourTmpActionButtonData>,
    analyticsTracker: ZgTourTmpAnalyticsTracker
) : ZgTourBaseMviModule<
    ZgTourTmpActionButtonsModuleBinding,
    ZgTourTmpActionButtonsModuleState,
    ZgTourTmpActionButtonsModuleAction,
    ZgTourTmpActionButtonsModuleIntent,
    ZgTourTmpActionButtonsModuleViewModel>(
    inflateBinding = ZgTourTmpActionButtonsModuleBinding::inflate
) {
    // Resolved lazily because the hosting fragment is only known once the module is attached
    override val viewModel: Lazy<ZgTourTmpActionButtonsModuleViewModel> by lazy {
        // The factory hands the tracker to the view model. Because the view model is scoped to the
        // fragment, one instance serves this module for the fragment's lifetime.
        fragment.viewModels<ZgTourTmpActionButtonsModuleViewModel> {
            ZgTourTmpActionButtonsModuleViewModel.Factory(analyticsTracker)
        }
    }
    /**
     * Stays true until a PreparedState arrives with a different value.
     */
    private var buttonsEnabled: Boolean by mutableStateOf(true)

    @SuppressLint("UseConstellationThemedSurface")
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        viewBinding.root.setContent {
            ConstellationTheme {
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
                    // Buttons are drawn in list order below the divider, and every click goes to
                    // intent(). An empty list draws only the divider.
                    buttons.forEach { button ->
                        TmpActionButton(
                            buttonData = button,
                            onClick = ::intent
                        )
                    }
                }
            }
        }
    }

    /**
     * PreparedState is the only state handled here.
     */
    override fun onState(state: ZgTourTmpActionButtonsModuleState) {
        when (state) {
            is ZgTourTmpActionButtonsModuleState.PreparedState -> setButtonsEnabled(state)
        }
    }

    override fun onAction(action: ZgTourTmpActionButtonsModuleAction) {
        when (action) {
            is ZgTourTmpActionButtonsModuleAction.ShowMapAppAction -> {
                fragment.applyOnTmpDetailFragment {
                    val uriString = action.uriString
                    // A missing URI shows the generic error instead of launching a map app.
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
                    // Without a context the SMS action is dropped with no feedback. The qualifier
                    // makes sure the module's own navigateToSms is the one called.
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

    private fun showSmsUnsupported(context: Context) {
        AlertDialog.Builder(context).apply {
            setTitle(R.string.zg_tour_tmp_sms_action_unsupported_title)
            setMessage(R.string.zg_tour_tmp_sms_action_unsupported_message)
            // The only button just dismisses the dialog and takes no further action.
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
     * Any exception thrown while building or starting the intent ends up in the returned Result.
     * The caller ignores that Result, so the failure goes no further.
     */
    private fun navigateToSms(
        context: Context,
        action: ZgTourTmpActionButtonsModuleAction.NavigateToSmsAction
    ) = runCatching {
        val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("sms:${action.recipientPhoneNumber}")
            // The text is passed as the prefilled message body for the SMS app.
            putExtra("sms_body", action.messageBody)
        }
        // With no app registered for the sms: scheme, startActivity would throw
        // ActivityNotFoundException, so a dialog is shown instead.
        if (smsIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(smsIntent)
        } else {
            showSmsUnsupported(context)
        }
    }
}
