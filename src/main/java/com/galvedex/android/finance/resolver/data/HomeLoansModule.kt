package com.galvedex.android.finance.resolver.data

import androidx.annotation.DrawableRes
import com.galvedex.android.agentdirectory.zhl.ingress.domain.AgentDirectoryZhlIngressModel
import com.galvedex.android.buyingpower.pub.model.Price
import com.galvedex.android.buyingpower.pub.model.PriceDetail
import com.galvedex.android.conversationalai.zhlingress.ZhlConvAiIngressData
import com.galvedex.android.finance.resolver.ZHLIcon
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubModuleButton
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.rates.ingress.common.domain.RatesModuleData
import com.galvedex.android.yourteam.pub.model.YourTeamModule
import com.galvedex.android.zhl.progresstracker.ingress.common.domain.ProgressTrackerMetadata

/**
 * Represents a module displayed in the Home Loans Resolver.
 */
sealed interface HomeLoansModule {
    /**
     * Every module carries its own flag, stored per instance. BuyingPower and BuyingPowerUpsell
     * take it without a default, so their callers must choose a value; every other module falls
     * back to false when it is omitted. A BuyingPowerUpsell held in BuyingPower.upsell keeps its
     * own value, which is not tied to the parent's flag.
     */
    val visualRefreshEnabled: Boolean

    /**
     * Represents a buying power module.
     *
     * @property header The header for the buying power module.
     * @property maxPrice The maximum price for the buying power module.
     * @property price The price for the buying power module.
     * @property priceDetails The details of the price.
     * @property ctaButtons The CTA buttons for the buying power module.
     * @property footer The footer for the buying power module.
     */
    data class BuyingPower(
        val header: String,
        val maxPrice: Price?,
        val price: Price,
        val priceDetails: List<PriceDetail>?,
        val ctaButtons: List<ZgIlluminateHubModuleButton.Standard>?,
        val footer: String?,
        val upsell: BuyingPowerUpsell?,
        override val visualRefreshEnabled: Boolean,
    ) : HomeLoansModule

    /**
     * Represents a upsell in the home loans module.
     *
     * @param header The header of the upsell.
     * @param body The body of the upsell.
     * @param ctaButton The CTA button for the upsell.
     */
    data class BuyingPowerUpsell(
        val header: String,
        val body: String,
        val ctaButton: ZgIlluminateHubModuleButton.Standard,
        override val visualRefreshEnabled: Boolean,
    ) : HomeLoansModule

    /**
     * Represents the rates module.
     *
     * @property data The rate cards of the rates module.
     */
    data class Rates(
        val data: RatesModuleData,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * Data class representing next steps in the mortgage application process.
     *
     * @property description The description of the next steps.
     * @property header The header for the next steps.
     * @property title The title of the next steps.
     * @property zhlLoanId The Zillow Home Loans loan ID.
     * @property ctaButton The call-to-action button for the next steps.
     * @property ctaButtons The list of call-to-action buttons.
     * @property steps The list of specific and actionable next steps the user can take.
     */
    data class NextSteps(
        val description: String,
        val header: String,
        val title: String,
        val zhlLoanId: String,
        val ctaButton: ZgIlluminateHubModuleButton.Standard?,
        val ctaButtons: List<ZgIlluminateHubModuleButton.Standard>?,
        val steps: List<ZhlMacStep>,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * Data class representing the disclaimer module for the home loans resolver.
     *
     * @property text The text of the disclaimer.
     */
    data class Disclaimer(
        val text: String,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * Represents a divider module.
     *
     * @property type The type of the divider.
     */
    data class Divider(
        val type: HomeLoansDividerType,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * Represents a sign in module.
     *
     * @property header The header for the sign in module.
     * @property subheader The subheader for the sign in module.
     * @property signIn The sign in button.
     */
    data class SignIn(
        val header: String,
        val subheader: String?,
        val signIn: ZgIlluminateHubModuleButton.Standard?,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * Represents an outcome summary shown in the Home Loans Resolver.
     *
     * @property header The header of the outcome summary.
     * @property imageUrl The URL of the image for the outcome summary.
     */
    data class OutcomeSummary(
        val header: String,
        val imageUrl: String?,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * Represents activity in the home loan process.
     *
     * @property header The header of the activity.
     * @property subheader The subheader of the activity.
     * @property activityButton The button for the activity.
     */
    data class Activity(
        val header: String,
        val subheader: String?,
        val activityButton: ZgIlluminateHubModuleButton.Standard?,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * Represents an upsell module in the home loans resolver.
     *
     * @property header The header of the upsell module.
     * @property subheader The subheader of the upsell module.
     * @property imageUrl The image URL of the upsell module.
     * @property upsellButton The upsell button of the upsell module.
     */
    data class Upsell(
        val header: String,
        val subheader: String?,
        val imageUrl: String?,
        val upsellButton: ZgIlluminateHubModuleButton.Standard?,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * Data class representing an AgentDirectory module.
     *
     * @property ingressData The ingress data for the agent directory module.
     */
    data class AgentDirectory(
        val ingressData: AgentDirectoryZhlIngressModel?,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * Data class representing the YourTeam module.
     */
    data class YourTeam(
        val yourTeam: YourTeamModule,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * A resource row with an optional subtext and an optional navigation action. The two icon
     * fields are independent and both default to null, so a resource can hold either, both or
     * neither; nothing here ranks one over the other. Because navAction has no default but comes
     * after the defaulted icon parameters, a positional call must also pass both icons; named
     * arguments avoid this.
     */
    data class Resource(
        val title: String,
        val subtext: String?,
        val icon: ZgIlluminateIcon? = null,
        val zhlIcon: ZHLIcon? = null,
        val navAction: ZgIlluminateHubNavAction?,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * Unlike AgentDirectory, whose ingress data may be null, this module needs non-null
     * ingressData, so a ZhlConvAiIngressData must exist before the module is built.
     * visualRefreshEnabled defaults to false.
     */
    data class BethCoPilot(
        val ingressData: ZhlConvAiIngressData,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule

    /**
     * The loan's progress tracker: title and description (markdown), the progress, the number of
     * segments of its progress indicator, its icon (a drawable, null for none) and the metadata its
     * analytics events carry.
     */
    data class ProgressTracker(
        val titleMarkdown: String,
        val descriptionMarkdown: String?,
        val progress: Float,
        val progressSegments: Int,
        @DrawableRes val icon: Int?,
        val metadata: ProgressTrackerMetadata,
        override val visualRefreshEnabled: Boolean = false,
    ) : HomeLoansModule
}
