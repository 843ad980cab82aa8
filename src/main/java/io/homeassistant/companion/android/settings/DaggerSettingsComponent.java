/*
 * Injects BaseActivity and ManageShortcutsSettingsFragment using dependencies exposed by a parent
 * AppComponent, which the Builder must receive before build(). Activities get a LanguagesManager
 * built over the app's prefs use case, and the shortcuts fragment gets the integration use case.
 * Nothing is cached: each inject call asks the AppComponent again and, for activities, constructs
 * a new LanguagesManager.
 */
package io.homeassistant.companion.android.settings;

import dagger.internal.Preconditions;

import io.homeassistant.companion.android.BaseActivity;
import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.dagger.AppComponent;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsSettingsFragment;
import io.homeassistant.companion.android.settings.shortcuts.ManageShortcutsSettingsFragment_MembersInjector;

public final class DaggerSettingsComponent implements SettingsComponent {
  private final AppComponent appComponent;

  private DaggerSettingsComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a distinct LanguagesManager on each call, so two activities injected here never share
   * one; a null prefs use case throws NullPointerException.
   */
  private LanguagesManager languagesManager() {
    return new LanguagesManager(Preconditions.checkNotNullFromComponent(appComponent.prefsUseCase()));
  }

  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(ManageShortcutsSettingsFragment fragment) {
    injectManageShortcutsSettingsFragment(fragment);
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectLm(instance, languagesManager());
    return instance;
  }

  private ManageShortcutsSettingsFragment injectManageShortcutsSettingsFragment(
      ManageShortcutsSettingsFragment instance) {
    ManageShortcutsSettingsFragment_MembersInjector.injectIntegrationUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.integrationUseCase()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once, so a bad argument fails at this call rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingsComponent build() {
      // Fails with IllegalStateException if appComponent() was skipped, before any injection can
      // run.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingsComponent(appComponent);
    }
  }
}
