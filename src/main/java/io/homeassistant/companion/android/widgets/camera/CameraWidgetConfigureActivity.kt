/*
 * Lets the user choose a server, a camera entity id and a tap action, then saves them with
 * saveWidget. An entity id passed in the launching intent pre-fills the field, but a row already
 * stored for this widget id replaces it. Choosing a server loads that server's camera. entity ids
 * as suggestions. The chosen serverId is shared by the selection lambda, by the fetch that
 * rechecks it, and by the Add button.
 */
package io.homeassistant.companion.android.widgets.camera

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.database.widget.CameraWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetTapAction
import io.homeassistant.companion.android.databinding.WidgetCameraConfigureBinding
import io.homeassistant.companion.android.widgets.bindServers
import kotlinx.coroutines.launch
import io.homeassistant.companion.android.widgets.EXTRA_WIDGET_ENTITY_ID

/** Sets up a camera widget: its server, the camera entity it shows and what a tap does. */
@AndroidEntryPoint
class CameraWidgetConfigureActivity : Hilt_CameraWidgetConfigureActivity() {

    override val widgetClass: Class<*> = CameraWidget::class.java

    /**
     * Null until a server is chosen; Add does nothing while it is null.
     */
    private var serverId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WidgetCameraConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Spinner positions follow TAP_ACTIONS.
        binding.tapActionList.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, TAP_ACTIONS.map { getString(it.second) })
        intent.getStringExtra(EXTRA_WIDGET_ENTITY_ID)?.let { binding.widgetTextConfigEntityId.setText(it) }
        lifecycleScope.launch {
            val existing = dao.get(appWidgetId)
            binding.addButton.setText(if (existing != null) commonR.string.update_widget else commonR.string.add_widget)
            existing?.let {
                binding.widgetTextConfigEntityId.setText(it.entityId)
                // An unknown stored action selects position 0, which is REFRESH.
                binding.tapActionList.setSelection(TAP_ACTIONS.indexOfFirst { action -> action.first == it.tapAction }.coerceAtLeast(0))
            }
            val selected = existing?.serverId ?: serverManager.getServer()?.id
            // serverId is set at once, so Add saves the new server even before its cameras load.
            val select = { id: Int ->
                serverId = id
                lifecycleScope.launch {
                    // A failed fetch gives no suggestions rather than an error.
                    val cameras = runCatching { serverManager.integrationRepository(id).getEntities() }.getOrNull().orEmpty()
                        .map { it.entityId }.filter { it.startsWith("camera.") }
                    // Suggestions from a server that is no longer selected are discarded.
                    if (serverId == id) {
                        binding.widgetTextConfigEntityId.setAdapter(
                            ArrayAdapter(this@CameraWidgetConfigureActivity, android.R.layout.simple_dropdown_item_1line, cameras),
                        )
                    }
                }
                Unit
            }
            // Picking the already selected server does nothing.
            binding.serverSelectList.bindServers(serverManager.servers(), selected) { if (it != serverId) select(it) }
            selected?.let(select)
        }
        binding.addButton.setOnClickListener {
            val entityId = binding.widgetTextConfigEntityId.text.toString().trim()
            val serverId = serverId ?: return@setOnClickListener
            // The field accepts typed text, so the camera. prefix is the only check; the id need
            // not be among the suggestions.
            if (!entityId.startsWith("camera.")) {
                binding.widgetTextConfigEntityId.error = getString(commonR.string.widget_entity_fetch_error)
                return@setOnClickListener
            }
            // With no selection, the tap action falls back to REFRESH.
            val tapAction = TAP_ACTIONS.getOrNull(binding.tapActionList.selectedItemPosition)?.first ?: WidgetTapAction.REFRESH
            saveWidget(CameraWidgetEntity(appWidgetId, serverId, entityId, tapAction))
        }
    }

    companion object {
        /**
         * The order sets the spinner positions used for loading and saving.
         */
        val TAP_ACTIONS = listOf(
            WidgetTapAction.REFRESH to commonR.string.refresh,
            WidgetTapAction.OPEN to commonR.string.widget_tap_action_open,
        )
    }
}
