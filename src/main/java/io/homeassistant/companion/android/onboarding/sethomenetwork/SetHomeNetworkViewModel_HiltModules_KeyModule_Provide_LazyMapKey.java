/*
 * Holds the fully qualified name of SetHomeNetworkViewModel as the string form of the lazy class
 * key for the KeyModule map entry, matching the BindsModule key name.
 */
package io.homeassistant.companion.android.onboarding.sethomenetwork;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetHomeNetworkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.homeassistant.companion.android.onboarding.sethomenetwork.SetHomeNetworkViewModel";

  static SetHomeNetworkViewModel keepFieldType;
}
