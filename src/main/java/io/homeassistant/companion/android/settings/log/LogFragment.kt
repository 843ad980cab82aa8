/*
 * Two-tab log viewer: the first tab added, at position 0, reads this process's entries, and
 * CRASH_TAB reads the crash buffer. A tab change, or the view being created, calls showLog.
 * showLog cancels any earlier read, shows the loader, runs readLog on the IO dispatcher and then
 * fills the text view. The binding exists only between onCreateView and onDestroyView, and the
 * read runs in the view's lifecycle scope, so it ends with the view.
 */
package io.homeassistant.companion.android.settings.log

import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.homeassistant.companion.android.common.R as commonR
import io.homeassistant.companion.android.common.data.prefs.PrefsRepository
import io.homeassistant.companion.android.databinding.FragmentLogBinding
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Shows this process's log and the crash log, one tab each. */
@AndroidEntryPoint
class LogFragment : Hilt_LogFragment() {

    @Inject
    lateinit var prefsRepository: PrefsRepository

    private var binding: FragmentLogBinding? = null

    /**
     * Holds the running read so that a new selection can cancel it; without this, a slow read for
     * the previous tab could finish last and overwrite the text.
     */
    private var logJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLogBinding.inflate(inflater, container, false)
        this.binding = binding
        with(binding.logTabLayout) {
            addTab(newTab().setText(commonR.string.log_loader_process))
            addTab(newTab().setText(commonR.string.log_loader_crash))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The listener is added after both tabs, so the initial selection of the first tab
                // does not fire it; onViewCreated loads that tab instead.
                override fun onTabSelected(tab: TabLayout.Tab) = showLog(tab.position == CRASH_TAB)
                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showLog(binding?.logTabLayout?.selectedTabPosition == CRASH_TAB)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showLog(crash: Boolean) {
        // The local copy is captured by the coroutine below, so it writes to the views this call
        // was made for.
        val binding = binding ?: return
        binding.logLoader.isVisible = true
        binding.logContents.isVisible = false
        logJob?.cancel()
        logJob = viewLifecycleOwner.lifecycleScope.launch {
            val log = withContext(Dispatchers.IO) { readLog(crash) }
            // readLog gives null when starting logcat throws IOException, and the not-created
            // message is shown in that case.
            binding.logTextView.text = log ?: getString(commonR.string.log_file_not_created)
            binding.logLoader.isVisible = false
            binding.logContents.isVisible = true
        }
    }

    private fun readLog(crash: Boolean): String? = try {
        val command = if (crash) {
            // -d dumps the buffer and exits instead of following it, so readText below reaches end
            // of stream and returns.
            arrayOf("logcat", "-d", "-b", "crash")
        } else {
            arrayOf("logcat", "-d", "--pid=${Process.myPid()}")
        }
        // use closes the reader once the whole output has been read into one string.
        Runtime.getRuntime().exec(command).inputStream.bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }

    companion object {
        private const val CRASH_TAB = 1
    }
}
