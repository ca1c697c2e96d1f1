/*
 * Unchecked failure that names the type; StaticContentBuilderImpl gives "Could not produce
 * talvalin.framework.webstatic.internal.StaticContentBuilderImpl".
 */
package talvalin.framework.ioc.production;

public class InstanceProducingException extends RuntimeException {

  public InstanceProducingException(Throwable cause, Class<?> type) {
    super("Could not produce " + type.getCanonicalName(), cause);
  }
}
