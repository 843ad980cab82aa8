/*
 * An empty Dagger module whose only effect is to include the bindings of
 * ConnectionAvailabilityMonitorModule.
 */
package io.homeassistant.companion.android.common.data.servers;

@dagger.Module(
    includes = ConnectionAvailabilityMonitorModule.class
)
public final class HiltWrapper_ConnectionAvailabilityMonitorModule {
}
