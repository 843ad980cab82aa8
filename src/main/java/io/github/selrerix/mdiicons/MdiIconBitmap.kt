package io.github.selrerix.mdiicons

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.TypedValue
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.vector.PathParser

/**
 * Returns a [Bitmap] with the given [size] in pixels and the given [color] created from this
 * [MdiIcon].
 */
fun MdiIcon.toBitmap(size: Int, color: Int): Bitmap {
    val path = PathParser().parsePathString(pathData).toPath()
    // Canvas needs an android.graphics.Path, which only AndroidPath exposes.
    if (path !is AndroidPath) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
    val internalPath = path.internalPath
    val matrix = Matrix().apply {
        // Scale so the 24x24 viewport matches the size of the bitmap
        val scale = size / MDI_VIEWPORT_SIZE
        // For example, size 48 gives scale 2, so point (12, 12) lands at (24, 24).
        setScale(scale, scale)
    }
    // Transforms in place, which is fine because the path is parsed anew on each call.
    internalPath.transform(matrix)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
    }
    // Size must be positive or createBitmap throws.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        drawPath(internalPath, paint)
    }
    return bitmap
}

/** Returns a [Bitmap] with the given [sizeDp] in density-independent pixels and the given [color]. */
fun MdiIcon.toBitmap(context: Context, sizeDp: Int, color: Int): Bitmap {
    // toInt truncates, so 25dp at density 1.5 gives 37px.
    val sizeInPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        sizeDp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
    return toBitmap(sizeInPx, color)
}
