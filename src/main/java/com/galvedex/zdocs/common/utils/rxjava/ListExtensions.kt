@file:OptIn(ExperimentalTypeInference::class)

package com.galvedex.zdocs.common.utils.rxjava

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import kotlin.experimental.ExperimentalTypeInference

/** An empty list is answered by the Maybe [whenEmpty] gives; any other list passes on. */
fun <T> Single<out List<T>>.whenListIsEmpty(whenEmpty: () -> Maybe<List<T>>): Maybe<List<T>> =
    flatMapMaybe { list -> if (list.isEmpty()) whenEmpty() else Maybe.just(list) }

/** An empty list ends the stream with the error [whenEmpty] gives; any other list passes on. */
@OverloadResolutionByLambdaReturnType
@JvmName("whenListIsEmptyError")
fun <T> Flowable<out List<T>>.whenListIsEmpty(whenEmpty: () -> Throwable): Flowable<List<T>> =
    flatMap { list -> if (list.isEmpty()) Flowable.error(whenEmpty()) else Flowable.just(list) }

/** An empty list is replaced by the list [whenEmpty] gives; any other list passes on. */
@OverloadResolutionByLambdaReturnType
@JvmName("whenListIsEmptyDefault")
fun <T> Flowable<out List<T>>.whenListIsEmpty(whenEmpty: () -> List<T>): Flowable<List<T>> =
    map { list -> if (list.isEmpty()) whenEmpty() else list }
