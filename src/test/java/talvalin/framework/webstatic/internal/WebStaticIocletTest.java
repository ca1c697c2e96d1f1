/*
 * Tests the StaticContent.Builder factory made through WebStaticExample. It checks for a new
 * builder on each call, a late HttpContext lookup, filtering by the catalog, and exception
 * messages that name the type that failed.
 */
package talvalin.framework.webstatic.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import talvalin.framework.http.HttpContext;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.key.TypeKey;
import talvalin.framework.ioc.message.InjectionPoint;
import talvalin.framework.ioc.production.InstanceProducingException;
import talvalin.framework.resource.ResourceKit;
import talvalin.framework.webstatic.StaticContent;

public class WebStaticIocletTest {

  private final ResourceKit resourceKit = new ResourceKit() {};

  private final HttpContext httpContext = new HttpContext() {};

  /**
   * Counts calls to the HttpContext factory, so a test can see when the provider resolves it.
   */
  private int httpContextRequests;

  /**
   * Built once per test instance; JUnit 4 makes a new instance for each test method, so the
   * counter starts at zero in every test.
   */
  private final Factory<StaticContent.Builder> builderFactory = new WebStaticExample(message -> {
    httpContextRequests++;
    return httpContext;
  }, resourceKit).factory(new TypeKey(StaticContent.Builder.class));

  @Test
  public void injectsNewBuilderAndResolvesHttpContextWhenUsed() {
    InjectionPoint point = new InjectionPoint() {};
    StaticContentBuilderImpl first = (StaticContentBuilderImpl) builderFactory.get(point);
    StaticContentBuilderImpl second = (StaticContentBuilderImpl) builderFactory.get(point);
    assertNotSame(first, second);
    assertSame(point, first.injectionPoint);
    assertSame(point, second.injectionPoint);
    assertSame(resourceKit, first.resourceKit);
    assertSame(resourceKit, second.resourceKit);
    // Zero here shows that building two builders did not request the HttpContext; the provider's
    // get on the next line is what triggers the request.
    assertEquals(0, httpContextRequests);
    assertSame(httpContext, first.httpContextProvider.get());
  }

  @Test
  public void addsOnlyTheFactoriesTheCatalogAccepts() {
    TypeKey implKey = new TypeKey(StaticContentBuilderImpl.class);
    WebStaticExample container = new WebStaticExample(message -> httpContext, resourceKit) {
      @Override
      public boolean accept(TypeKey key, Object qualifier, Object scope, boolean alternative) {
        // super.accept still records the key, but only StaticContentBuilderImpl's key is admitted,
        // so the test expects no factory under the Builder key.
        return super.accept(key, qualifier, scope, alternative) && key.equals(implKey);
      }
    };
    assertNotNull(container.factory(implKey));
    assertNull(container.factory(new TypeKey(StaticContent.Builder.class)));
  }

  @Test
  public void namesTheTypeThatCouldNotBeProduced() {
    // Passing a String message instead of an InjectionPoint is expected to fail, with a message
    // that names the implementation class.
    assertTrue(assertThrows(InstanceProducingException.class, () -> builderFactory.get("home"))
        .getMessage().endsWith(".StaticContentBuilderImpl"));
    // The factory comes straight from a new WebStaticIoclet with no setup call, and its failure is
    // expected to name StaticContent.Builder by its canonical name.
    assertTrue(assertThrows(InstanceProducingException.class,
        () -> new WebStaticIoclet().getBuilderFactory0().get(new InjectionPoint() {}))
        .getMessage().endsWith(".StaticContent.Builder"));
  }
}
