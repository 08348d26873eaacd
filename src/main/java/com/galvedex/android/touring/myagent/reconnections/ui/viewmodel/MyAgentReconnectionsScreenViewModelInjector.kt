package com.galvedex.android.touring.myagent.reconnections.ui.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Entry point of the app graph for the my-agent reconnections screen. Nothing reads a member of it,
 * so it declares none.
 */
@ContributesTo(AppScope::class)
interface MyAgentReconnectionsScreenViewModelInjector
