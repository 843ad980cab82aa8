// Stand-in (play-services-threadnetwork, served by no registry): reads a GetAllActiveCredentialsRequest from a parcel.
package com.google.android.gms.threadnetwork;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class zzd implements Parcelable.Creator<GetAllActiveCredentialsRequest> {
  @Override
  public GetAllActiveCredentialsRequest createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    long timeoutMillis = 0;
    Long sessionId = null;
    ThreadNetworkClientOptions options = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: timeoutMillis = SafeParcelReader.readLong(in, header); break;
        case 2: sessionId = SafeParcelReader.readLongObject(in, header); break;
        case 3: options = SafeParcelReader.createParcelable(in, header, ThreadNetworkClientOptions.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new GetAllActiveCredentialsRequest(timeoutMillis, sessionId, options);
  }

  @Override
  public GetAllActiveCredentialsRequest[] newArray(int size) {
    return new GetAllActiveCredentialsRequest[size];
  }
}
