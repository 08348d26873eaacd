/*
 * Turns inbox channel events into one-shot vibration events and, when a feature flag is enabled,
 * starts messaging effects from a coroutine inside viewModelScope. A vibration fires only while
 * something collects inboxChannelEventStream, because the onEach side effect runs for each item a
 * collector receives. vibrationEvent holds the latest event state for the UI to read.
 */
package com.galvedex.android.messaging.impl.ui.navigation

import android.os.VibrationEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.messaging.impl.effects.MessagingEffectsStarter
import com.galvedex.android.messaging.impl.featureflag.refactor.MessagingRepositoryRefactorFeature
import com.galvedex.android.messaging.impl.ui.model.VibrationInfo
import com.galvedex.android.messaging.modules.effects.EffectScope
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * ViewModel for the messaging navigation: emits vibration events for inbox channel events and
 * starts the messaging-scoped effects when the repository refactor feature is enabled.
 */
class MessagingNavigationViewModel @VMInject constructor(
    repository: MessagingRepository,
    effectsStarter: MessagingEffectsStarter,
    private val refactorFeature: MessagingRepositoryRefactorFeature,
) : ViewModel() {

    /**
     * Read once at construction; every vibration check compares events against this value.
     */
    private val userParticipantId = repository.userParticipantId
    val vibrationEvent = MutableStateFlow<ZgIlluminateEventState<VibrationInfo>?>(null)
    /**
     * The onEach side effect runs once per collector for each event, so two collectors of this
     * flow would each trigger a vibration for the same event.
     */
    val inboxChannelEventStream: Flow<InboxChannelEvent> =
        repository.inboxChannelStream.onEach { event -> sendVibration(event) }

    init {
        viewModelScope.launch {
            // Suspends until the flag resolves; if it is false, no effects are started. The scope
            // passed on belongs to this launched coroutine, a child of viewModelScope.
            if (refactorFeature.isEnabled().await()) {
                effectsStarter.startMessagingScopedEffects(EffectScope.from(this))
            }
        }
    }

    private fun sendVibration(event: InboxChannelEvent) {
        if (isVibratable(event, userParticipantId).not()) {
            return
        }
        // The duration is VIBRATION_DURATION converted to whole milliseconds, played at the
        // platform's default amplitude; createOneShot needs API level 26 and a positive duration.
        val effect = VibrationEffect.createOneShot(
            VIBRATION_DURATION.inWholeMilliseconds,
            VibrationEffect.DEFAULT_AMPLITUDE,
        )
        vibrationEvent.sendEvent(VibrationInfo(effect))
    }
}
