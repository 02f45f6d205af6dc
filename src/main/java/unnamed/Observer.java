/*
 * Stream observer: onNext receives each value, and onError receives a failure.
 */
package unnamed;

public interface Observer {
    void onNext(Object value);

    void onError(Throwable throwable);
}
