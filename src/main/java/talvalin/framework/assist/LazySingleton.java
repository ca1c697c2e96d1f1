/*
 * Builds one instance on the first get and reuses it after that; a null result is not stored, so
 * create runs again on the next call.
 */
package talvalin.framework.assist;

public abstract class LazySingleton<T> {

  private T instance;

  public abstract T create();

  public synchronized T get() {
    if (instance == null) {
      instance = create();
    }
    return instance;
  }
}
