/*
 * Lazily creates one shared instance with double-checked locking. The volatile field makes the
 * constructed object visible to other threads.
 */
package app.auth.http;

public class InstanceHolder {

    public static volatile InstanceHolder instance;


    public static InstanceHolder getInstance() {
        if (instance == null) {
            synchronized (InstanceHolder.class) {
                if (instance == null) {
                    instance = new InstanceHolder();
                }

            }
        }
        return instance;
    }
}
