package com.google.android.gms.threadnetwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Request parameters for getting all active credentials. */
public final class GetAllActiveCredentialsRequest extends AbstractSafeParcelable {
  /** The builder for {@link GetAllActiveCredentialsRequest}. */
  public interface Builder {
    /**
     * Sets the timeout for getting credentials in millisecond.
     *
     * <p>Default is 5s.
     */
    Builder setTimeoutMillis(long timeoutMillis);

    /** Clears the optional Long value; the argument is not used. */
    Builder zza(Long sessionId);

    /** Sets the client options. */
    Builder zzb(ThreadNetworkClientOptions clientOptions);

    /** Build a {@link GetAllActiveCredentialsRequest}. */
    GetAllActiveCredentialsRequest build();
  }

  /** Get the builder for {@link GetAllActiveCredentialsRequest}. */
  public static Builder newBuilder() {
    // Setting the timeout marks the required property as set, so build() succeeds with no further
    // calls; 5000L is the 5 s default.
    return new zza()
        .setTimeoutMillis(5000L)
        .zza(null);
  }

  /** Convert to Builder. */
  public final Builder zza() {
    // The copy starts with the required flag already set, so calling build() on it succeeds even
    // if nothing is changed.
    return new zza(this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GetAllActiveCredentialsRequest)) {
      return false;
    }
    GetAllActiveCredentialsRequest otherGetAllActiveCredentialsRequest =
        (GetAllActiveCredentialsRequest) other;

    // Compares the same three fields that hashCode() hashes, so equal requests always hash alike.
    return this.zza == otherGetAllActiveCredentialsRequest.zza
        && Objects.equal(this.zzb, otherGetAllActiveCredentialsRequest.zzb)
        && Objects.equal(this.zzc, otherGetAllActiveCredentialsRequest.zzc);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(this.zza, this.zzb, this.zzc);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int dataPosition = SafeParcelWriter.beginObjectHeader(dest);
    // Field ids 1 to 3 define the parcel layout; changing an id changes what a reader finds under
    // that id.
    SafeParcelWriter.writeLong(dest, 1, this.getTimeoutMillis());
    // The Long may be null; with the last argument false, a null is left out of the parcel instead
    // of written.
    SafeParcelWriter.writeLongObject(dest, 2, this.zzb, false);
    SafeParcelWriter.writeParcelable(dest, 3, this.zzc, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, dataPosition);
  }

  GetAllActiveCredentialsRequest(
      long timeoutMillis,
      Long sessionId,
      ThreadNetworkClientOptions clientOptions) {
    this.zza = timeoutMillis;
    this.zzb = sessionId;
    this.zzc = clientOptions;
  }

  /** Gets the timeout for getting credentials in millisecond. */
  public long getTimeoutMillis() {
    return this.zza;
  }

  /** Returns the optional Long value. */
  public final Long zzb() {
    return this.zzb;
  }

  /** Returns the client options. */
  public final ThreadNetworkClientOptions zzc() {
    return this.zzc;
  }

  private final long zza;
  private final Long zzb;
  private final ThreadNetworkClientOptions zzc;

  public static final Parcelable.Creator<GetAllActiveCredentialsRequest> CREATOR =
      new zzd();
}
