/*
 * Builds the call-to-action button bar for an off-market home page from the property's CTA domain
 * part, the upsell type and whether the home is claimed, and connects the claim button to login
 * and the claimed-homes service. create picks a single- or dual-button layout, the private factory
 * helpers turn each choice into an OffMarketCtaButton holding title, style, weight and click
 * event, and the list is handed to the provider factory. A claim click goes through
 * handleClaimHomeButtonClick, which records analytics, makes sure the user is logged in, then
 * launches handleClaimHome on the injected scope; that call stores the claim and shows a toast on
 * the main dispatcher. The builder holds only injected vals, so calls share no mutable state.
 */
package com.galvedex.android.off.market.hdp.view.impl.statebuilder

import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomeType
import com.galvedex.android.feature.claimhome.pub.service.ClaimedHomesService
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.cta.ui.ButtonStyle
import com.galvedex.android.hdp.cta.ui.CtaButtonBarProviderFactory
import com.galvedex.android.hdp.cta.ui.CtaButtonState
import com.galvedex.android.hdp.cta.ui.CtaButtonType
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState
import com.galvedex.android.off.market.hdp.android.pub.R
import com.galvedex.android.off.market.hdp.android.pub.event.OnDualCtaQuestionnaireClick
import com.galvedex.android.off.market.hdp.experimentation.OffMarketHdpFeatureManager
import com.galvedex.android.off.market.hdp.view.impl.hubandspoke.ui.OffMarketCtaButton
import com.galvedex.android.re.ui.compose.hdp.event.OnClaimThisHomeCtaClick
import com.galvedex.android.re.ui.compose.hdp.event.OnYourHomeCtaClick
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.exception.property.claim.InvalidPropertyClaimTypeException
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import com.galvedex.android.util.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State builder for Off-Market CTA button bar
 */
@StabilityInferred(parameters = 0)
class OffMarketCtaButtonBarStateBuilder @Inject constructor(
    private val ctaButtonBarProviderFactory: CtaButtonBarProviderFactory,
    private val stringProvider: StringProvider,
    private val claimedHomesService: ClaimedHomesService,
    private val loginManager: LoginManagerInterface,
    private val claimHomeAnalytics: ClaimHomeAnalytics,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val logger: Logger,
    private val featureFlagManager: OffMarketHdpFeatureManager,
) {

    /**
     * Create CTA button bar provider with claim home button
     */
    suspend fun create(
        propertyDomain: PropertyDomain,
        upsellType: UpsellType,
        isClaimed: Boolean,
    ): CtaButtonBarState? {
        // The flag is read on every call, so a change in the feature manager shows up the next
        // time the bar is built.
        val isClaimsDiscoveryEligible = featureFlagManager.isClaimsDiscoveryCtaEnabled()
        // The CTA domain is used only when its part loaded successfully and really is a
        // CtaButtonsDomain; Loading, Error, a missing entry or a part of another type all give
        // null.
        val ctaButtonDomain = when (val domainPartResult = propertyDomain.domainPartResults[defaultIdentifier(CtaButtonsDomain::class)]) {
            is DomainPartResult.Success -> domainPartResult.domainPart as? CtaButtonsDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Without a zpid no bar is built: create returns null rather than an empty bar, so callers
        // must handle a null state.
        val zpid = ctaButtonDomain?.zpid ?: return null
        // zpid as string for the claim button
        val zpidString = zpid.toString()

        // Check if this is a Miso or MisoShowcase context to determine CTA mode
        val isMisoUseCase = upsellType is UpsellType.Miso || upsellType is UpsellType.MisoShowcase
        // The your-home button needs both the feature flag and a claimed home; this combined value
        // is what createDualCtaButtons receives as its eligibility argument.
        val showYourHomeButton = isClaimsDiscoveryEligible && isClaimed

        // Determine layout based on Miso eligibility
        val ctaButtons = if (isMisoUseCase) {
            // Dual-CTA layout for Miso/Showcase homes
            createDualCtaButtons(zpid, propertyDomain, upsellType, showYourHomeButton)
        } else {
            // Single-CTA layout for regular homes
            listOf(
                if (showYourHomeButton) {
                    // Example: plain upsell, flag on, home claimed gives one your-home button,
                    // PRIMARY style, weight 1.
                    createYourHomeButton(style = ButtonStyle.PRIMARY, weight = 1f)
                } else {
                    // Any other non-Miso case, including flag off on a claimed home, shows the
                    // full-width claim button.
                    createStandardClaimHomeButton(zpidString, propertyDomain)
                }
            )
        }

        // The bar wraps whatever list the layout step produced; the single layout always has
        // exactly one button.
        return CtaButtonBarState(
            ctaButtonBarProvider = ctaButtonBarProviderFactory.createCtaButtonBarProvider(ctaButtons)
        )
    }

    /**
     * Create ctas for dual-CTA layout (primary + secondary)
     */
    private fun createDualCtaButtons(
        zpid: Int,
        propertyDomain: PropertyDomain,
        upsellType: UpsellType,
        isClaimsDiscoveryEligible: Boolean,
    ): List<CtaButtonType> {
        // The first button is the your-home or claim button; each secondary button is added only
        // when its own check on upsellType passes. Example: Miso upsell, home not claimed gives
        // [claim (SECONDARY, 4), cash offer (PRIMARY, 6)].
        return buildList {
            // Add primary CTA button
            add(
                if (isClaimsDiscoveryEligible) {
                    // In the dual layout the your-home button takes the narrower weight 4 and
                    // SECONDARY style, leaving PRIMARY to the upsell button.
                    createYourHomeButton(style = ButtonStyle.SECONDARY, weight = 4f)
                } else {
                    // The Int zpid is turned into a String here because the claim path passes zpid
                    // as a String to the service.
                    createDualCtaClaimHomeButton(zpid.toString(), propertyDomain)
                }
            )

            // Add secondary CTA button (cash offer or showcase)
            createDualCtaCashOfferButton(zpid, upsellType)?.let { add(it) }
            // Returns null unless upsellType is MisoShowcase, so only the matching secondary
            // button is added.
            createDualCtaShowcaseButton(zpid, upsellType)?.let { add(it) }
        }
    }

    /**
     * Shared by both layouts; the caller picks style and weight. Its click event carries an empty
     * lambda, so tapping it runs no handler from this class.
     */
    private fun createYourHomeButton(style: ButtonStyle, weight: Float): OffMarketCtaButton {
        // The title comes from the same string resource in both layouts.
        return OffMarketCtaButton(
            CtaButtonState(
                title = stringProvider.getString(R.string.omh_your_home_title),
                event = OnYourHomeCtaClick(
                    { /* No-op */ }
                ),
                weight = weight,
                style = style
            )
        )
    }

    /**
     * Create ctas for standard single-CTA layout (full width)
     */
    private fun createStandardClaimHomeButton(
        zpid: String,
        propertyDomain: PropertyDomain
    ): OffMarketCtaButton {
        // The click lambda casts the activity it receives to FragmentActivity, which throws if the
        // event delivers another type; the claim then goes through the login check.
        return OffMarketCtaButton(
            CtaButtonState(
                title = stringProvider.getString(R.string.omh_claim_this_home_title),
                event = OnClaimThisHomeCtaClick({ activity ->
                    handleClaimHomeButtonClick(zpid, activity as FragmentActivity, propertyDomain)
                }),
                weight = 1f,
                style = ButtonStyle.PRIMARY,
            )
        )
    }

    /**
     * Create primary CTA button for dual-CTA layout
     */
    private fun createDualCtaClaimHomeButton(
        zpid: String,
        propertyDomain: PropertyDomain,
    ): OffMarketCtaButton {
        // Same claim flow as the standard button, but with the dual-layout title, weight 4 and
        // SECONDARY style so it sits beside a weight-6 upsell button.
        return OffMarketCtaButton(
            CtaButtonState(
                title = stringProvider.getString(R.string.omh_cta_primary_claim_this_home_title),
                event = OnClaimThisHomeCtaClick({ activity ->
                    handleClaimHomeButtonClick(zpid, activity as FragmentActivity, propertyDomain)
                }),
                weight = 4f,
                style = ButtonStyle.SECONDARY,
            )
        )
    }

    /**
     * Create secondary cash offer CTA button for dual-CTA layout
     */
    private fun createDualCtaCashOfferButton(
        zpid: Int,
        upsellType: UpsellType
    ): OffMarketCtaButton? {
        // Only a Miso upsell gets the cash-offer button.
        if (upsellType !is UpsellType.Miso) return null
        // The event carries the Int zpid and the upsell type, so the questionnaire handler can
        // tell the two secondary buttons apart.
        return OffMarketCtaButton(
            CtaButtonState(
                title = stringProvider.getString(R.string.omh_cta_secondary_miso_title),
                subtitle = stringProvider.getString(R.string.omh_cta_secondary_miso_subtitle),
                event = OnDualCtaQuestionnaireClick(zpid, upsellType),
                weight = 6f,
                style = ButtonStyle.PRIMARY,
            )
        )
    }

    /**
     * Create secondary CTA button for dual-CTA layout
     */
    private fun createDualCtaShowcaseButton(
        zpid: Int,
        upsellType: UpsellType,
    ): OffMarketCtaButton? {
        // Only a MisoShowcase upsell gets this button.
        if (upsellType !is UpsellType.MisoShowcase) return null
        // Matches the cash-offer button in weight and style and differs only in its strings and
        // the upsell type it carries.
        return OffMarketCtaButton(
            CtaButtonState(
                title = stringProvider.getString(R.string.omh_cta_secondary_showcase_title),
                subtitle = stringProvider.getString(R.string.omh_cta_secondary_showcase_subtitle),
                event = OnDualCtaQuestionnaireClick(zpid, upsellType),
                weight = 6f,
                style = ButtonStyle.PRIMARY,
            )
        )
    }

    /**
     * Core logic for claiming a home after user authentication verification
     */
    private suspend fun handleClaimHome(
        zpid: String,
        activity: androidx.fragment.app.FragmentActivity,
        propertyDomain: PropertyDomain,
        onClaimSuccess: (() -> Unit)?
    ) {
        // Only InvalidPropertyClaimTypeException is caught here; any other exception leaves the
        // launched coroutine.
        try {
            // Get CtaButtonsDomain from PropertyDomain
            val ctaButtonDomain = when (val domainPartResult = propertyDomain.domainPartResults[defaultIdentifier(CtaButtonsDomain::class)]) {
                is DomainPartResult.Success -> domainPartResult.domainPart as? CtaButtonsDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }

            val claimedHomeType = when (ctaButtonDomain?.saleStatus) {
                SaleStatus.FOR_SALE -> ClaimedHomeType.CONFIRMED
                SaleStatus.RENTAL -> ClaimedHomeType.CONFIRMED
                else -> ClaimedHomeType.CONFIRMED
            }

            // Suspends on the service call; this runs on the coroutine launched from the click
            // handler, not on the caller's thread.
            val result = claimedHomesService.addClaimedHome(zpid, claimedHomeType)

            // Any result other than Success, whatever its kind, shows the same generic error toast
            // and does not call onClaimSuccess.
            when (result) {
                is ClaimedHomesService.ServiceResult.Success -> {
                    // Toasts must be shown on the main thread, so both the toast and the success
                    // callback run under the main dispatcher.
                    withContext(coroutineDispatcherProvider.main) {
                        // The success toast is shown before onClaimSuccess runs, and both happen
                        // only after the service reports Success.
                        Toast.makeText(activity, stringProvider.getString(R.string.omh_home_claimed_success_message), Toast.LENGTH_SHORT).show()
                        // Notify caller of the successful claim
                        onClaimSuccess?.invoke()
                    }
                }
                else -> {
                    // Handle all non-success results
                    withContext(coroutineDispatcherProvider.main) {
                        // A failed claim shows only this toast and is not logged.
                        Toast.makeText(activity, stringProvider.getString(R.string.omh_error_claiming_home_message), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: InvalidPropertyClaimTypeException) {
            // The catch block also switches to main, because the exception may be thrown off the
            // main thread.
            withContext(coroutineDispatcherProvider.main) {
                // Only the exception message is logged, not the zpid.
                logger.error("Invalid property claim type: ${e.message}")
                // The user sees the same error text as for a failed service result.
                Toast.makeText(activity, stringProvider.getString(R.string.omh_error_claiming_home_message), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handle claim home button click with login verification
     */
    fun handleClaimHomeButtonClick(
        zpid: String,
        activity: FragmentActivity,
        propertyDomain: PropertyDomain,
        onClaimSuccess: (() -> Unit)? = null,
    ) {
        // Analytics are recorded on every click, before the login check, so a click counts even if
        // the user drops out of login.
        claimHomeAnalytics.trackClaimHomeButtonClick()

        // Create success callback that will execute the actual claim logic
        val onLoginSuccess = {
            coroutineScope.launch {
                handleClaimHome(zpid, activity, propertyDomain, onClaimSuccess)
            }
        }

        // Check if user is logged in
        if (!loginManager.isUserLoggedIn) {
            // User is not logged in, launch login flow
            loginManager.launchLoginForAction(
                activity = activity,
                actionBarTitle = R.string.omh_claim_this_home_button_title,
                reason = RegistrationReason.CLAIM_HOME,
                requestCode = 0,
                description = R.string.omh_claim_home_login_description,
                runAfterLogin = { onLoginSuccess() }
            )
        } else {
            // User is already logged in, proceed directly with claim logic
            onLoginSuccess()
        }
    }

    /**
     * Declares no members.
     */
    private companion object
}
