package com.galvedex.android.re.ui.modalbal

import android.content.Context

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.re.ui.homedetailsscreen.BareBonesWebViewFragment
import com.galvedex.android.ui.base.javascript.JavascriptDataObject
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog

import java.lang.ref.WeakReference

/**
 * Fragment to contain the web view for Modal BAL.
 * Mostly a barebones web view - handles javascript and passing in custom vars.
 */
class ModalBalWebViewFragment : BareBonesWebViewFragment(), UniversalJavascriptObject.UniversalJavascriptHelper {
    /**
     * Held weakly so this fragment never keeps its activity alive. It starts empty, so every
     * getter returns null until a listener is attached.
     */
    private var modalBalWebViewFragmentListener: WeakReference<ModalBalWebViewFragmentListener> =
            WeakReference(null)

    /**
     * The activity that creates an instance of this fragment must implement
     * this interface in order to communicate with the activity.
     */
    interface ModalBalWebViewFragmentListener {

        /**
         * @return A map of sticky custom variables (aka custom analytics dimensions) to set, or null to set
         * no custom variables.
         */
        fun getHdpCustomDimensions(): Map<CustomVariable, String>?

        fun getHomeMapItem(): HomeMapItem?
        fun getModalBalData(): String?
    }

    // Lifecycle methods
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // An activity that does not implement the listener is only logged. The reference then
        // stays empty and every getter below returns null.
        try {
            modalBalWebViewFragmentListener = WeakReference(activity as ModalBalWebViewFragmentListener)
        } catch (e: ClassCastException) {
            ZLog.error(e)
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared so that no getter reaches an activity this fragment has left.
        modalBalWebViewFragmentListener = WeakReference(null)
    }

    // Javascript
    override fun getJavascriptDataObject(): JavascriptDataObject {
        return ModalBalJavascriptObject(this)
    }

    /**
     * Read by ModalBalJavascriptObject for the page. It is null whenever no listener is attached.
     */
    val modalBalData: String?
        get() {
            val listener = modalBalWebViewFragmentListener.get()
            return listener?.getModalBalData()
        }

    override fun getStickyCustomVars(): Map<CustomVariable, String> {
        val listener = modalBalWebViewFragmentListener.get()
        return listener?.getHdpCustomDimensions() ?: emptyMap()
    }

    override fun getHomeMapItem(): HomeMapItem? {
        val listener = modalBalWebViewFragmentListener.get()
        return listener?.getHomeMapItem()
    }
}
