/*
 * Immutable result of reading one car property: its id, status, timestamp, an optional value of
 * type T and the zones it applies to. The nested Builder collects fields and autoBuild checks the
 * required ones before calling the private constructor. Equality and hashing cover all five
 * fields.
 */
package androidx.car.app.hardware.common;

import com.google.common.collect.ImmutableList;

import java.util.List;

final class AutoValue_CarPropertyResponse<T> extends CarPropertyResponse<T> {

  private final int propertyId;
  private final int status;
  private final long timestampMillis;
  /**
   * The only field that may be null, since autoBuild does not require a value.
   */
  private final T value;
  private final ImmutableList<CarZone> carZones;

  private AutoValue_CarPropertyResponse(
      int propertyId,
      int status,
      long timestampMillis,
      T value,
      ImmutableList<CarZone> carZones) {
    this.propertyId = propertyId;
    this.status = status;
    this.timestampMillis = timestampMillis;
    this.value = value;
    this.carZones = carZones;
  }

  @Override
  public int getPropertyId() {
    return propertyId;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public long getTimestampMillis() {
    return timestampMillis;
  }

  @Override
  public T getValue() {
    return value;
  }

  @Override
  public ImmutableList<CarZone> getCarZones() {
    return carZones;
  }

  @Override
  public String toString() {
    return "CarPropertyResponse{"
        + "propertyId=" + propertyId
        + ", status=" + status
        + ", timestampMillis=" + timestampMillis
        + ", value=" + value
        + ", carZones=" + carZones
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CarPropertyResponse) {
      CarPropertyResponse<?> that = (CarPropertyResponse<?>) o;
      // Timestamps must match exactly; value counts as equal when both sides are null, and
      // carZones needs no null check because it is required.
      return this.propertyId == that.getPropertyId()
          && this.status == that.getStatus()
          && this.timestampMillis == that.getTimestampMillis()
          && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()))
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
    h$ ^= status;
    h$ *= 1000003;
    // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, as Long.hashCode
    // does; e.g. 2^32 + 5 becomes 1 ^ 5 = 4.
    h$ ^= (int) ((timestampMillis >>> 32) ^ timestampMillis);
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    h$ *= 1000003;
    h$ ^= carZones.hashCode();
    return h$;
  }

  static final class Builder<T> extends CarPropertyResponse.Builder<T> {
    private Integer propertyId;
    private Integer status;
    private Long timestampMillis;
    private T value;
    private ImmutableList<CarZone> carZones;
    @Override
    public CarPropertyResponse.Builder<T> setPropertyId(int propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override
    public CarPropertyResponse.Builder<T> setStatus(
        int status) {
      this.status = status;
      return this;
    }
    @Override
    public CarPropertyResponse.Builder<T> setTimestampMillis(long timestampMillis) {
      this.timestampMillis = timestampMillis;
      return this;
    }
    @Override
    public CarPropertyResponse.Builder<T> setValue(T value) {
      this.value = value;
      return this;
    }
    @Override
    public CarPropertyResponse.Builder<T> setCarZones(List<CarZone> carZones) {
      // Copies the list, so a null list or a null element throws NullPointerException here rather
      // than at build time.
      this.carZones = ImmutableList.copyOf(carZones);
      return this;
    }
    @Override
    CarPropertyResponse<T> autoBuild() {
      // Only value is optional; e.g. if neither status nor timestampMillis was set the exception
      // reads "Missing required properties: status timestampMillis".
      String missing = "";
      if (this.propertyId == null) {
        missing += " propertyId";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.timestampMillis == null) {
        missing += " timestampMillis";
      }
      if (this.carZones == null) {
        missing += " carZones";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CarPropertyResponse<T>(
          this.propertyId,
          this.status,
          this.timestampMillis,
          this.value,
          this.carZones);
    }
  }

}
