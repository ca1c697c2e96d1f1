/*
 * Makes instances of T from a message; setup does nothing by default and receives the container
 * before any factory is used.
 */
package talvalin.framework.ioc.ioclet;

public interface Factory<T> {

  default void setup(AdvancedIoc ioc) {
  }

  T get(Object message);
}
