/*
 * Builds a page with terminalPage for each of two termination sources and checks that each source
 * selects its own page type and that both pages are flagged terminal.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.schema

import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.PageNavigationUseCase.TerminationPageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Termination pages are terminal, so their close icon ends the flow without the exit prompt. */
class TerminalPageTest {

    @Test
    fun terminationPagesAreTerminal() {
        // Only the source is passed, so every other parameter of terminalPage takes its default
        // value.
        val address = terminalPage(terminationPageSource = TerminationPageSource.ADDRESS_CONFIRMATION)
        val movingPartners = terminalPage(terminationPageSource = TerminationPageSource.MOVING_PARTNERS)

        assertEquals(PageType.AddressConfirmationTermination, address.pageType)
        assertEquals(PageType.MovingPartnersTermination, movingPartners.pageType)
        assertTrue(address.isTerminalPage && movingPartners.isTerminalPage)
    }
}
