package com.galvedex.android.miso.questionnaire.domain.impl.schema

import com.galvedex.android.miso.questionnaire.breakdown.pub.FooterButtonConfigurations
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.PageNavigationUseCase

internal fun terminalPage(
    displayBottomBar: Boolean = true,
    terminationPageSource: PageNavigationUseCase.TerminationPageSource,
): QuestionnairePage {
    // Only ADDRESS_CONFIRMATION gets its own termination type. Every other source, including any
    // future enum value, yields MovingPartnersTermination.
    val pageType = if (terminationPageSource == PageNavigationUseCase.TerminationPageSource.ADDRESS_CONFIRMATION) {
        PageType.AddressConfirmationTermination
    } else {
        PageType.MovingPartnersTermination
    }
    // The header's close icon ends the flow without the exit prompt, and the footer has no back
    // button. The bottom bar shows unless the caller passes false.
    return QuestionnairePage(
        pageType = pageType,
        footerButtonConfigurations = FooterButtonConfigurations(
            showPreviousButton = false,
        ),
        items = listOf(QuestionnaireItem.IneligibleInfoItem),
        isTerminalPage = true,
        displayBottomBar = displayBottomBar
    )
}
