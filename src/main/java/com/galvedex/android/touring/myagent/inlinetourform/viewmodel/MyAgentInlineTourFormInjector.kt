package com.galvedex.android.touring.myagent.inlinetourform.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.myagent.tourform.inline.viewmodel.MyAgentInlineTourFormViewModelFactory

/**
 * Entry point of the app graph from which the my-agent inline tour form gets its view model
 * factory.
 */
@ContributesTo(AppScope::class)
interface MyAgentInlineTourFormInjector {
    val myAgentInlineTourFormFactory: MyAgentInlineTourFormViewModelFactory
}
