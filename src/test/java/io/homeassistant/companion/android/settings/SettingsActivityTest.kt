/*
 * Robolectric tests open SettingsActivity and check its view binding and its fragment factory.
 * They also check that the log fragment built by that factory shows its two tabs in order.
 */
package io.homeassistant.companion.android.settings

import io.homeassistant.companion.android.R
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.databinding.ActivitySettingsBinding
import io.homeassistant.companion.android.databinding.FragmentLogBinding
import io.homeassistant.companion.android.settings.log.LogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own created, started
     * and resumed activity.
     */
    private val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    @Test
    fun `settings open on their binding with the fragment factory from the entry point`() {
        // ViewBinding's bind throws if the root lacks the views the binding requires, so getting
        // past this call is the check.
        ActivitySettingsBinding.bind(activity.findViewById<android.view.View>(R.id.root)!!)
        assertTrue(activity.supportFragmentManager.fragmentFactory is SettingsFragmentFactory)
    }

    @Test
    fun `the log fragment shows its binding with the process and crash tabs`() {
        val manager = activity.supportFragmentManager
        // LogFragment is built through the activity's factory, which the first test shows is a
        // SettingsFragmentFactory.
        val fragment = manager.fragmentFactory.instantiate(activity.classLoader, LogFragment::class.java.name)
        // commitNow runs the transaction synchronously, so the fragment's view exists for the
        // binding below.
        manager.beginTransaction().replace(R.id.content, fragment).commitNow()

        val tabs = FragmentLogBinding.bind(fragment.requireView()).logTabLayout
        assertEquals(
            listOf(activity.getString(commonR.string.log_loader_process), activity.getString(commonR.string.log_loader_crash)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() },
        )
    }
}
