/*
 * Takes in factories: accept offers a key with its qualifier, scope and alternative flag, and add
 * hands over the factory.
 */
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.key.TypeKey;

public interface Catalog {

  boolean accept(TypeKey key, Object qualifier, Object scope, boolean alternative);

  void add(Factory<?> factory);
}
