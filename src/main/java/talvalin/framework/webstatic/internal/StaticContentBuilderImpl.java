/*
 * Builder that only stores its three dependencies; its fields are package-private, so tests and
 * examples in the same package read them directly.
 */
package talvalin.framework.webstatic.internal;

import talvalin.framework.http.HttpContext;
import talvalin.framework.ioc.message.InjectionPoint;
import talvalin.framework.resource.ResourceKit;
import talvalin.framework.webstatic.StaticContent;

import javax.inject.Provider;

public class StaticContentBuilderImpl implements StaticContent.Builder {

  final InjectionPoint injectionPoint;

  /**
   * Held as a Provider, so the HttpContext is fetched only when get is called and not when the
   * builder is made; the test counts zero requests after building two builders.
   */
  final Provider<HttpContext> httpContextProvider;

  final ResourceKit resourceKit;

  public StaticContentBuilderImpl(InjectionPoint injectionPoint,
      Provider<HttpContext> httpContextProvider, ResourceKit resourceKit) {
    this.injectionPoint = injectionPoint;
    this.httpContextProvider = httpContextProvider;
    this.resourceKit = resourceKit;
  }
}
