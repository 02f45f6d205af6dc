/*
 * Interface with one method, d, which takes a listener as an Object.
 */
package unnamed;

public interface LocationClientListener {
    void d(Object listener);
}
