/*
 * Tracks app-wide usage sessions by observing the process lifecycle. onStart either begins a new
 * session or resumes the current one, and onStop adds the foreground time and schedules a delayed
 * end on the handler. If onStart runs again within 30 seconds, the pending end is removed and the
 * same session id continues. Otherwise the end runnable reports the accumulated length in seconds,
 * notifies listeners and resets the state. initialize must be called once before getInstance, and
 * a persisted session counter is raised both in onStart and through enableSessionUpdate.
 */
package com.galvedex.android.ui.base.session

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.auth.google.GoogleClient
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import java.util.LinkedHashSet

/**
 * Manages sessions for metric tracking.
 */
class SessionManager(handler: Handler) : DefaultLifecycleObserver {

    /**
     * The no-arg constructor, used by initialize, runs the end-of-session runnable on the main
     * looper.
     */
    private constructor() : this(Handler(Looper.getMainLooper()))

    companion object {
        const val INVALID_SESSION_ID = -1L

        private var sessionManagerInstance: SessionManager? = null

        // Throws on a second call so only one instance observes the process lifecycle;
        // ProcessLifecycleOwner fires onStart and onStop when the app as a whole enters or leaves
        // the foreground.
        fun initialize() {
            if (sessionManagerInstance != null) {
                throw IllegalStateException("SessionManager already initialized")
            }

            sessionManagerInstance = SessionManager()
            ProcessLifecycleOwner.get().lifecycle.addObserver(sessionManagerInstance!!)
        }

        fun getInstance(): SessionManager {
            if (sessionManagerInstance == null) {
                throw IllegalStateException("SessionManager not initialized")
            }

            return sessionManagerInstance!!
        }
    }

    private val mHandler = handler
    private val mLock = Any()
    /**
     * Holds INVALID_SESSION_ID (-1) between sessions; createSessionId only yields 0 to 9999, so a
     * real id never equals it.
     */
    private var mSessionId = INVALID_SESSION_ID
    private var mSessionState: SessionState = SessionState.NotInSession
    private val mListeners: MutableSet<ISessionListener> = LinkedHashSet()
    /**
     * Wall-clock time of the latest onStart; onStop subtracts it to get the foreground stretch
     * just ended.
     */
    private var mMostRecentAppStartTimestamp: Long = 0
    /**
     * Sums foreground time across pauses and resumes, e.g. 40 s then 20 s gives 60000 ms, later
     * logged as 60.
     */
    private var mCurrentSessionLengthMs: Long = 0
    /**
     * Read from preferences at construction, so the count carries across process restarts.
     */
    private var sessionCount: Int = PreferenceUtil.getInt(R.string.pref_key_zillow_session_count, 0)
    private var needUpdate = false

    /**
     * Runs 30 s after onStop unless onStart removes it first; listeners receive the old id before
     * it is reset to INVALID_SESSION_ID.
     */
    private val mLogSessionEnd = Runnable {
        synchronized(mLock) {
            ZLog.debug("Session ended: $mSessionId")
            mSessionState = SessionState.NotInSession
            notifyListeners(mSessionState, mSessionId)
            ZLog.debug("Session length: " + mCurrentSessionLengthMs/1000 + " sec")

            // Integer division drops the remainder, so 59999 ms is logged as 59.
            logEvent(mCurrentSessionLengthMs/1000)

            mSessionId = INVALID_SESSION_ID
            mMostRecentAppStartTimestamp = 0
            mCurrentSessionLengthMs = 0

            // Disconnect from GoogleApiClient when session has ended
            if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
                disconnectGoogle()
            }
        }
    }

    private fun logEvent(currentSessionLength: Long) {
        val properties = hashMapOf<String, Long>("session_length" to currentSessionLength)
        ZillowTelemetryUtil.logEvent("SessionMetrics"
            , properties, false)
    }


    enum class SessionState {
        InSession,
        NotInSession,
    }

    /**
     * Each listener gets the callback matching the state, in insertion order since the set is a
     * LinkedHashSet.
     */
    private fun notifyListeners(sessionState: SessionState, sessionId: Long) {
        for (listener in mListeners) {
            when (sessionState) {
                SessionState.InSession -> listener.onSessionStarted(sessionId)
                SessionState.NotInSession -> listener.onSessionEnded(sessionId)
            }
        }
    }

    private fun connectGoogle() {
        val gcInstance = GoogleClient.getInstance()
        if (gcInstance != null && !gcInstance.isConnected) {
            gcInstance.connect()
        }
    }

    private fun disconnectGoogle() {
        val gcInstance = GoogleClient.getInstance()
        gcInstance?.disconnect()
    }

    override fun onStart(owner: LifecycleOwner) {
        if (GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
            // Connect to GoogleApiClient when Activity starts
            connectGoogle()
        }

        synchronized(mLock) {
            when (mSessionState) {
                SessionState.NotInSession -> {
                    // Not in session, we are starting a new session
                    mSessionId = createSessionId()
                    mSessionState = SessionState.InSession
                    ZLog.debug("New session started $mSessionId")
                    // Counting happens only after enableSessionUpdate(true), and it stops once the
                    // count reaches 21.
                    if (needUpdate && sessionCount < 21) {
                        sessionCount += 1
                        PreferenceUtil.setInt(R.string.pref_key_zillow_session_count, sessionCount)
                    }
                    ZLog.debug("Session Count here is $sessionCount")
                    mMostRecentAppStartTimestamp = System.currentTimeMillis()
                    mCurrentSessionLengthMs = 0
                    notifyListeners(mSessionState, mSessionId)
                }
                SessionState.InSession -> {
                    // In session, we are resuming current session
                    ZLog.debug("Session resumed: $mSessionId")
                    // Cancels the pending end, so a return within 30 seconds keeps the same
                    // session id and its accumulated length.
                    mHandler.removeCallbacks(mLogSessionEnd)
                    mMostRecentAppStartTimestamp = System.currentTimeMillis()
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // The delay will be canceled if a new onStart() is called
        ZLog.debug("Session paused: $mSessionId")
        // Adds the time since the last onStart, e.g. a start at 1000 ms and a stop at 16000 ms
        // adds 15000 ms.
        mCurrentSessionLengthMs += System.currentTimeMillis() - mMostRecentAppStartTimestamp
        mHandler.postDelayed(mLogSessionEnd, 30 * 1000)
    }

    private fun createSessionId(): Long {
        // Math.random is in [0, 1), so ids run from 0 to 9999.
        return (Math.random() * 10000).toLong()
    }

    val isInSession: Boolean
        get() = mSessionState == SessionState.InSession

    /**
     * Enabling raises and saves the count immediately, without the 21 cap that onStart applies.
     */
    fun enableSessionUpdate(enable: Boolean) {
        if (enable) {
            sessionCount++
            needUpdate = true
            PreferenceUtil.setInt(R.string.pref_key_zillow_session_count, sessionCount)
        } else {
            needUpdate = false
        }
    }

}
