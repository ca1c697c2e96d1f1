/*
 * Has an id and registers its factories into a Catalog; WebStaticExample finds Ioclets through
 * ServiceLoader.
 */
package talvalin.framework.ioc.ioclet;

public interface Ioclet {

  String getId();

  void addFactories(Catalog catalog);
}
