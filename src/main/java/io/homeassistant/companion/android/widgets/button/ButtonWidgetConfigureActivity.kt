/*
 * Lets the user pick a server, an action written as domain.action with its data fields, an icon, a
 * label, a background and a text colour, and passes them to saveWidget as one ButtonWidgetEntity.
 * onCreate wires the views, then a coroutine loads any row already stored for this widget id,
 * fills the form from it and selects a server. selectServer fetches that server's actions and
 * entity ids, which feed the action autocomplete and each field's entity suggestions. The fields
 * list is the shared state: FieldAdapter shows it and writes typed text back into it,
 * onActionChanged reshapes it when the action text matches a known action, and save turns its
 * non-blank values into a JSON object through fieldValue.
 */
package io.homeassistant.companion.android.widgets.button

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.MultiAutoCompleteTextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.github.selrerix.mdiicons.toBitmap
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.websocket.impl.entities.ActionInfo
import io.homeassistant.companion.android.database.widget.ButtonWidgetEntity
import io.homeassistant.companion.android.database.widget.WidgetBackgroundType
import io.homeassistant.companion.android.databinding.WidgetButtonConfigureBinding
import io.homeassistant.companion.android.databinding.WidgetButtonConfigureDynamicFieldBinding
import io.homeassistant.companion.android.widgets.bindServers
import io.homeassistant.companion.android.widgets.mdiIcon
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject

/** Sets up a button widget: its server, the action it calls with its data, its icon, label and look. */
@AndroidEntryPoint
class ButtonWidgetConfigureActivity : Hilt_ButtonWidgetConfigureActivity() {

    override val widgetClass: Class<*> = ButtonWidget::class.java

    private lateinit var binding: WidgetButtonConfigureBinding
    /**
     * Null until a server is selected, and save does nothing while it is null. selectServer checks
     * it again after its fetch so that a late result for an earlier choice is dropped.
     */
    private var serverId: Int? = null
    /**
     * Keys are "domain.action", built in selectServer. While this is empty, onActionChanged keeps
     * the action error hidden.
     */
    private var actions: Map<String, ActionInfo> = emptyMap()
    private var entityIds: List<String> = emptyList()
    /**
     * Name and value pairs in display order; addField refuses a name already present.
     */
    private val fields = mutableListOf<Pair<String, String>>()
    private val fieldAdapter = FieldAdapter()
    /**
     * Holds the mdi: prefix once showIcon has accepted a name.
     */
    private var iconName = DEFAULT_ICON

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WidgetButtonConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.widgetConfigFieldsLayout.layoutManager = LinearLayoutManager(this)
        binding.widgetConfigFieldsLayout.adapter = fieldAdapter
        // Labels follow BACKGROUNDS in order, so a spinner position is also an index into
        // BACKGROUNDS.
        binding.backgroundType.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            BACKGROUNDS.map { getString(it.second) },
        )
        binding.backgroundType.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The colour choice is shown only for a transparent background, the only case
                // where save stores a text colour.
                binding.textColor.visibility = if (BACKGROUNDS[position].first == WidgetBackgroundType.TRANSPARENT) View.VISIBLE else View.GONE
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) = Unit
        }
        // Runs on every edit, including the setText from a stored row.
        binding.widgetTextConfigService.doAfterTextChanged { onActionChanged() }
        binding.addFieldButton.setOnClickListener { askText(commonR.string.add_action_data_field) { addField(it) } }
        binding.widgetConfigIconSelector.setOnClickListener {
            // A name mdiIcon doesn't know is ignored and the current icon stays.
            askText(commonR.string.search_icons) { name -> if (mdiIcon(name) != null) showIcon(name) }
        }
        showIcon(iconName)
        binding.addButton.setOnClickListener { save() }
        // The stored row is read before any server is selected, so its fields are already in the
        // list when onActionChanged later merges them with the action's own fields.
        lifecycleScope.launch {
            val existing = dao.get(appWidgetId)
            binding.addButton.setText(if (existing != null) commonR.string.update_widget else commonR.string.add_widget)
            existing?.let { widget ->
                binding.widgetTextConfigService.setText("${widget.domain}.${widget.service}")
                binding.label.setText(widget.label)
                showIcon(widget.iconName)
                // A background type missing from BACKGROUNDS gives index -1, which is raised to 0
                // (DAYNIGHT).
                binding.backgroundType.setSelection(BACKGROUNDS.indexOfFirst { it.first == widget.backgroundType }.coerceAtLeast(0))
                binding.textColorBlack.isChecked = widget.textColor == TEXT_COLOR_BLACK
                // Any value other than black, null included, checks white.
                binding.textColorWhite.isChecked = widget.textColor != TEXT_COLOR_BLACK
                binding.widgetCheckboxRequireAuthentication.isChecked = widget.requireAuthentication
                // Data that isn't a JSON object is skipped. For example,
                // {"entity_id":["light.a","light.b"],"brightness":100} gives the fields "light.a,
                // light.b" and "100", which fieldValue turns back into a list and a number on
                // save.
                runCatching { Json.parseToJsonElement(widget.serviceData).jsonObject }.getOrNull()?.forEach { (name, value) ->
                    addField(name, (value as? JsonPrimitive)?.content ?: (value as? JsonArray)?.joinToString(", ") { (it as? JsonPrimitive)?.content ?: it.toString() } ?: value.toString())
                }
            }
            // The stored row's server wins, then the current server. With neither, no server is
            // selected and save stays inert.
            val selected = existing?.serverId ?: serverManager.getServer()?.id
            binding.serverSelectList.bindServers(serverManager.servers(), selected, ::selectServer)
            selected?.let { selectServer(it) }
        }
    }

    /**
     * A failed fetch yields empty collections, not an error, so the form stays usable with no
     * suggestions.
     */
    private fun selectServer(id: Int) {
        // Reselecting the current server doesn't fetch again.
        if (id == serverId) return
        serverId = id
        lifecycleScope.launch {
            val offered = runCatching { serverManager.webSocketRepository(id).getServices() }.getOrNull().orEmpty()
            val entities = runCatching { serverManager.integrationRepository(id).getEntities() }.getOrNull().orEmpty()
            // If another server was chosen during the fetch, this result is discarded.
            if (serverId != id) return@launch
            // A domain "light" offering "turn_on" becomes the key "light.turn_on".
            actions = offered.flatMap { (domain, domainActions) -> domainActions.map { (action, info) -> "$domain.$action" to info } }.toMap()
            entityIds = entities.map { it.entityId }
            binding.widgetTextConfigService.setAdapter(ArrayAdapter(this@ButtonWidgetConfigureActivity, android.R.layout.simple_dropdown_item_1line, actions.keys.sorted()))
            onActionChanged()
            // Rebinds every row so its entity suggestions use the new entityIds.
            fieldAdapter.notifyDataSetChanged()
        }
    }

    /** The chosen action's data fields take the place of the previous action's empty ones. */
    private fun onActionChanged() {
        val action = binding.widgetTextConfigService.text.toString()
        val info = actions[action]
        binding.widgetConfigServiceError.setText(commonR.string.widget_config_action_error)
        // The error shows only for non-blank text once actions are loaded and none matches, so it
        // stays hidden while the server's actions are still loading.
        binding.widgetConfigServiceError.visibility = if (action.isNotBlank() && actions.isNotEmpty() && info == null) View.VISIBLE else View.GONE
        info ?: return
        // Filled fields that the new action doesn't name are kept; empty ones are dropped.
        val kept = fields.filter { it.second.isNotBlank() && it.first !in info.fields }
        val values = fields.toMap()
        fields.clear()
        // The action's fields come first and keep typed values. For example, [entity_id="light.a",
        // color=""] with action fields {entity_id, brightness} becomes [entity_id="light.a",
        // brightness=""].
        info.fields.keys.forEach { fields += it to values[it].orEmpty() }
        fields += kept
        fieldAdapter.notifyDataSetChanged()
    }

    private fun addField(name: String, value: String = "") {
        // Blank names and duplicate names are ignored.
        if (name.isBlank() || fields.any { it.first == name }) return
        fields += name to value
        fieldAdapter.notifyItemInserted(fields.size - 1)
    }

    private fun showIcon(name: String) {
        val icon = mdiIcon(name) ?: return
        // "light" and "mdi:light" both become "mdi:light".
        iconName = name.removePrefix("mdi:").let { "mdi:$it" }
        binding.widgetConfigIconSelector.setImageBitmap(icon.toBitmap(this, 48, android.graphics.Color.DKGRAY))
        binding.widgetConfigIconSelector.contentDescription = iconName
    }

    /**
     * Shows a one-line prompt. OK passes the trimmed text on, and Cancel does nothing.
     */
    private fun askText(title: Int, onText: (String) -> Unit) {
        val input = EditText(this)
        AlertDialog.Builder(this).setTitle(title).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onText(input.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun save() {
        val serverId = serverId ?: return
        // Splits only at the first dot. " light.turn_on " gives ["light", "turn_on"], and "light."
        // fails below because its second part is blank.
        val action = binding.widgetTextConfigService.text.toString().trim().split(".", limit = 2)
        if (action.size < 2 || action.any { it.isBlank() }) {
            binding.widgetConfigServiceError.setText(commonR.string.widget_config_action_error)
            binding.widgetConfigServiceError.visibility = View.VISIBLE
            return
        }
        // With no selection, getOrNull gives null and the background falls back to DAYNIGHT.
        val background = BACKGROUNDS.getOrNull(binding.backgroundType.selectedItemPosition)?.first ?: WidgetBackgroundType.DAYNIGHT
        saveWidget(
            ButtonWidgetEntity(
                id = appWidgetId,
                serverId = serverId,
                iconName = iconName,
                domain = action[0],
                service = action[1],
                serviceData = JsonObject(fields.filter { it.second.isNotBlank() }.associate { it.first to fieldValue(it.second) }).toString(),
                label = binding.label.text?.toString()?.ifBlank { null },
                backgroundType = background,
                textColor = if (background == WidgetBackgroundType.TRANSPARENT) {
                    // Only a transparent background stores a colour; the others store null.
                    if (binding.textColorBlack.isChecked) TEXT_COLOR_BLACK else TEXT_COLOR_WHITE
                } else {
                    null
                },
                requireAuthentication = binding.widgetCheckboxRequireAuthentication.isChecked,
            ),
        )
    }

    private inner class FieldAdapter : RecyclerView.Adapter<FieldAdapter.Holder>() {
        /**
         * The watcher is kept so that a rebind can remove the one attached earlier.
         */
        inner class Holder(val field: WidgetButtonConfigureDynamicFieldBinding) : RecyclerView.ViewHolder(field.root) {
            var watcher: TextWatcher? = null
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(WidgetButtonConfigureDynamicFieldBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = fields.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val text = holder.field.dynamicAutocompleteTextview
            // Removing the old watcher before setText keeps one watcher per view, and the value
            // loaded while binding isn't written back through it.
            holder.watcher?.let(text::removeTextChangedListener)
            holder.field.dynamicAutocompleteLabel.text = fields[position].first
            text.setText(fields[position].second)
            text.setAdapter(ArrayAdapter(this@ButtonWidgetConfigureActivity, android.R.layout.simple_dropdown_item_1line, entityIds))
            // Comma tokens let several entity ids be picked in one field, and fieldValue turns
            // them into a JSON list.
            text.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
            holder.watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // The position is read when the text changes, not when the row is bound, so
                    // inserted rows don't misdirect edits. A row with no position is ignored.
                    val index = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
                    fields[index] = fields[index].first to s.toString()
                }
            }.also(text::addTextChangedListener)
        }
    }

    companion object {
        const val DEFAULT_ICON = "mdi:flash"
        const val TEXT_COLOR_WHITE = "#FFFFFF"
        const val TEXT_COLOR_BLACK = "#000000"

        /**
         * The order sets the spinner positions used in onCreate and save.
         */
        val BACKGROUNDS = listOf(
            WidgetBackgroundType.DAYNIGHT to commonR.string.widget_background_type_daynight,
            WidgetBackgroundType.DYNAMICCOLOR to commonR.string.widget_background_type_dynamiccolor,
            WidgetBackgroundType.TRANSPARENT to commonR.string.widget_background_type_transparent,
        )

        /** A field's text as the action takes it: JSON where it is JSON, a list where it has commas, else text. */
        fun fieldValue(text: String): kotlinx.serialization.json.JsonElement {
            // "light.a, light.b," becomes "light.a, light.b", so a trailing comma adds no empty
            // item.
            val value = text.trim().trimEnd(',').trim()
            when (val parsed = runCatching { Json.parseToJsonElement(value) }.getOrNull()) {
                is JsonObject, is JsonArray, is JsonNull -> return parsed
                is JsonPrimitive -> if (parsed.isString || parsed.booleanOrNull != null || parsed.doubleOrNull != null) return parsed
                null -> Unit
            }
            // "a, ,b" gives ["a","b"]; parts that are empty after trimming are dropped.
            if (',' in value) return JsonArray(value.split(',').map { JsonPrimitive(it.trim()) }.filter { it.content.isNotEmpty() })
            // Anything else is sent as a JSON string, so light.a becomes "light.a".
            return JsonPrimitive(value)
        }
    }
}
