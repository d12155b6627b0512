// Stand-in for Play services' Task: runs its work at once and answers each listener added after.
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

class Task<T>(work: () -> T) {
    private val outcome = try { Result.success(work()) } catch (e: Exception) { Result.failure(e) }

    /**
     * The listener runs synchronously here, while Play services posts it to the main thread.
     */
    fun addOnSuccessListener(listener: OnSuccessListener<T>) = apply { outcome.onSuccess(listener::onSuccess) }

    fun addOnFailureListener(listener: OnFailureListener) = apply { outcome.onFailure { listener.onFailure(it as Exception) } }
}
