package io.homeassistant.companion.android.common.data.keychain

/** The client certificate kept in the app's own Android KeyStore. */
interface KeyStoreRepository : KeyChainRepository
