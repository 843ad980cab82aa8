/*
 * Parcelable wrapping one ThreadNetworkClientOptions, set by the one-argument constructor or by
 * the no-argument constructor followed by zza. writeToParcel emits it as field 1.
 */
package com.google.android.gms.threadnetwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Parcelable holding client options. */
public final class zzi extends AbstractSafeParcelable {

  private ThreadNetworkClientOptions zza;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof zzi)) {
      return false;
    }
    zzi that = (zzi) o;
    // Delegates to the options' equals, which compares dialog style and intent; two instances with
    // null options are equal.
    return Objects.equal(this.zza, that.zza);
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(this.zza);
  }

  public static final Parcelable.Creator<zzi> CREATOR =
      new zzj();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
    // With the final false, a null options value is left out of the parcel rather than written as
    // a null entry.
    SafeParcelWriter.writeParcelable(dest, 1, this.zza, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, dataPosition);
  }

  zzi(ThreadNetworkClientOptions clientOptions) {
    this.zza = clientOptions;
  }

  /**
   * Leaves the options null until zza is called.
   */
  zzi() {
  }

  final void zza(ThreadNetworkClientOptions clientOptions) {
    this.zza = clientOptions;
  }
}
