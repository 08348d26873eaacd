package com.galvedex.android.messaging.impl.ui.screens.intro

import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.Intro
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence

/**
 * Pure reducer implementing the state machine transitions.
 *
 * This reducer is side-effect free: it takes a prior [IntroFlowState] and an
 * [IntroFlowEvent] and returns the next [IntroFlowState].
 */
public class IntroFlowReducer {
  /**
   * Reduces the current state based on the incoming event.
   *
   * @param state The current state of the state machine.
   * @param event The event that triggered this reduction.
   * @return The next state after applying the event.
   */
  public fun reduce(
    state: IntroFlowState,
    event: IntroFlowEvent,
    sequence: IntroSequence,
  ): IntroFlowState {
    return when (event) {
      IntroFlowEvent.NextPage -> when (state) {
        is IntroFlowState.Single -> IntroFlowState.Completed
        is IntroFlowState.Paging ->
          if (state.hasNext) {
            // A missing intro at the next index ends the flow instead of leaving the user on the
            // current page.
            val nextIntro = sequence.get(state.index + 1) ?: return IntroFlowState.Completed

            // The new page is built from the sequence passed in, not from state.sequence.
            IntroFlowState.Paging(
              intro = nextIntro,
              index = state.index + 1,
              sequence = sequence,
            )
          } else {
            IntroFlowState.Completed
          }

        // Terminal states ignore NextPage, so a repeated tap after completion changes nothing.
        IntroFlowState.Completed, IntroFlowState.Skipped -> state
      }

      IntroFlowEvent.PreviousPage -> when (state) {
        is IntroFlowState.Paging -> state.previous(sequence)
        is IntroFlowState.Single, IntroFlowState.Completed, IntroFlowState.Skipped -> state
      }

      // Complete and DismissAll apply from any state, including the terminal ones.
      IntroFlowEvent.Complete -> IntroFlowState.Completed

      IntroFlowEvent.DismissAll -> IntroFlowState.Skipped
    }
  }

  /**
   * Determines which intros should be persisted based on the event and state.
   *
   * @param event The event that triggered persistence.
   * @param state The current state.
   * @param sequence The full sequence of intros.
   * @return List of intros to persist immediately.
   */
  public fun selectIntrosToPersist(
    event: IntroFlowEvent,
    state: IntroFlowState,
    sequence: IntroSequence,
  ): List<Intro> {
    return when (event) {
      // This persists the intro shown in the given state. Pass the state from before reduce(), or
      // the page being moved to gets persisted instead of the one just seen.
      IntroFlowEvent.NextPage, IntroFlowEvent.Complete -> when (state) {
        is IntroFlowState.Single -> listOf(state.intro)
        is IntroFlowState.Paging -> listOf(state.intro)
        IntroFlowState.Completed, IntroFlowState.Skipped -> emptyList()
      }

      IntroFlowEvent.PreviousPage -> emptyList()

      // Every intro is persisted, including pages the user never reached.
      IntroFlowEvent.DismissAll -> sequence.intros
    }
  }

  /**
   * Determines if navigation should occur based on the event and resulting state.
   *
   * @param event The event that triggered this navigation check.
   * @param nextState The state after the transition.
   * @return True if navigation should occur, false otherwise.
   */
  public fun shouldNavigate(event: IntroFlowEvent, nextState: IntroFlowState): Boolean = when (event) {
    // Navigation happens only when NextPage ends the flow: on the last page, on a Single intro, or
    // when the next intro is missing.
    IntroFlowEvent.NextPage -> nextState is IntroFlowState.Completed
    IntroFlowEvent.PreviousPage -> false
    IntroFlowEvent.Complete -> true
    IntroFlowEvent.DismissAll -> true
  }
}
