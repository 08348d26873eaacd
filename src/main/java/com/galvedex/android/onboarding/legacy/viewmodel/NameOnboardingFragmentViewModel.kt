/*
 * Holds the user's name as the onboarding manager last reported it and sends edits back to the
 * manager. It listens for data changes from init until onCleared. Nothing seeds the name at
 * creation, so it stays unset until the manager first reports a change.
 */
package com.galvedex.android.onboarding.legacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.onboarding.legacy.OnboardingManager
import com.galvedex.android.onboarding.legacy.OnboardingManager.OnboardingDataChangedListener
import com.galvedex.android.onboarding.legacy.view.model.OnboardingViewData
import com.galvedex.android.ui.base.model.AccountName

class NameOnboardingFragmentViewModel(
    private val onboardingManager: OnboardingManager
) : ViewModel(), OnboardingDataChangedListener {

    private val _name = MutableLiveData<AccountName?>()

    init {
        onboardingManager.addOnboardingDataChangedListener(this)
    }

    fun getName(): LiveData<AccountName?> {
        return _name
    }

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        // Null data posts a null name, so later partial updates have no stored parts to fall back
        // on.
        _name.postValue(onboardingData?.name)
    }

    /**
     * Example: with (Ann, Lee) stored, updateName(firstName = "Jo") sends (Jo, Lee). An empty
     * string is not null, so it replaces the stored part, and a part cannot be cleared to null
     * this way.
     */
    fun updateName(
        firstName: String? = null,
        lastName: String? = null
    ) {
        // update the manager, keeping the current value for any part not given
        onboardingManager.setName(
            AccountName(
                firstName ?: getName().value?.firstName,
                lastName ?: getName().value?.lastName
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        onboardingManager.removeOnboardingChangedListener(this)
    }
}
