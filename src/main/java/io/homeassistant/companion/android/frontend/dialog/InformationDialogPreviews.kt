/*
 * Compose previews for the information dialog. One renders the app name string in headlineMedium
 * on its own, and one renders a themed InformationDialog built from a FrontendDialog.Information
 * with a sample message.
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
private fun InformationTitlePreview() {
    // Rendered outside HAThemeForPreview, unlike the dialog preview below.
    Text(
        text = stringResource(commonR.string.app_name),
        style = HATextStyle.headlineMedium,
    )
}

@Preview(name = "Information Dialog")
@Composable
private fun InformationDialogPreview() {
    HAThemeForPreview {
        // The dialog gets all of its content from one FrontendDialog.Information value. The empty
        // onDismiss means dismissing has no effect here.
        InformationDialog(
            dialog = FrontendDialog.Information(
                message = "This code is already paired",
                onDismiss = { },
            ),
        )
    }
}
