/*
 * Hosts the settings screens in one content container and keeps them behind the app lock. The
 * intent chooses the first screen: a sensor id opens that sensor's details, a fragment class name
 * opens that class with the intent's other extras as arguments, and otherwise the main screen
 * opens. Each resume asks the view model whether the app is locked. A locked app keeps a blurred
 * cover up and shows the credential prompt, and it is marked active only after the prompt
 * succeeds. The unlocking flag in the view model ties onResume, onPause and the prompt's callbacks
 * together.
 */
package io.homeassistant.companion.android.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import io.homeassistant.companion.android.BaseActivity
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.databinding.ActivitySettingsBinding
import io.homeassistant.companion.android.settings.sensor.SensorDetailFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface SettingsFragmentFactoryEntryPoint {
        fun getSettingsFragmentFactory(): SettingsFragmentFactory
    }

    @Inject
    lateinit var serverManager: ServerManager

    private val viewModel: SettingsViewModel by viewModels()

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate, because restoring saved fragments there already
        // uses the factory, and SettingsFragment can only be built with its constructor values.
        supportFragmentManager.fragmentFactory = EntryPointAccessors.fromActivity(
            this,
            SettingsFragmentFactoryEntryPoint::class.java,
        ).getSettingsFragmentFactory()
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Covered until the app lock is checked on resume.
        binding.blurView.isVisible = true
        binding.blurView.setOnClickListener { unlock() }

        // The sensors' notifications open the settings of one sensor (AppSensorModule); the app opens a screen by
        // its fragment class; else the main screen shows. The entries put their screens on the back stack.
        val sensorId = intent.getStringExtra(EXTRA_SENSOR_ID)
        val fragment = intent.getStringExtra(EXTRA_FRAGMENT)
        // Runs only on a fresh start. After recreation the fragment manager restores the screens,
        // and replacing them here would throw away the restored screen.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                when {
                    // When the intent carries both extras, the sensor id wins over the fragment
                    // name.
                    sensorId != null -> replace(binding.content.id, SensorDetailFragment::class.java, bundleOf(EXTRA_SENSOR_ID to sensorId))
                    fragment != null -> replace(binding.content.id, supportFragmentManager.fragmentFactory.instantiate(classLoader, fragment).apply {
                        // getExtras returns a copy, so the name is removed only from the bundle
                        // the fragment receives, and the fragment gets only its own arguments.
                        arguments = intent.extras?.apply { remove(EXTRA_FRAGMENT) }
                    })
                    else -> replace(binding.content.id, SettingsFragment::class.java, null)
                }
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back: it pops the settings back stack, or closes the activity when the
        // stack is empty.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // While a prompt is up, the cover stays and the active state is left alone, because the
        // prompt's callbacks finish the work.
        if (viewModel.unlocking) return
        lifecycleScope.launch {
            // The check runs asynchronously, so the cover set in onCreate hides the content until
            // this coroutine decides.
            if (viewModel.isAppLocked()) {
                unlock()
            } else {
                binding.blurView.isVisible = false
                viewModel.setAppActive(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Skipped while unlocking, so a pause during the prompt does not mark the app inactive.
        if (!viewModel.unlocking) viewModel.setAppActive(false)
    }

    /** Covers the content and asks for the device credential; a tap on the cover asks again after a cancel. */
    private fun unlock() {
        viewModel.unlocking = true
        binding.blurView.isVisible = true
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                viewModel.unlocking = false
                binding.blurView.isVisible = false
                viewModel.setAppActive(true)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // On a cancel or any error the cover stays. unlocking is cleared, so the next
                // resume checks the lock again.
                viewModel.unlocking = false
            }
        }
        BiometricPrompt(this, ContextCompat.getMainExecutor(this), callback).authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(commonR.string.biometric_title))
                .setAllowedAuthenticators(Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL)
                .build(),
        )
    }

    companion object {
        const val EXTRA_SENSOR_ID = "sensor_id"

        /** The class name of the fragment to open; the intent's other extras are its arguments. */
        const val EXTRA_FRAGMENT = "fragment"

        /**
         * args are put in first and the fragment name after, so a "fragment" key already in args
         * is overwritten by the class name.
         */
        fun newInstance(context: Context, fragment: Class<out Fragment>? = null, args: Bundle? = null): Intent =
            Intent(context, SettingsActivity::class.java).apply {
                args?.let(::putExtras)
                fragment?.let { putExtra(EXTRA_FRAGMENT, it.name) }
            }
    }
}
