/*
 * Component contract that injects the members of a MatterCommissioningService.
 */
package io.homeassistant.companion.android.matter;

public interface MatterCommissioningService_GeneratedInjector {
  void injectMatterCommissioningService(MatterCommissioningService matterCommissioningService);
}
