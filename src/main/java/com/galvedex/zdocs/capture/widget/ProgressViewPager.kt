/*
 * Wraps a ViewPager and a progress label in a RelativeLayout, inflating both from a binding
 * attached to this layout at construction. A page-change listener rewrites the label as the
 * one-based position over the adapter's page count, and hides it when there is at most one page.
 * The listener is registered only while the view is attached to a window. setAdapter therefore
 * jumps to the last page and calls the listener itself, because before attach nothing would be
 * notified.
 */
package com.galvedex.zdocs.capture.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.camera.review.ImagePagerAdapter
import com.galvedex.zdocs.capture.databinding.ZdocsViewProgressViewpagerBinding
import com.galvedex.zdocs.common.utils.hide
import com.galvedex.zdocs.common.utils.show

/**
 * A ViewPager with a progress text, displaying the progress as the current index / images
 */
class ProgressViewPager @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
  private var _binding: ZdocsViewProgressViewpagerBinding? = ZdocsViewProgressViewpagerBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )
  /**
   * Non-null access to _binding, throwing if it is null.
   */
  internal val binding get() = _binding!!

  private val viewPager = binding.viewPager
  /**
   * Zero when no adapter is set.
   */
  private val itemCount
    get() = viewPager.adapter?.count ?: 0
  val currentPosition
    get() = viewPager.currentItem

  private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
      super.onPageSelected(position)
      val itemCount = itemCount
      // With three pages and position 0, the label receives 1 and 3.
      if (itemCount in 0..1) {
        binding.progressText.hide()
      } else {
        binding.progressText.text =
          context.getString(R.string.zdocs_review_image_progress, position + 1, itemCount)
        binding.progressText.show()
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // This removes every listener on the inner pager, so the next attach registers
    // pageChangeListener exactly once again.
    viewPager.clearOnPageChangeListeners()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewPager.addOnPageChangeListener(pageChangeListener)
  }

  fun setAdapter(adapter: ImagePagerAdapter) {
    viewPager.adapter = adapter
    // With four images this selects page 3, and an empty adapter selects 0.
    selectPage(itemCount - 1)
    pageChangeListener.onPageSelected(viewPager.currentItem)
  }

  /**
   * A request for page 7 with four images selects 3, and -2 selects 0.
   */
  fun selectPage(page: Int) {
    // An empty adapter would otherwise give an empty range
    viewPager.currentItem = page.coerceIn(0, maxOf(itemCount - 1, 0))
  }
}
