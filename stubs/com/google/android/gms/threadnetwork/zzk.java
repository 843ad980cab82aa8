// Stand-in (play-services-threadnetwork, served by no registry): reads a ThreadBorderAgent from a parcel.
package com.google.android.gms.threadnetwork;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class zzk implements Parcelable.Creator<ThreadBorderAgent> {
  @Override
  public ThreadBorderAgent createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    byte[] id = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      if (SafeParcelReader.getFieldId(header) == 2) {
        id = SafeParcelReader.createByteArray(in, header);
      } else {
        SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new ThreadBorderAgent(id);
  }

  @Override
  public ThreadBorderAgent[] newArray(int size) {
    return new ThreadBorderAgent[size];
  }
}
