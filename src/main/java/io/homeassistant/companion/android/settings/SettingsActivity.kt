package io.homeassistant.companion.android.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import io.homeassistant.companion.android.BaseActivity
import io.homeassistant.companion.android.common.data.servers.ServerManager
import io.homeassistant.companion.android.databinding.ActivitySettingsBinding
import io.homeassistant.companion.android.settings.sensor.SensorDetailFragment
import javax.inject.Inject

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
        supportFragmentManager.fragmentFactory = EntryPointAccessors.fromActivity(
            this,
            SettingsFragmentFactoryEntryPoint::class.java,
        ).getSettingsFragmentFactory()
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // The sensors' notifications open the settings of one sensor (AppSensorModule).
        val sensorId = intent.getStringExtra(EXTRA_SENSOR_ID)
        if (savedInstanceState == null && sensorId != null) {
            supportFragmentManager.commit {
                replace(binding.content.id, SensorDetailFragment::class.java, bundleOf(EXTRA_SENSOR_ID to sensorId))
            }
        }
    }

    companion object {
        const val EXTRA_SENSOR_ID = "sensor_id"
    }
}
