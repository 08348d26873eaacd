// Stand-in for androidx.paging:paging-compose (not served): LazyPagingItems and collectAsLazyPagingItems, built on paging-common's PagingDataPresenter.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * The items of a `Flow<PagingData<T>>` as Compose state. Reading an item by index tells the
 * pager which part of the list is in use, so it loads more pages near it.
 */
public class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

  private val presenter = object : PagingDataPresenter<T>(
    mainContext = AndroidUiDispatcher.Main,
    cachedPagingData = if (flow is SharedFlow<PagingData<T>>) flow.replayCache.firstOrNull() else null,
  ) {
    override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
      itemSnapshotList = snapshot()
    }
  }

  /** The loaded items and placeholder counts of the current generation. */
  public var itemSnapshotList: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())
    private set

  /** The number of items, placeholders included. */
  public val itemCount: Int
    get() = itemSnapshotList.size

  /** The item at [index] (null for a placeholder); also signals the pager that [index] is in view. */
  public operator fun get(index: Int): T? {
    presenter[index]
    return itemSnapshotList[index]
  }

  /** The item at [index] without signalling the pager. */
  internal fun peek(index: Int): T? = itemSnapshotList[index]

  /** Reloads the data from scratch. */
  public fun refresh() {
    presenter.refresh()
  }

  /** Load states of refresh, prepend and append. */
  public var loadState: CombinedLoadStates by mutableStateOf(
    presenter.loadStateFlow.value
      ?: CombinedLoadStates(
        refresh = InitialLoadStates.refresh,
        prepend = InitialLoadStates.prepend,
        append = InitialLoadStates.append,
        source = InitialLoadStates,
      )
  )
    private set

  internal suspend fun collectLoadState() {
    presenter.loadStateFlow.filterNotNull().collect { loadState = it }
  }

  internal suspend fun collectPagingData() {
    flow.collectLatest { presenter.collectFrom(it) }
  }

  private companion object {
    private val Incomplete = LoadState.NotLoading(endOfPaginationReached = false)
    private val InitialLoadStates = LoadStates(refresh = LoadState.Loading, prepend = Incomplete, append = Incomplete)
  }
}

/** Collects this flow of paging data into [LazyPagingItems] for the lifetime of the composition. */
@Composable
public fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
  val lazyPagingItems = remember(this) { LazyPagingItems(this) }
  LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectPagingData() }
  LaunchedEffect(lazyPagingItems) { lazyPagingItems.collectLoadState() }
  return lazyPagingItems
}
