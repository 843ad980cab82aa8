/*
 * Wires Hilt into BaseActivity and the activities that extend it. The constructor registers a
 * context listener that calls inject(), so fields are injected during super.onCreate, before the
 * rest of a subclass's onCreate runs. The activity component manager is created lazily and shared,
 * and onCreate and onDestroy set up and clear the SavedStateHandle holders that Hilt view models
 * rely on.
 */
package io.homeassistant.companion.android;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds the activity component of BaseActivity and of every activity that extends it, and injects
 * BaseActivity once a context exists. Subclasses override inject() to run their own injector.
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile is what makes the double-checked locking in componentManager() correct: without it,
   * another thread could see a reference to a manager that is not fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when inject() is called again; a subclass that overrides inject()
   * keeps its own flag.
   */
  private boolean injected = false;

  Hilt_BaseActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires once a Context is attached, which happens inside
    // ComponentActivity.onCreate before its body runs; injected fields are therefore ready by the
    // time a subclass's super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that holds the Hilt component can back the SavedStateHandle.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    componentManager().clearSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply a different manager; called at most once, under the lock in
   * componentManager().
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists; the second, made under the
    // lock, stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses override this with their own injector, and the flag makes repeated context
   * callbacks harmless.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseActivity_GeneratedInjector) this.generatedComponent()).injectBaseActivity(UnsafeCasts.<BaseActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models annotated with @HiltViewModel are created by
    // Hilt, while other view models fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
