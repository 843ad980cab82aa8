/*
 * Makes MediaControlsModule's bindings available by including it in this otherwise empty module.
 */
package io.homeassistant.companion.android.common.data.mediacontrols;

import dagger.Module;

@Module(
    includes = {
        MediaControlsModule.class
    }
)
public final class HiltWrapper_MediaControlsModule {
}
