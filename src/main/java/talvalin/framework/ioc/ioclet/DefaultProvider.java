/*
 * Binds a factory to one fixed message. Each get calls factory.get again with that message, so
 * nothing is produced until get is called.
 */
package talvalin.framework.ioc.ioclet;

import javax.inject.Provider;

public class DefaultProvider<T> implements Provider<T> {

  private final Factory<T> factory;

  private final Object message;

  public DefaultProvider(Factory<T> factory, Object message) {
    this.factory = factory;
    this.message = message;
  }

  @Override
  public T get() {
    return factory.get(message);
  }
}
