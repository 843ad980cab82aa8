/*
 * Immutable pair of a property id and an area id, usable as a map or set key since equals and
 * hashCode depend only on the two ints. Instances come only from the nested Builder, which
 * requires both values.
 */
package androidx.car.app.hardware.common;

final class AutoValue_PropertyIdAreaId extends PropertyIdAreaId {

  private final int propertyId;
  private final int areaId;

  private AutoValue_PropertyIdAreaId(
      int propertyId,
      int areaId) {
    this.propertyId = propertyId;
    this.areaId = areaId;
  }

  @Override
  public int getPropertyId() {
    return propertyId;
  }

  @Override
  public int getAreaId() {
    return areaId;
  }

  @Override
  public String toString() {
    return "PropertyIdAreaId{"
        + "propertyId=" + propertyId
        + ", areaId=" + areaId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertyIdAreaId) {
      PropertyIdAreaId that = (PropertyIdAreaId) o;
      return this.propertyId == that.getPropertyId()
          && this.areaId == that.getAreaId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With propertyId 0 and areaId 0 the hash is 1000003 * 1000003 wrapped to int, which is
    // -721379959, so zero ids still give a non-zero hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= propertyId;
    h$ *= 1000003;
    h$ ^= areaId;
    return h$;
  }

  /**
   * Boxed Integer fields tell a never-set id apart from a legitimate 0, which build relies on to
   * report missing ids.
   */
  static final class Builder extends PropertyIdAreaId.Builder {
    private Integer propertyId;
    private Integer areaId;
    @Override
    public PropertyIdAreaId.Builder setPropertyId(int propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override
    public PropertyIdAreaId.Builder setAreaId(int areaId) {
      this.areaId = areaId;
      return this;
    }
    @Override
    public PropertyIdAreaId build() {
      String missing = "";
      if (this.propertyId == null) {
        missing += " propertyId";
      }
      if (this.areaId == null) {
        missing += " areaId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PropertyIdAreaId(
          this.propertyId,
          this.areaId);
    }
  }

}
