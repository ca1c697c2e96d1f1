/*
 * Wires a small container in order. It registers the HttpContext and ResourceKit factories, lets
 * every Ioclet found by ServiceLoader add its own, then calls setup on each factory so it can
 * resolve the others through factory. main fetches the StaticContent.Builder factory and builds
 * one builder per argument. For each, it prints whether the builder kept the injection point it
 * was given.
 */
package talvalin.framework.webstatic.internal;

import talvalin.framework.http.HttpContext;
import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.ioc.message.InjectionPoint;
import talvalin.framework.resource.ResourceKit;
import talvalin.framework.webstatic.StaticContent;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

/** A stand-in for the framework's container. */
public class WebStaticExample implements Catalog, AdvancedIoc {

  private final Map<TypeKey, Factory<?>> factories = new HashMap<>();

  /**
   * Key from the latest accept call; add stores its factory under this key, so each add must
   * follow its own accept.
   */
  private TypeKey offeredKey;

  public WebStaticExample(Factory<HttpContext> httpContextFactory, ResourceKit resourceKit) {
    factories.put(new TypeKey(HttpContext.class), httpContextFactory);
    factories.put(new TypeKey(ResourceKit.class), message -> resourceKit);
    for (Ioclet ioclet : ServiceLoader.load(Ioclet.class)) {
      ioclet.addFactories(this);
    }
    // Setup runs only after every Ioclet has registered, so a factory can find keys that later
    // Ioclets added.
    for (Factory<?> factory : factories.values()) {
      factory.setup(this);
    }
  }

  @Override
  public boolean accept(TypeKey key, Object qualifier, Object scope, boolean alternative) {
    offeredKey = key;
    return true;
  }

  @Override
  public void add(Factory<?> factory) {
    factories.put(offeredKey, factory);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> Factory<T> factory(TypeKey key) {
    // Returns null for an unknown key; the cast is unchecked, so a wrong T fails only where the
    // result is used.
    return (Factory<T>) factories.get(key);
  }

  public static void main(String[] arguments) {
    Factory<StaticContent.Builder> builderFactory = new WebStaticExample(
        message -> new HttpContext() {}, new ResourceKit() {})
        .factory(new TypeKey(StaticContent.Builder.class));
    for (String argument : arguments) {
      InjectionPoint injectionPoint = new InjectionPoint() {};
      StaticContentBuilderImpl builder =
          (StaticContentBuilderImpl) builderFactory.get(injectionPoint);
      System.out.println(argument + ": " + builder + " at its injection point: "
          + (builder.injectionPoint == injectionPoint));
    }
  }
}
