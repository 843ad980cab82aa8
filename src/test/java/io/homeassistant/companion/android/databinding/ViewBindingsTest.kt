/*
 * Inflates each listed view binding under the app theme on Robolectric, so a layout that no longer
 * matches its generated binding, or that fails to inflate under that theme, fails this test rather
 * than a screen.
 */
package io.homeassistant.companion.android.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import io.homeassistant.companion.android.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {

    @Test
    fun `every binding inflates its layout and finds all its views`() {
        // Layouts are inflated through a theme wrapper so that theme attribute references in them
        // resolve against the app theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_HomeAssistant))
        // Each entry is a generated inflate(LayoutInflater) taking no parent. A new layout is
        // checked only once its binding is added here.
        val bindings = listOf<(LayoutInflater) -> ViewBinding>(
            ActivitySettingsBinding::inflate,
            FragmentLogBinding::inflate,
            PreferenceSuggestionBinding::inflate,
            ViewImageFlipperBinding::inflate,
            ViewSingleFrameBinding::inflate,
            WidgetButtonBinding::inflate,
            WidgetButtonConfigureBinding::inflate,
            WidgetButtonConfigureDynamicFieldBinding::inflate,
            WidgetButtonWrapperDefaultBinding::inflate,
            WidgetButtonWrapperDynamiccolorBinding::inflate,
            WidgetCameraBinding::inflate,
            WidgetCameraConfigureBinding::inflate,
            WidgetMediaControlsBinding::inflate,
            WidgetMediaControlsWrapperDefaultBinding::inflate,
            WidgetMediaControlsWrapperDynamiccolorBinding::inflate,
            WidgetStaticBinding::inflate,
            WidgetStaticWrapperDefaultBinding::inflate,
            WidgetStaticWrapperDynamiccolorBinding::inflate,
            WidgetTemplateBinding::inflate,
            WidgetTemplateWrapperDefaultBinding::inflate,
            WidgetTemplateWrapperDynamiccolorBinding::inflate,
        )
        // bind() throws on the first view it cannot find, so inflating is the whole check.
        bindings.forEach { inflate -> assertNotNull(inflate(inflater).root) }
    }
}
