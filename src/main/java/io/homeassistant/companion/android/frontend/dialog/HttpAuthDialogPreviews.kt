/*
 * Compose previews for the HTTP authentication dialog. Three previews render single string
 * resources with HATextStyle styles outside any theme wrapper. Two previews show the full
 * HttpAuthDialog inside HAThemeForPreview, once normally and once with errorState set. All
 * callbacks are empty lambdas, so the previews show layout only and react to no input.
 */
package io.homeassistant.companion.android.frontend.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.compose.theme.HATextStyle
import io.homeassistant.companion.android.common.compose.theme.HAThemeForPreview

@Preview(name = "Title")
@Composable
private fun AuthRequestTitlePreview() {
    Text(
        text = stringResource(commonR.string.auth_request),
        style = HATextStyle.headlineMedium,
    )
}

@Preview(name = "Username Label")
@Composable
private fun UsernameLabelPreview() {
    Text(
        text = stringResource(commonR.string.username),
        style = HATextStyle.userInput,
    )
}

@Preview(name = "Password Label")
@Composable
private fun PasswordLabelPreview() {
    Text(
        text = stringResource(commonR.string.password),
        style = HATextStyle.userInput,
    )
}

@Preview(name = "HTTP Auth Dialog")
@Composable
private fun HttpAuthDialogPreview() {
    HAThemeForPreview {
        // onConfirm takes three parameters, and all are ignored here, so confirming does nothing
        // in the preview.
        HttpAuthDialog(
            hostname = "Hello",
            errorState = false,
            onConfirm = { _, _, _ -> },
            onCancel = { },
        )
    }
}

@Preview(name = "HTTP Auth Dialog (Error State)")
@Composable
private fun HttpAuthDialogPreviewWithError() {
    HAThemeForPreview {
        // Only errorState differs from HttpAuthDialogPreview, so the two previews compare the
        // normal and error presentation directly.
        HttpAuthDialog(
            hostname = "Hello",
            errorState = true,
            onConfirm = { _, _, _ -> },
            onCancel = { },
        )
    }
}
