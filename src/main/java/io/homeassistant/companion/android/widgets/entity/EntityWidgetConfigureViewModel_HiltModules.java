/*
 * Registers EntityWidgetConfigureViewModel in Hilt's view model maps under a lazy class key:
 * BindsModule maps the key to the view model's Factory, and KeyModule contributes true under the
 * same key.
 */
package io.homeassistant.companion.android.widgets.entity;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EntityWidgetConfigureViewModel_HiltModules {
  private EntityWidgetConfigureViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the Factory rather than the view model lets the consumer pass appWidgetId and
     * addToDashboardPath at creation time; the return type is Object because the Factory is not a
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EntityWidgetConfigureViewModel.class)
    public abstract Object bind(
        EntityWidgetConfigureViewModel.Factory f);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EntityWidgetConfigureViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
