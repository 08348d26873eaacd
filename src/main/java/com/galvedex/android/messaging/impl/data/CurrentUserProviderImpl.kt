/*
 * Exposes the current user's id to messaging code and is bound app-wide through Anvil as the
 * CurrentUserProvider implementation.
 */
package com.galvedex.android.messaging.impl.data

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider

import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
public class CurrentUserProviderImpl @Inject constructor(
    private val webServices: IlluminateWebServices,
) : CurrentUserProvider {

    /**
     * Read fresh on every access and never cached, so it follows whatever id webServices holds at
     * that moment.
     */
    override val userId: String
        get() = webServices.zillowId
}
