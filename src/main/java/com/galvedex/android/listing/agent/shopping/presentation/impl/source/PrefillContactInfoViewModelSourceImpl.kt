/*
 * Turns a stream of screen events into a stream of contact-prefill results, and reports loaded
 * contact data back through the sendEvent callback. source keeps four request-related events,
 * restarts a lookup on each one, seeds the stream with an empty result and drops repeats before
 * handling each value. Only the show-form click queries the use case; the other three events reset
 * the result to empty.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.source

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.domain.usecase.PrefillContactInfoUseCase
import com.galvedex.android.listing.agent.shopping.presentation.impl.mapper.mapToPrefillContactInfo
import com.galvedex.android.listing.agent.shopping.presentation.source.PrefillContactInfoViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewModelEvent
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

@ContributesBinding(scope = AppScope::class)
public class PrefillContactInfoViewModelSourceImpl @Inject constructor(
  private val dispatcherProvider: CoroutineDispatcherProvider,
  private val prefillContactInfoUseCase: PrefillContactInfoUseCase
) : PrefillContactInfoViewModelSource {
  @ExperimentalCoroutinesApi
  override fun source(
    events: Flow<ListingAgentShoppingEvent>,
    sendEvent: (ListingAgentShoppingEvent) -> Unit
  ): Flow<PrefillContactInfoUseCase.Result> {
    return events
        .filter { it.isContactPrefillRequestEvent() }
        .transformLatest { emitAll(requestContactPrefill(it)) }
        .flowOn(dispatcherProvider.default)
        .onStart { emit(PrefillContactInfoUseCase.Result.Empty) }
        .distinctUntilChanged()
        .onEach { handlePrefillContactInfoResult(it, sendEvent) }
  }

  private fun requestContactPrefill(event: ListingAgentShoppingEvent): Flow<PrefillContactInfoUseCase.Result> {
    val result: Flow<PrefillContactInfoUseCase.Result>? = if (event is ListingAgentShoppingViewEvent.OnShowAgentContactFormClicked) {
      prefillContactInfoUseCase.getPrefillContactInfo()
    } else {
      null
    }

    // Non-click events fall back to a single Empty, which resets the stream between form openings.
    return result ?: flowOf(PrefillContactInfoUseCase.Result.Empty)
  }

  private fun handlePrefillContactInfoResult(
    result: PrefillContactInfoUseCase.Result,
    sendEvent: (ListingAgentShoppingEvent) -> Unit
  ) {
    // Only UserContactInfo results become a loaded event; every other result variant sends
    // nothing.
    val viewEventEmit = when (result) {
      is PrefillContactInfoUseCase.Result.UserContactInfo -> {
        ListingAgentShoppingViewModelEvent.OnContactPrefillDataLoaded(result.mapToPrefillContactInfo())
      }

      else -> null
    }
    viewEventEmit?.let {
      sendEvent(it)
    }
  }
}

/**
 * Opening the form plus the three ways a contact attempt ends are the events that restart the
 * prefill pipeline.
 */
private fun ListingAgentShoppingEvent.isContactPrefillRequestEvent(): Boolean {
  return this is ListingAgentShoppingViewEvent.OnShowAgentContactFormClicked ||
    this is ListingAgentShoppingViewEvent.OnAgentContactDialogDismissed ||
    this is ListingAgentShoppingViewModelEvent.OnAgentContactSuccess ||
    this is ListingAgentShoppingViewModelEvent.OnAgentContactFailure
}
