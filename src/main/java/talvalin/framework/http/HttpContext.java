/*
 * Empty interface that the container registers and looks up by TypeKey.
 */
package talvalin.framework.http;

public interface HttpContext {
}
