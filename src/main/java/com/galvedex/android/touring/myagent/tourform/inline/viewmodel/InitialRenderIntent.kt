package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

import com.galvedex.android.event.tracker.OneTimeEvent

// OneTimeEvent keeps the impression from being logged more than once.
data object InitialRenderIntent : MyAgentInlineTourFormIntent(), OneTimeEvent
