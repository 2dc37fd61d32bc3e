/*
 * Parcelable creator for AudioItem that reads nothing from the parcel: each call returns a fresh
 * item from the byte-marker constructor.
 */
package net.mivorio.dev421413.app561675;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(final Parcel source)
  {
    return new AudioItem((byte) 0);
  }

  @Override
  public final Object[] newArray(final int size)
  {
    return new AudioItem[size];
  }
}
