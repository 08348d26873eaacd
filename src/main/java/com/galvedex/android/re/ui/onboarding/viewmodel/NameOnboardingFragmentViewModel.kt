/*
 * Keeps an observable copy of the onboarding name and merges partial edits into a full AccountName
 * for the manager. Unlike the other step view models it does not seed from the manager, so name
 * stays unset until the first change callback.
 */
package com.galvedex.android.re.ui.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData
import com.galvedex.android.ui.base.model.AccountName

class NameOnboardingFragmentViewModel(
    private val onboardingManager: OnboardingManager = OnboardingManager.getInstance(),
) : ViewModel(), OnboardingManager.OnboardingDataChangedListener {
    private val _name = MutableLiveData<AccountName>()
    val name: LiveData<AccountName>
        get() = _name

    init {
        onboardingManager.addOnboardingDataChangedListener(this)
    }

    override fun onOnboardingDataChanged(onboardingData: OnboardingViewData?) {
        _name.postValue(onboardingData?.name)
    }

    fun updateName(
        firstNameInput: String? = null,
        lastNameInput: String? = null,
    ) {
        // A null argument keeps the stored field: with a stored last name "B",
        // updateName(firstNameInput = "A") sends ("A", "B"). name.value can lag behind a pending
        // postValue.
        val firstName = firstNameInput ?: name.value?.firstName
        val lastName = lastNameInput ?: name.value?.lastName
        onboardingManager.setName(
            AccountName(
                firstName,
                lastName,
            ),
        )
    }

    override fun onCleared() {
        super.onCleared()
        onboardingManager.removeOnboardingChangedListener(this)
    }
}
