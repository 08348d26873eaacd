/*
 * Gives view models one container for their RxJava subscriptions and a single call that runs a
 * stream's upstream work on ioScheduler and delivers its results on uiScheduler. Subclasses
 * register each Disposable that subscribe returns. When the ViewModel is discarded, onCleared
 * disposes all of them, so no registered stream keeps calling back into it.
 */
package com.galvedex.zdocs.common.viewmodel.rx

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A view model whose work runs on [ioScheduler] and reports on [uiScheduler]; the subscriptions it
 * registers end when it is cleared.
 */
abstract class RxViewModel(
    protected val ioScheduler: Scheduler,
    protected val uiScheduler: Scheduler,
) : ViewModel() {
    /**
     * clear disposes every registered subscription but leaves the container usable, so a
     * subscription registered afterwards is still tracked.
     */
    private val disposables = CompositeDisposable()

    protected fun register(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * On the JVM this extension compiles to register(Disposable), the same signature as the member
     * above. The JvmName keeps the two apart.
     */
    @JvmName("registerSelf")
    protected fun Disposable.register() = register(this)

    /**
     * The plain-argument defaultThreads(Single) member below has the same JVM signature as this
     * extension, so this one is renamed. subscribeOn sets where subscription and upstream work
     * run, and observeOn moves downstream emissions to uiScheduler.
     */
    @JvmName("singleDefaultThreads")
    protected fun <T : Any> Single<T>.defaultThreads(): Single<T> = subscribeOn(ioScheduler).observeOn(uiScheduler)

    protected fun <T : Any> Flowable<T>.defaultThreads(): Flowable<T> = subscribeOn(ioScheduler).observeOn(uiScheduler)

    protected fun <T : Any> Observable<T>.defaultThreads(): Observable<T> = subscribeOn(ioScheduler).observeOn(uiScheduler)

    protected fun <T : Any> Maybe<T>.defaultThreads(): Maybe<T> = subscribeOn(ioScheduler).observeOn(uiScheduler)

    /**
     * This is renamed for the same reason as the Single variant: it would clash with
     * defaultThreads(Completable) below.
     */
    @JvmName("completableDefaultThreads")
    protected fun Completable.defaultThreads(): Completable = subscribeOn(ioScheduler).observeOn(uiScheduler)

    /**
     * This and the next method are plain-argument forms of the Single and Completable variants,
     * and each simply calls the extension.
     */
    protected fun <T : Any> defaultThreads(single: Single<T>): Single<T> = single.defaultThreads()

    protected fun defaultThreads(completable: Completable): Completable = completable.defaultThreads()

    /**
     * Disposing before super.onCleared ends every registered stream, so none can deliver results
     * after the view model is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
