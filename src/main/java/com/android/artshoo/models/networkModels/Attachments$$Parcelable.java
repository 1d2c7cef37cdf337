/*
 * Carries an Attachments across an Android Parcel for the Parceler library. writeToParcel and
 * CREATOR each start a new IdentityCollection and pass it to the static write and read. Those two
 * can also be called with one collection shared across a larger object graph. The collection pairs
 * each instance with an int key, so an object met twice in one pass is written once and read back
 * as one object.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Attachments, in the form of the other $$Parcelable classes here. read takes the
 * fields in the order write puts them.
 */
public class Attachments$$Parcelable
    implements Parcelable, ParcelWrapper<Attachments> {

  private Attachments attachments$$0;

  public Attachments$$Parcelable(Attachments attachments$$2) {
    attachments$$0 = attachments$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(attachments$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * A Attachments already written in this pass is written as its key alone.
   */
  public static void write(Attachments attachments$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // getKey gives -1 for an instance that is not yet in this collection.
    int id$$1 = identityMap$$1.getKey(attachments$$1);
    if (id$$1 != -1) {
      parcel$$3.writeInt(id$$1);
    } else {
      // put hands out the next key. Writing the key before Url lets read tell a new entry from a
      // back reference.
      parcel$$3.writeInt(identityMap$$1.put(attachments$$1));
      parcel$$3.writeString(attachments$$1.Url);
    }
  }

  @Override
  public Attachments getParcel() {
    return attachments$$0;
  }

  public static final Parcelable.Creator<Attachments$$Parcelable> CREATOR = new Parcelable.Creator<Attachments$$Parcelable>() {
    @Override
    public Attachments$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Attachments$$Parcelable(Attachments$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Attachments$$Parcelable[] newArray(int size) {
      return new Attachments$$Parcelable[size];
    }
  };

  public static Attachments read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int id$$0 = parcel$$1.readInt();
    // A known key is a back reference, so the instance built earlier is returned and no fields are
    // read.
    if (identityMap$$0.containsKey(id$$0)) {
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Attachments) identityMap$$0.get(id$$0);
    }
    // The new object sits under a reserved placeholder key while its field is read. Only after
    // that is it stored under the parcel's key for later back references.
    int id$$1 = identityMap$$0.reserve();
    Attachments attachments$$3 = new Attachments();
    identityMap$$0.put(id$$1, attachments$$3);
    attachments$$3.Url = parcel$$1.readString();
    identityMap$$0.put(id$$0, attachments$$3);
    return attachments$$3;
  }
}
