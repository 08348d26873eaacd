/*
 * Resolves dynamic home-loans directives of type RESOURCES into a list of resource modules and
 * answers null for any other directive. resolve returns a cached status when one exists. Otherwise
 * it reads the buying-power feature flag, fetches the resource query through the repository inside
 * a telemetry transaction, and maps each returned resource to a title, subtext, icon and
 * navigation action. A successful result stays cached until the auth service reports a change;
 * that change bumps a generation counter and clears the cache. Failures are never cached and
 * become Error or ModuleNotResolved, depending on the directive's required flag.
 */
package com.galvedex.android.finance.impl.resolver.module

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.ZHLIcon
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.data.HomeLoansModuleQueryData
import com.galvedex.android.finance.resolver.navigation.toZhlHubNavAction
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.common.converters.CommonConverters
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.webservices.queries.zggraph.HomeLoansResourceModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
public class HomeLoansResourceConverterResolver @Inject constructor(
    private val commonConverters: CommonConverters,
    private val homeLoansModuleRepository: HomeLoansModuleRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    authService: ZgIlluminateAuthService,
) : HomeLoansConverterResolver {

    /**
     * Holds the last successful status only, so after a failed fetch the next resolve call queries
     * again.
     */
    private var cache: ResolutionStatus? = null

    /**
     * Counts auth changes, so a fetch that was in flight when the user changed can see that its
     * result is stale.
     */
    @Volatile
    private var authGeneration: Int = 0

    init {
        authService.setAuthChangedListener {
            authGeneration++
            cache = null
        }
    }

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        val isDynamicDirective = directive is HomeLoansDirective.FinanceIndependentDynamicDirective
            || directive is HomeLoansDirective.FinanceLoanDependentDynamicDirective
        // Both dynamic directive subtypes are accepted here, which is what lets
        // setResolutionStatus cast without a check later.
        if (!isDynamicDirective || directive.type != FinanceDashboardModuleType.RESOURCES) {
            return null
        }

        cache?.let { return it }

        // Fetch module data
        val generation = authGeneration
        // The flag is read on every uncached fetch and passed into the query data, so a flag
        // change applies after the next cache clear.
        val isBuyingPowerInHomeLoansTabEnabled = featureFlagManager
            .getFeatureFlag(HomeLoansFeatureFlag.ANDROID_BUYING_POWER_IN_HOME_LOANS_TAB)
        val resource = HomeLoansModuleQueryData.Resource(isBuyingPowerInHomeLoansTabEnabled)
        telemetryContract.transactionStart(directive.type.name)
        val moduleResult = homeLoansModuleRepository.getFinanceModule<HomeLoansResourceModuleQuery.Data>(resource)

        // Success case
        moduleResult.onSuccess { data ->
            telemetryContract.transactionStop(directive.type.name)
            val module = buildModule(data)
            // The result is stored only if no auth change happened during the fetch; for example,
            // generation 0 is captured, the listener fires mid-query and makes it 1, so this
            // result is returned but not cached.
            return ResolutionStatus.MultipleModuleResolved(module).also { if (generation == authGeneration) cache = it }
        }

        // Error case
        moduleResult.onFailure { throwable ->
            telemetryContract.transactionCancel(
                directive.type.name,
                throwable.localizedMessage.orEmpty(),
            )
            // The telemetry transaction is cancelled with the error message, or an empty string
            // when there is none, before the failure is mapped.
            return setResolutionStatus(directive, throwable)
        }

        // Unhandled case
        return null
    }

    private fun setResolutionStatus(directive: HomeLoansDirective, throwable: Throwable): ResolutionStatus {
        (directive as? HomeLoansDirective.FinanceIndependentDynamicDirective)?.let {
            return validateStatus(it.required, throwable)
        }

        // Any directive that is not the independent subtype must be the loan-dependent one,
        // because resolve filters out every other type.
        return validateStatus(
            (directive as HomeLoansDirective.FinanceLoanDependentDynamicDirective).required,
            throwable,
        )
    }

    private fun validateStatus(isRequired: Boolean, throwable: Throwable): ResolutionStatus {
        return if (isRequired) {
            ResolutionStatus.Error(throwable)
        } else {
            ResolutionStatus.ModuleNotResolved
        }
    }

    private fun buildModule(data: HomeLoansResourceModuleQuery.Data): List<HomeLoansModule.Resource> {
        // Produces one Resource per server entry in the same order; an empty list still resolves,
        // as a module with no items.
        return data.resourceView.resources.map { resource -> buildResource(resource) }
    }

    private fun buildResource(resource: HomeLoansResourceModuleQuery.Resource): HomeLoansModule.Resource {
        val title = resource.homeLoansResourceFragment.title
        val subtext = resource.homeLoansResourceFragment.subtext
        // The navigation action is null when the common converter yields nothing for the fragment.
        val navAction = commonConverters.convert(resource.homeLoansResourceFragment.navAction.navigationActionFragment)?.toZhlHubNavAction()
        // valueOf throws for a raw value with no matching ZHLIcon constant; runCatching turns that
        // into a null icon instead of failing the whole resource.
        val icon = resource.homeLoansResourceFragment.iconType?.rawValue?.runCatching { ZHLIcon.valueOf(this) }?.getOrNull()

        return HomeLoansModule.Resource(
            title = title,
            subtext = subtext,
            zhlIcon = icon,
            navAction = navAction,
        )
    }
}
