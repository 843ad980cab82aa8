/*
 * Builds ManageWidgetsViewModel instances for Dagger from seven dependency providers: six widget
 * DAOs and the Application. The static create method captures the providers once. Each get call
 * then pulls one value from every provider and passes them, in a fixed order, to newInstance,
 * which calls the view model constructor. newInstance can also be called directly with ready
 * values, bypassing the providers.
 */
package io.homeassistant.companion.android.settings.widgets;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.homeassistant.companion.android.database.widget.ButtonWidgetDao;
import io.homeassistant.companion.android.database.widget.CameraWidgetDao;
import io.homeassistant.companion.android.database.widget.MediaPlayerControlsWidgetDao;
import io.homeassistant.companion.android.database.widget.StaticWidgetDao;
import io.homeassistant.companion.android.database.widget.TemplateWidgetDao;
import io.homeassistant.companion.android.database.widget.TodoWidgetDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManageWidgetsViewModel_Factory implements Factory<ManageWidgetsViewModel> {
  // Providers are kept rather than resolved values, so nothing is fetched until get runs; whether
  // repeated calls see the same DAO depends on how each binding is scoped, not on this class.
  private final Provider<ButtonWidgetDao> buttonWidgetDaoProvider;

  private final Provider<CameraWidgetDao> cameraWidgetDaoProvider;

  private final Provider<StaticWidgetDao> staticWidgetDaoProvider;

  private final Provider<TodoWidgetDao> todoWidgetDaoProvider;

  private final Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider;

  private final Provider<TemplateWidgetDao> templateWidgetDaoProvider;

  private final Provider<Application> applicationProvider;

  // Private, so instances come only from create; it just stores the seven providers without
  // calling any of them.
  private ManageWidgetsViewModel_Factory(Provider<ButtonWidgetDao> buttonWidgetDaoProvider,
      Provider<CameraWidgetDao> cameraWidgetDaoProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider,
      Provider<TodoWidgetDao> todoWidgetDaoProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider,
      Provider<Application> applicationProvider) {
    this.buttonWidgetDaoProvider = buttonWidgetDaoProvider;
    this.cameraWidgetDaoProvider = cameraWidgetDaoProvider;
    this.staticWidgetDaoProvider = staticWidgetDaoProvider;
    this.todoWidgetDaoProvider = todoWidgetDaoProvider;
    this.mediaPlayerControlsWidgetDaoProvider = mediaPlayerControlsWidgetDaoProvider;
    this.templateWidgetDaoProvider = templateWidgetDaoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManageWidgetsViewModel get() {
    // Each call constructs a new ManageWidgetsViewModel, since newInstance always uses new; the
    // providers are read in the order of the constructor's parameters.
    return newInstance(buttonWidgetDaoProvider.get(), cameraWidgetDaoProvider.get(), staticWidgetDaoProvider.get(), todoWidgetDaoProvider.get(), mediaPlayerControlsWidgetDaoProvider.get(), templateWidgetDaoProvider.get(), applicationProvider.get());
  }

  // The parameter order here must match the private constructor; the seven provider types are all
  // distinct, so an accidental swap fails to compile.
  public static ManageWidgetsViewModel_Factory create(
      Provider<ButtonWidgetDao> buttonWidgetDaoProvider,
      Provider<CameraWidgetDao> cameraWidgetDaoProvider,
      Provider<StaticWidgetDao> staticWidgetDaoProvider,
      Provider<TodoWidgetDao> todoWidgetDaoProvider,
      Provider<MediaPlayerControlsWidgetDao> mediaPlayerControlsWidgetDaoProvider,
      Provider<TemplateWidgetDao> templateWidgetDaoProvider,
      Provider<Application> applicationProvider) {
    return new ManageWidgetsViewModel_Factory(buttonWidgetDaoProvider, cameraWidgetDaoProvider, staticWidgetDaoProvider, todoWidgetDaoProvider, mediaPlayerControlsWidgetDaoProvider, templateWidgetDaoProvider, applicationProvider);
  }

  public static ManageWidgetsViewModel newInstance(ButtonWidgetDao buttonWidgetDao,
      CameraWidgetDao cameraWidgetDao, StaticWidgetDao staticWidgetDao, TodoWidgetDao todoWidgetDao,
      MediaPlayerControlsWidgetDao mediaPlayerControlsWidgetDao,
      TemplateWidgetDao templateWidgetDao, Application application) {
    // Maps arguments to the view model constructor by position: adding, removing or reordering a
    // constructor parameter needs matching changes here, in get, in create and in the fields.
    return new ManageWidgetsViewModel(buttonWidgetDao, cameraWidgetDao, staticWidgetDao, todoWidgetDao, mediaPlayerControlsWidgetDao, templateWidgetDao, application);
  }
}
