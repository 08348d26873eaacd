/*
 * Binds MessageIdProvider for the whole app: each call builds a new LocalMessageId through its
 * no-argument constructor, and no id state is kept here.
 */
package com.galvedex.android.messaging.impl.domain.provider

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.pub.model.LocalMessageId
import javax.inject.Inject

/**
 * A new random local id for every message.
 */
@ContributesBinding(AppScope::class)
class RealMessageIdProvider @Inject constructor() : MessageIdProvider {
    override fun generateLocalMessageId(): LocalMessageId = LocalMessageId()
}
