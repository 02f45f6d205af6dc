/*
 * Abstract listener whose five callbacks all do nothing by default, so subclasses override only
 * the events they need.
 */
package unnamed;

public abstract class EventAdapter {
    public void onStateChange(int stateChange) {
    }

    public void onEvent(int type, TrackSource trackSource) {
    }

    public void onData(int type, EventPayload data) {
    }

    public void onProgress(int type, int progress) {
    }

    public void onError(int errorCode) {
    }
}
