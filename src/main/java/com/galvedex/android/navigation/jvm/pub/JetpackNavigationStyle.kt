package com.galvedex.android.navigation.jvm.pub

/**
 * How a NavController destination is reached.
 */
sealed class JetpackNavigationStyle {
    /**
     * Switch tabs: clear the back stack to the start destination first.
     */
    object BottomTabNavigation : JetpackNavigationStyle()

    /**
     * Push the destination onto the back stack.
     */
    object Standard : JetpackNavigationStyle()

    /**
     * Pop the back stack to [destination], also popping it when [inclusive].
     */
    data class PopBackStack(val destination: String, val inclusive: Boolean) : JetpackNavigationStyle()
}
