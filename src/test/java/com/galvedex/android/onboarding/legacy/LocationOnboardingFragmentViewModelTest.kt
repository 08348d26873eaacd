/*
 * Checks that the location view model's LiveData still ends in Success when the manager answers
 * synchronously inside getLocationType. A test application supplies the remote-config manager.
 * App.application is swapped in before each test and restored after it. The main looper is idled
 * so posted values reach the observer before the assertions run.
 */
package com.galvedex.android.onboarding.legacy

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.experimentation.legacy.di.RemoteConfigInjector
import com.galvedex.android.onboarding.legacy.viewmodel.LocationOnboardingFragmentViewModel
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.util.App
import com.galvedex.android.util.LoggerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Validating a location whose answer comes back before getLocationType returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocationOnboardingFragmentViewModelTest.RemoteConfigApplication::class)
class LocationOnboardingFragmentViewModelTest {

    /** Hands FeatureUtil a remote-config manager that serves the in-app defaults. */
    class RemoteConfigApplication : Application(), RemoteConfigInjector {
        /**
         * Built lazily on first use, with this application as its context.
         */
        override val remoteConfigManager: RemoteConfigManager by lazy { RemoteConfigManager(this) }
    }

    /** Answers every location as valid at once. */
    private class AnswersAtOnce(application: Application) :
        OnboardingManager(application, null, null, null, null, null, null) {
        override fun getLocationType(location: String, callback: OnboardingManager.LocationValidationCallback) {
            // Calls back before returning, which is the ordering under test; the location and 12
            // are passed through as given.
            callback.onLocationValidated(OnboardingManager.LocationSearchStatus.JustRight, location, 12)
        }
    }

    /**
     * Holds the global application so it can be put back after the test.
     */
    private var previousApplication: Application? = null

    @Before
    fun useTheTestApplication() {
        // App.application is global, so it is saved here and restored in restoreTheApplication,
        // letting other tests see their previous value.
        previousApplication = App.application
        App.application = RuntimeEnvironment.getApplication()
    }

    @After
    fun restoreTheApplication() {
        App.application = previousApplication
    }

    @Test
    fun anAnswerGivenAtOnceIsTheFinalState() {
        val viewModel = LocationOnboardingFragmentViewModel(
            AnswersAtOnce(RuntimeEnvironment.getApplication()),
            LoggerImpl(),
        )
        // The callback fires inside this call, before the LiveData is returned, so the answer must
        // be kept for an observer that attaches later.
        val result = viewModel.validateLocation("Seattle, WA")
        val states = mutableListOf<Resource.Status>()
        // observeForever needs no lifecycle owner; statuses are recorded in arrival order.
        result.observeForever(Observer { states += it.status })
        // Drains the main looper so any posted values are delivered before asserting.
        shadowOf(Looper.getMainLooper()).idle()

        // Loading must come before Success; a Success overwritten by a later Loading would fail
        // here.
        assertEquals(listOf(Resource.Status.Loading, Resource.Status.Success), states)
        // The success payload's first element is the validated location text.
        assertEquals("Seattle, WA", result.value!!.successData!!.first)
    }
}
