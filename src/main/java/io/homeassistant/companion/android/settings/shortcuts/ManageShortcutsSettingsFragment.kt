/*
 * Shows the shortcuts settings as a Compose view whose content is ShortcutsScreen; the fragment's
 * injection comes through Hilt_ManageShortcutsSettingsFragment when it attaches.
 */
package io.homeassistant.companion.android.settings.shortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageShortcutsSettingsFragment : Hilt_ManageShortcutsSettingsFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply { setContent { ShortcutsScreen() } }
}
