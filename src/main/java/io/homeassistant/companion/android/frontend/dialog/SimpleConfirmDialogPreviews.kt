/*
 * Compose previews for the simple confirm dialog. One renders the app name string in
 * headlineMedium alone, and one renders a themed SimpleConfirmDialog built from a
 * FrontendDialog.Confirm.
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
private fun SimpleConfirmTitlePreview() {
    // Uses only the text style, without the HAThemeForPreview wrapper used below.
    Text(
        text = stringResource(commonR.string.app_name),
        style = HATextStyle.headlineMedium,
    )
}

@Preview(name = "Simple Confirm Dialog")
@Composable
private fun SimpleConfirmDialogPreview() {
    HAThemeForPreview {
        // Both onConfirm and onCancel are empty, so either button leaves the preview unchanged.
        SimpleConfirmDialog(
            dialog = FrontendDialog.Confirm(
                message = "Hello world",
                onConfirm = { },
                onCancel = { },
            ),
        )
    }
}
