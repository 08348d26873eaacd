package com.galvedex.android.buyingpower.data

/**
 * Model to store everything related to Buying Power input collection view.
 * @param title Title to display.
 * @param description Description text.
 * @param aboutYouPromptGroups List of "About You" inputs.
 * @param futureHomePromptGroup "Future Home" inputs.
 * @param financesPromptGroup "Finances" inputs.
 * @param ctaButton CTA button.
 */
data class BuyingPowerInputCollectionViewData(
    val title: String? = null,
    val navigationTitle: String? = null,
    val description: String? = null,
    val futureHomePromptGroup: BuyingPowerFutureHomePromptGroup? = null,
    val financesPromptGroup: BuyingPowerFinancesPromptGroup? = null,
    val aboutYouPromptGroups: List<BuyingPowerAboutYouPromptGroup> = emptyList(),
    val ctaButton: BuyingPowerCtaButton? = null,
    val usedInputs: BuyingPowerInputs? = null,
    val footer: String? = null,
    val onBuyingPowerException: BuyingPowerException? = null,
    val isDoneWithMandatoryFields: Boolean = false,
    val mandatoryFieldsCount: Int = 0,
    val loading: Boolean = false,
    val isVisualRefreshEnabled: Boolean = false,
    val isSimplifiedCoreEnabled: Boolean = false,
    val isUserIntentQuestionsEnabled: Boolean = false,
    val initialFetchingCompleted: Boolean = false,
)
