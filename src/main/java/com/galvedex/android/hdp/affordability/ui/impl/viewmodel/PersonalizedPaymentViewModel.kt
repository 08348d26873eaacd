/*
 * Holds the editable down payment and credit range for a personalized payment form and decides
 * when Save is enabled. The host pushes a PersonalizedPaymentState through
 * updatePersonalizedPaymentState, and a collector turns it into baseline values and resets the
 * editable flows. UI events then edit those flows, and Save is enabled only for logged-out users
 * or when a value differs from its baseline. Saving validates the down payment and caps it at the
 * price, then logs the user in if needed. It then saves and refetches the affordability domain,
 * reporting success or failure through hdpEventHandler.
 */
package com.galvedex.android.hdp.affordability.ui.impl.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentState
import com.galvedex.android.hdp.affordability.ui.event.AffordabilityHDPEvent
import com.galvedex.android.hdp.affordability.ui.impl.R
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent.OnDownPaymentValueChange
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent.OnPrivacyPolicyClick
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent.OnSaveButtonClick
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.event.PersonalizedPaymentUIEvent.OnSelectedCreditRange
import com.galvedex.android.hdp.affordability.ui.impl.repository.PersonalizedPaymentOperationsRepository
import com.galvedex.android.hdp.framework.events.OnShowErrorSnackbar
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.re.ui.homedetailsscreen.repository.LoginStateRepository
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.auth.registration.RegistrationReason
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PersonalizedPaymentViewModel @AssistedInject constructor(
    @Assisted private val hdpEventHandler: (HdpUserEvent) -> Unit,
    private val loginStateRepository: LoginStateRepository,
    private val personalizedPaymentOperationsRepository: PersonalizedPaymentOperationsRepository,
    private val stringProvider: StringProvider
) : ViewModel() {

    /**
     * create takes only the event handler, so an implementation must supply the other constructor
     * dependencies itself.
     */
    @AssistedFactory
    interface PersonalizedPaymentViewModelFactory {
        fun create(hdpEventHandler: (HdpUserEvent) -> Unit): PersonalizedPaymentViewModel
    }

    /**
     * Null until updatePersonalizedPaymentState is called; validateValue reads its price as the
     * cap and saveToFinancialProfile reads its property identifiers.
     */
    private val _personalizedPaymentState = MutableStateFlow<PersonalizedPaymentState?>(null)
    private var initialCreditRange: CreditRangeTypeState? = null

    /**
     * Baselines compared by calculateSaveButtonStateEnabled; each new state resets them.
     */
    private var initialDownPayment = "0"
    private val _downPaymentState = MutableStateFlow("0")
    val downPaymentState = _downPaymentState.asStateFlow()
    /**
     * initialCreditRange is still null here, so the selection starts as null.
     */
    private val _selectedCreditRange = MutableStateFlow(initialCreditRange)
    val selectedCreditRange = _selectedCreditRange.asStateFlow()
    /**
     * Evaluated during construction, so the down payment fields and initialDownPayment must stay
     * declared above this line or they are uninitialized when read.
     */
    private val _isSaveButtonEnabled = MutableStateFlow(calculateSaveButtonStateEnabled())
    val isSaveButtonEnabled = _isSaveButtonEnabled.asStateFlow()
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    init {
        // We want to directly update save button state when DP is changed.
        viewModelScope.launch {
            // StateFlow delivers its current value on subscription and skips equal values, so this
            // also recomputes once at start.
            _downPaymentState.collect {
                _isSaveButtonEnabled.value = calculateSaveButtonStateEnabled()
            }
        }
        // We want to directly update save button state when CreditScore is changed.
        viewModelScope.launch {
            _selectedCreditRange.collect {
                _isSaveButtonEnabled.value = calculateSaveButtonStateEnabled()
            }
        }
        // Observe `_personalizedPaymentState` so all states are updated whenever it changes.
        viewModelScope.launch {
            _personalizedPaymentState.collect { ppState ->
                if (ppState == null) return@collect
                // A missing down payment section or value falls back to "0".
                initialDownPayment = ppState.personalizedPaymentDownPaymentSectionState?.downPaymentValue ?: "0"
                // Picks the range whose type matches selectedRange, otherwise the first range; if
                // creditRanges is null or empty the baseline becomes null.
                initialCreditRange = ppState.personalizedPaymentCreditRangeState?.run {
                    this.creditRanges?.firstOrNull { it.creditScoreRangeType == ppState.personalizedPaymentCreditRangeState?.selectedRange }
                        ?: this.creditRanges?.firstOrNull()
                }
                // These assignments may not emit when the values are unchanged, yet the baselines
                // did change, hence the explicit recompute below.
                _selectedCreditRange.value = initialCreditRange
                _downPaymentState.value = initialDownPayment

                _isSaveButtonEnabled.value = calculateSaveButtonStateEnabled()
            }
        }
    }

    fun updatePersonalizedPaymentState(personalizedPaymentState: PersonalizedPaymentState) {
        _personalizedPaymentState.value = personalizedPaymentState
    }

    private fun calculateSaveButtonStateEnabled(): Boolean {
        // Logged-out users can always press Save, which leads into the login flow.
        if (!loginStateRepository.isUserLoggedIn()) return true
        return _downPaymentState.value != initialDownPayment || _selectedCreditRange.value != initialCreditRange
    }

    fun onPersonalizedPaymentUIEvent(event: PersonalizedPaymentUIEvent) {
        when (event) {
            is OnDownPaymentValueChange -> {
                // Input with signs, commas or decimals is ignored and the previous value kept; an
                // empty string passes here because it has no non-digit characters.
                if (validateInput(event.newDownPayment)) {
                    _errorMessage.update { null }
                    _downPaymentState.value = event.newDownPayment
                }
            }
            is OnSelectedCreditRange -> _selectedCreditRange.value = event.newCreditRange
            is OnSaveButtonClick -> {
                // Besides parsing, this clamps and writes back, e.g. "600000" with a price of
                // 500000 becomes "500000" before saving.
                if (validateValue(_downPaymentState.value)) {
                    if (loginStateRepository.isUserLoggedIn()) {
                        // Logged in: save immediately in viewModelScope; otherwise the save runs
                        // from the login action's callback.
                        viewModelScope.launch {
                            saveToFinancialProfile()
                        }
                    } else {
                        loginStateRepository.launchLoginForAction(
                            event.activity,
                            -1,
                            RegistrationReason.HOME_LOANS,
                            -1,
                            R.string.pp_login_description
                        ) {
                            saveToFinancialProfile()
                        }
                    }
                }
            }
            is OnPrivacyPolicyClick -> {
                // Wraps the click payload into a host event so the host opens the link.
                val openWebLinkEvent = AffordabilityHDPEvent.OnAffordabilityOpenWebLink(
                    url = event.privacyPolicyClick
                )
                hdpEventHandler(openWebLinkEvent)
            }
        }
    }

    private fun validateInput(value: String): Boolean = TextUtils.isDigitsOnly(value)

    /**
     * toInt throws for "" and for digit strings beyond Int range, such as "99999999999", and both
     * cases set the currency error. A null price means no cap.
     */
    private fun validateValue(value: String): Boolean {
        return try {
            val newDPValue = value.toInt().coerceAtMost(
                _personalizedPaymentState.value?.personalizedPaymentDownPaymentSectionState?.price ?: Int.MAX_VALUE
            ).toString()
            // Writing the capped value back also triggers the save button recompute.
            _downPaymentState.update { newDPValue }
            true
        } catch (e: NumberFormatException) {
            _errorMessage.update { stringProvider.getString(R.string.currency_invalid_error) }
            false
        }
    }

    /**
     * Runs in two steps, saving first and then fetching the affordability domain, and stops at the
     * first Error with the shared error snackbar. Values are read at call time, so edits made
     * before the call completes are what get saved.
     */
    private suspend fun saveToFinancialProfile() {
        when (
            val financialProfileResult = personalizedPaymentOperationsRepository.saveToFinancialProfile(
                creditScoreRangeType = _selectedCreditRange.value?.creditScoreRangeType,
                downPaymentAmount = _downPaymentState.value
            )
        ) {
            is PersonalizedPaymentResult.Error -> showError()
            is PersonalizedPaymentResult.Success -> {
                // These are null if no state was ever pushed, and they are passed on as null.
                val zpid = _personalizedPaymentState.value?.zpid
                val lotId = _personalizedPaymentState.value?.lotId
                val latitude = _personalizedPaymentState.value?.latitude
                val longitude = _personalizedPaymentState.value?.longitude
                when (
                    val domainResult = personalizedPaymentOperationsRepository.fetchAffordabilityDomain(
                        zpid = zpid,
                        lotId = lotId,
                        latitude = latitude,
                        longitude = longitude
                    )
                ) {
                    is PersonalizedPaymentResult.Error -> showError()
                    is PersonalizedPaymentResult.Success -> {
                        // The host receives the refreshed domain data together with the success
                        // message resource.
                        hdpEventHandler(
                            AffordabilityHDPEvent.OnUpdateAffordabilityDomain(domainResult.data, R.string.pp_snackbar_changes_success)
                        )
                    }
                }
            }
        }
    }

    /**
     * Shared by both the save failure and the domain fetch failure, so the user sees the same
     * snackbar for either.
     */
    private fun showError() {
        hdpEventHandler(OnShowErrorSnackbar(R.string.pp_snackbar_changes_error))
    }
}
