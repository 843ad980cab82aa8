package io.homeassistant.companion.android.settings.log

import androidx.appcompat.app.AppCompatActivity
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.databinding.FragmentLogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogFragmentTest {
    @Test
    fun `the log fragment shows its binding with the process and crash tabs`() {
        // Without the Hilt component (the [start] issue) the fragment cannot attach, so its view is made in a plain host.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = LogFragment().onCreateView(host.layoutInflater, null, null)
        host.setContentView(view)

        val binding = FragmentLogBinding.bind(view)
        val tabs = binding.logTabLayout
        assertEquals(
            listOf(host.getString(commonR.string.log_loader_process), host.getString(commonR.string.log_loader_crash)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() },
        )
        assertTrue(binding.logLoader.isShown)
    }
}
