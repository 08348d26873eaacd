package com.galvedex.android.worker.injection

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

/** Map key of a [ChildWorkerFactory] binding: the worker class the factory builds. */
@MapKey
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
