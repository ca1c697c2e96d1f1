/*
 * Empty interface whose nested Builder type is the key used to look up builder factories.
 */
package talvalin.framework.webstatic;

public interface StaticContent {

  interface Builder {
  }
}
