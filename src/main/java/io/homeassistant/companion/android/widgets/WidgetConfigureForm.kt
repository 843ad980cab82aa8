package io.homeassistant.companion.android.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.homeassistant.companion.android.common.R

/** A widget configure form: text fields, entity suggestions for the first field, and a save button. */
@Composable
fun WidgetConfigureForm(
    fields: List<Pair<Int, MutableState<String>>>,
    entityIds: List<String>,
    isUpdate: Boolean,
    onSave: () -> Unit,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        fields.forEachIndexed { index, (label, value) ->
            OutlinedTextField(
                value = value.value,
                onValueChange = { value.value = it },
                label = { Text(stringResource(label)) },
                modifier = Modifier.fillMaxWidth(),
            )
            if (index == 0) {
                entityIds.filter { value.value.isNotBlank() && it.contains(value.value) && it != value.value }.take(5).forEach {
                    Text(it, modifier = Modifier.fillMaxWidth().clickable { value.value = it }.padding(8.dp))
                }
            }
        }
        Button(onClick = onSave, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(if (isUpdate) R.string.update_widget else R.string.add_widget))
        }
    }
}
