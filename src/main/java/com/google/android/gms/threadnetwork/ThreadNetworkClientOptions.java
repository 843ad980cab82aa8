package com.google.android.gms.threadnetwork;

import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Client options for the Thread network API. */
public final class ThreadNetworkClientOptions extends AbstractSafeParcelable
    implements Api.ApiOptions.Optional {
  /** The builder for {@link ThreadNetworkClientOptions}. */
  public interface Builder {
    /** Sets the dialog style for the consent dialog. */
    Builder setConsentDialogStyle(int style);

    /** Sets the intent for launching the consent dialog. */
    Builder setConsentDialogIntent(IntentSender intent);

    /** Builds a {@link ThreadNetworkClientOptions}. */
    ThreadNetworkClientOptions build();
  }

  /** The builder to build for {@link ThreadNetworkClientOptions}. */
  public static Builder newBuilder() {
    // Setting the style marks the required property as set; the intent is optional and starts as
    // null.
    return new zzb()
        .setConsentDialogStyle(CONSENT_DIALOG_STYLE_DEFAULT)
        .setConsentDialogIntent(null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ThreadNetworkClientOptions)) {
      return false;
    }
    ThreadNetworkClientOptions that = (ThreadNetworkClientOptions) o;
    // Uses the same two fields as hashCode(), so equal options hash alike.
    return this.zza == that.zza
        && Objects.equal(this.zzb, that.zzb);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(this.zza, this.zzb);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, this.getConsentDialogStyle());
    // With the last argument false, a null intent is left out of the parcel.
    SafeParcelWriter.writeParcelable(dest, 2, this.getConsentDialogIntent(), flags, false);
    SafeParcelWriter.finishObjectHeader(dest, dataPosition);
  }

  ThreadNetworkClientOptions(
      int consentDialogStyle,
      IntentSender consentDialogIntent) {
    this.zza = consentDialogStyle;
    this.zzb = consentDialogIntent;
  }

  public static final Parcelable.Creator<ThreadNetworkClientOptions> CREATOR =
      new zzl();

  /** Returns the style of the consent dialog. */
  public int getConsentDialogStyle() {
    return zza;
  }

  /** Returns the intent for launching the consent dialog. */
  public IntentSender getConsentDialogIntent() {
    return zzb;
  }

  /** ClientOptions which uses only default values. */
  public static final ThreadNetworkClientOptions DEFAULT = newBuilder().build();

  /** Default style for the consent dialog. */
  public static final int CONSENT_DIALOG_STYLE_DEFAULT = 0;

  private final int zza;
  private final IntentSender zzb;
}
