package io.homeassistant.companion.android.widgets.assist

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R

/** Answers the launcher's CREATE_SHORTCUT with a shortcut that opens Assist. */
@AndroidEntryPoint
class AssistShortcutActivity : Hilt_AssistShortcutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        setContent {
            AssistShortcutView { label ->
                val shortcut = ShortcutInfoCompat.Builder(this, "assist_shortcut")
                    .setShortLabel(label.ifBlank { getString(R.string.assist_shortcut) })
                    .setIcon(IconCompat.createWithResource(this, R.drawable.ic_assist_launcher_foreground))
                    .setIntent(Intent(Intent.ACTION_ASSIST).setPackage(packageName))
                    .build()
                setResult(RESULT_OK, ShortcutManagerCompat.createShortcutResultIntent(this, shortcut))
                finish()
            }
        }
    }
}
