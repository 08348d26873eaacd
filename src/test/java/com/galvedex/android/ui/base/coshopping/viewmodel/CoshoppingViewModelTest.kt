package com.galvedex.android.ui.base.coshopping.viewmodel

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.galvedex.android.data.UserInfo
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.managers.coshopping.Coshopper
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager
import com.galvedex.android.ui.base.managers.coshopping.OutgoingLinkStatusResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test

/** The view model turns the manager's callbacks into resources and asks it in the right order. */
class CoshoppingViewModelTest {

    private class RecordingManager : ICoshoppingManager {
        var listCalls = 0
        var listCallback: ICoshoppingManager.ICoshopperCallback<Set<Coshopper>, Void>? = null
        var linkStatusArgs: Pair<String, String>? = null
        var acceptCallback: ICoshoppingManager.ICoshopperCallback<Coshopper, UserInfo>? = null

        override fun getCoshoppers(callback: ICoshoppingManager.ICoshopperCallback<Set<Coshopper>, Void>) {
            listCalls++
            listCallback = callback
        }

        override fun inviteCoshopper(email: String, zpid: String?, callback: ICoshoppingManager.ICoshopperCallback<Coshopper, String>) = Unit

        override fun acceptInvite(coshopper: Coshopper, callback: ICoshoppingManager.ICoshopperCallback<Coshopper, Coshopper>) = Unit

        override fun acceptInvite(invitee: UserInfo, invitor: UserInfo, callback: ICoshoppingManager.ICoshopperCallback<Coshopper, UserInfo>) {
            acceptCallback = callback
        }

        override fun getOutgoingLinkStatus(
            requestorZuid: String,
            linkedUserZuid: String,
            callback: ICoshoppingManager.ICoshopperCallback<OutgoingLinkStatusResult, Void>,
        ) {
            linkStatusArgs = requestorZuid to linkedUserZuid
        }
    }

    private val manager = RecordingManager()
    private val viewModel = CoshoppingViewModel(manager)

    @Before
    fun runOnCallingThread() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun coshoppersAreFetchedOnceAndPostedToTheSharedLiveData() {
        val first = viewModel.getCoshoppers()
        val second = viewModel.getCoshoppers()
        assertSame(first, second)
        assertEquals(1, manager.listCalls)
        assertEquals(Resource.Status.Loading, first.value?.status)

        val coshoppers = setOf(Coshopper(UserInfo("1", "a@example.com", "A", false), Coshopper.LinkStatus.Linked, Coshopper.LinkStatus.Pending, true))
        manager.listCallback!!.onSuccess(null, coshoppers)
        assertEquals(Resource.Status.Success, first.value?.status)
        assertSame(coshoppers, first.value?.successData)
    }

    @Test
    fun aFailedAcceptCarriesTheStatusNameAndTheInvitor() {
        val invitee = UserInfo("2", "b@example.com", "B", false)
        val invitor = UserInfo("3", "c@example.com", "C", false)
        val result = viewModel.acceptInvite(invitee, invitor)

        manager.acceptCallback!!.onError(ICoshoppingManager.Status.InvalidZuid, invitor, null)
        assertEquals(Resource.Status.Error, result.value?.status)
        assertEquals("InvalidZuid", result.value?.message)
        assertSame(invitor, result.value?.errorData)
    }

    @Test
    fun aPendingInviteIsTheInviteesOutgoingLinkToTheInvitor() {
        viewModel.isInvitePending(invitorZuid = "invitor", inviteeZuid = "invitee")
        assertEquals("invitee" to "invitor", manager.linkStatusArgs)
    }
}
