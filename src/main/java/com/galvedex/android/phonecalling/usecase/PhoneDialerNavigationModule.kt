package com.galvedex.android.phonecalling.usecase

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides

/**
 * App-wide callers (contact form navigation, tour management navigation) reach the dialer through
 * the activity in the foreground when the dialer is asked for, as they reach their other screens.
 */
@Module
@ContributesTo(AppScope::class)
object PhoneDialerNavigationModule {
    @Provides
    fun providePhoneDialerNavigationUseCase(activityProvider: ActivityProvider): PhoneDialerNavigationUseCase =
        PhoneDialerNavigationUseCase { block ->
            activityProvider.useForegroundActivity { activity ->
                if (activity is FragmentActivity) {
                    block(activity)
                }
            }
        }
}
