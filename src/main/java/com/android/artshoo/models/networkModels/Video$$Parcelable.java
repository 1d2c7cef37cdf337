/*
 * Moves a Video through a Parcel as an id record, then the Video string, Title and a long Id. A
 * fresh IdentityCollection is created for each top-level writeToParcel or createFromParcel.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable
    implements Parcelable, ParcelWrapper<Video> {

  private Video video$$0;

  public Video$$Parcelable(Video video$$2) {
    video$$0 = video$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(video$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(Video video$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // -1 means this instance is new to the current pass. A known key writes only the id.
    int id$$1 = identityMap$$1.getKey(video$$1);
    if (id$$1 != -1) {
      parcel$$3.writeInt(id$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(video$$1));
      // Two strings precede the long, and read consumes them in the same order before calling
      // readLong.
      parcel$$3.writeString(video$$1.Video);
      parcel$$3.writeString(video$$1.Title);
      parcel$$3.writeLong(video$$1.Id);
    }
  }

  @Override
  public Video getParcel() {
    return video$$0;
  }

  public static final Parcelable.Creator<Video$$Parcelable> CREATOR = new Parcelable.Creator<Video$$Parcelable>() {
    @Override
    public Video$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Video$$Parcelable(Video$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Video$$Parcelable[] newArray(int size) {
      return new Video$$Parcelable[size];
    }
  };

  public static Video read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int id$$0 = parcel$$1.readInt();
    // A repeated id returns the stored video. If that entry is still only a reservation, read
    // throws.
    if (identityMap$$0.containsKey(id$$0)) {
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Video) identityMap$$0.get(id$$0);
    }
    // The object is registered before its fields are read, so the id maps to it.
    int id$$1 = identityMap$$0.reserve();
    Video video$$3 = new Video();
    identityMap$$0.put(id$$1, video$$3);
    String Video$$1;
    Video$$1 = parcel$$1.readString();
    video$$3.Video = Video$$1;
    String Title$$1;
    Title$$1 = parcel$$1.readString();
    video$$3.Title = Title$$1;
    long Id$$1;
    Id$$1 = parcel$$1.readLong();
    video$$3.Id = Id$$1;
    // Files the completed video under the parcel's id.
    identityMap$$0.put(id$$0, video$$3);
    return video$$3;
  }
}
