/*
 * Describes a fixed help-text row for email subscriptions that carries no data beyond its type.
 * The creator builds a holder that inflates its own binding, and each bind rebuilds the text from
 * string resources whatever item is passed in. The text is a description in a dark color, followed
 * by a help-center phrase in a custom typeface that opens a web page when tapped.
 */
package com.galvedex.android.feature.app.settings.model.notification

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.NotificationsEmailItemBinding
import com.galvedex.android.font.CustomTypefaceSpan
import com.galvedex.android.font.FontManager
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListHolder
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.ui.base.web.WebviewLauncherClickableSpan

data class NotificationsEmailItem(val type: NotificationSettingsItemType = NotificationSettingsItemType.HELP_TEXT) : ZListItem {
    override fun viewHolderId(): String = id

    /**
     * Since type is the only field, any two items of this class holding the same type compare
     * equal.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return if (oldItem is NotificationsEmailItem) {
            this == oldItem
        } else {
            false
        }
    }

    class NotificationsEmailItemCreator(private val id: String = NotificationsEmailItem.id) : ZHolderCreator {
        override fun getId() = id
        override fun makeViewHolder(parent: ViewGroup): ZListHolder = NotificationsEmailItemHolder(parent.context)
    }

    class NotificationsEmailItemHolder(private val context: Context, private val binding: NotificationsEmailItemBinding = NotificationsEmailItemBinding.inflate(LayoutInflater.from(context))) : ZListHolder(binding.root) {
        override fun bind(item: ZListItem) {
            setupHelpCenterTextView(binding.helpText)
            binding.executePendingBindings()
        }

        private fun setupHelpCenterTextView(view: TextView) {
            val typeface = FontManager.getInstance().getTypeface(R.style.RegularFont_TextSize12_Blue)
            // The trailing space separates the two parts and counts toward the offset where the
            // styled phrase begins.
            val stringStart = context.getString(R.string.notification_settings_email_subscriptions_description) + " "
            val stringInTheMiddle = context.getString(R.string.master_help_center)
            val builder = SpannableStringBuilder().apply {
                append(stringStart)
                append(stringInTheMiddle)
                // Ranges include the start and exclude the end. With a 14-character start and an
                // 11-character phrase, the color covers 0 to 14 (trailing space included), and the
                // typeface and link both cover 14 to 25. The exclusive-exclusive flag keeps text
                // inserted at either edge outside the span.
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_dark)), 0, stringStart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(CustomTypefaceSpan(typeface), stringStart.length, stringStart.length + stringInTheMiddle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(WebviewLauncherClickableSpan("https://support.example/hc/en-us/articles/203523780-Unsubscribe-from-emails-and-alerts"),stringStart.length, stringStart.length + stringInTheMiddle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.text = builder
            // Without a link movement method, the TextView does not route taps to the clickable
            // span.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        var id = "NotificationsEmailItem"
            private set

        fun creator(): NotificationsEmailItemCreator = NotificationsEmailItemCreator()
    }
}
