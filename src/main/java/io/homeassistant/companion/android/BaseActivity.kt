/*
 * Lets every activity that extends it show runtime permission requests that come from elsewhere in
 * the app. Requests emitted on the injected mediator's flow are passed to the system permission
 * dialog while the activity is resumed, and the user's answer is discarded.
 */
package io.homeassistant.companion.android

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.util.PermissionRequestMediator
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Base of the app's activities: asks for the permissions that background work requests while it is shown. */
@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var permissionRequestMediator: PermissionRequestMediator

    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires
     * before the activity starts; the empty callback ignores whether the permission was granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection stops when the activity leaves RESUMED and starts again on resume, so a
            // request is launched only by a visible activity.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                permissionRequestMediator.eventFlow.collect { permissionLauncher.launch(it) }
            }
        }
    }
}
