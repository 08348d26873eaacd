/*
 * Robolectric tests of the generated data binding for coshopper_item, run with a plain
 * Application. The layout is inflated, and a Coshopper is bound with chosen outgoing and incoming
 * link statuses plus a select state. The tests then check whether the accept, decline, status and
 * select views are visible.
 */
package com.galvedex.android.feature.savehomes.databinding

import android.view.LayoutInflater
import android.view.View
import android.app.Application
import com.galvedex.android.data.UserInfo
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.ui.base.managers.coshopping.Coshopper
import com.galvedex.android.ui.base.managers.coshopping.Coshopper.LinkStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoshopperItemBindingImplTest {

    /**
     * executePendingBindings applies the bound values at once, so the views are current when the
     * method returns.
     */
    private fun bound(outgoing: LinkStatus, incoming: LinkStatus, selectState: Boolean): CoshopperItemBindingImpl {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.coshopper_item, null, false)
        // Null is passed as the binding component, and the root is the freshly inflated layout.
        return CoshopperItemBindingImpl(null, root).apply {
            setCoshopper(Coshopper(UserInfo("1", "partner@example.com", "Partner", false), outgoing, incoming, false))
            setSelectState(selectState)
            executePendingBindings()
        }
    }

    @Test
    fun receivedInvite_showsAcceptAndDecline_withoutStatusOrSelect() {
        // Outgoing Pending and incoming Linked, outside select mode. Accept and decline show,
        // status and select are gone, and the email is shown.
        val binding = bound(LinkStatus.Pending, LinkStatus.Linked, selectState = false)

        assertEquals(View.VISIBLE, binding.acceptButton.visibility)
        assertEquals(View.VISIBLE, binding.declineButton.visibility)
        assertEquals(View.GONE, binding.coshopperStatus.visibility)
        assertEquals(View.GONE, binding.selectButton.visibility)
        assertEquals("partner@example.com", binding.coshopperEmailText.text.toString())
    }

    @Test
    fun selectingAConnectedPartner_showsStatusAndSelectOnly() {
        // Both links are Linked and select mode is on. Select and status show, while accept and
        // decline are gone.
        val binding = bound(LinkStatus.Linked, LinkStatus.Linked, selectState = true)

        assertEquals(View.VISIBLE, binding.selectButton.visibility)
        assertEquals(View.VISIBLE, binding.coshopperStatus.visibility)
        assertEquals(View.GONE, binding.acceptButton.visibility)
        assertEquals(View.GONE, binding.declineButton.visibility)
    }
}
