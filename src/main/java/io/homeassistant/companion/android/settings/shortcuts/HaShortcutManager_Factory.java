/*
 * Builds HaShortcutManager instances for dependency injection: create stores a Context provider
 * and an IconDialogCompat provider, and each get call pulls one value from each and passes them to
 * newInstance.
 */
package io.homeassistant.companion.android.settings.shortcuts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.IconDialogCompat;

public final class HaShortcutManager_Factory implements Factory<HaShortcutManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IconDialogCompat> iconDialogCompatProvider;

  private HaShortcutManager_Factory(Provider<Context> contextProvider,
      Provider<IconDialogCompat> iconDialogCompatProvider) {
    this.contextProvider = contextProvider;
    this.iconDialogCompatProvider = iconDialogCompatProvider;
  }

  @Override
  public HaShortcutManager get() {
    // Builds a new HaShortcutManager on every call, and the context is fetched before the icon
    // helper.
    return newInstance(contextProvider.get(), iconDialogCompatProvider.get());
  }

  public static HaShortcutManager_Factory create(Provider<Context> contextProvider,
      Provider<IconDialogCompat> iconDialogCompatProvider) {
    return new HaShortcutManager_Factory(contextProvider, iconDialogCompatProvider);
  }

  public static HaShortcutManager newInstance(Context context, IconDialogCompat iconDialogCompat) {
    return new HaShortcutManager(context, iconDialogCompat);
  }
}
