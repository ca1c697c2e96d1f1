/*
 * Annotation whose value is a class; with no Retention it is not visible to reflection at runtime.
 */
package talvalin.framework.ioc.production;

public @interface Produce {

  Class<?> value();
}
