/*
 * Dagger module whose only role is including NetworkModule in the graph.
 */
package io.homeassistant.companion.android.di;

@dagger.Module(includes = NetworkModule.class)
public final class HiltWrapper_NetworkModule {}
