/*
 * Moves a Slider through a Parcel as an id record, then mobile_image, title and url. This order
 * differs from the field declaration order, and read must follow it exactly. writeToParcel and
 * CREATOR.createFromParcel begin a fresh IdentityCollection each time.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Slider$$Parcelable
    implements Parcelable, ParcelWrapper<Slider> {

  private Slider slider$$0;

  public Slider$$Parcelable(Slider slider$$2) {
    slider$$0 = slider$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(slider$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(Slider slider$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // -1 marks an object not yet written in this pass. Otherwise only the id is emitted.
    int id$$1 = identityMap$$1.getKey(slider$$1);
    if (id$$1 != -1) {
      parcel$$3.writeInt(id$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(slider$$1));
      // mobile_image goes first, so read assigns its first string to mobile_image. Reordering only
      // one side would swap the three strings.
      parcel$$3.writeString(slider$$1.mobile_image);
      parcel$$3.writeString(slider$$1.title);
      parcel$$3.writeString(slider$$1.url);
    }
  }

  @Override
  public Slider getParcel() {
    return slider$$0;
  }

  public static final Parcelable.Creator<Slider$$Parcelable> CREATOR = new Parcelable.Creator<Slider$$Parcelable>() {
    @Override
    public Slider$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Slider$$Parcelable(Slider$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Slider$$Parcelable[] newArray(int size) {
      return new Slider$$Parcelable[size];
    }
  };

  public static Slider read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int id$$0 = parcel$$1.readInt();
    // A repeated id returns the stored slider, and a still-reserved id throws.
    if (identityMap$$0.containsKey(id$$0)) {
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Slider) identityMap$$0.get(id$$0);
    }
    // The slider is registered before its strings are read, binding the id to this object.
    int id$$1 = identityMap$$0.reserve();
    Slider slider$$3 = new Slider();
    identityMap$$0.put(id$$1, slider$$3);
    String mobile_image$$1;
    mobile_image$$1 = parcel$$1.readString();
    slider$$3.mobile_image = mobile_image$$1;
    String title$$1;
    title$$1 = parcel$$1.readString();
    slider$$3.title = title$$1;
    String url$$1;
    url$$1 = parcel$$1.readString();
    slider$$3.url = url$$1;
    // Re-files the finished slider under the parcel's id.
    identityMap$$0.put(id$$0, slider$$3);
    return slider$$3;
  }
}
