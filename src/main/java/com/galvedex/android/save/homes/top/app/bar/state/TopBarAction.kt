package com.galvedex.android.save.homes.top.app.bar.state

import androidx.annotation.StringRes
import com.galvedex.android.save.homes.top.app.bar.impl.R

/**
 * The view switch offered in the saved homes top app bar, with its label.
 */
enum class TopBarAction(@StringRes val actionLabel: Int) {
    LIST(R.string.master_list),
    MAP(R.string.master_map),
}
