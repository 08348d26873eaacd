package com.galvedex.android.touring.myagent.inlinecontactform.viewmodel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.MyAgentInlineContactAgentFormViewModelFactory

/**
 * Entry point of the app graph from which the my-agent inline contact form gets its view model
 * factory.
 */
@ContributesTo(AppScope::class)
interface MyAgentInlineContactAgentFormInjector {
    val myAgentInlineContactFormFactory: MyAgentInlineContactAgentFormViewModelFactory
}
