/*
 * Dagger module with no bindings of its own; it only includes ConnectivityCheckModule.
 */
package io.homeassistant.companion.android.common.data.connectivity;

@dagger.Module(
    includes = {
        ConnectivityCheckModule.class
    }
)
public final class HiltWrapper_ConnectivityCheckModule {
}
