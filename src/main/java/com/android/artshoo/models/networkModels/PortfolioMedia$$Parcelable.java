/*
 * Moves a single PortfolioMedia through a Parcel as an id followed by image, Title, Id and video.
 * write and read are static so that Portfolio$$Parcelable can call them with its own identity map,
 * and writeToParcel and CREATOR.createFromParcel call them with a fresh map.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PortfolioMedia$$Parcelable
    implements Parcelable, ParcelWrapper<PortfolioMedia> {

  private PortfolioMedia portfolioMedia$$0;

  public PortfolioMedia$$Parcelable(PortfolioMedia portfolioMedia$$2) {
    portfolioMedia$$0 = portfolioMedia$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(portfolioMedia$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(PortfolioMedia portfolioMedia$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // -1 means this instance is new in the current pass. Any other key means it was already
    // written, so only the id is emitted.
    int id$$1 = identityMap$$1.getKey(portfolioMedia$$1);
    if (id$$1 != -1) {
      parcel$$3.writeInt(id$$1);
    } else {
      // The id assigned by put comes first, which lets read register the object under it.
      parcel$$3.writeInt(identityMap$$1.put(portfolioMedia$$1));
      parcel$$3.writeString(portfolioMedia$$1.image);
      parcel$$3.writeString(portfolioMedia$$1.Title);
      // Id is a long, so it is written with writeLong, and read pulls it back with readLong at the
      // same position. Swapping the order on either side would misalign every later field.
      parcel$$3.writeLong(portfolioMedia$$1.Id);
      parcel$$3.writeString(portfolioMedia$$1.video);
    }
  }

  @Override
  public PortfolioMedia getParcel() {
    return portfolioMedia$$0;
  }

  public static final Parcelable.Creator<PortfolioMedia$$Parcelable> CREATOR = new Parcelable.Creator<PortfolioMedia$$Parcelable>() {
    @Override
    public PortfolioMedia$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new PortfolioMedia$$Parcelable(PortfolioMedia$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public PortfolioMedia$$Parcelable[] newArray(int size) {
      return new PortfolioMedia$$Parcelable[size];
    }
  };

  public static PortfolioMedia read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int id$$0 = parcel$$1.readInt();
    // An id already in the map resolves to the existing object. A reservation still in place under
    // that id means construction is unfinished, so read throws rather than return it.
    if (identityMap$$0.containsKey(id$$0)) {
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PortfolioMedia) identityMap$$0.get(id$$0);
    }
    // The empty instance is reserved and stored before its fields are read, so the same id is
    // bound to this object throughout.
    int id$$1 = identityMap$$0.reserve();
    PortfolioMedia portfolioMedia$$3 = new PortfolioMedia();
    identityMap$$0.put(id$$1, portfolioMedia$$3);
    String image$$1;
    image$$1 = parcel$$1.readString();
    portfolioMedia$$3.image = image$$1;
    String Title$$1;
    Title$$1 = parcel$$1.readString();
    portfolioMedia$$3.Title = Title$$1;
    long Id$$1;
    Id$$1 = parcel$$1.readLong();
    portfolioMedia$$3.Id = Id$$1;
    String video$$1;
    video$$1 = parcel$$1.readString();
    portfolioMedia$$3.video = video$$1;
    // Re-stores the filled instance under the id taken from the parcel, so later id-only records
    // return it.
    identityMap$$0.put(id$$0, portfolioMedia$$3);
    return portfolioMedia$$3;
  }
}
