/*
 * Empty interface registered in the container and passed to StaticContentBuilderImpl.
 */
package talvalin.framework.resource;

public interface ResourceKit {
}
