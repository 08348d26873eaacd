package com.galvedex.android.miso.questionnaire.view

/**
 * A collection of [QuestionnaireItem]'s with some configuration
 *
 * @property [pageType] The type of this page
 * @property [footerButtonConfigurations] The configuration used to set up the footer
 * @property [headerResId] optional. Text that will display in the header
 * @property [headerProgress] optional. Specifies the "progress" in the progress bar under the header.
 * @property [items] the question items on this page
 * @property [isTerminalPage] indicates if this page is a terminal page
 * @property [displayBottomBar] Indicates if the bottom bar with the call-to-action button(s) should be displayed
 * @property [next] Function producing the following page from the given values
 *
 */
public data class QuestionnairePage(
    public val pageType: PageType = PageType.Unknown,
    public val footerButtonConfigurations: FooterButtonConfigurations = FooterButtonConfigurations(),
    public val headerResId: Int? = null,
    public val headerProgress: Float? = null,
    public val items: List<QuestionnaireItem> = emptyList(),
    public val isTerminalPage: Boolean = false,
    public val displayBottomBar: Boolean = true,
    public val next: suspend (values: Map<String, Any?>) -> QuestionnairePage? = { null }
)
