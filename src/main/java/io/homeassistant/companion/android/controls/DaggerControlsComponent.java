/*
 * Fills HaControlsProviderService fields from a parent AppComponent. The Builder must be given
 * that AppComponent before build(). Each inject call then pulls the integration use case from it
 * and passes it to the service's members injector.
 */
package io.homeassistant.companion.android.controls;

import dagger.internal.Preconditions;

import io.homeassistant.companion.android.common.dagger.AppComponent;

public final class DaggerControlsComponent implements ControlsComponent {
  private final AppComponent appComponent;

  private DaggerControlsComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(HaControlsProviderService hcps) {
    injectHaControlsProviderService(hcps);
  }

  private HaControlsProviderService injectHaControlsProviderService(
      HaControlsProviderService instance) {
    // The use case is requested on every injection rather than stored, so a null from the app
    // component fails here with NullPointerException.
    HaControlsProviderService_MembersInjector.injectIntegrationRepository(instance,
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

    public ControlsComponent build() {
      // Throws IllegalStateException when appComponent() was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerControlsComponent(appComponent);
    }
  }
}
