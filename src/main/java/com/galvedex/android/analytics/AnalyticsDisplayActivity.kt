/*
 * Shows an analytics title and payload that arrive as the "ANALYTICS_TITLE" and "ANALYTICS_DATA"
 * intent extras, and lets the user copy the payload to the clipboard. BaseAnalyticsTracker's debug
 * notifications open it with those extras set.
 */
package com.galvedex.android.analytics

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.galvedex.android.analytics.databinding.ActivityAnalyticsDisplayBinding

@Suppress("detekt.MagicNumber")
class AnalyticsDisplayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAnalyticsDisplayBinding

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either extra may be missing, and a null value simply leaves its text view empty.
        val title = this.intent?.extras?.getString("ANALYTICS_TITLE")
        val data = this.intent?.extras?.getString("ANALYTICS_DATA")

        // Both strings are resolved once here and captured by the click listener below.
        val copyUiTitle = getString(R.string.copy_event_data)
        val copyUiDataText = getString(R.string.copied_event_data)

        binding = ActivityAnalyticsDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.analyticsTitle.text = title
        binding.analyticsData.text = data
        binding.copyEventPayload.setOnClickListener {
            // The safe cast means a click does nothing, and shows no toast, if no ClipboardManager
            // is returned.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if (clipboard != null) {
                val clip = ClipData.newPlainText(
                    copyUiTitle,
                    data
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, copyUiDataText, Toast.LENGTH_LONG).show()
            }
        }
    }
}
