package com.galvedex.android.hdp.vow.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.vow.ui.VowVerificationScreenProvider
import com.squareup.anvil.annotations.ContributesTo

/**
 * Entry point of the VOW verification into the app's graph: the screen the verification sheet shows.
 */
@ContributesTo(AppScope::class)
interface VowVerificationInjector {
    val vowVerificationScreenProvider: VowVerificationScreenProvider
}

/** The app graph's VOW verification entry point, looked up once per context. */
@Composable
fun injectVowVerificationComponents(): VowVerificationInjector {
    val context = LocalContext.current
    return remember(context) { Injector.injector(context, VowVerificationInjector::class.java) }
}
