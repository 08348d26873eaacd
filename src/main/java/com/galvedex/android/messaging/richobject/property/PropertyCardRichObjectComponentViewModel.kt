/*
 * Drives one property card: the view model keeps the current property in a state flow and hands
 * the UI a state holder that bundles that flow, event flows and callbacks for save, click and
 * swipe. A save toggle first logs analytics, then calls the repository on the view model scope.
 * Success copies the new saved flag into the model and emits an update event, plus a success event
 * when saving; failure emits an error event. A composable builds the view model through the
 * activity's injector, caches it under a key from the id and analytics data, and pushes later
 * models into it.
 */
package com.galvedex.android.messaging.richobject.property

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.impression.visibility.DefaultVisibilityCalculator
import com.galvedex.android.messaging.richobject.analytics.MessagingRichObjectAnalyticsEvent
import com.galvedex.android.messaging.richobject.analytics.MessagingRichObjectAnalyticsTracker
import com.galvedex.android.messaging.richobject.featureflag.RichObjectsFeature
import com.galvedex.android.messaging.richobject.property.repository.PropertyRichObjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import javax.inject.Inject

class PropertyCardRichObjectComponentViewModel @AssistedInject constructor(
    @Assisted private val model: FullPropertyRichObjectModel,
    private val repository: PropertyRichObjectRepository,
    private val analyticsTracker: MessagingRichObjectAnalyticsTracker,
) : ViewModel() {
    /**
     * Save requests read this flow's current value, while analytics calls read the constructor
     * model, which updateModel does not change.
     */
    private val modelFlow = MutableStateFlow(model)
    /**
     * A null value means no event of that kind has been sent yet.
     */
    private val onUpdateModelEvent = MutableStateFlow<ZgIlluminateEventState<FullPropertyRichObjectModel>?>(null)
    private val onSuccessSaveEvent: MutableStateFlow<ZgIlluminateEventState<Unit>?> = MutableStateFlow(null)
    private val onErrorSaveEvent: MutableStateFlow<ZgIlluminateEventState<Unit>?> = MutableStateFlow(null)
    private val onHandleClickEvent: MutableStateFlow<ZgIlluminateEventState<Unit>?> = MutableStateFlow(null)
    /**
     * Impression analytics are tracked through the same tracker; a null impression event is
     * skipped.
     */
    private val impressionState = ImmediateIlluminateImpressionState(
        handler = TriggerOnceImpressionHandler(),
        visibilityCalculator = DefaultVisibilityCalculator(),
        checkInterval = RichObjectsFeature.IMPRESSION_CHECK_INTERVAL,
        onImpression = { event ->
            event?.let {
                analyticsTracker.track(model = it)
            }
        },
    )
    /**
     * The holder receives the mutable event flows themselves but only a read-only view of the
     * model, and its save, click and swipe callbacks route back into this view model.
     */
    val stateHolder = PropertyCardRichObjectComponentStateHolder(
        impressionState = impressionState,
        modelFlow = modelFlow.asStateFlow(),
        // Events we listen to
        onUpdateModelEvent = onUpdateModelEvent,
        onSuccessSaveEvent = onSuccessSaveEvent,
        onErrorSaveEvent = onErrorSaveEvent,
        onHandleClickEvent = onHandleClickEvent,
        onSave = ::onSave,
        onCardClick = ::onCardClick,
        onCarouselSwipe = ::onCarouselSwipe,
    )

    /**
     * Updates the property model to eventually trigger the on update state flow to notify the
     * UI.
     */
    fun updateModel(model: FullPropertyRichObjectModel) {
        modelFlow.value = model
    }

    /**
     * Saves or unsaves the property and fires the update, success or error event depending on
     * the result.
     */
    private fun onSave(shouldSave: Boolean) {
        // Assuming the dispatched event was ok, we send out the analytics event independent of the
        // result.
        analyticsTracker.track(
            model = MessagingRichObjectAnalyticsEvent.Interaction.PropertyCardSave(
                zpid = model.zpid,
                dataAnalytics = model.analyticsData,
                isSaved = shouldSave,
            ).analytics,
        )

        // The request runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it completes.
        viewModelScope.launch {
            // The if-else is an expression, so onSuccess and onFailure attach to the result of
            // whichever repository call ran.
            if (shouldSave) {
                repository.saveProperty(zpid = modelFlow.value.zpid)
            } else {
                repository.removeSaveProperty(zpid = modelFlow.value.zpid)
            }.onSuccess {
                // update the boolean value of our model and send it to the UI.
                val updatedModel = modelFlow.value.copy(isSaved = shouldSave)
                updateModel(updatedModel)
                onUpdateModelEvent.sendEvent(updatedModel)
                // A successful unsave emits only the update event, not the success event.
                if (shouldSave) {
                    onSuccessSaveEvent.sendEvent(Unit)
                }
            }
                .onFailure {
                    // Any error result from the repositories is treated as an error; the types
                    // of errors are not told apart.
                    onErrorSaveEvent.sendEvent(Unit)
                }
        }
    }

    /**
     * A method that fires the on handle click event to trigger the event for click handling.
     */
    private fun onCardClick() {
        analyticsTracker.track(
            model = MessagingRichObjectAnalyticsEvent.Interaction.PropertyCardClick(
                zpid = model.zpid,
                dataAnalytics = model.analyticsData,
            ).analytics,
        )
        onHandleClickEvent.sendEvent(Unit)
    }

    /**
     * A method handle telemetry for when a swipe happens on the carousel.
     */
    private fun onCarouselSwipe(position: Int) {
        analyticsTracker.track(
            model = MessagingRichObjectAnalyticsEvent.Interaction.PropertyCardSwipe(
                zpid = model.zpid,
                dataAnalytics = model.analyticsData,
                position = position,
            ).analytics,
        )
    }

    /**
     * Builds the view model with the values the caller gives; the rest comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(model: FullPropertyRichObjectModel): PropertyCardRichObjectComponentViewModel
    }
}

@Composable
fun injectPropertyCardRichObjectComponentViewModel(
    model: FullPropertyRichObjectModel,
): PropertyCardRichObjectComponentViewModel? {
    // Two models with the same id but different analytics data get separate view model instances
    // under the same owner.
    val key = "${model.id}_${model.analyticsData}"
    // Remembered per model, so the lambda captures the latest model, though it only runs when no
    // view model exists yet for the key.
    val createViewModel =
        remember(model) {
            { injector: PropertyCardRichObjectComponentViewModelInjector ->
                injector.factory.create(model)
            }
        }
    // Without an activity in composition, no injector can be reached, so no view model is built
    // and null is returned.
    val activity =
        LocalActivity.current ?: return null
    // Builds the view model from the activity's injector
    val factory =
        object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds this view model type, so the cast
            // holds only for this class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                createViewModel(
                    Injector.injector(
                        activity,
                        PropertyCardRichObjectComponentViewModelInjector::class.java,
                    ),
                ) as T
        }
    // Throws IllegalStateException when composed without a view model store owner.
    val owner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    // The owner's default extras are forwarded when it has them; otherwise empty extras are used.
    val extras =
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    val viewModel: PropertyCardRichObjectComponentViewModel =
        viewModel(
            PropertyCardRichObjectComponentViewModel::class,
            owner,
            key,
            factory,
            extras,
        )
    // A cached view model keeps the model it was built with, so each new model is pushed in here;
    // for example, a same-key model with isSaved flipped reuses the instance and only replaces the
    // flow value.
    LaunchedEffect(model) {
        viewModel.updateModel(model)
    }
    return viewModel
}
