package com.galvedex.android.miso.questionnaire.domain.impl.schema

import com.galvedex.android.miso.questionnaire.breakdown.pub.FooterButtonConfigurations
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent

/**
 * Builds the address confirmation page holding only the address box. Its footer action emits
 * OnValidateAddressClicked.
 */
internal fun address(): QuestionnairePage = QuestionnairePage(
    pageType = PageType.AddressConfirmation,
    footerButtonConfigurations = FooterButtonConfigurations(
        nextButtonViewEvent = QuestionnaireViewEvent.OnValidateAddressClicked
    ),
    items = listOf(QuestionnaireItem.AddressBox)
)
