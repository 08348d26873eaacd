/*
 * Turns one hub navigation action into its effect. URLs, saved homes and internal screens go
 * through the action data's external route provider, while contacts and tour management pages
 * start activities directly. Modal content, and its close or dismiss, go to the bottom sheet
 * callback, and sign-in goes to an optional callback. handleAction is the single entry point and
 * keeps no state of its own; the injected provider only builds tour management intents. Actions
 * chosen inside a modal body are handed back through onAction rather than being handled here.
 */
package com.galvedex.android.illuminate.common.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateBottomSheetData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.touring.TourTmpIntentProvider
import com.galvedex.android.illuminate.common.ui.compose.modal.ModalContentBody
import com.galvedex.android.illuminate.util.ext.createContactNavActionNativeIntent
import javax.inject.Inject

class NavActionHandler @Inject constructor(private val tmpIntentProvider: TourTmpIntentProvider) {
    /**
     * activityResultLauncher and onSignIn are optional. Without a launcher, tour intents start as
     * plain activities, and without onSignIn a SignIn action does nothing.
     */
    fun handleAction(
        context: Context,
        activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null,
        actionData: ZgIlluminateActionData,
        onBottomSheetContent: (ZgIlluminateBottomSheetData?) -> Unit,
        onSignIn: (() -> Unit)? = null,
        onAction: (ZgIlluminateHubNavAction) -> Unit
    ) {
        // Url and ZHLUrlNavAction both build a UriExternalRoute, but only Url passes a webview
        // title. SavedHomes always opens outside the in-app browser because useInAppBrowser is
        // false.
        when (val action = actionData.action) {
            is ZgIlluminateHubNavAction.Url ->
                actionData.externalRouteProvider.routeTo(
                    ZgIlluminateExternalRoute.UriExternalRoute(
                        uriString = action.ctaUrl,
                        useInAppBrowser = action.useInAppBrowser,
                        title = action.webviewTitle,
                        urlExperience = action.urlExperience
                    )
                )

            is ZgIlluminateHubNavAction.ZHLUrlNavAction ->
                actionData.externalRouteProvider.routeTo(
                    ZgIlluminateExternalRoute.UriExternalRoute(
                        uriString = action.urlNavExperience.ctaUrl,
                        useInAppBrowser = action.urlNavExperience.useInAppBrowser,
                        urlExperience = action.urlNavExperience
                    )
                )

            is ZgIlluminateHubNavAction.Contact -> context.startActivity(
                action.value.createContactNavActionNativeIntent()
            )

            is ZgIlluminateHubNavAction.SignIn -> onSignIn?.invoke()

            is ZgIlluminateHubNavAction.SavedHomes -> actionData.externalRouteProvider.routeTo(
                ZgIlluminateExternalRoute.UriExternalRoute(
                    action.url,
                    useInAppBrowser = false
                )
            )

            is ZgIlluminateHubNavAction.SearchHomes ->
                actionData.externalRouteProvider.routeTo(
                    ZgIlluminateInternalRoute.SearchHomes(context)
                )

            is ZgIlluminateHubNavAction.Modal -> {
                // The trailing lambda renders the modal body inside the sheet. A later
                // CloseBottomSheet or DismissBottomSheet action passes null to the same callback
                // to clear it.
                onBottomSheetContent(
                    ZgIlluminateBottomSheetData(
                        title = action.content.title,
                        closeBottomSheetNavAction = action.content.closeBottomSheetNavAction,
                        dismissBottomSheetNavAction = action.content.dismissBottomSheetNavAction,
                    ) {
                        // A null action from the body is dropped, and a non-null one is forwarded
                        // to the caller's onAction.
                        ModalContentBody(action.content.body) { it?.let(onAction) }
                    }
                )
            }

            is ZgIlluminateHubNavAction.CloseBottomSheet,
            is ZgIlluminateHubNavAction.DismissBottomSheet -> onBottomSheetContent(null)

            is ZgIlluminateHubNavAction.TourManagementPage -> {
                val intent = tmpIntentProvider.getTmpIntent(
                    appointmentHash = action.appointmentHash,
                    deepLinkUrl = action.deepLinkUrl
                )
                // launch returns Unit, so the elvis branch runs only when no launcher was given.
                // In that case startActivity delivers no result back to the caller.
                activityResultLauncher?.launch(intent) ?: context.startActivity(intent)
            }

            is ZgIlluminateHubNavAction.TourManagementRescheduleTour,
            is ZgIlluminateHubNavAction.TourManagementCancelTour,
            is ZgIlluminateHubNavAction.L1NavAction,
            is ZgIlluminateHubNavAction.ZHLBuyingPowerInputCollectionNavAction,
            is ZgIlluminateHubNavAction.ZHLBuyingPowerDetailNavAction -> {
                // No navigation for these actions
            }

            is ZgIlluminateHubNavAction.TourManagementCancelTourForm -> {
                // Only the appointment hash is passed here, unlike the tour page case, which also
                // sends a deep link URL.
                val intent = tmpIntentProvider.getTmpIntent(action.appointmentHash)
                activityResultLauncher?.launch(intent) ?: context.startActivity(intent)
            }

            is ZgIlluminateHubNavAction.BethCoPilot -> {
                actionData.externalRouteProvider.routeTo(
                    ZgIlluminateInternalRoute.BethCoPilot(context, action.url)
                )
            }
        }
    }
}
