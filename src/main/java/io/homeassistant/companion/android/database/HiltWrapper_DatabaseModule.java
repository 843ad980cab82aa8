/*
 * Dagger module whose only content is the inclusion of DatabaseModule's bindings.
 */
package io.homeassistant.companion.android.database;

@dagger.Module(
    includes = DatabaseModule.class
)
public final class HiltWrapper_DatabaseModule {
}
