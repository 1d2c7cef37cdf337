/*
 * Carries a Portfolio through an Android Parcel with the Parceler library's IdentityCollection.
 * That collection lets each distinct object be written in full once and later occurrences be
 * written as just its id. writeToParcel and CREATOR.createFromParcel each start a fresh identity
 * map and hand off to the static write and read. Those recurse into child portfolios and into
 * PortfolioMedia$$Parcelable, all sharing that one map. write and read must keep the same field
 * order: child list, Title, Id, then media list.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Portfolio$$Parcelable
    implements Parcelable, ParcelWrapper<Portfolio> {

  /**
   * The wrapped instance that getParcel returns and writeToParcel serializes.
   */
  private Portfolio portfolio$$0;

  public Portfolio$$Parcelable(Portfolio portfolio$$2) {
    portfolio$$0 = portfolio$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(portfolio$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(Portfolio portfolio$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // getKey gives -1 for an object not yet written in this pass. Any other value means this same
    // instance was already written, so only its id goes out, and read returns the shared instance
    // for it.
    int id$$1 = identityMap$$1.getKey(portfolio$$1);
    if (id$$1 != -1) {
      parcel$$3.writeInt(id$$1);
    } else {
      // put assigns the next id, which precedes the fields so read can register the new object
      // before reading its children.
      parcel$$3.writeInt(identityMap$$1.put(portfolio$$1));
      if (portfolio$$1.portfolios == null) {
        // -1 marks a null list, so it stays distinct from an empty list, which writes 0 and no
        // elements. Two children, for example, write 2 followed by two child records, each either
        // full or id-only.
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(portfolio$$1.portfolios.size());
        for (Portfolio portfolio$$2 : portfolio$$1.portfolios) {
          Portfolio$$Parcelable.write(portfolio$$2, parcel$$3, flags, identityMap$$1);
        }
      }
      parcel$$3.writeString(portfolio$$1.Title);
      parcel$$3.writeInt(portfolio$$1.Id);
      if (portfolio$$1.portfolioMedia == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(portfolio$$1.portfolioMedia.size());
        for (PortfolioMedia portfolioMedia$$2 : portfolio$$1.portfolioMedia) {
          // Media items go through the same identity map, so a media object reached twice in the
          // tree is written in full only once.
          PortfolioMedia$$Parcelable.write(portfolioMedia$$2, parcel$$3, flags, identityMap$$1);
        }
      }
    }
  }

  @Override
  public Portfolio getParcel() {
    return portfolio$$0;
  }

  public static final Parcelable.Creator<Portfolio$$Parcelable> CREATOR = new Parcelable.Creator<Portfolio$$Parcelable>() {
    @Override
    public Portfolio$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Portfolio$$Parcelable(Portfolio$$Parcelable.read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Portfolio$$Parcelable[] newArray(int size) {
      return new Portfolio$$Parcelable[size];
    }
  };

  public static Portfolio read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int id$$0 = parcel$$1.readInt();
    // A known id is a back-reference. If that id still holds only a reservation, the object is
    // still being built and cannot be handed out, so read throws.
    if (identityMap$$0.containsKey(id$$0)) {
      if (identityMap$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Portfolio) identityMap$$0.get(id$$0);
    }
    // Registering the empty instance before reading children lets a nested record that points back
    // to this portfolio resolve to this object.
    int id$$1 = identityMap$$0.reserve();
    Portfolio portfolio$$3 = new Portfolio();
    identityMap$$0.put(id$$1, portfolio$$3);
    ArrayList<Portfolio> portfolios$$1;
    int size$$0 = parcel$$1.readInt();
    // Any negative size restores null, matching the -1 that write emits for a null list.
    if (size$$0 < 0) {
      portfolios$$1 = null;
    } else {
      portfolios$$1 = new ArrayList<Portfolio>(size$$0);
      int i$$0 = 0;
      for (; i$$0 < size$$0; i$$0++) {
        Portfolio portfolio$$6 = Portfolio$$Parcelable.read(parcel$$1, identityMap$$0);
        portfolios$$1.add(portfolio$$6);
      }
    }
    portfolio$$3.portfolios = portfolios$$1;
    String Title$$1;
    Title$$1 = parcel$$1.readString();
    portfolio$$3.Title = Title$$1;
    int Id$$1;
    Id$$1 = parcel$$1.readInt();
    portfolio$$3.Id = Id$$1;
    ArrayList<PortfolioMedia> portfolioMedia$$1;
    int size$$1 = parcel$$1.readInt();
    if (size$$1 < 0) {
      portfolioMedia$$1 = null;
    } else {
      portfolioMedia$$1 = new ArrayList<PortfolioMedia>(size$$1);
      int i$$1 = 0;
      for (; i$$1 < size$$1; i$$1++) {
        PortfolioMedia portfolioMedia$$4 = PortfolioMedia$$Parcelable.read(parcel$$1, identityMap$$0);
        portfolioMedia$$1.add(portfolioMedia$$4);
      }
    }
    portfolio$$3.portfolioMedia = portfolioMedia$$1;
    // Files the finished instance under the id read from the parcel, so later references to that
    // id return it.
    identityMap$$0.put(id$$0, portfolio$$3);
    return portfolio$$3;
  }
}
