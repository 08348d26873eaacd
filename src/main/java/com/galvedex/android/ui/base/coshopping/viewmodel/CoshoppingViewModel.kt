/*
 * Each operation hands back live data that already holds a loading Resource, and the manager's
 * callback replaces it later through postValue. The private callback builder is the one adapter
 * that every call uses. Only the coshopper list is kept in a field, so repeated calls share one
 * stream; every other method builds fresh live data on each call. When no manager is present,
 * nothing is requested and the data keeps its loading value.
 */
package com.galvedex.android.ui.base.coshopping.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.UserInfo
import com.galvedex.android.re.ui.coshopping.exception.CoshopperAlreadyInvitedException
import com.galvedex.android.re.ui.coshopping.exception.InvalidEmailException
import com.galvedex.android.re.ui.coshopping.exception.SelfInvitationException
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.coshopping.Coshopper
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager
import com.galvedex.android.ui.base.managers.coshopping.OutgoingLinkStatusResult

/**
 * Turns the coshopping manager's callbacks into live resources: loading first, then success or an
 * error whose message is the failure's name.
 */
class CoshoppingViewModel @JvmOverloads constructor(
    private val coshoppingManager: ICoshoppingManager? = ZillowBaseApplication.getInstance().coshoppingManager,
) : ViewModel() {

    /**
     * Null until the first getCoshoppers call; after that it holds the one shared stream.
     */
    private var coshoppers: MutableLiveData<Resource<Set<Coshopper>, Void?>>? = null

    /**
     * The same live data on every call; the list is fetched on the first.
     */
    @Throws(UserNotLoggedInException::class)
    fun getCoshoppers(): LiveData<Resource<Set<Coshopper>, Void?>> {
        // A cached stream is returned as is, so a later call never fetches again, even after the
        // first fetch ended in an error.
        coshoppers?.let { return it }
        val data = MutableLiveData<Resource<Set<Coshopper>, Void?>>(Resource(true))
        // With a null manager no request is made and the cached data stays in its loading state.
        coshoppingManager?.getCoshoppers(callback(data) { null })
        coshoppers = data
        return data
    }

    fun isInvitePending(invitorZuid: String, inviteeZuid: String): LiveData<Resource<OutgoingLinkStatusResult, Void?>> {
        val data = MutableLiveData<Resource<OutgoingLinkStatusResult, Void?>>(Resource(true))
        // The pending link is the invitee's outgoing link to the invitor.
        coshoppingManager?.getOutgoingLinkStatus(inviteeZuid, invitorZuid, callback(data) { null })
        return data
    }

    @Throws(UserNotLoggedInException::class)
    fun acceptInvite(coshopper: Coshopper): LiveData<Resource<Coshopper, Coshopper>> {
        val data = MutableLiveData<Resource<Coshopper, Coshopper>>(Resource(true))
        // The coshopper passed in is the error payload, so an observer of a failure still knows
        // which invite failed.
        coshoppingManager?.acceptInvite(coshopper, callback(data) { coshopper })
        return data
    }

    fun acceptInvite(invitee: UserInfo, invitor: UserInfo): LiveData<Resource<Coshopper?, UserInfo>> {
        val data = MutableLiveData<Resource<Coshopper?, UserInfo>>(Resource(true))
        // Here the invitor is the error payload on failure.
        coshoppingManager?.acceptInvite(invitee, invitor, callback(data) { invitor })
        return data
    }

    @Throws(
        UserNotLoggedInException::class,
        InvalidEmailException::class,
        SelfInvitationException::class,
        CoshopperAlreadyInvitedException::class,
    )
    fun inviteCoshopper(email: String, zpid: String?): LiveData<Resource<Coshopper, String?>> {
        val data = MutableLiveData<Resource<Coshopper, String?>>(Resource(true))
        coshoppingManager?.inviteCoshopper(email, zpid, callback(data) { null })
        return data
    }

    /**
     * errorData runs only when onError fires, so the payload is built at failure time. The
     * callback's input value is ignored in both branches.
     */
    private fun <T, E, V> callback(
        data: MutableLiveData<Resource<T, E>>,
        errorData: () -> E,
    ): ICoshoppingManager.ICoshopperCallback<T, V> =
        object : ICoshoppingManager.ICoshopperCallback<T, V> {
            override fun onSuccess(input: V, output: T) {
                // postValue lets the manager call back from any thread. If several values are
                // posted before the main thread runs, only the last one reaches observers.
                data.postValue(Resource(output))
            }

            override fun onError(responseCode: ICoshoppingManager.Status, input: V, output: T) {
                // The error Resource carries the payload from errorData, the manager's output and
                // the status enum's name, for example NOT_FOUND becomes the text "NOT_FOUND".
                data.postValue(Resource(errorData(), output, responseCode.name))
            }
        }
}
