/*
 * Annotation with no members; with no Retention it is not visible to reflection at runtime.
 */
package talvalin.framework.ioc.production;

public @interface Producer {
}
