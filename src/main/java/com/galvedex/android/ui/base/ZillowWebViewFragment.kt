/*
 * A base fragment that hosts a configured WebView, routes its navigation, page-load and error
 * callbacks, and wires JavaScript bridges to native code. onCreate injects dependencies and
 * registers with the login manager. onCreateView inflates the layout, finds the WebView and runs
 * configureWebview, which applies settings, installs the chrome and page clients, and loads any
 * url carried in the fragment arguments. Page-start and page-finish events toggle
 * isPageLoadExpected and isWebViewLoaded, drive the progress bar and notify registered
 * WebViewFragmentListeners. shouldOverrideUrlLoading runs a chain of handlers that upgrade http
 * links or hand tel, mailto, sms, pdf and privacy links to other apps, and subclasses adjust
 * behavior through the open hooks.
 */
package com.galvedex.android.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.enableUpNavigation
import com.galvedex.android.ui.base.extensions.withTitle
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.javascript.ClickstreamJavascriptObject
import com.galvedex.android.ui.base.javascript.JavascriptDataObject
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject
import com.galvedex.android.ui.base.javascript.ZhlPostMessageJavascriptInterface
import com.galvedex.android.ui.base.legacy.R
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.resources.R.string
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.ui.base.util.ContactUtil
import com.galvedex.android.ui.base.util.IntentFragmentArgumentUtil
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.ZillowWebView
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZMailTo
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.HashSet
import java.util.Locale

import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.inject.internal.TangleInjector
import tangle.inject.internal.TangleInjectorComponent
import tangle.inject.internal.TangleScopeMapProvider
import tangle.inject.internal.TangleScopeMapProviderComponent

/**
 * The MemberInject scope is what inject() looks up at runtime by javaClass, so a subclass needs
 * its own scope mapping or inject() fails its requireNotNull check.
 */
@MemberInject(AppScope::class)
open class ZillowWebViewFragment : Fragment(),
    LoginManagerInterface.LoginListener,
    ZillowWebViewClient.ZillowWebViewClientListener,
    UniversalJavascriptObject.UniversalJavascriptHelper,
    LoginManagerInterface.ConsentListener {
    /**
     * Set elsewhere to request a reload; onResume reads it, clears it and reloads the current page
     * once.
     */
    protected var markedForReload = false
    protected var progressBar: ProgressBar? = null
    @JvmField
    var webView: ZillowWebView? = null
    protected var uploadChromeClient: UploadWebChromeClient? = null
    /**
     * True between onPageStarted and the first onPageFinished that follows it, so repeated finish
     * notifications for one load are ignored.
     */
    private var isPageLoadExpected = false
    private var webViewTitleBar: DialogTitleWithCloseButton? = null
    @JvmField
    var cameraPermissionRequest: PermissionRequest? = null

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var webHost: WebHost

    @Inject
    lateinit var activityNavigatorUtil: ActivityNavigatorUtil

    @Inject
    lateinit var zhlMobileJavaScriptPostMessageApi: ZhlPostMessageJavascriptInterface<@JvmSuppressWildcards String>

    @Inject
    lateinit var googlePlayServicesCompatibility: GooglePlayServicesCompatibility

    @Inject
    lateinit var analytics: ZillowAnalyticsInterface

    @Inject
    lateinit var legacyCookieSyncronizer: LegacyCookieSyncronizer
    /**
     * Default layout; subclasses can swap it by overriding getWebViewLayoutId, which onCreateView
     * reads instead of this field.
     */
    private val webViewLayoutId: Int = R.layout.webview_with_toolbar
    /**
     * False from each page start until the matching page finish, and readable from outside but
     * only written here.
     */
    var isWebViewLoaded = false
        private set
    /**
     * A synchronized HashSet, so adding the same listener twice keeps one entry, and single add or
     * remove calls from other threads don't corrupt the set.
     */
    private val listeners: MutableSet<WebViewFragmentListener> =
        Collections.synchronizedSet<WebViewFragmentListener>(HashSet<WebViewFragmentListener>())
    /**
     * Kept so cleanUp can call cleanup() on the same instance that was registered with the
     * WebView.
     */
    private var universalJavascriptObject: UniversalJavascriptObject? = null
    /**
     * Returned by getStickyCustomVars and read lazily by the clickstream bridge, so a later
     * setCustomVars is seen by the page without re-registering the bridge.
     */
    private var customVars: Map<CustomVariable, String> = mapOf()
    var fragmentLayout: View? = null
    /**
     * Invoked at the end of onReceivedError, after the error dialog, with the same code,
     * description and failing url.
     */
    private var onReceivedErrorCallback: ((errorCode: Int, description: String?, failingUrl: String?) -> Unit)? =
        null
    private var onReceivedSslErrorCallback: ((error: SslError?) -> Unit)? = null

    /**
     * Resolves the injector by hand: it takes the one TangleScopeMapProviderComponent in the
     * graph, maps this runtime class to its scope, finds that scope's component, and asks it for
     * the injector bound to this class. Zero or several scope-map components give an
     * IllegalStateException listing what is registered; a missing scope or injector gives an
     * IllegalArgumentException from requireNotNull.
     */
    open fun inject() {
        val graph = TangleGraph
        // singleOrNull yields null both when no such component exists and when more than one does,
        // so both cases reach the throw.
        val scopeMapProviderComponent = graph.components
            .filterIsInstance<TangleScopeMapProviderComponent>()
            .singleOrNull()
            ?: throw IllegalStateException(
                "Requested component of type `" + TangleScopeMapProviderComponent::class.java.canonicalName +
                    "` is missing from the currently registered components.\n\nCurrently registered components:\n" +
                    graph.components.joinToString("\n") { it.javaClass.canonicalName } +
                    "\n\n---"
            )
        val scopeMapProvider: TangleScopeMapProvider = scopeMapProviderComponent.scopeMapProviderFactory.create()
        // Keyed by javaClass rather than this base class, so each subclass instance looks up its
        // own entry.
        val scopeClass = requireNotNull(scopeMapProvider.injectedClassToScopeClass[javaClass]) {
            "No scope is defined for ${this::class.qualifiedName}. Did you forget to annotate it with @MemberInject(YourScope::class)?"
        }
        val componentClass = graph.componentClassForScope(scopeClass, scopeMapProvider)
        val injectorComponent = graph.get(componentClass) as TangleInjectorComponent
        val injectorProvider = requireNotNull(injectorComponent.injectors[javaClass]) {
            "unable to find a TangleInjector bound for ${javaClass.canonicalName} in ${componentClass.canonicalName}."
        }
        @Suppress("UNCHECKED_CAST")
        val injector = injectorProvider.get() as TangleInjector<ZillowWebViewFragment>
        injector.inject(this)
    }

    /**
     * Inflates the layout, keeps the root clear of the system bars, finds the progress bar, title
     * bar, toolbar and WebView, configures the WebView when present, and then either turns the
     * toolbar into the action bar or hides it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ZLog.verbose("onCreateView")
        // The binding is used only for its root view; attachToParent is false because the fragment
        // manager adds the returned view itself.
        fragmentLayout = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            getWebViewLayoutId(),
            container,
            false
        ).root
        fragmentLayout?.let {
            // Keep the content above the system bars when drawing edge to edge.
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the bottom system-bar inset is applied, as a margin: a 48 px navigation bar
                // gives bottomMargin 48, while the top inset is left alone.
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
                // Returning the insets unconsumed lets child views still receive them.
                windowInsets
            }
        }
        progressBar = fragmentLayout?.findViewById(R.id.webview_progress_bar)
        webViewTitleBar = fragmentLayout?.findViewById(R.id.webview_titlebar)
        val toolbar = fragmentLayout?.findViewById<Toolbar>(R.id.toolbar_as_actionbar)
        val webViewView = fragmentLayout?.findViewById<ZillowWebView>(R.id.webview_view)
        // configureWebview runs only when the layout has a WebView with this id; otherwise webView
        // keeps its previous value and no client or bridge is set up.
        webViewView?.let {
            webView = it
            configureWebview()
        }

        // needsToolbarAsActionBar is true only when the host activity doesn't already use its own
        // toolbar as the action bar, so the two never compete.
        if (needsToolbarAsActionBar()) {
            val activity: AppCompatActivity? = getActivity() as AppCompatActivity?
            toolbar.enableActionBar(this@ZillowWebViewFragment)
            val actionBar = activity?.supportActionBar

            actionBar.enableUpNavigation(
                upEnabled(),
                com.galvedex.android.ui.base.resources.R.drawable.tint_setter_ic_action_up_blue
            )
            // At this point the WebView has usually only just been configured, so the title is set
            // only when a url containing "/profile/" is already known.
            webView?.let {
                if (it.url != null && it.url!!.contains("/profile/")) {
                    actionBar.withTitle(com.galvedex.android.ui.base.resources.R.string.master_find_an_agent_title_case)
                }
            };
        } else {
            toolbar.show(false)
        }

        return fragmentLayout
    }

    protected open fun getWebViewLayoutId(): Int {
        return webViewLayoutId
    }

    /**
     * Puts the web view (a shared one may still sit in another page) into the page's
     * webview_layout, full width; the layout turns invisible until the page shows it when
     * visible is false.
     */
    protected fun attachWebView(visible: Boolean) {
        // A view can have only one parent, so it is detached from any earlier parent first;
        // addView would otherwise throw IllegalStateException.
        val view = webView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        val layout = fragmentLayout?.findViewById<ViewGroup>(R.id.webview_layout) ?: return
        if (!visible) {
            layout.visibility = View.INVISIBLE
        }
        // Width MATCH_PARENT, height WRAP_CONTENT with weight 1, so inside a vertical LinearLayout
        // the WebView takes the space left by its siblings.
        layout.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    }

    protected fun getZpidFromUrl(url: String?): Int {
        return try {
            val tokens: Array<String> = URL(url).getPath().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (tokens.size != 4) {
                ZLog.error("Unexpected url")
                return -1
            }
            val zpidSlug: String =  tokens[3]
            val zpidTokens: Array<String> =  zpidSlug.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val zpid: Int =  zpidTokens[0].toInt()
            zpid
        } catch (e: MalformedURLException) {
           -1
        } catch (e: NumberFormatException) {
           -1
        }
    }

    /**
     * Same shape test as getZpidFromUrl: the path must split into four tokens with "homedetails"
     * as the first segment, so "/homedetails/a/b" is true while "/homedetails/a" or "/x/a/b" are
     * false; a malformed or null url is false.
     */
    protected fun isHomeDetailsUrl(url: String?): Boolean {
        return try {
            val path = URL(url).getPath()
            val tokens = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            if (tokens.size != 4) {
                return false
            }
            "homedetails" == tokens[1]
        } catch (e: MalformedURLException) {
            false
        }
    }

    fun setOnReceivedErrorCallback(onReceivedErrorCallback: ((errorCode: Int, description: String?, failingUrl: String?) -> Unit)?) {
        this.onReceivedErrorCallback = onReceivedErrorCallback
    }

    fun setOnReceivedSslErrorCallback(onReceivedSslErrorCallback: ((error: SslError?) -> Unit)?) {
        this.onReceivedSslErrorCallback = onReceivedSslErrorCallback
    }

    /**
     * Forwards every activity result to the upload chrome client, which handles results for file
     * chooser requests the page started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            uploadChromeClient?.parseActivityResult(requestCode, resultCode, data)
        } catch (e: IllegalAccessException) {
            ZLog.error(e)
        }
    }

    /**
     * Injection runs before super.onCreate and before loginManager is used on the next lines,
     * since that lateinit field is unset until inject() returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        ZLog.verbose("onCreate()")
        super.onCreate(savedInstanceState)
        loginManager.addListener(this)
        // The consent listener is given only as a WeakReference, so that registration alone
        // doesn't keep the fragment reachable.
        loginManager.addConsentListener(WeakReference(this))
    }

    /**
     * cleanUp also runs in onDestroyView; it nulls what it releases, so calling it twice is
     * harmless.
     */
    override fun onDestroy() {
        ZLog.verbose("onDestroy")
        loginManager.removeListener(this)
        cleanUp()
        super.onDestroy()
    }

    override fun onDestroyView() {
        cleanUp()
        super.onDestroyView()
    }

    /**
     * Releases the JavaScript bridge, drops every registered listener and detaches view
     * references, so after onDestroyView no listener receives page events until re-added.
     */
    private fun cleanUp() {
        universalJavascriptObject?.cleanup()
        universalJavascriptObject = null
        listeners.clear()
        webViewTitleBar?.setCloseButtonListener(null)
        webViewTitleBar = null
        progressBar = null
    }

    /**
     * Pausing the WebView with the fragment stops its timers, media and JavaScript work while the
     * fragment is off screen.
     */
    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading so a single request causes one reload even if
        // onResume runs again.
        if (markedForReload) {
            markedForReload = false
            webView?.let {
                ZLog.verbose("Reloading webview; url: ${it.url}")
                it.reload()
            }
        }
        webView?.onResume()
    }

    override fun displayHomeDetails(zpid: Int) {
        activityNavigatorUtil.openHomeDetails(requireActivity(), zpid)
    }

    /**
     * Displays the home details page for the provided zpid, passing the
     * search id and url along when both are provided.
     *
     * @param zpid - home to display
     * @param ssid - id to identify the search request
     * @param url - url passed along with the search id
     */
    override fun displayHomeDetails(zpid: Int, ssid: String?, url: String?) {
        // Both ssid and url must be non-null to use the search-aware overload; if either is
        // missing the search context is dropped and only zpid is passed.
        if (ssid != null && url != null) {
            activityNavigatorUtil.openHomeDetails(requireActivity(), zpid, ssid, url)
        } else {
            activityNavigatorUtil.openHomeDetails(requireActivity(), zpid)
        }
    }

    override fun getStickyCustomVars(): Map<CustomVariable, String> = customVars

    /**
     * Reloads so the page picks up the consent state that just ended.
     */
    override fun onConsentEnd() {
        webView?.reload()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        ZLog.verbose("onCreateOptionsMenu() - menu=$menu")
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Subclasses may override this method.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // isVisible is false before the view exists or while it is hidden, so results arriving
        // then are dropped without a reload.
        if (!isVisible) {
            ZLog.warn("onActivityResult called before onCreateView... Exiting")
            return
        }
        if (result == Activity.RESULT_OK) {
            // WebView methods must run on the thread that created it, which here is the main
            // thread. Off that thread the reload is posted through activity.runOnUiThread, and is
            // skipped when the activity or WebView is null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webView?.reload()
            } else {
                // A local copy gives the lambda a stable non-null WebView even if the field
                // changes before the posted block runs.
                val webView = webView
                if (activity != null && webView != null) {
                    ZLog.verbose("Reloading WebView, url: ${webView.url}")
                    activity.runOnUiThread { webView.reload() }
                }
            }
        } else {
            ZLog.verbose("Not reloading; result=$result")
        }
    }

    override fun onLogoutEnd() {
        // do nothing in this class
    }

    /**
     * Subclasses may override this method
     */
    protected open fun onProgressChanged(view: WebView?, progress: Int) {
        // do nothing in this class
    }

    /**
     * Acts only on the first finish after a start: it syncs cookies, marks the page loaded, hides
     * the progress bar, notifies every listener, and puts a non-empty page title on the title bar.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        ZLog.info("Webview url = $url")

        // Only handle a page load finished notification that follows a page start.
        if (!isPageLoadExpected) {
            ZLog.warn("Ignoring extraneous page load notification for \"$url\"")
            return
        }

        // Copy cookies from the web domain to the ZM domain.
        (legacyCookieSyncronizer).syncCookiesFromWebDomainToZmDomain()

        // Prevents handling additional page load finished notifications.
        isPageLoadExpected = false

        isWebViewLoaded = true
        progressBar?.visibility = View.INVISIBLE
        val listeners: Set<WebViewFragmentListener> = listeners
        var listener: WebViewFragmentListener? = null
        // Iterates the synchronized set without holding its lock, so listeners added or removed
        // from another thread during this loop are not guarded here.
        for (iterator in listeners.iterator()) {
            listener = iterator
            listener.onWebViewPageFinished(view, url)
        }
        // An empty or null title leaves the previous title bar text in place.
        if (null != view) {
            val title = view.title
            if (null != title && 0 != title.length) {
                webViewTitleBar?.setTitle(title)
            }
        }
    }

    /**
     * Each start records a breadcrumb for error reports and resets the loaded state, and makes the
     * WebView visible again in case an earlier error hid it.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        ZLog.info("WebView url = $url")
        errorReporter.addBreadcrumb(BreadcrumbParams("Webview URL:" + url))

        // A page start expects a matching page load finished notification.
        isPageLoadExpected = true

        isWebViewLoaded = false
        webView?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
    }


    /**
     * The script from the injected interface is wrapped in a function so its top-level names stay
     * local to the call; no result callback is used.
     */
    fun injectZhlMobileScript(){
        webView?.evaluateJavascript(wrapJs(zhlMobileJavaScriptPostMessageApi.getScriptToLoad()), null)
    }

    /**
     * Hides the WebView and progress bar, logs the failure, shows an alert when attached to an
     * activity, and then runs the optional callback. The message joins description and code:
     * description "Host lookup failed" with code 5 shows "Host lookup failed (5)", and a null
     * description shows "null (5)".
     */
    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        webView?.visibility = View.INVISIBLE
        progressBar?.visibility = View.INVISIBLE
        ZLog.error("errorCode=$errorCode, description=$description")
        ZLog.error("failingUrl=$failingUrl")
        activity?.let {
            DialogUtil.displayAlertDialog(
                it,
                it.getString(string.web_view_error_title),
                description + " (" + errorCode + ")"
            )
        }
        onReceivedErrorCallback?.invoke(errorCode, description, failingUrl);
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Never load a page whose certificate could not be verified.
        handler?.cancel()
        // The callback receives the error after the load has already been cancelled, so it can
        // only report or react, not continue the load.
        onReceivedSslErrorCallback?.invoke(error);
    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A null or empty url shows a toast and is still claimed, so the WebView never tries to
        // load it.
        if (null == url || 0 == url.length) {
            getContext()?.run {
                Toast.makeText(this, string.web_view_error_toast, Toast.LENGTH_SHORT).show()
            }
            return true
        }
        if(shouldOverrideUrlLoadingForHttp(url, view)) {
                 return true
        }
        if(shouldOverrideUrlLoadingForCCPA(url)) {
                 return true
        }
        if(shouldOverrideUrlLoadingForTel(url)) {
                 return true
        }
        if(shouldOverrideUrlLoadingForEmail(url)) {
                 return true
        }
        if(shouldOverrideUrlLoadingForSMS(url)) {
                 return true
        }
        if(shouldOverrideUrlLoadingForPDFs(url)) {
                 return true
        }
        return false
    }

    private fun shouldOverrideUrlLoadingForHttp(url: String?, webView: WebView?): Boolean {
        if (url?.startsWith("http://") == true && webView != null) {
            // load https url instead
            webView.loadUrl(Uri.parse(url).buildUpon().scheme("https").build().toString())
            // returning true means we're taking care of this url...
            return true
        }
        return false
    }

    private fun shouldOverrideUrlLoadingForCCPA(url: String?): Boolean {
        // A substring match on the url, so the host text anywhere in the url (path or query
        // included) triggers the external view.
        if (url?.contains("privacy.company.example") == true) {
            // Open the privacy url outside of the app.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // NEW_TASK lets the viewer start in its own task; if no app can open it the error is
            // logged and the url is still claimed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ZLog.error(e)
            }
            return true
        }
        return false
    }

    private fun shouldOverrideUrlLoadingForTel(url: String?): Boolean {
        if (url?.startsWith("tel:") == true) {
            val activity: Activity? = getActivity()
            // The length of "tel:", so "tel:5551234" leaves "5551234" for formatting and the
            // dialer.
            val PREFIX_LENGTH = 4
            val phoneNumber: String = url.substring(PREFIX_LENGTH)
            val formattedPhoneNumber: String?  = PhoneNumberUtils.formatNumber(phoneNumber)
            ContactUtil.launchDialerActivity(activity, formattedPhoneNumber)
            return true
        }
        return false
    }

    private fun shouldOverrideUrlLoadingForSMS(url: String?): Boolean {
        if (url?.startsWith("sms:") == true) {
            try {
                val sendTextIntent: Intent = Intent(Intent.ACTION_SENDTO)
                val activity: Context? = getActivity()
                // With no activity nothing is launched, and with no app for ACTION_SENDTO nothing
                // is started, yet the url is claimed in both cases; returning false happens only
                // on ActivityNotFoundException.
                activity?.let {
                    sendTextIntent.setData(Uri.parse(url))
                    if (sendTextIntent.resolveActivity(it.packageManager) != null) {
                        startActivity(sendTextIntent)
                    }
                }
                return true
            } catch (e: ActivityNotFoundException) {
                ZLog.error("Error to find activity for text messaging.")
                return false
            }
        }
        return false
    }

    private fun shouldOverrideUrlLoadingForPDFs(url: String?): Boolean {
        // Locale.ROOT lowercasing makes ".PDF" match too, independent of the device locale. Query
        // strings count, so "a.pdf?x=1" doesn't match.
        if (url?.lowercase(Locale.ROOT)?.endsWith(".pdf") == true) {
            val pdfIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // requireActivity throws if the fragment is detached. When no app can show the pdf,
            // the failure is reported and false lets the WebView load the url itself.
            if (pdfIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(pdfIntent)
                return true
            }
            else {
                val errorMessage: String = "Trying to launch an activity with a VIEW intent on a phone that cannot handle ACTION_VIEW intents. This user cannot view the pdf: $url"
                errorReporter.logException(UnsupportedOperationException(errorMessage))
            }
        }
        return false
    }

    /**
     * Only non-empty cc, bcc, subject and body are added. EXTRA_EMAIL takes an array, even for one
     * recipient. A parse failure is logged and the url is still claimed, so the WebView does not
     * load it.
     */
    private fun shouldOverrideUrlLoadingForEmail(url: String?): Boolean {
        if (url?.startsWith("mailto:") == true) {
            try {
                val mailTo: ZMailTo = ZMailTo.parse(url)
                val emailIntent: Intent = Intent(Intent.ACTION_SEND)

                // The parsed recipient goes in as a one-element array; a null recipient still
                // yields an array holding null.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOfNulls<String>(1).also { it[0] = mailTo.to })

                // Add cc and bcc if provided
                if (!StringUtil.isEmpty(mailTo.cc)) {
                    emailIntent.putExtra(Intent.EXTRA_CC, arrayOf(mailTo.cc))
                }
                if (!StringUtil.isEmpty(mailTo.bcc)) {
                    emailIntent.putExtra(Intent.EXTRA_BCC, arrayOf(mailTo.bcc))
                }

                // Add subject field if provided
                if (!StringUtil.isEmpty(mailTo.subject)) {
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
                }

                // Add body copy if provided
                if (!StringUtil.isEmpty(mailTo.body)) {
                    emailIntent.putExtra(Intent.EXTRA_TEXT, mailTo.body)
                }

                // This MIME type narrows the chooser toward apps that handle mail messages.
                emailIntent.setType("message/rfc822")
                startActivity(emailIntent)
                return true
            } catch (e: ActivityNotFoundException) {
                ZLog.error(e)
                return true
            } catch (e: IOException) {
                val errorMessage: String  = "Error parsing mailTo. Url was improperly formatted. Url: " + url
                ZLog.error(IOException(errorMessage, e))
                return true
            }
        }
        return false
    }

    /**
     * A null listener is ignored; since the backing set removes duplicates, adding one twice has
     * no extra effect.
     */
    fun addListener(listener: WebViewFragmentListener?) {
        if (null != listener) {
            listeners.add(listener)
        }
    }

    /**
     * Builds a new bridge on each call; configureWebview calls it once and keeps the result for
     * cleanup. A subclass returning null skips the ZMOB_nativeAPI bridge.
     */
    open fun getUniversalJavascriptObject(): UniversalJavascriptObject? {
        return UniversalJavascriptObject(this, analytics)
    }

    open fun getWebView(): WebView? {
        return webView
    }

    open fun loadUrl(url: String?) {
        if (url != null) {
            webView?.loadUrl(url)
        }
    }

    open fun needsToolbarAsActionBar(): Boolean {
        val activity = getActivity()
        if (activity == null) {
            return false
        }
        // Only an activity of that base type, whose own toolbar is not the action bar, makes the
        // fragment install its toolbar; any other activity type, or none, gives false.
        return activity is ZillowBaseActivity && !(activity as ZillowBaseActivity).isToolbarAsActionBar
    }

    /**
     * The offset is converted from dips to pixels and used as an absolute y position with x fixed
     * at 0, then focus moves to the WebView.
     */
    open fun onScrollRequest(yOffset: Int) {
        val pixelOffset = DisplayUtilities.dipsToPixels(getActivity(), yOffset)
        webView?.scrollTo(0, pixelOffset)
        webView?.requestFocus()
    }

    fun removeListener(listener: WebViewFragmentListener) {
        listeners.remove(listener)
    }

    fun setCustomVars(customVars: Map<CustomVariable, String>) {
        this.customVars = customVars
    }

    /**
     * The interface name comes from the injected object itself; like any addJavascriptInterface
     * call, pages see it from the next page load on.
     */
    fun attachZhlMobileJavascriptInterface() {
        webView?.addJavascriptInterface(zhlMobileJavaScriptPostMessageApi, zhlMobileJavaScriptPostMessageApi.getAndroidInterfaceName())
    }

    protected open fun getJavascriptDataObject(): JavascriptDataObject {
        return JavascriptDataObject()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebview() {
        webView?.let { webView ->
            val settings = webView.settings
            settings.setJavaScriptEnabled(true)
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
            settings.setDomStorageEnabled(true)
            settings.setAllowFileAccess(true)
            // File access stays on for the WebView, while file: pages may not read other files or
            // cross-origin content.
            settings.setAllowFileAccessFromFileURLs(false)
            settings.setAllowUniversalAccessFromFileURLs(false)
            settings.setAllowContentAccess(true)
            // Media may start without a user tap.
            settings.setMediaPlaybackRequiresUserGesture(false)
            getUniversalJavascriptObject()?.let {
                universalJavascriptObject = it
                webView.addJavascriptInterface(it, "ZMOB_nativeAPI")
            }
            // The lambda reads stickyCustomVars at each use rather than copying the map now.
            webView.addJavascriptInterface(ClickstreamJavascriptObject { stickyCustomVars }, "nativeClickstreamAPI")
            val javascriptDataObject = getJavascriptDataObject()
            webView.addJavascriptInterface(javascriptDataObject, javascriptDataObject.objectName)
            // Forwards each progress change to this fragment's open onProgressChanged hook after
            // the upload client handles it, so subclasses can react without replacing the client.
            val chromeClient = object : UploadWebChromeClient(this) {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    this@ZillowWebViewFragment.onProgressChanged(view, newProgress)
                }
            }
            uploadChromeClient = chromeClient
            webView.webChromeClient = chromeClient
            // The page client routes page events, errors and url overrides back to this fragment's
            // overrides.
            webView.webViewClient = ZillowWebViewClient(this)

            // Load the url carried by the fragment arguments, if any.
            val intent = IntentFragmentArgumentUtil.fragmentArgumentsToIntent(arguments)
            // A url is loaded only when the arguments form a VIEW intent with BROWSABLE category
            // and data, as built by createWebViewFragmentArgsBundle.
            if (isUrlIntent(intent!!)) {
                ZLog.info("url from intent " + intent.data?.toString())
                intent.data?.toString()?.let {
                    loadUrl(it)
                }
            }
            // The title bar appears only when the extra is true; createWebViewFragmentArgsBundle
            // writes false, so fragments built that way keep it hidden.
            if (webViewTitleBar != null
                && intent.getBooleanExtra("com.galvedex.android.ui.SHOW_WEBVIEW_TITLE_BAR", false)
            ) {
                val fragmentManager = getFragmentManager()
                webViewTitleBar?.visibility = View.VISIBLE
                // On close every listener is told first, then the back stack is popped with the
                // fragment manager captured when the view was configured.
                webViewTitleBar?.setCloseButtonListener {
                    for (listener in listeners) {
                        listener.onWebViewClosed()
                    }
                    fragmentManager?.popBackStack()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Grants the resources the page asked for in the pending camera PermissionRequest when the
        // user allowed CAMERA, and denies it otherwise. This applies only to this fragment's
        // request code and only when CAMERA was requested.
        val cameraIndex = permissions.indexOf(Manifest.permission.CAMERA)
        // getOrNull treats a grantResults array shorter than permissions, such as an empty one
        // from a cancelled prompt, as a denial.
        if (requestCode == PERMISSION_REQUEST_CODE && cameraIndex >= 0) {
            cameraPermissionRequest?.let {
                if (grantResults.getOrNull(cameraIndex) == PackageManager.PERMISSION_GRANTED) {
                    it.grant(it.resources)
                } else {
                    it.deny()
                }
            }
        }
    }

    /**
     * Wraps code in an immediately invoked function: "a()" becomes "(function() {a()})();".
     */
    private fun wrapJs(jsToWrap: String?): String {
        return "(function() {$jsToWrap})();"
    }

    protected open fun upEnabled(): Boolean {
        return true
    }

    companion object {
        /**
         * Request code this fragment matches in onRequestPermissionsResult; writable only inside
         * the companion.
         */
        var PERMISSION_REQUEST_CODE = 1000
            private set

        /**
         * Creates the initial web view fragment arguments.
         *
         */
        fun createWebViewFragmentArgsBundle(context: Context?, url: String?): Bundle? {
            if (context == null) {
                return null
            }
            val intent = Intent(context, ZillowWebViewFragment::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)

            // hide the webview titlebar
            intent.putExtra("com.galvedex.android.ui.SHOW_WEBVIEW_TITLE_BAR", false)
            return IntentFragmentArgumentUtil.intentToFragmentArguments(intent)
        }


        /**
         * True only when all three hold: action VIEW, category BROWSABLE, and non-null data; an
         * intent lacking any of them is not loaded as a url.
         */
        fun isUrlIntent(intent: Intent): Boolean {
            // see if this intent is a View Intent with a Browsable category
            return (intent.action == Intent.ACTION_VIEW
                    && (intent.getCategories() != null && intent.getCategories()
                .contains(Intent.CATEGORY_BROWSABLE))
                    && intent.getData() != null)
        }
    }

    /**
     * Caches the renter profile contact info; subclasses that support it override this.
     */
    override fun cacheRenterProfileContactInfo(name: String, phNo: String, email: String) {
    }

    /**
     * No-op defaults for bridge callbacks, left for subclasses that support these actions to
     * override.
     */
    override fun displayAboutZestimate() {}
    override fun homeClaimed(zpid: Int) {}

    override fun launchRenterProfile(
        mode: String,
        userStatus: String,
        zuid: String,
        email: String,
        authToken: String
    ) {
    }

    /**
     * Returns no home map item by default.
     */
    override fun getHomeMapItem(): HomeMapItem? {
        return null
    }
}
