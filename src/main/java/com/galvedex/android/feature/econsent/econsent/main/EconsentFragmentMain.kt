/*
 * Hosts the eConsent screens as children inside this fragment's own view, starting on settings and
 * acting as the navigator that swaps in the signature or disclosure screen. Each navigation
 * replaces the current child in that container and is pushed on the back stack, so Back returns to
 * the screen before it.
 */
package com.galvedex.android.feature.econsent.econsent.main

import android.os.Bundle
import android.view.View
import com.galvedex.android.feature.econsent.base.EconsentAbadFragmentMain
import com.galvedex.android.feature.econsent.econsent.disclosure.EconsentDisclosureFragment
import com.galvedex.android.feature.econsent.econsent.esignature.EconsentSignatureFragment
import com.galvedex.android.feature.econsent.econsent.settings.EconsentSettingsFragment

class EconsentFragmentMain : EconsentAbadFragmentMain(), EconsentNavigator {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored child is already in the container after recreation, so settings is added only
        // when it is empty.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            childFragmentManager
                .beginTransaction()
                .add(view.id, EconsentSettingsFragment())
                .commitNow()
        }
    }

    override fun navigateToConfirmAll() {
        childFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(requireView().id, EconsentSignatureFragment())
            .commit()
    }

    /**
     * The id is handed to the signature fragment for a single-product consent, whereas
     * navigateToConfirmAll creates it without one.
     */
    override fun navigateToConfirmOne(id: String) {
        childFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(requireView().id, EconsentSignatureFragment.newInstance(id))
            .commit()
    }

    override fun navigateToDisclosure() {
        childFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(requireView().id, EconsentDisclosureFragment())
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
