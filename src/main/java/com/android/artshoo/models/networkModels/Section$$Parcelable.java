/*
 * Moves a Section through a Parcel as an id record, its list of lessons, then its Title. Each
 * lesson goes through Lesson$$Parcelable with the same identity map, so a lesson shared across the
 * tree is written in full once. writeToParcel and CREATOR.createFromParcel start a fresh map for
 * each top-level write or read.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Section$$Parcelable
    implements Parcelable, ParcelWrapper<Section> {

  private Section section$$0;

  public Section$$Parcelable(Section section$$2) {
    section$$0 = section$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(section$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(Section section$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // -1 means the section has not been written in this pass. Any other key is written alone as a
    // back-reference.
    int id$$1 = identityMap$$1.getKey(section$$1);
    if (id$$1 != -1) {
      parcel$$3.writeInt(id$$1);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(section$$1));
      // A null lesson list is encoded as size -1 with no elements. A list of three writes 3, then
      // three lesson records.
      if (section$$1.Lessons == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(section$$1.Lessons.size());
        for (Lesson lesson$$1 : section$$1.Lessons) {
          // Each lesson record is either full or id-only, depending on whether that lesson was
          // already written through this identity map.
          Lesson$$Parcelable.write(lesson$$1, parcel$$3, flags, identityMap$$1);
        }
      }
      parcel$$3.writeString(section$$1.Title);
    }
  }

  @Override
  public Section getParcel() {
    return section$$0;
  }

  public static final Parcelable.Creator<Section$$Parcelable> CREATOR = new Parcelable.Creator<Section$$Parcelable>() {
    @Override
    public Section$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Section$$Parcelable(Section$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Section$$Parcelable[] newArray(int size) {
      return new Section$$Parcelable[size];
    }
  };

  public static Section read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int id$$0 = parcel$$1.readInt();
    // A known id returns the existing section, and a still-reserved id throws because that object
    // is not built yet.
    if (identityMap$$0.containsKey(id$$0)) {
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Section) identityMap$$0.get(id$$0);
    }
    // Registering the section before its lessons are read keeps the id bound to this instance
    // while the nested reads run.
    int id$$1 = identityMap$$0.reserve();
    Section section$$3 = new Section();
    identityMap$$0.put(id$$1, section$$3);
    ArrayList<Lesson> lessons$$1;
    int size$$0 = parcel$$1.readInt();
    // A negative size restores null, matching the -1 that write emits.
    if (size$$0 < 0) {
      lessons$$1 = null;
    } else {
      lessons$$1 = new ArrayList<Lesson>(size$$0);
      int i$$0 = 0;
      for (; i$$0 < size$$0; i$$0++) {
        Lesson lesson$$2 = Lesson$$Parcelable.read(parcel$$1, identityMap$$0);
        lessons$$1.add(lesson$$2);
      }
    }
    section$$3.Lessons = lessons$$1;
    String Title$$1;
    Title$$1 = parcel$$1.readString();
    section$$3.Title = Title$$1;
    // Files the completed section under the parcel's id for later references.
    identityMap$$0.put(id$$0, section$$3);
    return section$$3;
  }
}
