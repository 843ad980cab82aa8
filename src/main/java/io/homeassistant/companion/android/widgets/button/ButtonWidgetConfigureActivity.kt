package io.homeassistant.companion.android.widgets.button

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import io.homeassistant.companion.android.databinding.WidgetButtonConfigureBinding
import kotlinx.coroutines.launch

/** Sets up a button widget: the action ("domain.action") it calls and its label. */
@AndroidEntryPoint
class ButtonWidgetConfigureActivity : Hilt_ButtonWidgetConfigureActivity() {

    override val widgetClass: Class<*> = ButtonWidget::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WidgetButtonConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            dao.get(appWidgetId)?.let {
                binding.widgetTextConfigService.setText("${it.domain}.${it.service}")
                binding.label.setText(it.label)
            }
        }
        binding.addButton.setOnClickListener {
            val action = binding.widgetTextConfigService.text.toString().split(".", limit = 2)
            if (action.size < 2) return@setOnClickListener
            lifecycleScope.launch {
                val serverId = serverManager.getServer()?.id ?: return@launch
                saveWidget(
                    ButtonWidgetEntity(
                        id = appWidgetId,
                        serverId = serverId,
                        iconName = "",
                        domain = action[0],
                        service = action[1],
                        serviceData = "{}",
                        label = binding.label.text?.toString(),
                        backgroundType = WidgetBackgroundType.DAYNIGHT,
                        textColor = null,
                        requireAuthentication = binding.widgetCheckboxRequireAuthentication.isChecked,
                    ),
                )
            }
        }
    }
}
