// Stand-in (play-services-threadnetwork, served by no registry): reads the internal request zzf from a parcel.
package com.google.android.gms.threadnetwork;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class zzg implements Parcelable.Creator<zzf> {
  @Override
  public zzf createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    byte[] payload = null;
    ThreadNetworkClientOptions options = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: payload = SafeParcelReader.createByteArray(in, header); break;
        case 2: options = SafeParcelReader.createParcelable(in, header, ThreadNetworkClientOptions.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new zzf(payload, options);
  }

  @Override
  public zzf[] newArray(int size) {
    return new zzf[size];
  }
}
