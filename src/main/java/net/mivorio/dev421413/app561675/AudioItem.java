package net.mivorio.dev421413.app561675;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable with no fields: it writes nothing, and its creator reads nothing.
 */
public final class AudioItem implements Parcelable {
  /**
   * Android reads a Parcelable's creator from this public static CREATOR field.
   */
  public static final Parcelable.Creator CREATOR = new AudioItemCreator();

  AudioItem(final byte marker) {
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(final Parcel dest, final int flags) {
  }
}
