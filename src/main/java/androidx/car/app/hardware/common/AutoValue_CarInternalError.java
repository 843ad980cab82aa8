/*
 * Immutable value holding a property id, an area id and an error code, with equals and hashCode
 * over all three ints so instances can be compared or used as keys. It has no builder and is
 * constructed directly within the package.
 */
package androidx.car.app.hardware.common;

final class AutoValue_CarInternalError extends CarInternalError {

  private final int propertyId;
  private final int areaId;
  private final int errorCode;

  AutoValue_CarInternalError(
      int propertyId,
      int areaId,
      int errorCode) {
    this.propertyId = propertyId;
    this.areaId = areaId;
    this.errorCode = errorCode;
  }

  @Override
  int getPropertyId() {
    return propertyId;
  }

  @Override
  int getAreaId() {
    return areaId;
  }

  @Override
  int getErrorCode() {
    return errorCode;
  }

  @Override
  public String toString() {
    return "CarInternalError{"
        + "propertyId=" + propertyId
        + ", areaId=" + areaId
        + ", errorCode=" + errorCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CarInternalError) {
      CarInternalError that = (CarInternalError) o;
      return this.propertyId == that.getPropertyId()
          && this.areaId == that.getAreaId()
          && this.errorCode == that.getErrorCode();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, with int overflow wrapping
    // silently; e.g. the first step with propertyId 1 gives 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= propertyId;
    h$ *= 1000003;
    h$ ^= areaId;
    h$ *= 1000003;
    h$ ^= errorCode;
    return h$;
  }
}
