/*
 * Carries one touch's values to PlatformViewsHandler.onTouch. onTouch casts the two pointer fields
 * to lists of per-pointer lists, scales lengths by display density and passes the rest to
 * MotionEvent.obtain.
 */
package unnamed;

// A touch on a platform view, as MotionEvent.obtain takes it (the engine's event id is not kept).
public final class PlatformViewTouch {
    /**
     * Looked up in PlatformViewsController.views, and onTouch throws when no view has this id.
     */
    public final Integer viewId;
    /**
     * Typed as Number so any numeric type is accepted; onTouch reads both times with longValue.
     */
    public final Number downTime;
    public final Number eventTime;
    public final Integer action;
    /**
     * Sizes onTouch's pointer arrays, so both pointer lists must hold at least this many entries.
     */
    public final Integer pointerCount;
    /**
     * Typed Object, but onTouch casts it to a List and each entry to a List.
     */
    public final Object pointerProperties;
    public final Object pointerCoords;
    public final Integer metaState;
    public final Integer buttonState;
    public final float xPrecision;
    public final float yPrecision;
    public final Integer deviceId;
    public final Integer edgeFlags;
    public final Integer source;
    public final Integer flags;

    public PlatformViewTouch(Integer viewId, Number downTime, Number eventTime, Integer action, Integer pointerCount, Object pointerProperties, Object pointerCoords, Integer metaState, Integer buttonState, float xPrecision, float yPrecision, Integer deviceId, Integer edgeFlags, Integer source, Integer flags, long motionEventId) {
        this.viewId = viewId;
        this.downTime = downTime;
        this.eventTime = eventTime;
        this.action = action;
        this.pointerCount = pointerCount;
        this.pointerProperties = pointerProperties;
        this.pointerCoords = pointerCoords;
        this.metaState = metaState;
        this.buttonState = buttonState;
        this.xPrecision = xPrecision;
        this.yPrecision = yPrecision;
        this.deviceId = deviceId;
        this.edgeFlags = edgeFlags;
        this.source = source;
        this.flags = flags;
    }
}
