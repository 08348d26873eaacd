package com.galvedex.android.inbox

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/** Gives Compose consumers the assisted factory of [InboxTabViewModel]. */
@ContributesTo(AppScope::class)
interface InboxTabInjector {
    val inboxTabViewModelFactory: InboxTabViewModelFactory
}
