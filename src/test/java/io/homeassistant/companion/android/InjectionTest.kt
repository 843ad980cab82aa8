/*
 * Checks under Robolectric that Hilt wires each Android entry point listed here: the application,
 * activities, fragments, services, broadcast receivers and widgets, worker entry points and view
 * models. Classes are named relative to the app package and loaded by reflection, so a renamed
 * class fails the test with ClassNotFoundException. Each component is driven far enough through
 * its lifecycle for Hilt to inject it (onCreate, a committed fragment transaction, or onReceive).
 * It is then handed to assertInjected, which reads Hilt's generated members injectors to learn
 * which fields must be non-null. View models are instead requested from the activity's Hilt
 * factory, and assisted ones go through a creation callback.
 */
package io.homeassistant.companion.android

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.lifecycle.withCreationCallback
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.homeassistant.companion.android.assist.AssistActivity
import io.homeassistant.companion.android.assist.AssistViewModel
import io.homeassistant.companion.android.launch.LaunchActivity
import io.homeassistant.companion.android.launch.LaunchViewModel
import io.homeassistant.companion.android.launch.LaunchViewModelFactory
import io.homeassistant.companion.android.onboarding.connection.ConnectionViewModel
import io.homeassistant.companion.android.onboarding.locationsharing.LocationSharingViewModel
import io.homeassistant.companion.android.onboarding.nameyourdevice.NameYourDeviceViewModel
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModel
import io.homeassistant.companion.android.onboarding.locationforsecureconnection.LocationForSecureConnectionViewModelFactory
import io.homeassistant.companion.android.settings.SettingsActivity
import io.homeassistant.companion.android.widgets.entity.EntityWidgetConfigureViewModel
import io.homeassistant.companion.android.widgets.mediaplayer.MediaPlayerControlsWidgetConfigureViewModel
import io.homeassistant.companion.android.widgets.template.TemplateWidgetConfigureViewModel
import io.homeassistant.companion.android.widgets.todo.TodoWidgetConfigureViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application's Hilt component injects every entry point it lists (the fields its members injectors set). */
@RunWith(RobolectricTestRunner::class)
class InjectionTest {
    /**
     * The application Robolectric creates for each test from the manifest; the tests use it as
     * context, class loader and intent source.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Prefixes each name with the app package, so "launch.LaunchActivity" loads
     * io.homeassistant.companion.android.launch.LaunchActivity; nested classes need their binary
     * name with a dollar sign, as in the entry-point test.
     */
    private fun classes(vararg names: String) = names.map { Class.forName("io.homeassistant.companion.android.$it") }

    /** Each field an `X_MembersInjector` of the class chain sets holds a value. */
    private fun assertInjected(target: Any) {
        // Visits the object's class and then each superclass until superclass returns null past
        // Object, so fields injected into a parent class are checked on the subclass instance too.
        for (type in generateSequence<Class<*>>(target.javaClass) { it.superclass }) {
            // Dagger generates a Type_MembersInjector only for classes with injected members; for
            // any other type the lookup throws, runCatching turns that into null and the type is
            // skipped.
            val injector = runCatching { Class.forName(type.name + "_MembersInjector") }.getOrNull() ?: continue
            // The static per-field methods take the instance and the value, which is two
            // parameters; the one-parameter injectMembers is left out by the count.
            for (method in injector.declaredMethods.filter { it.name.startsWith("inject") && it.parameterCount == 2 }) {
                // Derives the field from the method name, e.g. injectFooBar gives fooBar, and
                // looks it up on this exact type; a name that matches no declared field throws
                // NoSuchFieldException and fails the test.
                val field = type.getDeclaredField(method.name.removePrefix("inject").replaceFirstChar { it.lowercase() })
                // Lets reflection read the field whatever its visibility.
                field.isAccessible = true
                // A null value fails with a message naming the runtime class and the field, such
                // as SettingsActivity.fooBar.
                assertNotNull("${target.javaClass.simpleName}.${field.name}", field.get(target))
            }
        }
    }

    @Test
    fun theApplicationStartsInjected() {
        // Fails early if Robolectric built a different application class, since every other test
        // relies on this one's Hilt component.
        assertEquals(HomeAssistantApplication::class.java, app.javaClass)
        // Robolectric has already run the application's onCreate, so its fields are checked
        // without further steps.
        assertInjected(app)
    }

    @Test
    fun everyActivityLaunchesInjected() {
        // Every class here must be a Hilt entry point: the cast in the component check throws
        // ClassCastException for one that is not.
        val activities = classes(
            "assist.AssistActivity", "controls.HaControlsPanelActivity", "launch.LaunchActivity", "launch.link.LinkActivity",
            "matter.MatterCommissioningActivity", "nfc.NfcSetupActivity", "nfc.TagReaderActivity", "qs.TilePreferenceActivity",
            "settings.SettingsActivity", "settings.wear.SettingsWearActivity", "settings.wear.views.SettingsWearMainView",
            "share.ShareActivity", "widgets.assist.AssistShortcutActivity", "widgets.button.ButtonWidgetConfigureActivity",
            "widgets.camera.CameraWidgetConfigureActivity", "widgets.entity.EntityWidgetConfigureActivity",
            "widgets.mediaplayer.MediaPlayerControlsWidgetConfigureActivity", "widgets.template.TemplateWidgetConfigureActivity",
            "widgets.todo.TodoWidgetConfigureActivity",
        )
        for (type in activities) {
            // The explicit intent names the activity itself, as a launch would; create() runs only
            // onCreate, which is enough for Hilt to inject, and does not start or resume the
            // activity.
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(type as Class<Activity>, Intent(app, type)).create().get()
            // generatedComponent() returns the activity's Hilt component, showing the activity is
            // attached to the graph and not merely constructed.
            assertNotNull(type.simpleName, (activity as GeneratedComponentManagerHolder).generatedComponent())
            assertInjected(activity)
        }
    }

    @Test
    fun everyFragmentAttachesInjectedInsideSettings() {
        // Hilt fragments can only attach to a Hilt activity, so the settings activity hosts them;
        // setup() brings it to resumed so transactions can commit at once.
        val activity: FragmentActivity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragments = listOf(
            "changelog.ChangelogFragment", "settings.ConnectionSecurityLevelFragment", "settings.assist.AssistSettingsFragment",
            "settings.controls.ManageControlsSettingsFragment", "settings.developer.DeveloperSettingsFragment",
            "settings.developer.location.LocationTrackingFragment", "settings.gestures.GesturesFragment", "settings.log.LogFragment",
            "settings.mediacontrols.MediaControlsSettingsFragment", "settings.notification.NotificationChannelFragment",
            "settings.notification.NotificationDetailFragment", "settings.notification.NotificationHistoryFragment",
            "settings.qs.ManageTilesFragment", "settings.sensor.SensorDetailFragment", "settings.sensor.SensorSettingsFragment",
            "settings.sensor.SensorUpdateFrequencyFragment", "settings.server.ServerChooserFragment",
            "settings.server.ServerSettingsFragment", "settings.shortcuts.ManageShortcutsSettingsFragment",
            "settings.shortcuts.legacy.ManageShortcutsSettingsFragment", "settings.ssid.SsidFragment",
            "settings.url.ExternalUrlFragment", "settings.vehicle.ManageAndroidAutoSettingsFragment",
            "settings.websocket.WebsocketSettingFragment", "settings.widgets.ManageWidgetsSettingsFragment",
        )
        val manager = activity.supportFragmentManager
        for (name in fragments) {
            // The manager's fragment factory builds each fragment from its class name, which with
            // the default factory needs a public no-argument constructor.
            val fragment = manager.fragmentFactory.instantiate(app.classLoader, "io.homeassistant.companion.android.$name")
            // commitNow runs the transaction synchronously, so the fragment is attached, and Hilt
            // has injected it in onAttach, before the checks; it is added with its name as tag and
            // no container.
            manager.beginTransaction().add(fragment, name).commitNow()
            assertNotNull(name, (fragment as GeneratedComponentManagerHolder).generatedComponent())
            assertInjected(fragment)
        }
    }

    @Test
    fun everyServiceReceiverAndWidgetIsInjected() {
        // Each class is built by Robolectric and created; Hilt services inject in onCreate, so the
        // fields are set once create() returns.
        val services = classes(
            "assist.service.AssistVoiceInteractionService", "controls.HaControlsProviderService", "matter.MatterCommissioningService",
            "mediacontrols.HaMediaSessionService", "notifications.FirebaseCloudMessagingService", "onboarding.WearOnboardingListener",
            "sensors.NotificationSensorManager", "vehicle.HaCarAppService",
        )
        @Suppress("UNCHECKED_CAST")
        for (type in services) assertInjected(Robolectric.buildService(type as Class<Service>).create().get())
        // App widget providers extend BroadcastReceiver, so the widgets are checked the same way
        // as the receivers.
        val receivers = classes(
            "common.notifications.NotificationDeleteReceiver", "common.sensors.StopBeaconScanningReceiver",
            "location.HighAccuracyLocationReceiver", "notifications.NotificationActionReceiver", "sensors.ActivitySensorReceiver",
            "sensors.LocationSensorReceiver", "sensors.SensorReceiver", "widgets.button.ButtonWidget", "widgets.camera.CameraWidget",
            "widgets.entity.EntityWidget", "widgets.mediaplayer.MediaPlayerControlsWidget", "widgets.template.TemplateWidget",
            "widgets.todo.TodoWidget",
        )
        for (type in receivers) {
            // Built directly with a public no-argument constructor, as the system would build a
            // receiver.
            val receiver = type.getDeclaredConstructor().newInstance() as BroadcastReceiver
            // Hilt receivers are injected at the start of onReceive, not when constructed, so one
            // broadcast must be delivered before the check; the action embeds the class's
            // toString, so each receiver gets its own action.
            receiver.onReceive(app, Intent("$type.test"))
            assertInjected(receiver)
        }
    }

    @Test
    fun theWorkersGetTheirDependenciesThroughTheirEntryPoints() {
        // Entry points nested in classes or companions use their binary names; the backslash keeps
        // Kotlin from reading the dollar sign as a template.
        val entryPoints = classes(
            "common.sensors.SensorWorker\$SensorWorkerEntryPoint",
            "common.util.ResyncRegistrationWorker\$Companion\$ResyncRegistrationWorkerEntryPoint",
            "websocket.WebsocketManager\$WebsocketManagerEntryPoint",
        )
        for (type in entryPoints) {
            // Returns the entry point as implemented by the application's singleton component.
            val entryPoint = EntryPointAccessors.fromApplication(app, type)
            // Each declared method is invoked with no arguments, so the interfaces are expected to
            // hold only accessors; every one must return a non-null dependency.
            for (method in type.declaredMethods) assertNotNull("${type.simpleName}.${method.name}", method.invoke(entryPoint))
        }
    }

    @Test
    fun everyViewModelIsCreatedThroughHilt() {
        // The arguments the onboarding and frontend screens hand their view models.
        val intent = Intent(app, SettingsActivity::class.java).putExtra(ConnectionViewModel.URL, "http://localhost:8123")
            .putExtra(NameYourDeviceViewModel.AUTH_CODE, "code").putExtra(LocationSharingViewModel.SERVER_ID, 1)
        // The activity's default creation extras carry the intent extras as default arguments, so
        // view models that read the URL, auth code and server id from their SavedStateHandle find
        // them.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val viewModels = classes(
            "settings.assist.AssistSettingsViewModel", "widgets.assist.AssistShortcutViewModel", "changelog.ChangelogShowViewModel",
            "changelog.ChangelogViewModel", "onboarding.connection.ConnectionViewModel", "settings.url.ExternalUrlViewModel",
            "frontend.FrontendViewModel", "settings.gestures.GesturesViewModel", "launch.link.LinkViewModel",
            "onboarding.locationsharing.LocationSharingViewModel", "settings.developer.location.LocationTrackingViewModel",
            "settings.vehicle.ManageAndroidAutoViewModel", "settings.controls.ManageControlsViewModel",
            "settings.shortcuts.legacy.ManageShortcutsViewModel", "settings.qs.ManageTilesViewModel",
            "settings.widgets.ManageWidgetsViewModel", "onboarding.manualserver.ManualServerViewModel",
            "matter.MatterCommissioningViewModel", "settings.mediacontrols.MediaControlsSettingsViewModel",
            "onboarding.nameyourdevice.NameYourDeviceViewModel", "nfc.NfcViewModel", "settings.notification.NotificationViewModel",
            "settings.sensor.SensorDetailViewModel", "settings.sensor.SensorSettingsViewModel",
            "onboarding.serverdiscovery.ServerDiscoveryViewModel", "onboarding.sethomenetwork.SetHomeNetworkViewModel",
            "settings.SettingViewModel", "settings.SettingsViewModel", "settings.wear.SettingsWearViewModel",
            "settings.ssid.SsidViewModel", "nfc.TagReaderViewModel", "onboarding.wearmtls.WearMTLSViewModel",
        )
        // ViewModelProvider(activity) uses the activity's default factory, which is Hilt's for a
        // Hilt activity; each view model is created on first request and kept in the activity's
        // store, and a missing binding throws.
        @Suppress("UNCHECKED_CAST")
        for (type in viewModels) assertNotNull(ViewModelProvider(activity)[type as Class<ViewModel>])

        // Built only to reach its audio strategy factory, whose microphone strategy is the
        // assisted argument AssistViewModel takes.
        val assist = Robolectric.buildActivity(AssistActivity::class.java).create().get()
        assisted<AssistViewModel.Factory, AssistViewModel>(activity) { it.create(assist.audioStrategyFactory.microphone()) }
        // The ids and null arguments are arbitrary values of the assisted parameters' types; only
        // that a view model comes back is asserted.
        assisted<LaunchViewModelFactory, LaunchViewModel>(activity) { it.create(LaunchActivity.DeepLink(null, 1)) }
        assisted<LocationForSecureConnectionViewModelFactory, LocationForSecureConnectionViewModel>(activity) { it.create(1) }
        assisted<EntityWidgetConfigureViewModel.Factory, EntityWidgetConfigureViewModel>(activity) { it.create(1, null) }
        assisted<MediaPlayerControlsWidgetConfigureViewModel.Factory, MediaPlayerControlsWidgetConfigureViewModel>(activity) { it.create(1, null) }
        assisted<TemplateWidgetConfigureViewModel.Factory, TemplateWidgetConfigureViewModel>(activity) { it.create(1) }
        assisted<TodoWidgetConfigureViewModel.Factory, TodoWidgetConfigureViewModel>(activity) { it.create(1, null) }
    }

    /** An assisted view model, made by Hilt's factory through the assisted factory it hands to [create]. */
    private inline fun <F, reified V : ViewModel> assisted(activity: ComponentActivity, noinline create: (F) -> V) {
        // withCreationCallback puts into the extras a callback that Hilt's factory calls with the
        // assisted factory of type F; the callback's result is the view model.
        val extras = activity.defaultViewModelCreationExtras.withCreationCallback(create)
        // Uses the same store as the plain view models above; none of the assisted types is in
        // that list, so each lookup creates its view model through the callback instead of
        // returning a stored one.
        assertNotNull(ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[V::class])
    }
}
