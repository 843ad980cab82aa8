/*
 * Builder behind ThreadNetworkClientOptions.newBuilder; setters chain, and build creates the
 * options object. A flag byte marks whether the style int was set, while the intent may stay null.
 */
package com.google.android.gms.threadnetwork;

import android.content.IntentSender;

final class zzb implements ThreadNetworkClientOptions.Builder {
  @Override
  public final ThreadNetworkClientOptions build() {
    // newBuilder sets CONSENT_DIALOG_STYLE_DEFAULT first, so DEFAULT builds without throwing.
    if (this.zzc != (byte) 1) {
      throw new IllegalStateException(
          "Missing required properties:" + " consentDialogStyle");
    }
    return new ThreadNetworkClientOptions(this.zza,
        this.zzb);
  }

  @Override
  public final ThreadNetworkClientOptions.Builder setConsentDialogIntent(
      IntentSender consentDialogIntent) {
    this.zzb = consentDialogIntent;
    return this;
  }

  @Override
  public final ThreadNetworkClientOptions.Builder setConsentDialogStyle(
      int consentDialogStyle) {
    this.zza = consentDialogStyle;
    this.zzc = (byte) 1;
    return this;
  }

  private byte zzc;
  private int zza;
  private IntentSender zzb;
}
