package io.homeassistant.companion.android.common.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Immutable
data class HAColorScheme(val colorOnNeutralNormal: Color)

private val LightHAColorScheme = HAColorScheme(colorOnNeutralNormal = Color(0xFF1A1C1E))
private val DarkHAColorScheme = HAColorScheme(colorOnNeutralNormal = Color(0xFFE2E2E6))

val LocalHAColorScheme = staticCompositionLocalOf { LightHAColorScheme }

object HATextStyle {
    val headlineMedium = TextStyle(fontSize = 28.sp, lineHeight = 36.sp, fontWeight = FontWeight.Normal)
    val userInput = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Normal)
}

/** The app theme around a preview, light or dark as the system is. */
@Composable
fun HAThemeForPreview(content: @Composable BoxScope.() -> Unit) {
    val dark = isSystemInDarkTheme()
    CompositionLocalProvider(LocalHAColorScheme provides if (dark) DarkHAColorScheme else LightHAColorScheme) {
        MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
            Surface { Box(content = content) }
        }
    }
}
