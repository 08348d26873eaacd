package com.galvedex.android.feature.claimhome.usecase

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.exception.property.claim.InvalidPropertyClaimTypeException
import com.galvedex.android.ui.base.exception.property.claim.PropertyAlreadyClaimedException
import com.galvedex.android.ui.base.exception.property.claim.PropertyCannotBeClaimedException
import com.galvedex.android.ui.base.exception.property.claim.UserNotLoggedInException
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

class ClaimHomeUseCase @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val claimedHomesApiDataRepository: ClaimedHomesDataRepository,
    private val telemetry: Telemetry,
    private val buildInfo: BuildInfo,
) {

    /**
     * Claims a home for the currently logged-in user.
     * This function handles both the Real Estate app logic and the logic for the other apps.
     * @param mappableItemToClaim the MappableItem to be claimed
     * @return ClaimHomeResult indicating the success or failure of the claim attempt
     */
    suspend fun claimHome(mappableItemToClaim: MappableItem): ClaimedHomesDataRepository.ClaimHomeResult {
        // Real Estate runs the shared checks, so a non-HomeMapItem fails with
        // PropertyCannotBeClaimedException here. The other branch reports the same case as a plain
        // Exception.
        if (buildInfo.app == App.REAL_ESTATE) {
            // --- Real Estate App Logic ---
            val initialCheckResult = performInitialClaimHomeChecks(mappableItemToClaim)

            when (initialCheckResult) {
                is InitialClaimCheckResult.Failure -> {
                    return initialCheckResult.error
                }

                is InitialClaimCheckResult.Success -> {
                    val homeMapItem = initialCheckResult.homeMapItem

                    return claimedHomesApiDataRepository.claimHome(homeMapItem)
                }
            }
        } else {
            // --- Other Apps Logic ---
            // 1. Log-in validation
            if (!loginManager.isUserLoggedIn) {
                return ClaimedHomesDataRepository.ClaimHomeResult.Error(
                    UserNotLoggedInException("User needs to be logged in to add confirm claimed home"),
                )
            }

            // 2. Home validation
            if (mappableItemToClaim !is HomeMapItem) {
                return ClaimedHomesDataRepository.ClaimHomeResult.Error(
                    Exception("The item to claim must be a HomeMapItem type"),
                )
            }

            if (!mappableItemToClaim.canBeClaimed()) {
                return ClaimedHomesDataRepository.ClaimHomeResult.Error(
                    PropertyCannotBeClaimedException(mappableItemToClaim.id),
                )
            }

            // 3. Already claimed validation
            val allCurrentClaimedHomes = claimedHomesApiDataRepository.getClaimedHomeDataList()

            val claimedHomesList =
                allCurrentClaimedHomes.filter {
                    // IMPLICIT claims are left out, so a home the user claimed only implicitly can
                    // still be claimed explicitly in these apps.
                    it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.CONFIRMED || it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED
                }
            if (claimedHomesList.any {
                    it.zpid == mappableItemToClaim.zpid
                }
            ) {
                return ClaimedHomesDataRepository.ClaimHomeResult.Error(
                    PropertyAlreadyClaimedException(mappableItemToClaim.id),
                )
            }

            return claimedHomesApiDataRepository.claimHome(mappableItemToClaim)
        }
    }

    /**
     * Claims a home for the currently logged-in user with an implicit subtype.
     * @param mappableItemToClaim The MappableItem to be claimed.
     * @param implicitClaimedHomeSubType The implicit subtype for this claim.
     * @return ImplicitClaimHomeResult indicating the success, no-op, or failure of the claim attempt.
     */
    suspend fun implicitClaimHome(
        mappableItemToClaim: MappableItem,
        implicitClaimedHomeSubType: ClaimedHomeData.ClaimedHomeSubType,
    ): ImplicitClaimHomeResult {
        // Only ZESTIMATE homes are claimed implicitly. Any other status returns NoOp before the
        // login check, so NoOp says nothing about login state.
        if (mappableItemToClaim.saleStatus != SaleStatus.ZESTIMATE) {
            return ImplicitClaimHomeResult.NoOp
        }

        // Unified logic for all apk types when saleStatus is ZESTIMATE, with additional check for implicit claims.
        val initialCheckResult =
            performInitialClaimHomeChecks(mappableItemToClaim, checkForImplicitClaims = true)

        when (initialCheckResult) {
            is InitialClaimCheckResult.Failure -> {
                // The check failure is already a ClaimHomeResult.Error, so it is mapped to the
                // implicit Error with the same exception.
                return initialCheckResult.error.toImplicitResult()
            }

            is InitialClaimCheckResult.Success -> {
                val homeMapItem = initialCheckResult.homeMapItem
                // The event is logged after every check passes but before the repository call, so
                // it is sent even when claimHome then returns an Error.
                telemetry.logEvent(
                    Telemetry.Event(
                        "ClaimHomeRefactor.ImplicitClaimNew",
                        hashMapOf(
                            "ClaimHomeRefactor.ImplicitClaimType" to implicitClaimedHomeSubType.value(),
                        ),
                    ),
                )

                val claimResult = claimedHomesApiDataRepository.claimHome(homeMapItem)
                return claimResult.toImplicitResult()
            }
        }
    }

    /**
     * Deletes a claimed home for the currently logged-in user.
     * @param mappableItem the MappableItem to be released
     * @return ClaimHomeResult indicating the success or failure of the released attempt
     */
    suspend fun deleteClaimedHome(mappableItem: MappableItem): ClaimedHomesDataRepository.ClaimHomeResult {
        // 1. Log-in validation
        if (!loginManager.isUserLoggedIn) {
            return ClaimedHomesDataRepository.ClaimHomeResult.Error(
                UserNotLoggedInException("User needs to be logged in to release confirm claimed home"),
            )
        }
        if (mappableItem !is HomeMapItem) {
            return ClaimedHomesDataRepository.ClaimHomeResult.Error(
                Exception("The item to release claim must be a HomeMapItem type"),
            )
        }

        // 2. Claim home validation
        val claimedList = claimedHomesApiDataRepository.getClaimedHomeDataList()
        val claimedConfirmList =
            claimedList.filter {
                // Only CONFIRMED claims can be released. A VERIFIED or IMPLICIT claim on the same
                // zpid still fails with InvalidPropertyClaimTypeException.
                it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.CONFIRMED
            }
        // Matching is by zpid, not by id. An empty claimed list always fails here.
        if (claimedConfirmList.none { it.zpid == mappableItem.zpid }) {
            return ClaimedHomesDataRepository.ClaimHomeResult.Error(
                InvalidPropertyClaimTypeException(
                    mappableItem.id,
                    "Property is not confirmed claimed.",
                ),
            )
        }

        return claimedHomesApiDataRepository.deleteClaimedHome(mappableItem)
    }

    /**
     * CONFIRMED and VERIFIED claims always block a new claim. IMPLICIT claims block it only when
     * includeImplicitClaims is true, which lets an explicit claim upgrade an implicit one.
     */
    private suspend fun HomeMapItem.isAlreadyClaimed(
        includeImplicitClaims: Boolean,
    ): Boolean {
        val allCurrentClaimedHomes = claimedHomesApiDataRepository.getClaimedHomeDataList()
        val claimedHomesList =
            allCurrentClaimedHomes.filter {
                it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.CONFIRMED ||
                    it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED ||
                    (includeImplicitClaims && it.claimedHomeType == ClaimedHomeData.ClaimedHomeType.IMPLICIT)
            }
        return claimedHomesList.any { it.zpid == this.zpid }
    }

    /**
     * Performs checks that are common to both explicit and implicit claim flows.
     */
    private suspend fun performInitialClaimHomeChecks(
        mappableItemToClaim: MappableItem,
        checkForImplicitClaims: Boolean = false,
    ): InitialClaimCheckResult {
        // 1. Log-in validation
        if (!loginManager.isUserLoggedIn) {
            // Login is checked first, so a logged-out user gets UserNotLoggedInException even for
            // an item that is not a home.
            val error =
                ClaimedHomesDataRepository.ClaimHomeResult.Error(
                    UserNotLoggedInException("User needs to be logged in to add confirm claimed home"),
                )
            return InitialClaimCheckResult.Failure(error)
        }

        // 2. Home validation
        if (mappableItemToClaim !is HomeMapItem) {
            // Unlike deleteClaimedHome, a non-HomeMapItem here is reported as
            // PropertyCannotBeClaimedException.
            val error =
                ClaimedHomesDataRepository.ClaimHomeResult.Error(
                    PropertyCannotBeClaimedException(mappableItemToClaim.id),
                )
            return InitialClaimCheckResult.Failure(error)
        }

        if (!mappableItemToClaim.canBeClaimed()) {
            val error =
                ClaimedHomesDataRepository.ClaimHomeResult.Error(
                    PropertyCannotBeClaimedException(mappableItemToClaim.id),
                )
            return InitialClaimCheckResult.Failure(error)
        }

        // 3. Already claimed validation
        if (mappableItemToClaim.isAlreadyClaimed(checkForImplicitClaims)) {
            // The already-claimed check comes last, so the repository's claimed list is read only
            // for a logged-in user and a claimable HomeMapItem.
            val error =
                ClaimedHomesDataRepository.ClaimHomeResult.Error(
                    PropertyAlreadyClaimedException(mappableItemToClaim.id),
                )
            return InitialClaimCheckResult.Failure(error)
        }

        // 4. Return success with the valid HomeMapItem
        return InitialClaimCheckResult.Success(mappableItemToClaim)
    }

    companion object {}

    // region Result Types
    sealed class ImplicitClaimHomeResult {
        object Success : ImplicitClaimHomeResult()

        /**
         * NoOp means the item's sale status was not ZESTIMATE. No checks ran and no claim was
         * sent.
         */
        object NoOp : ImplicitClaimHomeResult()

        data class Error(
            val exception: Exception,
        ) : ImplicitClaimHomeResult()
    }

    /**
     * A sealed interface to represent the outcome of the initial checks in either claim flow.
     */
    private sealed interface InitialClaimCheckResult {
        data class Success(
            val homeMapItem: HomeMapItem,
        ) : InitialClaimCheckResult

        /**
         * This holds the repository's own Error type, so the explicit flow can return it
         * unchanged.
         */
        data class Failure(
            val error: ClaimedHomesDataRepository.ClaimHomeResult.Error,
        ) : InitialClaimCheckResult
    }
    // endregion

    // region Helper Functions
    /** Converts a standard ClaimHomeResult to an ImplicitClaimHomeResult. */
    private fun ClaimedHomesDataRepository.ClaimHomeResult.toImplicitResult(): ImplicitClaimHomeResult =
        when (this) {
            is ClaimedHomesDataRepository.ClaimHomeResult.Success -> ImplicitClaimHomeResult.Success
            is ClaimedHomesDataRepository.ClaimHomeResult.Error -> ImplicitClaimHomeResult.Error(exception)
        }
    // endregion
}
