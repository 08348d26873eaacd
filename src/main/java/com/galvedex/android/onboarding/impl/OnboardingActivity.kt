/*
 * Hosts the onboarding flow as a Compose screen; when the flow finishes, it opens the app shell on
 * the main map tab and closes itself. Its two fields are injected at the start of onCreate, before
 * setContent reads them.
 */
package com.galvedex.android.onboarding.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.onboarding.impl.navigation.OnboardingNavigationProvider
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class OnboardingActivity : AppCompatActivity() {

    @Inject
    lateinit var onboardingNavigationProvider: OnboardingNavigationProvider

    @Inject
    lateinit var appShellLauncher: AppShellLauncher

    companion object {

        /**
         * Carries reprompt as the "isReprompt" boolean extra. When clearActivityStack is true,
         * NEW_TASK together with CLEAR_TASK clears the existing task, so back cannot return to
         * earlier screens.
         */
        fun launch(activity: Activity, reprompt: Boolean, clearActivityStack: Boolean) {
            val intent = Intent(activity, OnboardingActivity::class.java)
            intent.putExtra("isReprompt", reprompt)

            if (clearActivityStack) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so both lateinit fields are set before the content lambda reads
        // them. Reading one unset would throw UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        setContent {
            // The shell is started before finish(), so onboarding is removed and back does not
            // reopen it.
            onboardingNavigationProvider.Content(
                onOnboardingFinished = {
                    appShellLauncher.launch(
                        this,
                        MainTabItem.Type.MAIN_MAP,
                    )

                    finish()
                },
            )
        }
    }
}
