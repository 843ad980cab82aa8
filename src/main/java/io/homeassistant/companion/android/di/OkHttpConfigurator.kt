package io.homeassistant.companion.android.di

import okhttp3.OkHttpClient

/** Lets a module adjust the app's shared OkHttpClient (e.g. add an interceptor) before it is built. */
fun interface OkHttpConfigurator {
    fun configure(builder: OkHttpClient.Builder)
}
