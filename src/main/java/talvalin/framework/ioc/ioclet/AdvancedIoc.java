/*
 * Lets a factory look up other registered factories by TypeKey while it is being set up.
 */
package talvalin.framework.ioc.ioclet;

import talvalin.framework.ioc.key.TypeKey;

public interface AdvancedIoc {

  <T> Factory<T> factory(TypeKey key);
}
