/*
 * Hosts an HTML template in a WebView, drives it with javascript: URLs, and relays calls that page
 * script makes through the bridge to one native TemplateJavascriptInterface handler. Render and
 * reset requests pass through a small state machine guarded by mRenderOpSyncObject: idle (0),
 * reset in flight (1) and render in flight (2). A render asked for while busy waits in a single
 * pending slot and is posted to its Handler when the page reports renderTemplateComplete() or
 * resetTemplateComplete(). A 10-second watchdog on a java.util.Timer fakes that completion if the
 * page sends none. cleanUp() detaches the handler and stops the timer.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.CacheableWebView;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.data.HomeDetailsData;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements TemplateJavascriptInterface itself so it can act as the bridge object; nearly every
 * bridge method forwards to mCurrentJavascriptHandler when one is set and otherwise drops the
 * call.
 */
public class HDPTemplateCacheableWebView extends CacheableWebView implements TemplateJavascriptInterface
{
    /**
     * Receives bridge calls and completions; null before setJavascriptHandler() and after
     * cleanUp(), and then calls are ignored and supportsFeature() answers false.
     */
    private TemplateJavascriptInterface mCurrentJavascriptHandler = null;
    /**
     * Single-slot queue holding the latest render requested while busy; a newer delayed request
     * replaces an older one, so at most one render waits.
     */
    private String                      mPendingTemplateLoadData = null;
    /**
     * Handler the pending render will be posted to; stored and cleared together with
     * mPendingTemplateLoadData.
     */
    private Handler                     mPendingTemplateHandler = null;
    /**
     * Guards mRenderState, the pending slot and the current watchdog, so a completion on the
     * bridge thread, a watchdog on the Timer thread and a new request from a caller cannot
     * interleave.
     */
    private final Object                mRenderOpSyncObject = new Object();
    /**
     * Counts every renderTemplate call, including those delayed or dropped.
     */
    private long                        mRenderCount = 0;
    /**
     * 0 idle, 1 reset in flight, 2 render in flight; only idle lets a request start at once, and
     * every write happens with mRenderOpSyncObject held.
     */
    private volatile int                mRenderState = 0;
    /**
     * One background thread that runs watchdog tasks; cleanUp() cancels and discards it, and
     * kickRenderOpWatchdog() recreates it on demand.
     */
    private Timer                       mRenderOpTimer = new Timer();
    /**
     * The only watchdog whose firing counts; an older task compares itself with this field and
     * quits.
     */
    private TimerTask                   mCurrentRenderOpTimerTask = null;
    /**
     * Resource looked up for the same enum passed to the superclass; returned by
     * getResourceOfRecord().
     */
    private ResourceManager.Resource    mHDPResource;

    public HDPTemplateCacheableWebView(Context context, String javascriptInterfaceName, ResourceManager.ResourceEnum resourceEnum)
    {
        super(context, resourceEnum);
        // Lets page script open windows through window.open without a user gesture.
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mHDPResource = ResourceManager.getInstance(context).getResource(resourceEnum);
    }

    protected String getJavascriptInterfaceName()
    {
        return ("ZMOB_nativeAPI");
    }

    protected Object getJavascriptInterfaceObject()
    {
        return (this);
    }

    /**
     * Arguments are pasted into the script unchanged, so each must already be a JavaScript
     * expression: navId "'home'" and initData "{a:1}" give
     * javascript:ZMOB_RenderTemplate({a:1},'home'). The handler is used only if the view is busy
     * and the request has to wait.
     */
    public void renderTemplate(String navId, String initData, Handler handler)
    {
        String renderTemplateString = "javascript:ZMOB_RenderTemplate(" + initData + "," + navId + ")";

        renderTemplateCommon(renderTemplateString, handler);
    }

    /**
     * Script argument order here is template XML, the text of homeDetailsData.toString(), then
     * endpoint; each overload uses its own order.
     */
    public void renderTemplate(HomeDetailsData homeDetailsData, String templateXML, String templateEndpoint, Handler handler)
    {
        String renderTemplateString = "javascript:ZMOB_RenderTemplate(" + templateXML + "," + homeDetailsData.toString() + "," + templateEndpoint + ")";

        renderTemplateCommon(renderTemplateString, handler);
    }

    /**
     * Endpoint comes first here, then the data's toString() text, giving two script arguments.
     */
    public void renderTemplate(HomeDetailsData homeDetailsData, String templateEndpoint, Handler handler)
    {
        String renderTemplateString = "javascript:ZMOB_RenderTemplate(" + templateEndpoint + "," + homeDetailsData.toString() + ")";

        renderTemplateCommon(renderTemplateString, handler);
    }

    /**
     * Three raw script arguments in the order endpoint, XML, config.
     */
    public void renderTemplate(String templateXML, String templateEndpoint, String config, Handler handler)
    {
        String renderTemplateString = "javascript:ZMOB_RenderTemplate(" + templateEndpoint + "," + templateXML + "," + config + ")";

        renderTemplateCommon(renderTemplateString, handler);
    }

    /**
     * This is the common renderTemplate() logic.  All publicly-accessible
     * renderTemplate() calls should drill down to this method.
     */
    private void renderTemplateCommon(String renderTemplateString, Handler handler)
    {
        synchronized(mRenderOpSyncObject)
        {
            // Counted before the state check, so delayed and dropped requests are counted as well.
            mRenderCount++;

            // The state is claimed before the load so that a request arriving before completion is
            // delayed rather than run alongside this one.
            if (mRenderState == 0)
            {
                mRenderState = 2;
                launchRenderRelatedOperation(renderTemplateString);
                ZLog.verbose("renderTemplate: executing");
            }
            else
            {
                // A delayed request can only be resumed by posting to a Handler, so without one it
                // is discarded; with one it overwrites any earlier pending request. Example: A
                // starts, then B and C arrive while A renders; only C stays pending and B never
                // runs.
                if (handler != null)
                {
                    mPendingTemplateLoadData = renderTemplateString;
                    mPendingTemplateHandler = handler;
                    ZLog.verbose("renderTemplate: delaying");
                }
                else
                {
                    ZLog.warn("renderTemplate:  No handler available.  Dropping.");
                }
            }
        }
    }

    /**
     * Does the work to kick off a new render operation.  Makes sure
     * that a timer is running to watch for timeouts generated by any
     * calls after this.
     */
    private void launchRenderRelatedOperation(String renderOperation)
    {
        // The watchdog is armed before the load, so a page that never answers still releases the
        // state after 10 seconds.
        kickRenderOpWatchdog();
        // A javascript: URL runs its script in the current page instead of navigating away.
        loadUrl(renderOperation);
    }

    public long getRenderCount()
    {
        return (mRenderCount);
    }

    /**
     * This method starts a watchdog timer to kick us out if we
     * don't receive a corresponding renderTemplateComplete or resetTemplateComplete()
     * event.
     */
    private void kickRenderOpWatchdog()
    {
        // Any previous watchdog is cancelled first, so at most one is scheduled at a time.
        TimerTask presentOpTimerTask = mCurrentRenderOpTimerTask;

        if (presentOpTimerTask != null)
        {
            presentOpTimerTask.cancel();
            presentOpTimerTask = null;
        }

        // A new task replaces any previous one on each call; it is
        // cancelled when renderTemplateComplete() or resetTemplateComplete()
        // arrives.
        presentOpTimerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                // The action follows the state when the timer fires. State 1 produces a reset
                // completion, state 2 a render completion, and state 0 does nothing. These
                // synthetic callbacks run on the Timer thread and also reach the handler.
                // A watchdog that is no longer the current one belongs to an operation that has
                // already completed, so it does nothing.
                int state;
                synchronized(mRenderOpSyncObject)
                {
                    // Captured under the lock because launchAnyPendingRenders() below can change
                    // the state to 2 or 0; the captured value decides which completion is faked.
                    state = mRenderState;
                    if (mCurrentRenderOpTimerTask != this || state == 0)
                    {
                        return;
                    }
                    // Same bookkeeping that renderTemplateComplete() and resetTemplateComplete()
                    // do under the lock, so the state is released even though the page never
                    // answered.
                    cancelRenderOpWatchdog();
                    launchAnyPendingRenders();
                }
                // Read once into a local so a concurrent cleanUp() nulling the field cannot slip
                // in between the null check and the call.
                TemplateJavascriptInterface handler = mCurrentJavascriptHandler;
                if (state == 1)
                {
                    ZLog.warn("JS: Watchdog timer expired!  Generating artificial resetTemplateComplete event.");
                    if (handler != null)
                    {
                        handler.resetTemplateComplete();
                    }
                }
                else
                if (state == 2)
                {
                    ZLog.warn("JS: Watchdog timer expired!  Generating artificial renderTemplateComplete event.");
                    if (handler != null)
                    {
                        handler.renderTemplateComplete();
                    }
                }
            }
        };

        // Stored before scheduling so run() can recognize itself as the current task.
        mCurrentRenderOpTimerTask = presentOpTimerTask;

        // cleanUp() nulls the timer, and a cancelled Timer accepts no tasks, so a fresh one is
        // made and rendering can start again afterwards.
        if (mRenderOpTimer == null)
        {
            mRenderOpTimer = new Timer();
        }

        // The page has 10000 ms, 10 seconds, to report completion before the fake one is
        // generated.
        mRenderOpTimer.schedule(mCurrentRenderOpTimerTask, 10000L);
    }

    /**
     * Cancels any pending watchdog timer.
     */
    private void cancelRenderOpWatchdog()
    {
        // Clearing the field also makes a task that has already started see itself as stale. Every
        // caller holds mRenderOpSyncObject.
        if (mCurrentRenderOpTimerTask != null)
        {
            mCurrentRenderOpTimerTask.cancel();
            mCurrentRenderOpTimerTask = null;
        }
    }

    /**
     * Resets the template and leaves it ready to accept further render
     * requests.
     */
    public void resetTemplate()
    {
        ZLog.verbose("JS: calling ResetTemplate");
        synchronized(mRenderOpSyncObject)
        {
            // A reset is never queued: while a render or reset is in flight it is discarded and
            // the caller is not told.
            if (mRenderState == 0)
            {
                mRenderState = 1;
                // State 1 makes the watchdog fake resetTemplateComplete() rather than
                // renderTemplateComplete().
                launchRenderRelatedOperation("javascript:ZMOB_ResetTemplate()");
            }
            else
            {
                ZLog.verbose("Reset ignored due to pending op");
            }
        }
    }

    /**
     * Updates the configuration for a given endpoint.  Ignored while a
     * render or reset operation is pending.
     */
    public void updateConfig(String newConfig)
    {
        synchronized(mRenderOpSyncObject)
        {
            // Runs only when idle; otherwise the new config is discarded, not queued. It neither
            // changes the state nor arms the watchdog, so it never holds up later renders.
            if (mRenderState == 0)
            {
                // newConfig is inserted as a raw script argument, so it must be a JavaScript
                // literal such as a quoted string or an object.
                String config = String.format("javascript:ZMOB_UpdateConfig(%s)", newConfig);
                loadUrl(config);
            }
        }
    }

    public ResourceManager.Resource getResourceOfRecord()
    {
        return mHDPResource;
    }

    public void setJavascriptHandler(TemplateJavascriptInterface handler)
    {
        // Plain field write; the bridge and Timer threads forward to whatever value is current
        // when they read it.
        mCurrentJavascriptHandler = handler;
    }

    /**
     * Bridge methods run on the WebView's JavaScript bridge thread, not the main thread, so the
     * handler receives them off the UI thread.
     */
    @JavascriptInterface
    public void displayPhotoViewer(int tX, int tY, int bX, int bY)
    {
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.displayPhotoViewer(tX, tY, bX, bY);
        }
    }

    @JavascriptInterface
    public void setMapRectangle(int tX, int tY, int bX, int bY)
    {
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.setMapRectangle(tX, tY, bX, bY);
        }
    }

    @JavascriptInterface
    public void setMapPreview(int tX, int tY, int bX, int bY, int level)
    {
        ZLog.verbose("JS:setMapPreview()");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.setMapPreview(tX, tY, bX, bY, level);
        }
    }

    @JavascriptInterface
    public void launchPreApproval(String firstName, String lastName, String phone)
    {
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchPreApproval(firstName, lastName, phone);
        }
    }

    @JavascriptInterface
    public void showUnitMoreMenuV2(String unitId, boolean isLoggedIn, String unitPhoneNumber, int xCanvas, int yCanvas)
    {
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.showUnitMoreMenuV2(unitId, isLoggedIn, unitPhoneNumber, xCanvas, yCanvas);
        }
    }

    @Override
    @JavascriptInterface
    public void setContactModuleConfig(String params, String senderName, String senderEmail, String senderPhone) {

        if (mCurrentJavascriptHandler != null){
            mCurrentJavascriptHandler.setContactModuleConfig(params,senderName,senderEmail,senderPhone);
        }

    }

    @Override
    @JavascriptInterface
    public void setContactConfig(String rpcParams) {
        if (mCurrentJavascriptHandler != null){
            mCurrentJavascriptHandler.setContactConfig(rpcParams);
        }
    }


    @Override
    public void getConsentFromUser(String rpcConfig, boolean showRedfin, String redfinText) {

    }

    @Override
    @JavascriptInterface
    public void displayAboutZestimate()
    {
        ZLog.verbose("JS: displayAboutZestimate");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.displayAboutZestimate();
        }
    }

    @JavascriptInterface
    public void saveFavoriteHome()
    {
        ZLog.verbose("JS: saveFavoriteHome");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.saveFavoriteHome();
        }
    }

    @JavascriptInterface
    public void removeFavoriteHome()
    {
        ZLog.verbose("JS: removeFavoriteHome");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.removeFavoriteHome();
        }
    }

    @JavascriptInterface
    public void viewOnMap()
    {
        ZLog.verbose("JS: viewOnMap");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.viewOnMap();
        }
    }


    @JavascriptInterface
    @Deprecated
    public void trackPageview(String urlValue)
    {
        ZLog.verbose(String.format("JS: trackPageView( %s )", urlValue));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.trackPageview(urlValue);
        }
    }

    @JavascriptInterface
    @Deprecated
    public void trackWebviewEvent(String category, String action, String optionalLabel, int optionalValue)
    {
        ZLog.verbose(String.format("JS: trackWebviewEvent( %s, %s, %s, %d )", category, action, optionalLabel, optionalValue));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.trackWebviewEvent(category, action, optionalLabel, optionalValue);
        }
    }

    @JavascriptInterface
    @Deprecated
    public void trackCustomVar(int varSlot, String value)
    {
        ZLog.verbose(String.format("JS: trackCustomVar( %d, %s )", varSlot, value));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.trackCustomVar(varSlot, value);
        }
    }

    @JavascriptInterface
    public void trackUAPageview(String pageUrl, String requestedParams)
    {
        ZLog.verbose(String.format("JS: trackUAPageview( %s, %s )", pageUrl, requestedParams));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.trackUAPageview(pageUrl, requestedParams);
        }
    }

    @JavascriptInterface
    public void trackUAWebviewEvent(String category, String action, String optionalLabel, int optionalValue, String requestedParams)
    {
        ZLog.verbose(String.format("JS: trackUAWebviewEvent( %s, %s, %s, %d, %s )", category, action, optionalLabel, optionalValue, requestedParams));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.trackUAWebviewEvent(category, action, optionalLabel, optionalValue, requestedParams);
        }
    }

    @Override
    @JavascriptInterface
    public void trackFiksuContactEvent(String searchTerms, String cardAvailability, String email) {
    }

    @JavascriptInterface
    public void showModalAlert(String title, String message)
    {
        ZLog.verbose(String.format("JS: showModalAlert( %s, %s )", title, message));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.showModalAlert(title, message);
        }
    }

    @JavascriptInterface
    public void showModalAlertInvalidPhoneNumber(String homeName, String agentName)
    {
        // Logged under the showModalAlert label, with the home and agent names.
        ZLog.verbose(String.format("JS: showModalAlert( %s, %s )", homeName, agentName));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.showModalAlertInvalidPhoneNumber(homeName, agentName);
        }
    }

    @JavascriptInterface
    public void showAddressDialog(int heightDp, int widthDp)
    {
        ZLog.verbose(String.format("JS: showAddressDialog( %d, %d )", heightDp, widthDp));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.showAddressDialog(heightDp, widthDp);
        }
    }

    @Override
    @JavascriptInterface
    public void homeClaimed(int newStatus)
    {
        ZLog.verbose(String.format("JS: homeClaimed(%d)", newStatus));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.homeClaimed(newStatus);
        }
    }

    @Override
    @JavascriptInterface
    public void launchVideoCapture(int index)
    {
        ZLog.verbose(String.format("JS: launchVideoCapture(%d)", index));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchVideoCapture(index);
        }
    }

    /**
     * Launches any delayed render request, or returns to the idle state
     * if there is none.
     */
    private void launchAnyPendingRenders()
    {
        // Caller must hold mRenderOpSyncObject, because this reads and clears the pending slot and
        // writes mRenderState.
        if (mPendingTemplateLoadData != null)
        {
            final String dataToLoad = mPendingTemplateLoadData;
            ZLog.info("JS: launching delayed template load... ");

            Handler handler = mPendingTemplateHandler;
            boolean launched = false;

            // The slot is cleared and the state set to 2 before posting, so a request arriving
            // before the Runnable runs waits behind this one instead of starting alongside it.
            mPendingTemplateLoadData = null;
            mPendingTemplateHandler = null;
            mRenderState = 2;

            if (handler != null)
            {
                // The load runs later on the handler's thread, outside the lock; its watchdog is
                // armed only then, inside launchRenderRelatedOperation().
                Runnable r = new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ZLog.info("JS: calling delayed loadUrl");
                        launchRenderRelatedOperation(dataToLoad);
                    }
                };

                // postAtFrontOfQueue puts the load ahead of messages already queued; it returns
                // false when the handler's looper is exiting, and the request is then lost.
                if (handler.postAtFrontOfQueue(r))
                {
                    launched = true;
                }
                else
                {
                    ZLog.warn("JS: post() call FAILED for delayed template load");
                }
            }
            else
            {
                ZLog.warn("JS: No handler available.  Dropping render request.");
            }
            // Either failure leaves no render running, so the state has to go back to 0 or every
            // later request would wait indefinitely.
            if (!launched)
            {
                mRenderState = 0;
            }
        }
        else
        {
            // Nothing pending, so the view is idle and ready for the next request.
            mRenderState = 0;
        }
    }

    @Override
    @JavascriptInterface
    public void resetTemplateComplete()
    {
        ZLog.verbose(String.format("JS: resetTemplateComplete()"));
        // Bookkeeping happens under the lock before the handler is told, so the handler sees the
        // view already idle or already starting the pending render.
        synchronized(mRenderOpSyncObject)
        {
            cancelRenderOpWatchdog();
            launchAnyPendingRenders();
        }
        // Forwarded outside the lock, on the bridge thread.
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.resetTemplateComplete();
        }
    }

    @Override
    @JavascriptInterface
    public void renderTemplateComplete()
    {
        ZLog.verbose(String.format("JS: renderTemplateComplete()"));
        // Same sequence as resetTemplateComplete(); either completion ends whichever operation is
        // in flight, since neither checks the state.
        synchronized(mRenderOpSyncObject)
        {
            cancelRenderOpWatchdog();
            launchAnyPendingRenders();
        }
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.renderTemplateComplete();
        }
    }

    @Override
    @JavascriptInterface
    public void scrollTo(int yDp)
    {
        ZLog.verbose(String.format("JS: scrollTo( %d )", yDp));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.scrollTo(yDp);
        }
    }

    @Override
    @JavascriptInterface
    public boolean supportsFeature(String featureName)
    {
        ZLog.verbose(String.format("JS: supportsFeature( %s )", featureName));
        // With no handler, every feature reports unsupported.
        if (mCurrentJavascriptHandler != null)
        {
            return (mCurrentJavascriptHandler.supportsFeature(featureName));
        }
        return (false);
    }

    @Override
    @JavascriptInterface
    public void launchRenterProfile(String propertyAddress, String propertyCity, String propertyState, String propertyZipCode, String propertyBedrooms, String propertyBathrooms )
    {
        ZLog.verbose(String.format("JS: launchRenterProfile( %s, %s, %s, %s, %s, %s )", propertyAddress, propertyCity, propertyState, propertyZipCode, propertyBedrooms, propertyBathrooms));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchRenterProfile(propertyAddress, propertyCity, propertyState, propertyZipCode, propertyBedrooms, propertyBathrooms);
        }
    }

    @Override
    @JavascriptInterface
    public void cacheRenterProfileContactInfo(String firstName, String lastName, String email)
    {
        ZLog.verbose(String.format("JS: cacheRenterProfileContactInfo( %s, %s, %s )", firstName, lastName, email));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.cacheRenterProfileContactInfo(firstName, lastName, email);
        }
    }

    @Override
    public void loginAndSetPasswordForFreepassUser(String firstName, String lastName, String phone, String email, String password) {

    }

    @Override
    public void loginUser(String firstName, String lastName, String phone) {

    }

    @Override
    @JavascriptInterface
    public void launchInFullBrowser(String url)
    {
        // The message is formatted only when logging is enabled.
        if (ZLog.getLogging()) {
            ZLog.verbose(String.format("JS: launchInFullBrowser(%s)", url));
        }
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchInFullBrowser(url);
        }
    }

    @Override
    @JavascriptInterface
    public void webContentAppeared(){
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.webContentAppeared();
        }
    }

    @Override
    @JavascriptInterface
    public void close(){
    }

    @JavascriptInterface
    public void addToCalendar(int eventId)
    {
        ZLog.verbose(String.format("JS: addToCalendar(%d)", eventId));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.addToCalendar(eventId);
        }
    }

    @JavascriptInterface
    public void addToCalendarDetailed(String title, String where, String description, String start, String end){
        ZLog.verbose(String.format("JS: addToCalendar( %s, %s, %s, %s, %s )", title, where, description, start, end));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.addToCalendarDetailed(title, where, description, start, end);
        }
    }

    @Override
    @JavascriptInterface
    public void openAllUnitList(String sliceName)
    {
        ZLog.info("JS: openAllUnits() clicked");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.openAllUnitList(sliceName);
        }
    }

    @Override
    @JavascriptInterface
    public void openUnitViewer(String unitKey)
    {
        ZLog.info(String.format("JS: openUnitViewer() clicked for unit: %s", unitKey));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.openUnitViewer(unitKey);
        }
    }

    @JavascriptInterface
    public void setNeighborhoodMapRectangle(int left, int top, int right, int bottom)
    {
        ZLog.info("JS:setNeighborhoodMapRectangle()");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.setNeighborhoodMapRectangle(left,top,right,bottom);
        }
    }

    @JavascriptInterface
    @Override
    public void displayBuildingDetails(String streetName, String areaName, String isSending) {
        ZLog.info(String.format("JS:displayBuildingDetails clicked for property: %s %s %s",streetName,areaName,isSending));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.displayBuildingDetails(streetName,areaName,isSending);
        }
    }

    @JavascriptInterface
    @Override
    public void displayHomeDetailsFromBDP(String desupContext) {
        ZLog.info(String.format("JS:displayHomeDetails clicked for property: %s",desupContext));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.displayHomeDetailsFromBDP(desupContext);
        }
    }

    @JavascriptInterface
    @Override
    public void launchQuestion() {
        ZLog.info("JS:launchQuestion clicked for property");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchQuestion();
        }
    }

    @JavascriptInterface
    @Override
    public void launchApply() {
        ZLog.info("JS:launchApply clicked for property");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchApply();
        }
    }

    @Override
    @JavascriptInterface
    public void displayHomeDetails(int zpid)
    {
        ZLog.verbose(String.format("JS: displayHomeDetails(%d)", zpid));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.displayHomeDetails(zpid);
        }
    }

    @Override
    @JavascriptInterface
    public void displayHomeDetails(int zpid, String referralOrigin, String searchRank)
    {
        // Only zpid is logged; the referral origin and rank pass through unchanged.
        ZLog.verbose(String.format("JS: displayHomeDetails(%d)", zpid));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.displayHomeDetails(zpid, referralOrigin, searchRank);
        }
    }

    @Override
    @JavascriptInterface
    public void launchStreetView()
    {
        ZLog.verbose("JS: launchStreetView");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchStreetView();
        }
    }

    @Override
    @JavascriptInterface
    public void launchAmenities()
    {
        ZLog.verbose("JS: launchAmenities");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchAmenities();
        }
    }

    @Override
    @JavascriptInterface
    public void launchDirections()
    {
        ZLog.verbose("JS: launchDirections");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchDirections();
        }
    }

    @Override
    @JavascriptInterface
    public void launchPaymentCalculator()
    {
        ZLog.verbose("JS: launchPaymentCalculator");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchPaymentCalculator();
        }
    }

    @Override
    @JavascriptInterface
    public void launchMortgageRates()
    {
        ZLog.verbose("JS: launchMortgageRates");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchMortgageRates();
        }
    }

    @Override
    @JavascriptInterface
    public void setStreetViewAngle(boolean active, double angle)
    {
        ZLog.verbose("JS: setStreetViewAngle(" + active + "," + angle + ")");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.setStreetViewAngle(active, angle);
        }
    }

    @JavascriptInterface
    public void launchLogin(boolean isImpl, String landingPage, String origin) {
        ZLog.verbose("JS: launchLogin(" + isImpl + "," + landingPage+","+ origin+")");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.launchLogin(isImpl, landingPage, origin);
        }
    }

    @JavascriptInterface
    public void userLoggedIn(String zuid, String email, String firstName) {
        ZLog.verbose("JS: userLoggedIn(" + zuid + "," + email+","+ firstName+")");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.userLoggedIn(zuid, email, firstName);
        }

        // Cookie sync and the home refresh run even when no handler is set, after the handler (if
        // any) has been told.
        ZillowBaseApplication.getInstance().syncCookiesFromWebDomainToZmDomain();

        HomeUpdateManager.getInstance().refreshHomesForCurrentFilter();
    }

    @JavascriptInterface
    public void displayForeclosureDisclaimer(){
        ZLog.verbose("JS: displayForeclosureDisclaimer");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.displayForeclosureDisclaimer();
        }
    }

    @Override
    @JavascriptInterface
    public void smsAgent(String name, String number)
    {
        ZLog.verbose("JS: smsAgent(" + name + ", " + number + ")");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.smsAgent(name, number);
        }
    }

    @Override
    @JavascriptInterface
    public void callAgent(String number)
    {
        ZLog.verbose("JS: callAgent(" + number + ")");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.callAgent(number);
        }
    }

    @Override
    @JavascriptInterface
    public void emailAgent(String name, String email)
    {
        ZLog.verbose("JS: emailAgent(" + name + "," + email + ")");
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.emailAgent(name, email);
        }
    }

    @Override
    @JavascriptInterface
    public void setContactModuleRectangle(int left, int top, int right, int bottom)
    {
        ZLog.verbose(String.format("JS: setContactModuleRectangle( %d, %d, %d, %d )", left, top, right, bottom));
        if (mCurrentJavascriptHandler != null)
        {
            mCurrentJavascriptHandler.setContactModuleRectangle(left, top, right, bottom);
        }
    }

    public void cleanUp()
    {
        // Clearing the handler first stops bridge calls and faked watchdog completions from
        // reaching it.
        mCurrentJavascriptHandler = null;
        mCurrentRenderOpTimerTask = null;
        // A stored pending render string stays, but without its handler launchAnyPendingRenders()
        // drops it.
        mPendingTemplateHandler = null;
        if (mRenderOpTimer != null)
        {
            // Timer.cancel() discards every scheduled watchdog and ends the Timer thread; the
            // field is then nulled so kickRenderOpWatchdog() builds a new Timer if rendering
            // resumes.
            mRenderOpTimer.cancel();
        }
        mRenderOpTimer = null;
        mCurrentRenderOpTimerTask = null;
    }
}
