// Stand-in for Google Play services' ThreadNetworkClient (play-services-threadnetwork, served by no
// registry): the calls the app makes.
package com.google.android.gms.threadnetwork;

import android.content.IntentSender;
import com.google.android.gms.tasks.Task;

public interface ThreadNetworkClient {
  Task<IntentSender> getAllActiveCredentials(GetAllActiveCredentialsRequest request);

  Task<Void> removeCredentials(ThreadBorderAgent borderAgent);
}
