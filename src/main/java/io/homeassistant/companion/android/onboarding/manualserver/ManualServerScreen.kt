package io.homeassistant.companion.android.onboarding.manualserver

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.compose.theme.HATextStyle

/** Asks for the address of a server; [isUrlValid] tells whether the address typed so far can be connected to. */
@Composable
fun ManualServerScreen(
    showDemoMode: Boolean,
    onLoadDemoClick: () -> Unit,
    onChangeUrl: (String) -> Unit,
    onSubmit: () -> Unit,
    onBack: () -> Unit,
    initialUrl: String,
    modifier: Modifier = Modifier,
    isUrlValid: Boolean = true,
) {
    var url by rememberSaveable { mutableStateOf(initialUrl) }
    val changeUrl = { value: String ->
        url = value
        onChangeUrl(value)
    }
    BackHandler(onBack = onBack)
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(commonR.string.manual_server_title), style = HATextStyle.headlineMedium)
        OutlinedTextField(
            value = url,
            onValueChange = changeUrl,
            modifier = Modifier.fillMaxWidth(),
            textStyle = HATextStyle.userInput,
            label = { Text(stringResource(commonR.string.input_url)) },
            placeholder = ComposableSingletonsManualServerScreenKt.lambda1137443886,
            trailingIcon = if (url.isEmpty()) {
                null
            } else {
                { IconButton(onClick = { changeUrl("") }, content = ComposableSingletonsManualServerScreenKt.lambda853651181) }
            },
            supportingText = when {
                url.isBlank() -> { { Text(stringResource(commonR.string.input_url_hint)) } }
                isUrlValid -> null
                else -> { { Text(stringResource(commonR.string.url_invalid)) } }
            },
            isError = !isUrlValid && url.isNotEmpty(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
        )
        Button(onClick = onSubmit, enabled = isUrlValid && url.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(commonR.string.manual_server_connect))
        }
        if (showDemoMode) {
            TextButton(onClick = onLoadDemoClick, modifier = Modifier.fillMaxWidth()) {
                Text("Demo")
            }
        }
    }
}
