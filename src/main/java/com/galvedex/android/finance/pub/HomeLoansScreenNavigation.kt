/*
 * Declares a composable entry point for the public home loans screen, driven entirely by
 * caller-supplied callbacks.
 */
package com.galvedex.android.finance.pub

import androidx.compose.runtime.Composable
import com.zg.android.auth.pub.AuthResultState

interface HomeLoansScreenNavigation {

    @Composable
    fun PublicHomeLoansScreen(
        onBackClick: () -> Unit,
        onSignIn: suspend (email: String, password: String, echeck: String) -> AuthResultState,
        onNavigate: (url: String, title: String) -> Unit
    )
}
