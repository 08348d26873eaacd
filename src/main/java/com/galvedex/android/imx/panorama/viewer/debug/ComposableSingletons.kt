package com.galvedex.android.imx.panorama.viewer.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Composable lambdas shared by the on-screen debug options. */
object `ComposableSingletons$OnScreenOptionsKt` {
	/** Icon of the demo selection menu. */
	internal val `lambda$596464692`: @Composable () -> Unit = {
		Icon(Icons.Default.MoreVert, contentDescription = "Select demo")
	}

	/** Content of the button that opens the full settings. */
	internal val `lambda$-123350012`: @Composable RowScope.() -> Unit = {
		Text("Full Zettingz")
	}
}
