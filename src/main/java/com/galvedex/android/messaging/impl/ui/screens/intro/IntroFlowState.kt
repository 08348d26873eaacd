package com.galvedex.android.messaging.impl.ui.screens.intro

import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.Intro
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence

/**
 * Sealed hierarchy representing the possible states of the intro flow.
 *
 * Each variant encapsulates only the data relevant to that state, eliminating
 * invalid states (e.g., no intro field needed for Completed state).
 */
public sealed interface IntroFlowState {
  /**
   * State when there is only one intro to display.
   *
   * No pager is needed; shows a simple single action button.
   *
   * @property intro The single intro being displayed.
   * @property footerState The UI state for the footer button.
   */
  public data class Single(val intro: Intro) : IntroFlowState {
    /**
     * Single always uses the same one-button footer, whatever the intro is.
     */
    public val footerState: FooterState = FooterState.SingleAction(
      buttonText = UiText.Resource(R.string.messaging_go_to_messages),
    )
  }

  /**
   * State when there are multiple intros to display in a pager.
   *
   * Supports forward/backward navigation.
   *
   * @property intro The currently displayed intro.
   * @property index Zero-based index of the current intro.
   * @property sequence The full sequence of intros to display.
   */
  public data class Paging(val intro: Intro, val index: Int, val sequence: IntroSequence) :
    IntroFlowState {
    public val intros: List<Intro> = sequence.intros
    public val total: Int = intros.size
    /**
     * For example, index 1 of 4 gives 2/4 = 0.5. initial() only builds Paging for two or more
     * intros, so total is never zero here.
     */
    public val progress: Float = (index + 1).toFloat() / total
    /**
     * With total 3, index 2 is the last page, so this is false and NextPage completes the flow.
     */
    public val hasNext: Boolean = index < total - 1
    public val hasPrevious: Boolean = index > 0
    public val isFirst: Boolean = index == 0
    public val isLast: Boolean = index == total - 1

    /**
     * The footer state for the current page.
     *
     * - Non-last pages: MultiStep.WithSkip
     * - Last page: MultiStep.Complete
     */
    public val footerState: FooterState = if (isLast) {
      // Only the last page shows the complete button. Every earlier page offers Skip.
      FooterState.MultiStep.Complete(
        currentPage = index,
        totalPages = total,
        buttonText = UiText.Resource(R.string.messaging_go_to_messages),
      )
    } else {
      FooterState.MultiStep.WithSkip(
        currentPage = index,
        totalPages = total,
      )
    }

    /**
     * Returns the footer state for a specific page index.
     *
     * Logic:
     * - Non-last pages: MultiStep.WithSkip (Skip button)
     * - Last page: MultiStep.Complete ("Go to Messages" button)
     */
    public fun footerStateForPage(page: Int): FooterState = if (page == total - 1) {
      // This depends only on page and total, not on this state's index, so it gives the footer for
      // any page of the same sequence.
      FooterState.MultiStep.Complete(
        currentPage = page,
        totalPages = total,
        buttonText = UiText.Resource(R.string.messaging_go_to_messages),
      )
    } else {
      FooterState.MultiStep.WithSkip(
        currentPage = page,
        totalPages = total,
      )
    }
  }

  /**
   * Terminal state when the flow has been completed.
   */
  public data object Completed : IntroFlowState

  /**
   * Terminal state when the flow is dismissed via [IntroFlowEvent.DismissAll].
   */
  public data object Skipped : IntroFlowState

  public companion object {
    /**
     * Derives the initial state from an intro sequence.
     *
     * @param sequence The intros to display.
     * @return Appropriate state variant based on sequence size.
     */
    public fun initial(sequence: IntroSequence): IntroFlowState {
      return when {
        // An empty sequence shows no intro and goes straight to the terminal Completed state.
        sequence.isEmpty() -> Completed
        sequence.size == 1 -> {
          // If get() returns null despite the size check, the flow completes instead of showing an
          // empty page.
          val singleIntro = sequence.get(0) ?: return Completed

          Single(singleIntro)
        }

        else -> {
          val firstIntro = sequence.get(0) ?: return Completed

          Paging(
            intro = firstIntro,
            index = 0,
            sequence = sequence,
          )
        }
      }
    }
  }
}
