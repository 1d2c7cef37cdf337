/*
 * Moves a Rating through a Parcel as an id record, then course_id, rating and comment, in that
 * fixed order. writeToParcel and CREATOR.createFromParcel each use a new IdentityCollection, so
 * repeats are detected within a single write or read only.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Rating$$Parcelable
    implements Parcelable, ParcelWrapper<Rating> {

  private Rating rating$$0;

  public Rating$$Parcelable(Rating rating$$2) {
    rating$$0 = rating$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(rating$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(Rating rating$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // getKey returns -1 for an unseen instance. Otherwise the object already went out in this
    // pass, and only its id is written.
    int id$$1 = identityMap$$1.getKey(rating$$1);
    if (id$$1 != -1) {
      parcel$$3.writeInt(id$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(rating$$1));
      parcel$$3.writeLong(rating$$1.course_id);
      // rating is a float, written with writeFloat and read back with readFloat in the same slot.
      parcel$$3.writeFloat(rating$$1.rating);
      parcel$$3.writeString(rating$$1.comment);
    }
  }

  @Override
  public Rating getParcel() {
    return rating$$0;
  }

  public static final Parcelable.Creator<Rating$$Parcelable> CREATOR = new Parcelable.Creator<Rating$$Parcelable>() {
    @Override
    public Rating$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Rating$$Parcelable(Rating$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Rating$$Parcelable[] newArray(int size) {
      return new Rating$$Parcelable[size];
    }
  };

  public static Rating read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int id$$0 = parcel$$1.readInt();
    // A repeated id returns the stored instance. If that entry is still only a reservation, read
    // throws instead.
    if (identityMap$$0.containsKey(id$$0)) {
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Rating) identityMap$$0.get(id$$0);
    }
    // The object is registered before its fields are read, which binds the id to this instance.
    int id$$1 = identityMap$$0.reserve();
    Rating rating$$3 = new Rating();
    identityMap$$0.put(id$$1, rating$$3);
    long course_id$$1;
    course_id$$1 = parcel$$1.readLong();
    rating$$3.course_id = course_id$$1;
    float rating$$4;
    rating$$4 = parcel$$1.readFloat();
    rating$$3.rating = rating$$4;
    String comment$$1;
    comment$$1 = parcel$$1.readString();
    rating$$3.comment = comment$$1;
    // Files the completed instance under the parcel's id for any later id-only reference.
    identityMap$$0.put(id$$0, rating$$3);
    return rating$$3;
  }
}
