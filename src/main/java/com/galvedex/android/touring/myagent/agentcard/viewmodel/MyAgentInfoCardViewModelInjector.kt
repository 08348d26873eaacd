package com.galvedex.android.touring.myagent.agentcard.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.myagent.infocard.viewmodel.MyAgentInfoCardViewModelFactory

/**
 * Entry point of the app graph from which the my-agent info card gets its view model factory.
 */
@ContributesTo(AppScope::class)
interface MyAgentInfoCardViewModelInjector {
    val myAgentInfoCardViewModelFactory: MyAgentInfoCardViewModelFactory
}
