/*
 * Parcelable pairing a byte array with ThreadNetworkClientOptions, filled by the two-argument
 * constructor or by the no-argument constructor plus the package setters. writeToParcel emits the
 * array as field 1 and the options as field 2, and equality compares array contents rather than
 * references.
 */
package com.google.android.gms.threadnetwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

/** Parcelable holding a byte payload and client options. */
public final class zzf extends AbstractSafeParcelable {

  private byte[] zza;

  private ThreadNetworkClientOptions zzb;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof zzf)) {
      return false;
    }
    zzf that = (zzf) o;
    // Arrays.equals treats two null arrays as equal, so two unfilled instances compare equal.
    return (Arrays.equals(this.zza, that.zza))
        && Objects.equal(this.zzb, that.zzb);
  }

  @Override
  public final int hashCode() {
    // Hashing array contents keeps equal arrays at equal hashes, matching equals; a null array
    // hashes to 0.
    return Objects.hashCode(Arrays.hashCode(this.zza), this.zzb);
  }

  public static final Parcelable.Creator<zzf> CREATOR =
      new zzg();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeByteArray(dest, 1, this.zza, false);
    SafeParcelWriter.writeParcelable(dest, 2, this.zzb, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, dataPosition);
  }

  zzf(byte[] payload,
      ThreadNetworkClientOptions clientOptions) {
    // The array reference is stored as given, not cloned, so later changes by the caller show in
    // the parcel.
    this.zza = payload;
    this.zzb = clientOptions;
  }

  zzf() {
  }

  final void zza(byte[] payload) {
    this.zza = payload;
  }

  final void zzb(ThreadNetworkClientOptions clientOptions) {
    this.zzb = clientOptions;
  }
}
