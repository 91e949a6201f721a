/*
 * Immutable pairing of a field name with annotations keyed by their annotation type. Descriptors
 * come from of, which gives no properties, or from a Builder that collects annotations and copies
 * them into an unmodifiable map on build. Equality and hashing use both the name and the property
 * map.
 */
package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
  private final String name;
  private final Map properties;

  private FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns the property of the provided {@code type} or {@code null} if this descriptor does not
   * contain such a property.
   */
  public Annotation getProperty(Class type) {
    return (Annotation) properties.get(type);
  }

  /** Returns a builder based on the given name. */
  public static Builder builder(String name) {
    return new Builder(name);
  }

  /** Returns a field descriptor with the given name and no properties. */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name,Collections.emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof FieldDescriptor)) {
      return false;
    }

    FieldDescriptor that = (FieldDescriptor) o;

    if (!name.equals(that.name)) {
      return false;
    }

    // Map equality is used, so descriptors with the same name and annotations are equal whichever
    // factory built them, including two with no properties.
    return properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Prints only the annotations, not their type keys.
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + '}';
  }

  /** A builder for field descriptors. */
  public static final class Builder {
    private final String name;
    private Map properties;

    Builder(final String name) {
      this.name = name;
      this.properties = null;
    }

    public FieldDescriptor build() {
      // Copies the map so that later addProperty calls on this builder do not change descriptors
      // already built.
      return new FieldDescriptor(name,properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(properties)));
    }

    public Builder addProperty(Annotation property) {
      if (properties == null) {
        properties = new HashMap();
      }
      // Keyed by annotation type, so adding a second annotation of the same type replaces the
      // first.
      properties.put(property.annotationType(),property);
      return this;
    }
  }
}
