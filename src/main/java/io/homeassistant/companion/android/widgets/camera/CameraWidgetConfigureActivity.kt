package io.homeassistant.companion.android.widgets.camera

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetTapAction
import io.homeassistant.companion.android.databinding.WidgetCameraConfigureBinding
import kotlinx.coroutines.launch
import io.homeassistant.companion.android.widgets.EXTRA_WIDGET_ENTITY_ID

/** Sets up a camera widget: the camera entity it shows. */
@AndroidEntryPoint
class CameraWidgetConfigureActivity : Hilt_CameraWidgetConfigureActivity() {

    override val widgetClass: Class<*> = CameraWidget::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WidgetCameraConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            (dao.get(appWidgetId)?.entityId ?: intent.getStringExtra(EXTRA_WIDGET_ENTITY_ID))?.let { binding.widgetTextConfigEntityId.setText(it) }
        }
        binding.addButton.setOnClickListener {
            val entityId = binding.widgetTextConfigEntityId.text.toString()
            if (!entityId.startsWith("camera.")) return@setOnClickListener
            lifecycleScope.launch {
                val serverId = serverManager.getServer()?.id ?: return@launch
                saveWidget(CameraWidgetEntity(appWidgetId, serverId, entityId, WidgetTapAction.REFRESH))
            }
        }
    }
}
