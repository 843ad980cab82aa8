package io.homeassistant.companion.android.util

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.core.content.getSystemService
import javax.inject.Inject

/** Turns the camera torch on or off (notification command "command_flashlight"). */
class FlashlightHelper @Inject constructor(private val context: Context) {

    /** Returns false when the device has no torch. */
    fun setFlashlight(on: Boolean): Boolean {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) return false
        val cameraManager = context.getSystemService<CameraManager>() ?: return false
        val cameraId = cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
        } ?: return false
        cameraManager.setTorchMode(cameraId, on)
        return true
    }
}
