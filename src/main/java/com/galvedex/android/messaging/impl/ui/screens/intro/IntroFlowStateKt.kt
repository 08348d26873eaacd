@file:JvmName("IntroFlowStateKt")

package com.galvedex.android.messaging.impl.ui.screens.intro

import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence

/** Returns the state for the previous page, or this state if there is none. */
public fun IntroFlowState.Paging.previous(sequence: IntroSequence): IntroFlowState =
  if (hasPrevious) {
    // This reads from the sequence passed in. If the previous intro is missing, the user stays on
    // the current page, whereas a missing next intro completes the flow.
    val prevIntro = sequence.get(index - 1)

    if (prevIntro != null) {
      IntroFlowState.Paging(
        intro = prevIntro,
        index = index - 1,
        sequence = sequence,
      )
    } else {
      this
    }
  } else {
    this
  }
