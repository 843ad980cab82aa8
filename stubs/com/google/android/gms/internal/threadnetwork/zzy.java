// Stand-in for the Play services Thread network client (play-services-threadnetwork, served by no
// registry). It builds the requests with its options and answers as a device without the Thread
// service of Google Play services does: every call fails with an ApiException.
package com.google.android.gms.internal.threadnetwork;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.threadnetwork.GetAllActiveCredentialsRequest;
import com.google.android.gms.threadnetwork.ThreadBorderAgent;
import com.google.android.gms.threadnetwork.ThreadNetworkClient;
import com.google.android.gms.threadnetwork.ThreadNetworkClientOptions;

public final class zzy implements ThreadNetworkClient {
  private final Context context;
  private final ThreadNetworkClientOptions options;

  public zzy(Activity activity, ThreadNetworkClientOptions options) {
    this((Context) activity, options);
  }

  public zzy(Context context, ThreadNetworkClientOptions options) {
    this.context = context.getApplicationContext();
    this.options = options;
  }

  public ThreadNetworkClientOptions getApiOptions() {
    return options;
  }

  /** The request as it would go to the service: with this client's options. */
  public GetAllActiveCredentialsRequest withOptions(GetAllActiveCredentialsRequest request) {
    return request.zza().zzb(options).build();
  }

  @Override
  public Task<IntentSender> getAllActiveCredentials(GetAllActiveCredentialsRequest request) {
    withOptions(request);
    return unavailable();
  }

  @Override
  public Task<Void> removeCredentials(ThreadBorderAgent borderAgent) {
    return unavailable();
  }

  private static <T> Task<T> unavailable() {
    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
  }
}
