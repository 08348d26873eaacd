/*
 * Supplies a composable entry point for the tour actions of one property, keyed by zpid, and binds
 * it into the app scope through Anvil. getTourActionsEntryPoint reads the feature flag
 * asynchronously, collects the view model's map of field data by zpid, and starts a fetch once the
 * flag reads true. It returns null until then, and afterwards a lambda that draws
 * TourActionsFlexArea. That area chooses a schedule button or a status row with a details button
 * by action type, and sends clicks to the view model's navigation and impression handlers.
 */
package com.galvedex.android.tourmanagement.actions.impl.presenter

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.tourmanagement.actions.impl.config.TourActionsFeature
import com.galvedex.android.tourmanagement.actions.impl.domain.TourActionFieldData
import com.galvedex.android.tourmanagement.actions.impl.domain.TourActionType
import com.galvedex.android.tourmanagement.actions.impl.presenter.component.CTAPrimaryButton
import com.galvedex.android.tourmanagement.actions.impl.presenter.component.CTASecondaryButton
import com.galvedex.android.tourmanagement.actions.impl.telemetry.TourActionsTelemetry.Event.ButtonRendered
import com.galvedex.android.tourmanagement.actions.presenter.TourActionsPresenter
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

@ContributesBinding(AppScope::class)
class TourActionsPresenterImpl @Inject constructor(
    private val tourActionsFeature: TourActionsFeature,
    private val telemetryContract: ZgIlluminateTelemetryContract
) : TourActionsPresenter {
    @Composable
    override fun getTourActionsEntryPoint(modifier: Modifier, zpid: String): (@Composable () -> Unit)? {
        val model = tangleViewModel<TourActionsViewModel>()
        val context = LocalContext.current
        // The state starts at null, so the method returns null while isEnabled is still pending.
        // With no keys, the producer runs once while this call stays in composition.
        // ButtonRendered is logged after the flag is read, whatever its value, so it is logged
        // even when the feature is off.
        val isFeatureEnabled = produceState<Boolean?>(
            initialValue = null
        ) {
            value = tourActionsFeature.isEnabled()
            telemetryContract.logEvent(ButtonRendered)
        }

        val tourActionFieldDataMap = model.tourActionFieldDataMap.collectAsState()
        // The remember is keyed on the current map and the zpid, so a new map or another zpid
        // builds a fresh lookup. For example, a map of "123" to some data gives that data for zpid
        // "123", and null for any zpid not in the map.
        val tourActionFieldData = remember(tourActionFieldDataMap.value, zpid) {
            derivedStateOf { tourActionFieldDataMap.value[zpid] }
        }

        // The effect is keyed on the flag value, so it runs again when the flag goes from null to
        // true, and only then fetches.
        LaunchedEffect(zpid, isFeatureEnabled.value) { // Sometimes isEnabled is not available on first composition
            if (isFeatureEnabled.value == true) {
                model.fetchTourActionFieldData(zpid)
            }
        }

        val isEnabled = isFeatureEnabled.value
        // A false flag and an unresolved flag both give null, so the caller has no content to
        // place for either.
        return if (isEnabled == true) {
            {
                TourActionsFlexArea(modifier, tourActionFieldData.value, model, context)
            }
        } else {
            null
        }
    }

    /**
     * Draws nothing inside the Box until data exists with a non-empty URL and a type. The action
     * type then decides which button is shown.
     */
    @Composable
    private fun TourActionsFlexArea(
        modifier: Modifier,
        data: TourActionFieldData?,
        model: TourActionsViewModel,
        context: Context
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Data for this zpid may not be loaded yet. The Box is still laid out with the
            // caller's modifier but stays empty.
            if (data == null) {
                return@Box
            }

            val url = data.url
            val type = data.type
            // An empty or null URL hides the content for every type, including TOUR_DETAILS, whose
            // click uses the appointment hash rather than the URL.
            if (url.isNullOrEmpty() || type == null) {
                return@Box
            }

            when (type) {
                TourActionType.TOUR_SCHEDULE -> {
                    CTAPrimaryButton(
                        data = data,
                        modifier = modifier,
                        onClick = {
                            model.handleTourScheduleNavigation(url)

                            data.metadata?.events?.impressionEvent?.let {
                                model.handleImpression(it)
                            }
                        }
                    )
                }

                TourActionType.TOUR_DETAILS -> {
                    Column(modifier = modifier.fillMaxWidth()) {
                        // The status row and the spacer under it appear only when
                        // formattedTourStatus is non-null. Otherwise the details button sits at
                        // the top of the column.
                        data.formattedTourStatus?.let { formattedTourStatus ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_cn_tour_door_filled),
                                    contentDescription = formattedTourStatus,
                                    modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                                    tint = Constellation.color.icon.linkDisabled
                                )
                                Spacer(Modifier.width(Constellation.size.spacing.tightest))
                                Text(
                                    text = formattedTourStatus,
                                    color = Constellation.color.text.neutral,
                                    style = Constellation.textStyle.bodySmallBold,
                                )
                            }

                            Spacer(Modifier.height(Constellation.size.spacing.tightest))
                        }

                        CTASecondaryButton(
                            data = data,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                data.appointmentHash?.let {
                                    model.handleTourDetailsNavigation(context, it)

                                    data.metadata?.events?.impressionEvent?.let {
                                        model.handleImpression(it)
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
