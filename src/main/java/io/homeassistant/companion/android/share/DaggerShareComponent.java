/*
 * Injects ShareActivity from a parent AppComponent that must be handed to the Builder before
 * build(). Injection first sets the LanguagesManager field that ShareActivity receives as a
 * BaseActivity, then sets the share-specific integration use case. Both are requested from the
 * AppComponent on each call.
 */
package io.homeassistant.companion.android.share;

import dagger.internal.Preconditions;

import io.homeassistant.companion.android.BaseActivity_MembersInjector;
import io.homeassistant.companion.android.common.dagger.AppComponent;
import io.homeassistant.companion.android.settings.language.LanguagesManager;

public final class DaggerShareComponent implements ShareComponent {
  private final AppComponent appComponent;

  private DaggerShareComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh LanguagesManager over the prefs use case on every call, so no instance is
   * shared between activities.
   */
  private LanguagesManager languagesManager() {
    return new LanguagesManager(Preconditions.checkNotNullFromComponent(appComponent.prefsUseCase()));
  }

  @Override
  public void inject(ShareActivity activity) {
    injectShareActivity(activity);
  }

  private ShareActivity injectShareActivity(ShareActivity instance) {
    // The base-class field is filled here because this component's inject method covers
    // ShareActivity, which is passed where a BaseActivity is expected.
    BaseActivity_MembersInjector.injectLm(instance, languagesManager());
    ShareActivity_MembersInjector.injectIntegrationRepository(instance,
        Preconditions.checkNotNullFromComponent(appComponent.integrationUseCase()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShareComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShareComponent(appComponent);
    }
  }
}
