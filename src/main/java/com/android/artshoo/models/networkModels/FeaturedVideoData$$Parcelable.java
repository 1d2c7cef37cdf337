/*
 * Carries a FeaturedVideoData across an Android Parcel for the Parceler library, with the same key
 * scheme as the other wrappers. writeToParcel and CREATOR start a fresh IdentityCollection, and
 * the static write and read do the work. The class has no fields, so each instance costs one int
 * in the parcel.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for FeaturedVideoData, in the form of the other $$Parcelable classes here. read takes the
 * fields in the order write puts them.
 */
public class FeaturedVideoData$$Parcelable
    implements Parcelable, ParcelWrapper<FeaturedVideoData> {

  private FeaturedVideoData featuredVideoData$$0;

  public FeaturedVideoData$$Parcelable(FeaturedVideoData featuredVideoData$$2) {
    featuredVideoData$$0 = featuredVideoData$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(featuredVideoData$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * A FeaturedVideoData already written in this pass is written as its key alone.
   */
  public static void write(FeaturedVideoData featuredVideoData$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // -1 means this instance has not been written yet in this pass.
    int id$$1 = identityMap$$1.getKey(featuredVideoData$$1);
    if (id$$1 != -1) {
      parcel$$3.writeInt(id$$1);
    } else {
      // Only the newly assigned key is written and no field values follow, so read takes exactly
      // one int for each instance.
      parcel$$3.writeInt(identityMap$$1.put(featuredVideoData$$1));
    }
  }

  @Override
  public FeaturedVideoData getParcel() {
    return featuredVideoData$$0;
  }

  public static final Parcelable.Creator<FeaturedVideoData$$Parcelable> CREATOR = new Parcelable.Creator<FeaturedVideoData$$Parcelable>() {
    @Override
    public FeaturedVideoData$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new FeaturedVideoData$$Parcelable(FeaturedVideoData$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public FeaturedVideoData$$Parcelable[] newArray(int size) {
      return new FeaturedVideoData$$Parcelable[size];
    }
  };

  public static FeaturedVideoData read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int id$$0 = parcel$$1.readInt();
    // A key seen before returns the same instance, so two references to one object are still one
    // object after reading.
    if (identityMap$$0.containsKey(id$$0)) {
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FeaturedVideoData) identityMap$$0.get(id$$0);
    }
    // With no fields to read, the object goes under the reserved key and then under the parcel's
    // key straight away.
    int id$$1 = identityMap$$0.reserve();
    FeaturedVideoData featuredVideoData$$3 = new FeaturedVideoData();
    identityMap$$0.put(id$$1, featuredVideoData$$3);
    identityMap$$0.put(id$$0, featuredVideoData$$3);
    return featuredVideoData$$3;
  }
}
