package io.homeassistant.companion.android.common.notifications

import android.content.Intent
import io.homeassistant.companion.android.database.DatabaseModule
import io.homeassistant.companion.android.database.notification.NotificationItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationDeleteReceiverTest {
    private val database = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
    private val dao = database.notificationDao()

    @After
    fun close() = database.close()

    @Test
    fun `a dismissed notification leaves the history`() = runBlocking {
        val dismissed = dao.add(NotificationItem(0, 1L, "Door open", "{}", "FCM", null)).toInt()
        val kept = dao.add(NotificationItem(0, 2L, "Washer done", "{}", "FCM", null)).toInt()
        val receiver = NotificationDeleteReceiver().also { it.notificationDao = dao }

        receiver.onNotificationDeleted(Intent().putExtra(NotificationDeleteReceiver.EXTRA_NOTIFICATION_DB, dismissed))

        assertNull(dao.get(dismissed))
        assertEquals(listOf(kept), dao.getAll().map { it.id })
    }
}
