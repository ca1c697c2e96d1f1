/*
 * Empty interface passed as the message to builder factories.
 */
package talvalin.framework.ioc.message;

public interface InjectionPoint {
}
