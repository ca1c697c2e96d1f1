/*
 * Registers two factories with an injection catalog: one yields a StaticContent.Builder by passing
 * a StaticContentBuilderImpl, obtained from the container, through a shared WebStaticProducer, and
 * the other builds that StaticContentBuilderImpl from the injection point, a deferred HttpContext
 * provider and a ResourceKit. Each factory looks up its dependency factories in setup, so setup
 * must run before get. Any failure other than InstanceProducingException is wrapped in one that
 * names the type being produced.
 */
package talvalin.framework.webstatic.internal;

import talvalin.framework.assist.LazySingleton;
import talvalin.framework.assist.codegen.Genstamp;
import talvalin.framework.http.HttpContext;
import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.DefaultProvider;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.ioc.message.InjectionPoint;
import talvalin.framework.ioc.production.InstanceProducingException;
import talvalin.framework.resource.ResourceKit;
import talvalin.framework.webstatic.StaticContent;

@Genstamp(
    generator = "talvalin.framework.ioc.codegen.generator.IocletGenerator",
    timestamp = "2020-04-23T17:31:31.918Z",
    hashId = "358ba33b-5dac-4715-a673-eec6f36e68ff",
    comments = "Producer: ClassElement{originElement=talvalin.framework.webstatic.internal.WebStaticProducer}"
)
public final class WebStaticIoclet implements Ioclet {

  /**
   * Built on the first get and reused after that, so both factories share one producer instance.
   */
  private final LazySingleton<WebStaticProducer> producer = new LazySingleton<WebStaticProducer>() {
    @Override
    public final WebStaticProducer create() {
      return new WebStaticProducer();
    }
  };

  @Override
  public final String getId() {
    // The id is the producer's fully qualified class name.
    return "talvalin.framework.webstatic.internal.WebStaticProducer";
  }

  public Factory<StaticContent.Builder> getBuilderFactory0() {
    return new Factory<StaticContent.Builder>() {
      private Factory<StaticContentBuilderImpl> implFac;

      @Override
      public final void setup(AdvancedIoc ioc) {
        // Keyed by class, so the implementation comes from whatever factory the container holds
        // for StaticContentBuilderImpl, which may be the one defined below.
        implFac = ioc.<StaticContentBuilderImpl>factory(new TypeKey(StaticContentBuilderImpl.class));
      }

      @Override
      public final StaticContent.Builder get(Object message) {
        try {
          // The same message is forwarded, so the implementation sees the caller's injection
          // point; the producer then returns it as the builder.
          return producer.get().getBuilder(implFac.get(message));
        } catch (InstanceProducingException ipe) {
          // Rethrown as is so it is not wrapped a second time.
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, StaticContent.Builder.class);
        }
      }
    };
  }

  public Factory<StaticContentBuilderImpl> getStaticContentBuilderImplFactory1() {
    return new Factory<StaticContentBuilderImpl>() {
      private Factory<HttpContext> httpContextProvFac;

      private Factory<ResourceKit> resourceKitFac;

      @Override
      public final void setup(AdvancedIoc ioc) {
        httpContextProvFac = ioc.<HttpContext>factory(new TypeKey(HttpContext.class));
        resourceKitFac = ioc.<ResourceKit>factory(new TypeKey(ResourceKit.class));
      }

      @Override
      public final StaticContentBuilderImpl get(Object message) {
        try {
          // A message that is not an InjectionPoint throws ClassCastException, which ends up
          // wrapped below. HttpContext is handed over as a provider bound to the message rather
          // than fetched now, while ResourceKit is fetched immediately.
          return new StaticContentBuilderImpl((InjectionPoint) message,
              new DefaultProvider<>(httpContextProvFac, message), resourceKitFac.get(message));
        } catch (InstanceProducingException ipe) {
          throw ipe;
        } catch (Throwable t) {
          throw new InstanceProducingException(t, StaticContentBuilderImpl.class);
        }
      }
    };
  }

  @SuppressWarnings("all")
  @Override
  public final void addFactories(Catalog catalog) {
    // Each factory is added only if the catalog accepts its type key, which is given here as a
    // class-name string.
    if (catalog.accept(
        new TypeKey("talvalin.framework.webstatic.StaticContent.Builder"),
        null, null, false
    )) {
      catalog.add(getBuilderFactory0());
    }
    if (catalog.accept(
        new TypeKey("talvalin.framework.webstatic.internal.StaticContentBuilderImpl"),
        null, null, false
    )) {
      catalog.add(getStaticContentBuilderImplFactory1());
    }
  }
}
