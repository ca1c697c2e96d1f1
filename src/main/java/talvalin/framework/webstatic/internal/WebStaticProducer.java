/*
 * Supplies StaticContent.Builder by returning the injected StaticContentBuilderImpl unchanged, as
 * an unscoped product.
 */
package talvalin.framework.webstatic.internal;

import talvalin.framework.ioc.production.Produce;
import talvalin.framework.ioc.production.Producer;
import talvalin.framework.ioc.scope.Unscoped;
import talvalin.framework.webstatic.StaticContent;

@Producer
@Produce(StaticContentBuilderImpl.class)
public class WebStaticProducer {

    @Unscoped
    public StaticContent.Builder getBuilder(StaticContentBuilderImpl impl) {
        return impl;
    }

}
