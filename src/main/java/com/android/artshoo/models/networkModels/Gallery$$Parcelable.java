/*
 * Carries a Gallery, with its Title and Image, across an Android Parcel for the Parceler library.
 * writeToParcel and CREATOR open a fresh IdentityCollection for each parcel and call the static
 * write and read, so key numbering starts over for every parcel.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Gallery, in the form of the other $$Parcelable classes here. read takes the
 * fields in the order write puts them.
 */
public class Gallery$$Parcelable
    implements Parcelable, ParcelWrapper<Gallery> {

  private Gallery gallery$$0;

  public Gallery$$Parcelable(Gallery gallery$$2) {
    gallery$$0 = gallery$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(gallery$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * A Gallery already written in this pass is written as its key alone.
   */
  public static void write(Gallery gallery$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    int id$$1 = identityMap$$1.getKey(gallery$$1);
    if (id$$1 != -1) {
      parcel$$3.writeInt(id$$1);
    } else {
      // The key goes first, then Title, then Image. read takes them in that same order, so a new
      // field has to be added at the same place in both.
      parcel$$3.writeInt(identityMap$$1.put(gallery$$1));
      // writeString also takes null, so a Gallery with no title or image still comes back with
      // null fields.
      parcel$$3.writeString(gallery$$1.Title);
      parcel$$3.writeString(gallery$$1.Image);
    }
  }

  @Override
  public Gallery getParcel() {
    return gallery$$0;
  }

  public static final Parcelable.Creator<Gallery$$Parcelable> CREATOR = new Parcelable.Creator<Gallery$$Parcelable>() {
    @Override
    public Gallery$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Gallery$$Parcelable(Gallery$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Gallery$$Parcelable[] newArray(int size) {
      return new Gallery$$Parcelable[size];
    }
  };

  public static Gallery read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int id$$0 = parcel$$1.readInt();
    // A key already present means this Gallery was read earlier in the pass, so the earlier object
    // is returned.
    if (identityMap$$0.containsKey(id$$0)) {
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Gallery) identityMap$$0.get(id$$0);
    }
    int id$$1 = identityMap$$0.reserve();
    Gallery gallery$$3 = new Gallery();
    identityMap$$0.put(id$$1, gallery$$3);
    gallery$$3.Title = parcel$$1.readString();
    gallery$$3.Image = parcel$$1.readString();
    // The object is stored under the parcel's key only after both strings are read, so a later
    // back reference gets the filled object.
    identityMap$$0.put(id$$0, gallery$$3);
    return gallery$$3;
  }
}
