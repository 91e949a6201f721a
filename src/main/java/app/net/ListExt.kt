/*
 * The file JvmName makes Java callers reach these functions as static methods of ListExt. Each
 * null-or-empty check exists both as a plain function and as an extension. bindLifecycle's cast is
 * unchecked because of erasure, so the transformer must pass items through with their type
 * unchanged.
 */
@file:JvmName("ListExt")

package app.net

import app.lifecycle.LifecycleTransformer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

fun hasItems(list: Collection<*>?): Boolean = list != null && list.isNotEmpty()

/**
 * Without this Java name the extension would clash with hasItems above, as both compile to a
 * static method taking one collection.
 */
@JvmName("hasItemsExt")
fun Collection<*>?.hasItems(): Boolean = this != null && this.isNotEmpty()

fun isNullOrEmptyList(list: Collection<*>?): Boolean = list == null || list.isEmpty()

@JvmName("isNullOrEmptyListExt")
fun Collection<*>?.isNullOrEmptyList(): Boolean = this == null || this.isEmpty()

fun isEmptyString(str: CharSequence?): Boolean = str == null || str.isEmpty()

/** Ends the stream with the lifecycle the transformer watches; without one the stream is unchanged. */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<T>.bindLifecycle(transformer: LifecycleTransformer?): Observable<T> =
    if (transformer == null) this else compose(transformer as ObservableTransformer<T, T>)
