package com.google.android.gms.threadnetwork;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A data class that represents a Thread border agent. */
public final class ThreadBorderAgent extends AbstractSafeParcelable {
  private final byte[] zza;

  /** Builder for {@link ThreadBorderAgent}. */
  public static final class Builder {
    private final byte[] zza;

    /**
     * Creates a builder for {@link ThreadBorderAgent} with an ID.
     *
     * @param id the border agent ID. It must have 16 bytes.
     */
    Builder(byte[] id) {
      // A border agent ID is 128 bits long.
      Preconditions.checkArgument(
          id.length == 16,
          "Invalid length of the ID (length = %d, expectedLength = %d)",
          id.length,
          16);
      // Cloning keeps later changes to the caller's array out of the builder. A null id throws
      // NullPointerException at id.length, before the length check runs.
      this.zza = id.clone();
    }

    /** Builds a new instance of {@link ThreadBorderAgent}. */
    public ThreadBorderAgent build() {
      return new ThreadBorderAgent(zza);
    }
  }

  /** Instantiates a builder for {@link ThreadBorderAgent}. */
  public static Builder newBuilder(byte[] id) {
    return new Builder(id);
  }

  /** Returns a copy of the border agent ID. */
  public byte[] getId() {
    // Returns a clone so callers cannot alter the stored ID.
    return this.zza.clone();
  }

  ThreadBorderAgent(byte[] id) {
    // Cloned again so a builder and the instances it builds never share one array.
    this.zza = id.clone();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    int dataPosition = SafeParcelWriter.beginObjectHeader(out);
    // Written under field id 2; getId() makes a throwaway copy of the bytes.
    SafeParcelWriter.writeByteArray(out, 2, this.getId(), false);
    SafeParcelWriter.finishObjectHeader(out, dataPosition);
  }

  public static final Parcelable.Creator<ThreadBorderAgent> CREATOR =
      new zzk();
}
