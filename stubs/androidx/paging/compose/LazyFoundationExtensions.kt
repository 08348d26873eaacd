// Stand-in for androidx.paging:paging-compose's itemKey (not served): stable lazy-list keys for paged items.
package androidx.paging.compose

import android.os.Parcel
import android.os.Parcelable

/**
 * Key function for `items(count, key = …)`: the [key] of a loaded item, or a per-index
 * placeholder key (also when [key] is null). Keys are Parcelable, as lazy lists require.
 */
public fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any =
  { index ->
    val item = if (key == null) null else peek(index)
    if (item == null) PagingPlaceholderKey(index) else key!!(item)
  }

private data class PagingPlaceholderKey(private val index: Int) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(index)
  }

  override fun describeContents(): Int = 0

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<PagingPlaceholderKey> = object : Parcelable.Creator<PagingPlaceholderKey> {
      override fun createFromParcel(parcel: Parcel) = PagingPlaceholderKey(parcel.readInt())
      override fun newArray(size: Int) = arrayOfNulls<PagingPlaceholderKey>(size)
    }
  }
}
