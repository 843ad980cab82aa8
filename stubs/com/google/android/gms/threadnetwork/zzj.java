// Stand-in (play-services-threadnetwork, served by no registry): reads the internal request zzi from a parcel.
package com.google.android.gms.threadnetwork;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class zzj implements Parcelable.Creator<zzi> {
  @Override
  public zzi createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    ThreadNetworkClientOptions options = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      if (SafeParcelReader.getFieldId(header) == 1) {
        options = SafeParcelReader.createParcelable(in, header, ThreadNetworkClientOptions.CREATOR);
      } else {
        SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new zzi(options);
  }

  @Override
  public zzi[] newArray(int size) {
    return new zzi[size];
  }
}
