package com.galvedex.android.re.ui.homesmapscreen

import android.content.Context
import android.net.Uri
import java.io.Serializable

/**
 * How a home or building looked up for the map is to be shown once its data is ready: whether the
 * request came from a deep link, whether to show the BAL, whether to stay on the map instead of
 * opening the details screen, whether it was picked from the homes list, whether the details
 * pane's back stack is cleared first, and the extra key/value
 * params passed on to the details screen.
 * Set with chained calls; travels inside a serializable map display action.
 */
class MapDisplayOptionsForHomeData() : Serializable {

    /** The context is not kept, so the options stay serializable. */
    constructor(@Suppress("UNUSED_PARAMETER") context: Context?) : this()

    private var fromDeepLink = false
    private var showBal = false
    private var stayOnMap = false
    private var fromList = false
    private var clearBackStack = false
    private var params: HashMap<String, String>? = null

    val isFromDeepLink: Boolean
        get() = fromDeepLink

    val isShowBal: Boolean
        get() = showBal

    /** When set, the item is only shown on the map and no details screen is launched. */
    val isStayOnMap: Boolean
        get() = stayOnMap

    /** When set, the item was picked from the homes list rather than from the map. */
    val isFromList: Boolean
        get() = fromList

    /** When set, the details pane's back stack is cleared before the item is shown. */
    val isClearBackStack: Boolean
        get() = clearBackStack

    private var menuOptionValue = 0

    /** A Uri is not serializable, so the deep link does not travel with serialized options. */
    @Transient
    private var deepLinkUriValue: Uri? = null

    /** The menu option the details screen opens with; 0, the details launcher's default, unless set. */
    val menuOption: Int
        get() = menuOptionValue

    /** The deep link the details screen reads its params from; null unless set. */
    val deepLinkUri: Uri?
        get() = deepLinkUriValue

    /** Null until a param is added. */
    val intentParams: HashMap<String, String>?
        get() = params

    fun setFromDeepLink(fromDeepLink: Boolean): MapDisplayOptionsForHomeData {
        this.fromDeepLink = fromDeepLink
        return this
    }

    fun setShowBal(showBal: Boolean): MapDisplayOptionsForHomeData {
        this.showBal = showBal
        return this
    }

    fun setStayOnMap(stayOnMap: Boolean): MapDisplayOptionsForHomeData {
        this.stayOnMap = stayOnMap
        return this
    }

    fun setClearBackStack(clearBackStack: Boolean): MapDisplayOptionsForHomeData {
        this.clearBackStack = clearBackStack
        return this
    }

    fun setFromList(fromList: Boolean): MapDisplayOptionsForHomeData {
        this.fromList = fromList
        return this
    }

    fun setMenuOption(menuOption: Int): MapDisplayOptionsForHomeData {
        this.menuOptionValue = menuOption
        return this
    }

    fun setDeepLinkUri(deepLinkUri: Uri?): MapDisplayOptionsForHomeData {
        this.deepLinkUriValue = deepLinkUri
        return this
    }

    /** Adds one param for the details screen; a later value for the same key replaces the earlier one. */
    fun addKeyValueParam(key: String, value: String) {
        val map = params ?: HashMap<String, String>().also { params = it }
        map[key] = value
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
