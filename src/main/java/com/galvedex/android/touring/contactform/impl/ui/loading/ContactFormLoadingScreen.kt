/*
 * Shows a loading placeholder for the contact form and turns each navigation action from the view
 * model into a call to a callback supplied by the caller. ContactFormLoadingScreen registers an
 * action handler through OnActionData and then draws ContactFormLoadingScreenContent. The content
 * has a top bar with a close icon, a divider, and an animated shimmer view. The shimmer is a
 * classic Android View hosted in Compose through AndroidView. No UI state is read here, so the
 * screen looks the same until an action arrives.
 */
package com.galvedex.android.touring.contactform.impl.ui.loading

import android.content.Intent
import android.view.ViewGroup
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.touring.R as TouringR
import com.callano.android.touring.components.loading.ZgTourDefaultLoadingDrawable
import com.callano.android.touring.components.shimmer.ZgTourShimmerView
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.finish

/**
 * The caller does the actual navigation, so this screen stays free of navigation logic and only
 * picks which callback to run.
 */
@Composable
internal fun ContactFormLoadingScreen(
    viewModel: ContactFormLoadingViewModel,
    onNavigateToContactForm: (contactFormStartData: ContactFormStartData, contactFormData: ZgFormContactFormData) -> Unit,
    onNavigateToTimeManagement: (contactFormStartData: ContactFormStartData, contactFormData: ZgFormContactFormData) -> Unit,
    onNavigateToErrorScreen:  () -> Unit,
    onNavigateToBackUpWebview: (intent: Intent) -> Unit
) {
    // Each of the four action types maps to exactly one callback. Adding a subclass to
    // ContactFormLoadingAction means this when needs a new branch.
    viewModel.OnActionData { action ->
        when (action) {
            is ContactFormLoadingAction.NavigateToContactFormScreen ->
                onNavigateToContactForm(action.contactFormStartData, action.contactFormData)

            is ContactFormLoadingAction.NavigateToErrorScreen ->
                onNavigateToErrorScreen()

            is ContactFormLoadingAction.NavigateToTimeManagementScreen ->
                onNavigateToTimeManagement(action.contactFormStartData, action.contactFormData)

            is ContactFormLoadingAction.NavigateToBackUpWebview ->
                onNavigateToBackUpWebview(action.intent)
        }
    }

    ContactFormLoadingScreenContent()
}

@Composable
internal fun ContactFormLoadingScreenContent() {
    // LocalActivity gives a nullable Activity, for example when there is no activity host. The
    // close handler therefore uses a safe call.
    val activity = LocalActivity.current
    ConstellationThemedSurface {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            Column {
                // The close icon finishes the hosting activity through the finish extension,
                // passing 0. If there is no activity, tapping it does nothing.
                StyledTopAppBar(
                    navigationIconRes = R.drawable.ic_cn_close_native_filled,
                    onNavigationClick = { activity?.finish(0) },
                    colors = getTopAppBarColors(Constellation.color.bg.softest)
                )
                HorizontalLineDivider()
                // The shimmer is a View, not a composable, so AndroidView wraps it. Horizontal
                // padding uses the page gutter dimension on both sides.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(
                            start = dimensionResource(TouringR.dimen.zg_tour_page_gutter_margin),
                            end = dimensionResource(TouringR.dimen.zg_tour_page_gutter_margin)
                        ),
                    factory = { context ->
                        ZgTourShimmerView(context).apply {
                            // MATCH_PARENT makes the view fill the full-size, padded area that
                            // AndroidView gives it.
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // The drawable and the animation are set only in factory, which runs
                            // when the view is created. There is no update block to set them again
                            // on recomposition.
                            setDrawable(ZgTourDefaultLoadingDrawable(context))
                            startAnimation()
                        }
                    }
                )
            }
        }
    }
}
