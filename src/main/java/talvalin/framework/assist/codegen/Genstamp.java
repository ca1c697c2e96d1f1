/*
 * Annotation holding four strings: generator, timestamp, hashId and comments.
 */
package talvalin.framework.assist.codegen;

public @interface Genstamp {

  String generator();

  String timestamp();

  String hashId();

  String comments();
}
