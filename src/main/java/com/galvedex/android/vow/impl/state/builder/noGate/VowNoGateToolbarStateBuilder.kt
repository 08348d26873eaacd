/*
 * Builds the toolbar for the no-gate property view: a share icon on the left and claim and report
 * icons on the right, plus a directions icon only when the property's data chip has an address.
 * The class is contributed to the app-scope map of VowToolbarStateBuilder implementations under NO_GATE, so
 * callers choose the builder by variant. Only the data chip part of the domain is read.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import com.galvedex.android.vow.impl.state.builder.VowVariant
import com.galvedex.android.vow.impl.state.builder.VowVariantKey
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnGetDirections
import com.galvedex.android.hdp.framework.ui.event.OnReportAProblem
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.framework.ui.toolbar.state.OverflowIcon
import com.galvedex.android.vow.state.builder.VowToolbarStateBuilder
import javax.inject.Inject

@ContributesMultibinding(
    boundType = VowToolbarStateBuilder::class,
    scope = AppScope::class,
)
@VowVariantKey(VowVariant.NO_GATE)
class VowNoGateToolbarStateBuilder @Inject constructor() : VowToolbarStateBuilder {
    override fun create(propertyDomain: PropertyDomain): HdpToolbarState {
        // The data chip part is looked up by its default identifier. Loading, error and missing
        // results, and a success whose part is not a DataChipDomain, all give null, which drops
        // the directions icon instead of failing.
        val dataChipDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(DataChipDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? DataChipDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        val leftIcons = listOf(OnShare)

        // By default 'OnClaimYourHome' and 'OnReportAProblem' are supported
        val rightIcons = buildList {
            // Insertion order is display order. With an address the right icons are claim,
            // directions, report; without one they are claim, report.
            add(OnClaimYourHome)
            if (dataChipDomain?.address != null) {
                add(OnGetDirections)
            }
            add(OnReportAProblem)
        }

        return HdpToolbarState(
            iconMenuEvents = leftIcons,
            textMenuEvents = rightIcons,
            overflowIcon = OverflowIcon.Menu,
            backIcon = BackIcon.ARROW,
        )
    }
}
