/*
 * Turns a property rich object in a message thread into a drawn card, in two steps.
 * fetchRenderableRichObjectModel takes an initial model that holds a zpid, loads the property data
 * through the graph service, and replaces its status with one resolved from the home status, the
 * marketing treatments and a feature flag. It returns a full model, and a failed result is logged
 * to telemetry. renderRichObject accepts only that full model and returns a composable card that
 * logs render and click events and routes clicks and saved-homes actions. The render step expects
 * the output of the fetch step.
 */
package com.galvedex.android.messaging.richobject.property

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateInternalRoute
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.richobject.IncorrectRichObjectException
import com.galvedex.android.messaging.richobject.MessagingRichObjectProvider
import com.galvedex.android.messaging.richobject.featureflag.DaylightListingsFeature
import com.galvedex.android.messaging.richobject.featureflag.PropertyRichObjectSaveActionsFeature
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectContent
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import com.galvedex.android.messaging.richobject.telemetry.RichObjectTelemetry
import com.galvedex.android.messaging.richobject.telemetry.RichObjectType
import com.galvedex.android.tourmanagement.actions.presenter.TourActionsPresenter
import javax.inject.Inject

/**
 * Contributed to the app-scope set of MessagingRichObjectProvider implementations, so it is
 * reached through that set rather than by its own type.
 */
@ContributesMultibinding(scope = AppScope::class)
class PropertyRichObjectProvider @Inject constructor(
    private val propertyRichObjectZgGraphService: PropertyRichObjectZgGraphService,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val saveActionsFeature: PropertyRichObjectSaveActionsFeature,
    private val tourActionsPresenter: TourActionsPresenter,
    private val daylightListingsFeature: DaylightListingsFeature,
) : MessagingRichObjectProvider {
    override fun canHandle(model: MessagingRichObjectModel): Boolean {
        // Both stages are accepted, so this one provider is asked both to fetch an initial model
        // and to render a full one.
        return model is InitialPropertyRichObjectModel || model is FullPropertyRichObjectModel
    }

    override suspend fun fetchRenderableRichObjectModel(
        baseModel: MessagingRichObjectModel
    ): Result<MessagingRichObjectModel> {
        return suspendRunCatching {
            // Any other type fails the Result with IncorrectRichObjectException, and so does a
            // full model passed here, since only the initial type is cast.
            val initialPropertyModel =
                castToBase(baseModel) ?: throw IncorrectRichObjectException()
            // A failed or null fetch becomes FetchPropertyRichObjectException carrying the zpid
            // string, and the service's own error is dropped.
            val propertyData =
                propertyRichObjectZgGraphService
                    .fetchPropertyData(initialPropertyModel.zpid.toString())
                    .getOrNull()
                    ?: throw FetchPropertyRichObjectException(initialPropertyModel.zpid.toString())

            // The flag is read once, before the displayed status is decided from it.
            val isDaylightEnabled = daylightListingsFeature.isEnabled()
            val displayableStatus =
                resolveDisplayStatus(
                    homeStatus = propertyData.status,
                    marketingTreatments = propertyData.marketingTreatments,
                    isDaylightEnabled = isDaylightEnabled,
                )

            // Only the status changes in the copied data; fallback and analytics come from the
            // incoming model and wasLocallyGenerated from the initial model.
            val fullPropertyModel =
                FullPropertyRichObjectModel(
                    propertyData = propertyData.copy(status = displayableStatus),
                    fallback = baseModel.fallback,
                    wasLocallyGenerated = initialPropertyModel.wasLocallyGenerated,
                    analyticsData = baseModel.analyticsData,
                )

            fullPropertyModel
        }.onFailure {
            // A wrong type, a failed fetch and an error during status resolution all end here,
            // logged once before the failed Result is returned.
            telemetryContract.logException(
                RichObjectTelemetry.Event.Error.MessagingPropertyRichObjectFetchFailure(it)
            )
        }
    }

    override fun renderRichObject(
        content: MessagingRichObjectContent,
        onUpdate: (MessagingRichObjectModel) -> Unit,
    ): Result<@Composable () -> Unit> {
        return runCatching {
            // Unlike the fetch step, a wrong type here returns a failed Result without logging to
            // telemetry.
            val propertyModel = castToFull(content.model) ?: throw IncorrectRichObjectException()
            // The lambda is only built here and is composed later by the caller, holding the cast
            // model.
            return@runCatching { PropertyRichObject(propertyModel, content.analyticsData, onUpdate) }
        }
    }

    @Composable
    private fun PropertyRichObject(
        model: FullPropertyRichObjectModel,
        analyticsData: MessagingRichObjectAnalyticsData,
        onUpdate: (MessagingRichObjectModel) -> Unit,
    ) {
        // Starts false when first composed, so the card first draws without auto-save on swipe
        // until the effect below reads the flag.
        val showHeartIcon = remember { mutableStateOf(false) }
        val context = LocalContext.current
        // The analytics data from the content replaces the analytics data held in the model.
        val modelWithAnalytics = model.copy(analyticsData = analyticsData)
        // The click and render handlers are remembered with no keys; the onUpdate wrapper is
        // rebuilt when onUpdate changes, and the saved-homes handler is rebuilt when the context
        // changes.
        PropertyCardRichObjectWrapper(
            initialModel = modelWithAnalytics,
            onClick = remember {
                {
                    telemetryContract.logEvent(
                        RichObjectTelemetry.Event.MessagingRichObjectClicked(RichObjectType.PROPERTY)
                    )
                    // The clicked value is opened as a URI outside the app, not in an in-app
                    // browser.
                    externalRouteProvider.routeTo(
                        ZgIlluminateExternalRoute
                            .UriExternalRoute(uriString = it, useInAppBrowser = false)
                    )
                }
            },
            onRendered = remember {
                {
                    telemetryContract.logEvent(
                        RichObjectTelemetry.Event.MessagingRichObjectRendered(RichObjectType.PROPERTY)
                    )
                }
            },
            autoSaveOnSwipe = showHeartIcon.value,
            onUpdate = remember(onUpdate) { { onUpdate(it) } },
            onNavigateSavedHomes = remember(context) {
                {
                    externalRouteProvider.routeTo(ZgIlluminateInternalRoute.SavedHomes(context))
                }
            },
        )

        // Runs again whenever the model changes and reads the save-actions flag again; a true
        // value turns on autoSaveOnSwipe at the next recomposition.
        LaunchedEffect(model) { showHeartIcon.value = saveActionsFeature.isEnabled() }
    }

    /**
     * as? gives null for other types, and each caller turns that null into
     * IncorrectRichObjectException.
     */
    private fun castToBase(model: MessagingRichObjectModel): InitialPropertyRichObjectModel? =
        model as? InitialPropertyRichObjectModel

    private fun castToFull(model: MessagingRichObjectModel): FullPropertyRichObjectModel? =
        model as? FullPropertyRichObjectModel
}
