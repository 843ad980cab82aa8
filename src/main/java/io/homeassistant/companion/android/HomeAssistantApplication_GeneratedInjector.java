/*
 * Declares the hook a Dagger component implements to inject a HomeAssistantApplication.
 */
package io.homeassistant.companion.android;

public interface HomeAssistantApplication_GeneratedInjector {
	void injectHomeAssistantApplication(HomeAssistantApplication homeAssistantApplication);
}
