package com.galvedex.android.messaging.media.presentation.ui.gallery

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.messaging.media.model.GalleryViewableMedia
import java.util.ArrayList

/**
 * An activity that hosts the media preview gallery.
 */
internal class MediaPreviewGalleryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras are read on every onCreate, so recreation restores the same items, index and
        // entry point from the launching intent.
        val galleryItems = getPreviewItems(intent)
        val initialSelectedItemIndex = getSelectedItemIndex(intent)
        val entryPoint = getEntryPoint(intent)

        setContent {
            ConstellationThemedSurface {
                MediaPreviewGallery(
                    entryPoint = entryPoint,
                    initialPage = initialSelectedItemIndex,
                    previewItems = galleryItems,
                    onBackClick = ::finish
                )
            }
        }
    }

    private fun getPreviewItems(intent: Intent): List<GalleryViewableMedia> {
        // Android 13 and later use the typed lookup. Older versions use the deprecated untyped
        // call, whose result type is inferred from the return type.
        val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(
                ARG_MEDIA_ITEMS,
                GalleryViewableMedia::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra(ARG_MEDIA_ITEMS)
        }
        // A missing extra gives an empty list, so the gallery still opens, with no items, instead
        // of failing.
        return items ?: emptyList()
    }

    private fun getSelectedItemIndex(intent: Intent): Int {
        // Falls back to 0 when the extra is absent. The value is not checked against the item
        // count here.
        return intent.getIntExtra(ARG_MEDIA_ITEM_SELECTED_INDEX, 0)
    }

    private fun getEntryPoint(intent: Intent): MediaPreviewGalleryEntryPoint {
        val entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                ARG_MEDIA_GALLERY_ENTRY_POINT,
                MediaPreviewGalleryEntryPoint::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(ARG_MEDIA_GALLERY_ENTRY_POINT)
                    // A value that is not this enum becomes null through the safe cast, so it
                    // falls back to the default below.
                    as? MediaPreviewGalleryEntryPoint
        }
        // A missing or unreadable entry point is treated as the composition field.
        return entryPoint ?: MediaPreviewGalleryEntryPoint.COMPOSITION
    }

    companion object {
        // Argument keys for passing state to this activity
        private const val ARG_MEDIA_ITEMS = "MEDIA_ITEMS"
        /**
         * The keys are private, so only the two intent builders below can produce extras this
         * activity reads.
         */
        private const val ARG_MEDIA_ITEM_SELECTED_INDEX = "MEDIA_ITEM_SELECTED_INDEX"
        private const val ARG_MEDIA_GALLERY_ENTRY_POINT = "MEDIA_GALLERY_ENTRY_POINT"

        /**
         * Creates an intent to launch the media preview gallery activity from the
         * message composition field.
         * @param context Android context used to create the intent.
         * @param previewItems List of [GalleryViewableMedia] items to be shown in the gallery.
         * @param selectedIndex Index of the item to be shown initially.
         */
        fun createIntentFromCompositionField(
            context: Context,
            previewItems: List<GalleryViewableMedia>,
            selectedIndex: Int
        ) = Intent(context, MediaPreviewGalleryActivity::class.java)
            .putParcelableArrayListExtra(ARG_MEDIA_ITEMS, ArrayList(previewItems))
            .putExtra(ARG_MEDIA_ITEM_SELECTED_INDEX, selectedIndex)
            .putExtra(ARG_MEDIA_GALLERY_ENTRY_POINT, MediaPreviewGalleryEntryPoint.COMPOSITION)

        /**
         * Creates an intent to launch the media preview gallery activity from the
         * message thread screen.
         * @param context Android context used to create the intent.
         * @param previewItems List of [GalleryViewableMedia] items to be shown in the gallery.
         * @param selectedIndex Index of the item to be shown initially.
         */
        fun createIntentFromMessageThread(
            context: Context,
            previewItems: List<GalleryViewableMedia>,
            selectedIndex: Int = 0
        ) = Intent(context, MediaPreviewGalleryActivity::class.java)
            .putParcelableArrayListExtra(ARG_MEDIA_ITEMS, ArrayList(previewItems))
            .putExtra(ARG_MEDIA_ITEM_SELECTED_INDEX, selectedIndex)
            .putExtra(ARG_MEDIA_GALLERY_ENTRY_POINT, MediaPreviewGalleryEntryPoint.THREAD)
    }
}
