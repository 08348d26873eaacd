// Stand-in for the Kotlin Android Extensions fragment accessors of layout fragment_layout_econsent_start (kotlinx.android.synthetic, removed from Kotlin): each property finds its view by id in the fragment's view (an absent id throws).
package kotlinx.android.synthetic.main.fragment_layout_econsent_start

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.econsent.R
import com.galvedex.android.feature.econsent.econsent.settings.EconsentSettingView

// View types as declared in the layout. Like the plugin's accessors these need the fragment's
// view: before onCreateView or after onDestroyView they throw (requireView).

val Fragment.econsent_more_info: TextView
    get() = ViewCompat.requireViewById<TextView>(requireView(), R.id.econsent_more_info)

val Fragment.econsent_advanced_group: LinearLayout
    get() = ViewCompat.requireViewById<LinearLayout>(requireView(), R.id.econsent_advanced_group)

val Fragment.econsent_advanced_arrow: ImageView
    get() = ViewCompat.requireViewById<ImageView>(requireView(), R.id.econsent_advanced_arrow)

val Fragment.econsent_options_list: RecyclerView
    get() = ViewCompat.requireViewById<RecyclerView>(requireView(), R.id.econsent_options_list)

/** In the wrapper layout (fragment_layout_econsent_scrollable) that hosts this one in the fragment's view. */
val Fragment.econsent_fragment_scroll: NestedScrollView
    get() = ViewCompat.requireViewById<NestedScrollView>(requireView(), R.id.econsent_fragment_scroll)

val Fragment.econsent_option_all: EconsentSettingView
    get() = ViewCompat.requireViewById<EconsentSettingView>(requireView(), R.id.econsent_option_all)
