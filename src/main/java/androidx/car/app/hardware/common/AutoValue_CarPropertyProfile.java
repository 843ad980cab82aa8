/*
 * Immutable description of a car property's capabilities: its id, status and supported zone
 * groups, per-zone-group min/max ranges and fan directions, and Celsius and Fahrenheit ranges and
 * step sizes. Callers fill the nested Builder, whose build checks the required fields and passes
 * them to the private constructor, so every instance comes from a builder. Equals accepts any
 * CarPropertyProfile and compares every field through its getters, and hashCode mixes the same
 * fields.
 */
package androidx.car.app.hardware.common;

import android.util.Pair;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class AutoValue_CarPropertyProfile<T> extends CarPropertyProfile<T> {

  private final int propertyId;
  /**
   * The two maps and two ranges below are optional and stay null if the builder never set them,
   * which is why equals and hashCode null-check them.
   */
  private final ImmutableMap<Set<CarZone>, Set<Integer>> hvacFanDirection;
  private final ImmutableMap<Set<CarZone>, Pair<T, T>> carZoneSetsToMinMaxRange;
  private final Pair<Float, Float> celsiusRange;
  private final Pair<Float, Float> fahrenheitRange;
  /**
   * Kept as primitives because build refuses to run without them, so they are never null here.
   */
  private final float celsiusIncrement;
  private final float fahrenheitIncrement;
  /**
   * Required and non-null, so equals and hashCode use it without a null check.
   */
  private final ImmutableList<Set<CarZone>> carZones;
  private final int status;

  private AutoValue_CarPropertyProfile(
      int propertyId,
      ImmutableMap<Set<CarZone>, Set<Integer>> hvacFanDirection,
      ImmutableMap<Set<CarZone>, Pair<T, T>> carZoneSetsToMinMaxRange,
      Pair<Float, Float> celsiusRange,
      Pair<Float, Float> fahrenheitRange,
      float celsiusIncrement,
      float fahrenheitIncrement,
      ImmutableList<Set<CarZone>> carZones,
      int status) {
    this.propertyId = propertyId;
    this.hvacFanDirection = hvacFanDirection;
    this.carZoneSetsToMinMaxRange = carZoneSetsToMinMaxRange;
    this.celsiusRange = celsiusRange;
    this.fahrenheitRange = fahrenheitRange;
    this.celsiusIncrement = celsiusIncrement;
    this.fahrenheitIncrement = fahrenheitIncrement;
    this.carZones = carZones;
    this.status = status;
  }

  @Override
  public int getPropertyId() {
    return propertyId;
  }

  @Override
  public ImmutableMap<Set<CarZone>, Set<Integer>> getHvacFanDirection() {
    return hvacFanDirection;
  }

  @Override
  public ImmutableMap<Set<CarZone>, Pair<T, T>> getCarZoneSetsToMinMaxRange() {
    return carZoneSetsToMinMaxRange;
  }

  @Override
  public Pair<Float, Float> getCelsiusRange() {
    return celsiusRange;
  }

  @Override
  public Pair<Float, Float> getFahrenheitRange() {
    return fahrenheitRange;
  }

  @Override
  public float getCelsiusIncrement() {
    return celsiusIncrement;
  }

  @Override
  public float getFahrenheitIncrement() {
    return fahrenheitIncrement;
  }

  @Override
  public ImmutableList<Set<CarZone>> getCarZones() {
    return carZones;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "CarPropertyProfile{"
        + "propertyId=" + propertyId
        + ", hvacFanDirection=" + hvacFanDirection
        + ", carZoneSetsToMinMaxRange=" + carZoneSetsToMinMaxRange
        + ", celsiusRange=" + celsiusRange
        + ", fahrenheitRange=" + fahrenheitRange
        + ", celsiusIncrement=" + celsiusIncrement
        + ", fahrenheitIncrement=" + fahrenheitIncrement
        + ", carZones=" + carZones
        + ", status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CarPropertyProfile) {
      CarPropertyProfile<?> that = (CarPropertyProfile<?>) o;
      // Floats are compared by bit pattern, so NaN equals NaN but 0.0f and -0.0f differ, matching
      // how hashCode mixes them; nullable fields match when both sides are null.
      return this.propertyId == that.getPropertyId()
          && (this.hvacFanDirection == null ? that.getHvacFanDirection() == null : this.hvacFanDirection.equals(that.getHvacFanDirection()))
          && (this.carZoneSetsToMinMaxRange == null ? that.getCarZoneSetsToMinMaxRange() == null : this.carZoneSetsToMinMaxRange.equals(that.getCarZoneSetsToMinMaxRange()))
          && (this.celsiusRange == null ? that.getCelsiusRange() == null : this.celsiusRange.equals(that.getCelsiusRange()))
          && (this.fahrenheitRange == null ? that.getFahrenheitRange() == null : this.fahrenheitRange.equals(that.getFahrenheitRange()))
          && Float.floatToIntBits(this.celsiusIncrement) == Float.floatToIntBits(that.getCelsiusIncrement())
          && Float.floatToIntBits(this.fahrenheitIncrement) == Float.floatToIntBits(that.getFahrenheitIncrement())
          && this.carZones.equals(that.getCarZones())
          && this.status == that.getStatus();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds fields in declaration order with a multiply-by-1000003-then-XOR chain; null fields
    // contribute 0 and floats contribute their bit pattern.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= propertyId;
    h$ *= 1000003;
    h$ ^= (hvacFanDirection == null) ? 0 : hvacFanDirection.hashCode();
    h$ *= 1000003;
    h$ ^= (carZoneSetsToMinMaxRange == null) ? 0 : carZoneSetsToMinMaxRange.hashCode();
    h$ *= 1000003;
    h$ ^= (celsiusRange == null) ? 0 : celsiusRange.hashCode();
    h$ *= 1000003;
    h$ ^= (fahrenheitRange == null) ? 0 : fahrenheitRange.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(celsiusIncrement);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(fahrenheitIncrement);
    h$ *= 1000003;
    h$ ^= carZones.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }

  /**
   * Boxed field types let null mean not yet set, which build uses to detect missing required
   * properties. Setters return this for chaining and may be called in any order or more than once,
   * with the last value kept.
   */
  static final class Builder<T> extends CarPropertyProfile.Builder<T> {
    private Integer propertyId;
    private ImmutableMap<Set<CarZone>, Set<Integer>> hvacFanDirection;
    private ImmutableMap<Set<CarZone>, Pair<T, T>> carZoneSetsToMinMaxRange;
    private Pair<Float, Float> celsiusRange;
    private Pair<Float, Float> fahrenheitRange;
    private Float celsiusIncrement;
    private Float fahrenheitIncrement;
    private ImmutableList<Set<CarZone>> carZones;
    private Integer status;
    @Override
    public CarPropertyProfile.Builder<T> setPropertyId(int propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override
    public CarPropertyProfile.Builder<T> setHvacFanDirection(
        Map<Set<CarZone>, Set<Integer>> hvacFanDirection) {
      // Null leaves the map unset; otherwise it is copied, so later changes to the caller's map do
      // not reach the profile, and ImmutableMap.copyOf throws NullPointerException on null keys or
      // values.
      this.hvacFanDirection = hvacFanDirection == null ? null : ImmutableMap.copyOf(hvacFanDirection);
      return this;
    }
    @Override
    public CarPropertyProfile.Builder<T> setCarZoneSetsToMinMaxRange(
        Map<Set<CarZone>, Pair<T, T>> carZoneSetsToMinMaxRange) {
      this.carZoneSetsToMinMaxRange = carZoneSetsToMinMaxRange == null ? null : ImmutableMap.copyOf(carZoneSetsToMinMaxRange);
      return this;
    }
    @Override
    public CarPropertyProfile.Builder<T> setCelsiusRange(Pair<Float, Float> celsiusRange) {
      // Ranges are stored as given, not copied.
      this.celsiusRange = celsiusRange;
      return this;
    }
    @Override
    public CarPropertyProfile.Builder<T> setFahrenheitRange(Pair<Float, Float> fahrenheitRange) {
      this.fahrenheitRange = fahrenheitRange;
      return this;
    }
    @Override
    public CarPropertyProfile.Builder<T> setCelsiusIncrement(float celsiusIncrement) {
      this.celsiusIncrement = celsiusIncrement;
      return this;
    }
    @Override
    public CarPropertyProfile.Builder<T> setFahrenheitIncrement(float fahrenheitIncrement) {
      this.fahrenheitIncrement = fahrenheitIncrement;
      return this;
    }
    @Override
    public CarPropertyProfile.Builder<T> setCarZones(List<Set<CarZone>> carZones) {
      // No null branch here: ImmutableList.copyOf throws NullPointerException for a null list or
      // null elements, so carZones can only hold a non-null list.
      this.carZones = ImmutableList.copyOf(carZones);
      return this;
    }
    @Override
    public CarPropertyProfile.Builder<T> setStatus(
        int status) {
      this.status = status;
      return this;
    }
    @Override
    public CarPropertyProfile<T> build() {
      // Collects the name of each unset required field; e.g. with only propertyId and carZones set
      // the exception reads "Missing required properties: celsiusIncrement fahrenheitIncrement
      // status". The two maps and two ranges are not checked and may be null.
      String missing = "";
      if (this.propertyId == null) {
        missing += " propertyId";
      }
      if (this.celsiusIncrement == null) {
        missing += " celsiusIncrement";
      }
      if (this.fahrenheitIncrement == null) {
        missing += " fahrenheitIncrement";
      }
      if (this.carZones == null) {
        missing += " carZones";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing here cannot throw because the checks above guarantee every boxed field is
      // non-null.
      return new AutoValue_CarPropertyProfile<T>(
          this.propertyId,
          this.hvacFanDirection,
          this.carZoneSetsToMinMaxRange,
          this.celsiusRange,
          this.fahrenheitRange,
          this.celsiusIncrement,
          this.fahrenheitIncrement,
          this.carZones,
          this.status);
    }
  }

}
