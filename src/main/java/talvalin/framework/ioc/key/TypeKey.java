/*
 * Key for the container's factory map, compared only by its name string.
 */
package talvalin.framework.ioc.key;

/** A key made from a class equals the key made from its canonical name. */
public final class TypeKey {

  private final String name;

  public TypeKey(Class<?> type) {
    // Nested types use dots, so StaticContent.Builder.class gives
    // talvalin.framework.webstatic.StaticContent.Builder, not a $ name; an anonymous or local
    // class has no canonical name, so its key holds null.
    this(type.getCanonicalName());
  }

  public TypeKey(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof TypeKey && name.equals(((TypeKey) other).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }
}
