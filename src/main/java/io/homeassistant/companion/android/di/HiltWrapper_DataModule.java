/*
 * Dagger module that pulls in DataModule by listing it under includes.
 */
package io.homeassistant.companion.android.di;

@dagger.Module(includes = DataModule.class)
public final class HiltWrapper_DataModule {}
