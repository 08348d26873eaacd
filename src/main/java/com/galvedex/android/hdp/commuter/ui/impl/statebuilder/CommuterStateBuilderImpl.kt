/*
 * Binds CommuterStateBuilder in the app scope. Its build method hands a lambda to
 * toHdpUiStateResult, and that lambda turns the data case into a CommuterHubState.
 */
package com.galvedex.android.hdp.commuter.ui.impl.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.commuter.ui.impl.R
import com.galvedex.android.hdp.commuter.ui.state.CommuterHubState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * The commute hub shows the commute times of the saved destinations under the commute-times title;
 * loading and error results pass through unchanged.
 */
@ContributesBinding(AppScope::class)
class CommuterStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
) : CommuterStateBuilder {
    /**
     * The title is looked up through StringProvider on every call rather than stored in the
     * builder, and the domain is kept as given, so the hub's view model starts from the same
     * CommuterDomain.
     */
    override fun build(domainResult: DomainPartResult<CommuterDomain>): HdpUiStateResult<CommuterHubState> =
        domainResult.toHdpUiStateResult { domain ->
            CommuterHubState(
                title = stringProvider.getString(R.string.location_form_commute_times_title),
                domain = domain,
            )
        }
}
