// Stands in for androidx.room3.paging.PagingSourceDaoReturnTypeConverter (room3-paging), which no
// registry serves: only the convert() that LocationHistoryDao_Impl calls.
package androidx.room3.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room3.RoomDatabase
import androidx.room3.RoomRawQuery
import kotlin.math.max
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PagingSourceDaoReturnTypeConverter {
    /**
     * Pages through [rawQuery] with LIMIT and OFFSET; a key is the offset where a page starts (for
     * a prepend, where it ends). The source is invalidated by the first write to [tableNames].
     */
    fun <Value : Any> convert(
        db: RoomDatabase,
        tableNames: Array<String>,
        rawQuery: RoomRawQuery,
        executeAndConvert: suspend (RoomRawQuery) -> List<Value>,
    ): PagingSource<Int, Value> = object : PagingSource<Int, Value>() {
        private val observer = db.getCoroutineScope().launch(start = CoroutineStart.LAZY) {
            db.invalidationTracker.createFlow(*tableNames, emitInitialState = false).first()
            invalidate()
        }

        init {
            registerInvalidatedCallback { observer.cancel() }
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
            observer.start()
            val key = params.key ?: 0
            val offset = if (params is LoadParams.Prepend) max(0, key - params.loadSize) else key
            val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
            // The page's limit and offset are bound after the query's own arguments.
            val argCount = rawQuery.sql.count { it == '?' }
            val page = executeAndConvert(
                RoomRawQuery("SELECT * FROM (${rawQuery.sql}) LIMIT ? OFFSET ?") { statement ->
                    rawQuery.getBindingFunction().invoke(statement)
                    statement.bindLong(argCount + 1, limit.toLong())
                    statement.bindLong(argCount + 2, offset.toLong())
                },
            )
            return LoadResult.Page(
                data = page,
                prevKey = offset.takeIf { it > 0 },
                nextKey = (offset + page.size).takeIf { page.size == limit && limit > 0 },
            )
        }

        override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
            state.anchorPosition?.let { max(0, it - state.config.initialLoadSize / 2) }
    }
}
