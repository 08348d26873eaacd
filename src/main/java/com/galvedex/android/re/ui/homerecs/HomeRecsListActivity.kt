package com.galvedex.android.re.ui.homerecs

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

/**
 * The "see all" screen of one home recommendations collection of the updates tab. It hosts a
 * [HomeRecsListFragment] for the collection named in its intent; the fragment finishes it with
 * RESULT_OK, which tells the updates tab to reload its recommendations.
 */
class HomeRecsListActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_COLLECTION_NAME = "EXTRA_COLLECTION_NAME"
        private const val EXTRA_COLLECTION_TYPE_NAME = "EXTRA_COLLECTION_TYPE_NAME"
        private const val EXTRA_CONTENT_TYPE = "EXTRA_CONTENT_TYPE"
        private const val EXTRA_TRACING_ID = "EXTRA_TRACING_ID"
        private const val EXTRA_RANK = "EXTRA_RANK"

        fun launch(
            activity: AppCompatActivity,
            collectionName: String?,
            collectionTypeName: String?,
            contentType: String?,
            tracingId: String?,
            rank: Int,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            val intent = Intent(activity, HomeRecsListActivity::class.java)
                .putExtra(EXTRA_COLLECTION_NAME, collectionName)
                .putExtra(EXTRA_COLLECTION_TYPE_NAME, collectionTypeName)
                .putExtra(EXTRA_CONTENT_TYPE, contentType)
                .putExtra(EXTRA_TRACING_ID, tracingId)
                .putExtra(EXTRA_RANK, rank)
            launcher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment keeps its collection in fields, so it is added again on every creation.
        val fragment = HomeRecsListFragment.getInstance(
            intent.getStringExtra(EXTRA_COLLECTION_NAME),
            intent.getStringExtra(EXTRA_COLLECTION_TYPE_NAME),
            intent.getStringExtra(EXTRA_TRACING_ID),
            intent.getIntExtra(EXTRA_RANK, 0),
        )
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment)
            .commit()
    }
}
