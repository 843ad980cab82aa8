// Stand-in (play-services-threadnetwork, served by no registry): reads ThreadNetworkClientOptions from a parcel.
package com.google.android.gms.threadnetwork;

import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

final class zzl implements Parcelable.Creator<ThreadNetworkClientOptions> {
  @Override
  public ThreadNetworkClientOptions createFromParcel(Parcel in) {
    int end = SafeParcelReader.validateObjectHeader(in);
    int style = 0;
    IntentSender intent = null;
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1: style = SafeParcelReader.readInt(in, header); break;
        case 2: intent = SafeParcelReader.createParcelable(in, header, IntentSender.CREATOR); break;
        default: SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, end);
    return new ThreadNetworkClientOptions(style, intent);
  }

  @Override
  public ThreadNetworkClientOptions[] newArray(int size) {
    return new ThreadNetworkClientOptions[size];
  }
}
