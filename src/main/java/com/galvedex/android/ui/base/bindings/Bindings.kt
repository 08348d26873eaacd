package com.galvedex.android.ui.base.bindings

import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.FlexFieldFormatter

/**
 * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ImageView.setImageViewResource(resource: Int) {
    setImageResource(resource)
}

fun Button.setButtonText(text: String?) {
    this.text = text
}

/**
 * Shows [html] as styled text; with [linksClickable] true its links also open when tapped.
 */
@BindingAdapter(value = ["htmlText", "htmlLinksClickable"], requireAll = false)
fun TextView.setHtmlText(html: String?, linksClickable: Boolean?) {
    text = html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    if (linksClickable == true) {
        movementMethod = LinkMovementMethod.getInstance()
    }
}

/**
 * The pill in the corner of an updates-tab home card: the recommendation text [recTag] when there
 * is one, else the item's own flex field, in the flex field's colors. Hidden when there is no text.
 */
@BindingAdapter("insightPillItem", "insightPillRecTag")
fun TextView.setUpdatesTabInsightPillAttributes(item: MappableItem?, recTag: String?) {
    val flexFieldInfo = FlexFieldFormatter.getFlexFieldInfo(
        item,
        context,
        permanentColors = true,
        shortLabels = true,
        textOverride = recTag
    )
    if (flexFieldInfo.flexType == FlexFieldFormatter.FlexItemType.EMPTY || flexFieldInfo.text.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    text = flexFieldInfo.text
    setTextColor(ContextCompat.getColor(context, flexFieldInfo.textColor))
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, flexFieldInfo.backgroundTint))
}
