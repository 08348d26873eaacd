/*
 * Hosts an AbadHistoryFragment as a child fragment, using this fragment's own view id as the
 * container.
 */
package com.galvedex.android.feature.econsent.abad.history

import android.os.Bundle
import android.view.View
import com.galvedex.android.feature.econsent.base.EconsentAbadFragmentMain

class AbadHistoryFragmentMain: EconsentAbadFragmentMain(){

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restored child fragments are reattached by the child manager, so this check avoids
        // adding a second copy after recreation.
        if (childFragmentManager.findFragmentById(view.id) == null) {
            childFragmentManager.beginTransaction().apply {
                add(view.id, AbadHistoryFragment())
                // commitNow adds the child synchronously, before this method returns.
                commitNow()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
