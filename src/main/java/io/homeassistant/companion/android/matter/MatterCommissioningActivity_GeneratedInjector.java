/*
 * Component contract that injects the members of a MatterCommissioningActivity.
 */
package io.homeassistant.companion.android.matter;

public interface MatterCommissioningActivity_GeneratedInjector {
  void injectMatterCommissioningActivity(MatterCommissioningActivity matterCommissioningActivity);
}
