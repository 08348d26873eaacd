/*
 * Shows a placeholder page for the contact-agent form while its view model loads, and turns the
 * view model's navigation actions into callbacks supplied by the caller. The public screen needs a
 * host activity first; without one it tells the view model through an intent and draws nothing.
 * With an activity it subscribes to actions and then draws the content, whose close icon finishes
 * that activity. The content is a top app bar, a divider and a shimmer view hosted through
 * AndroidView.
 */
package com.callano.android.touring.form.contactagent.compose

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.callano.android.touring.R
import com.callano.android.touring.components.loading.ZgTourDefaultLoadingDrawable
import com.callano.android.touring.components.shimmer.ZgTourShimmerView
import com.callano.android.touring.compose.mvi.OnAction
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingAction
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingIntent
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingViewModel

@Composable
fun ZgFormContactAgentLoadingScreen(
    viewModel: ZgFormContactAgentLoadingViewModel,
    onNavigateToContactForm: () -> Unit,
    onNavigateToErrorScreen: () -> Unit
) {

    // When no activity is found, the early return means neither the action subscription nor the
    // content is composed.
    val activity = getActivity() ?: run {
        viewModel.submitIntent(ZgFormContactAgentLoadingIntent.ActivityNotFoundIntent)
        return
    }

    // Each of the two navigation action kinds maps onto one of the callbacks passed in by the
    // destination.
    viewModel.OnAction { action ->
        when (action) {
            is ZgFormContactAgentLoadingAction.NavigateToContactAgentScreen -> onNavigateToContactForm()
            is ZgFormContactAgentLoadingAction.NavigateToErrorScreen -> onNavigateToErrorScreen()
        }
    }

    // The close handler captures the activity resolved above, so it only exists once an activity
    // is known.
    ZgFormContactAgentLoadingScreenContent(onNavigationIconClick = { activity.finish(0) })
}


@Composable
private fun ZgFormContactAgentLoadingScreenContent(
    onNavigationIconClick: () -> Unit
) {
    ZgTourComposeThemeSurface {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier,
            ) {
                StyledTopAppBar(
                    navigationIconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_filled,
                    onNavigationClick = onNavigationIconClick,
                    colors = getTopAppBarColors(Constellation.color.bg.softest)
                )

                HorizontalLineDivider()

                // AndroidView calls this factory when it first creates the view, so the shimmer
                // animation is started then rather than on every recomposition.
                AndroidView(
                    {
                        ZgTourShimmerView(it).apply {
                            // MATCH_PARENT makes the view fill whatever space the Compose modifier
                            // below gives it.
                            layoutParams =
                                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            setDrawable(ZgTourDefaultLoadingDrawable(it))

                            startAnimation()
                        }
                    },
                    modifier = Modifier
                        .testTag("CONTACT_AGENT_LOADING_SHIMMER_TAG")
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(
                            start = dimensionResource(id = R.dimen.zg_tour_page_gutter_margin),
                            end = dimensionResource(id = R.dimen.zg_tour_page_gutter_margin)
                        )
                )
            }
        }
    }
}
