package com.solbeza.student.util.luban

import java.io.File

/**
 * Reports the compression of one source [T]; onSuccess and onError arrive on the main thread.
 */
interface OnCompressTargetListener<T> {
    /**
     * Called on the thread that calls launch, not on the main thread.
     */
    fun onStart(t: T)
    fun onSuccess(t: T, file: File)
    fun onError(t: T, e: Throwable)
}
