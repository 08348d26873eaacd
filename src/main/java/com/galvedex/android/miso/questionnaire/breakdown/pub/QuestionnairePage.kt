/*
 * Describes one questionnaire screen as immutable data. Pages chain lazily: each following page is
 * built by the previous page's suspending next function from its answers.
 */
package com.galvedex.android.miso.questionnaire.breakdown.pub

/**
 * Every property has a default, so a bare QuestionnairePage() is an Unknown page with no items
 * whose next returns null.
 */
data class QuestionnairePage(
    val pageType: PageType = PageType.Unknown,
    val footerButtonConfigurations: FooterButtonConfigurations = FooterButtonConfigurations(),
    val headerResId: Int? = null,
    val headerProgress: Float? = null,
    val items: List<QuestionnaireItem> = emptyList(),
    val isTerminalPage: Boolean = false,
    val displayBottomBar: Boolean = true,
    // Produces the following page from the answers given on this one
    val next: suspend (Map<String, QuestionnaireAnswer>) -> QuestionnairePage? = { null },
)
