// Stand-in for the Kotlin Android Extensions view accessors of layout econsent_setting_item_view (kotlinx.android.synthetic, removed from Kotlin): each property finds its view by id (an absent id throws).
package kotlinx.android.synthetic.main.econsent_setting_item_view.view

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.galvedex.android.feature.econsent.R
import com.google.android.material.switchmaterial.SwitchMaterial

/** The item's on/off toggle. */
val View.econsent_setting_toggle: SwitchMaterial
    get() = ViewCompat.requireViewById<SwitchMaterial>(this, R.id.econsent_setting_toggle)

/** The item's title. */
val View.econsent_setting_header: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.econsent_setting_header)

/** The item's description. */
val View.econsent_setting_text: TextView
    get() = ViewCompat.requireViewById<TextView>(this, R.id.econsent_setting_text)
