// Stand-in for Google Play services' Matter CommissioningClient (play-services-home, served by no
// registry). It answers as a device without the Home APIs of Google Play services does: the
// commissioning flow fails with an ApiException.
package com.google.android.gms.home.matter.commissioning;

import android.content.ComponentName;
import android.content.IntentSender;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CommissioningClient {
  /** Starts commissioning a new device; the result hands it to commissioningService. */
  public Task<IntentSender> commissionDevice(ComponentName commissioningService) {
    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
  }
}
