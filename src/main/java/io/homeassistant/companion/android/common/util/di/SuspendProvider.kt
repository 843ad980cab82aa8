package io.homeassistant.companion.android.common.util.di

/** Provides a value that may need suspending work to build; callers resolve it only when they need it. */
fun interface SuspendProvider<T> {
    suspend operator fun invoke(): T
}
