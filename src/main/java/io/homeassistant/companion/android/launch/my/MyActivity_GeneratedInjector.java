/*
 * Declares the Hilt entry point, installed in the activity component, through which a MyActivity
 * instance gets its injected members.
 */
package io.homeassistant.companion.android.launch.my;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyActivity_GeneratedInjector {
  void injectMyActivity(MyActivity myActivity);
}
