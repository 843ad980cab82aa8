/*
 * Injects seven fields of a HomeAssistantApplication for Dagger. Each dependency arrives as a
 * Provider held in a final field. injectMembers() calls get() on each in turn and passes the value
 * to a matching static setter, which assigns the field directly. The static setters can also be
 * called alone to set a single field.
 */
package io.homeassistant.companion.android;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.homeassistant.companion.android.common.data.prefs.PrefsRepository;
import io.homeassistant.companion.android.common.sensors.SensorRepository;
import io.homeassistant.companion.android.common.util.di.SuspendProvider;
import io.homeassistant.companion.android.database.settings.SettingsDao;
import io.homeassistant.companion.android.settings.language.LanguagesManager;
import io.homeassistant.companion.android.settings.shortcuts.HaShortcutManager;
import io.homeassistant.companion.android.themes.NightModeManager;

import okhttp3.OkHttpClient;

public final class HomeAssistantApplication_MembersInjector implements MembersInjector<HomeAssistantApplication> {
	/**
	 * Each of the seven fields is final and set once in the constructor. Only the values they
	 * produce can change between injections.
	 */
	private final Provider<PrefsRepository> prefsRepositoryProvider;

	/**
	 * This Provider yields a SuspendProvider, so the application receives that wrapper and not an
	 * OkHttpClient itself.
	 */
	private final Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider;

	private final Provider<LanguagesManager> languagesManagerProvider;

	private final Provider<NightModeManager> nightModeManagerProvider;

	private final Provider<SensorRepository> sensorRepositoryProvider;

	private final Provider<SettingsDao> settingsDaoProvider;

	private final Provider<HaShortcutManager> shortcutManagerProvider;

	/**
	 * Private, so instances come only through create(), which forwards its arguments in the same
	 * order.
	 */
	private HomeAssistantApplication_MembersInjector(Provider<PrefsRepository> prefsRepositoryProvider,
			Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider,
			Provider<LanguagesManager> languagesManagerProvider,
			Provider<NightModeManager> nightModeManagerProvider,
			Provider<SensorRepository> sensorRepositoryProvider,
			Provider<SettingsDao> settingsDaoProvider,
			Provider<HaShortcutManager> shortcutManagerProvider) {
		this.prefsRepositoryProvider = prefsRepositoryProvider;
		this.okHttpClientProvider = okHttpClientProvider;
		this.languagesManagerProvider = languagesManagerProvider;
		this.nightModeManagerProvider = nightModeManagerProvider;
		this.sensorRepositoryProvider = sensorRepositoryProvider;
		this.settingsDaoProvider = settingsDaoProvider;
		this.shortcutManagerProvider = shortcutManagerProvider;
	}

	@Override
	public void injectMembers(HomeAssistantApplication instance) {
		injectPrefsRepository(instance, prefsRepositoryProvider.get());
		injectOkHttpClientProvider(instance, okHttpClientProvider.get());
		injectLanguagesManager(instance, languagesManagerProvider.get());
		injectNightModeManager(instance, nightModeManagerProvider.get());
		injectSensorRepository(instance, sensorRepositoryProvider.get());
		injectSettingsDao(instance, settingsDaoProvider.get());
		injectShortcutManager(instance, shortcutManagerProvider.get());
	}

	/**
	 * Builds a new injector on each call. The providers are stored but not invoked, so no
	 * dependency is created until injectMembers() runs.
	 */
	public static MembersInjector<HomeAssistantApplication> create(
			Provider<PrefsRepository> prefsRepositoryProvider,
			Provider<SuspendProvider<OkHttpClient>> okHttpClientProvider,
			Provider<LanguagesManager> languagesManagerProvider,
			Provider<NightModeManager> nightModeManagerProvider,
			Provider<SensorRepository> sensorRepositoryProvider,
			Provider<SettingsDao> settingsDaoProvider,
			Provider<HaShortcutManager> shortcutManagerProvider) {
		return new HomeAssistantApplication_MembersInjector(prefsRepositoryProvider, okHttpClientProvider, languagesManagerProvider, nightModeManagerProvider, sensorRepositoryProvider, settingsDaoProvider, shortcutManagerProvider);
	}

	/**
	 * Each setter writes its field directly, so the matching fields in HomeAssistantApplication
	 * must stay non-private. A null argument is stored as is.
	 */
	public static void injectPrefsRepository(HomeAssistantApplication instance,
			PrefsRepository prefsRepository) {
		instance.prefsRepository = prefsRepository;
	}

	/**
	 * Stores the SuspendProvider itself, and no client is obtained here.
	 */
	public static void injectOkHttpClientProvider(HomeAssistantApplication instance,
			SuspendProvider<OkHttpClient> okHttpClientProvider) {
		instance.okHttpClientProvider = okHttpClientProvider;
	}

	public static void injectLanguagesManager(HomeAssistantApplication instance,
			LanguagesManager languagesManager) {
		instance.languagesManager = languagesManager;
	}

	public static void injectNightModeManager(HomeAssistantApplication instance,
			NightModeManager nightModeManager) {
		instance.nightModeManager = nightModeManager;
	}

	public static void injectSensorRepository(HomeAssistantApplication instance,
			SensorRepository sensorRepository) {
		instance.sensorRepository = sensorRepository;
	}

	/**
	 * Follows the same pattern as the other setters: one plain assignment with no checks.
	 */
	public static void injectSettingsDao(HomeAssistantApplication instance, SettingsDao settingsDao) {
		instance.settingsDao = settingsDao;
	}

	public static void injectShortcutManager(HomeAssistantApplication instance,
			HaShortcutManager shortcutManager) {
		instance.shortcutManager = shortcutManager;
	}
}
