/*
 * Immutable request naming one property id and the car zones to read it for, built through the
 * nested Builder, which requires both fields and copies the zone list. Equality and hashing use
 * both fields, so two requests for the same property and zones compare equal.
 */
package androidx.car.app.hardware.common;

import com.google.common.collect.ImmutableList;

import java.util.List;

final class AutoValue_GetPropertyRequest extends GetPropertyRequest {

  private final int propertyId;
  private final ImmutableList<CarZone> carZones;

  private AutoValue_GetPropertyRequest(
      int propertyId,
      ImmutableList<CarZone> carZones) {
    this.propertyId = propertyId;
    this.carZones = carZones;
  }

  @Override
  public int getPropertyId() {
    return propertyId;
  }

  @Override
  public ImmutableList<CarZone> getCarZones() {
    return carZones;
  }

  @Override
  public String toString() {
    return "GetPropertyRequest{"
        + "propertyId=" + propertyId
        + ", carZones=" + carZones
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetPropertyRequest) {
      GetPropertyRequest that = (GetPropertyRequest) o;
      // Zone order matters: the lists are equal only when they hold the same zones in the same
      // order.
      return this.propertyId == that.getPropertyId()
          && this.carZones.equals(that.getCarZones());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= propertyId;
    h$ *= 1000003;
    h$ ^= carZones.hashCode();
    return h$;
  }

  static final class Builder extends GetPropertyRequest.Builder {
    private Integer propertyId;
    private ImmutableList<CarZone> carZones;
    @Override
    public GetPropertyRequest.Builder setPropertyId(int propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override
    public GetPropertyRequest.Builder setCarZones(List<CarZone> carZones) {
      // The list is copied, so later edits to the caller's list don't change the request; a null
      // list or null element throws NullPointerException.
      this.carZones = ImmutableList.copyOf(carZones);
      return this;
    }
    @Override
    public GetPropertyRequest build() {
      // Unset fields are named in the exception, e.g. "Missing required properties: propertyId
      // carZones" when neither was set.
      String missing = "";
      if (this.propertyId == null) {
        missing += " propertyId";
      }
      if (this.carZones == null) {
        missing += " carZones";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetPropertyRequest(
          this.propertyId,
          this.carZones);
    }
  }

}
