/*
 * Mutable builder behind GetAllActiveCredentialsRequest.newBuilder and the request's zza() copy;
 * setters store values and return this for chaining, and build copies them into an immutable
 * request. A flag byte records whether the timeout was set, since a primitive long has no unset
 * state, while the Long and options may stay null.
 */
package com.google.android.gms.threadnetwork;

final class zza
    implements GetAllActiveCredentialsRequest.Builder {
  @Override
  public final GetAllActiveCredentialsRequest build() {
    // newBuilder sets 5000 ms first, so only a bare builder never given setTimeoutMillis throws
    // here.
    if (this.zzd != (byte) 1) {
      throw new IllegalStateException(
          "Missing required properties:" + " timeoutMillis");
    }
    return new GetAllActiveCredentialsRequest(this.zza, this.zzb,
        this.zzc);
  }

  zza() {
  }

  zza(GetAllActiveCredentialsRequest src) {
    this.zza = src.getTimeoutMillis();
    this.zzb = src.zzb();
    this.zzc = src.zzc();
    // A copied request always has a timeout, so the flag is set.
    this.zzd = (byte) 1;
  }

  @Override
  public final GetAllActiveCredentialsRequest.Builder setTimeoutMillis(long timeoutMillis) {
    this.zza = timeoutMillis;
    this.zzd = (byte) 1;
    return this;
  }

  @Override
  public final GetAllActiveCredentialsRequest.Builder zza(Long sessionId) {
    // The given session ID is stored on the builder.
    this.zzb = sessionId;
    return this;
  }

  @Override
  public final GetAllActiveCredentialsRequest.Builder zzb(
      ThreadNetworkClientOptions clientOptions) {
    this.zzc = clientOptions;
    return this;
  }

  private byte zzd;
  private long zza;
  private Long zzb;
  private ThreadNetworkClientOptions zzc;
}
