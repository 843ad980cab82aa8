/*
 * An empty final class with no fields, methods or constructor logic.
 */
package io.homeassistant.companion.android;

public final class HomeAssistantApplication_ComponentTreeDeps {
}
