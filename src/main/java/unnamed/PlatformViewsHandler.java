/*
 * Serves platform view calls against a PlatformViewsController held as an untyped target, and
 * every method casts target to that class. create finds the factory for the requested view type,
 * builds the view and records it by id. dispose removes the view from that map and from its
 * parent. setDirection, clearFocus and onTouch act on a recorded view through view(), which turns
 * an unknown id into an IllegalStateException.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.function.BiFunction;

public final class PlatformViewsHandler {
    // flutter/platform_views_2: the views' controller (PlatformViewsController); flutter/scribe: the handwriting handler (ScribeHandler)
    public final Object target;

    public PlatformViewsHandler(Object target) {
        this.target = target;
    }

    public void create(PlatformViewCreationRequest request) {
        PlatformViewsController controller = (PlatformViewsController) this.target;
        BiFunction<Integer, java.nio.ByteBuffer, View> factory = controller.registry.get(request.viewType);
        // Both checks run before the factory is called, so an unknown type or a duplicate id
        // throws without making a view.
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + request.viewType);
        }
        // A second create for a taken id is refused, so the view already stored under that id is
        // not overwritten.
        if (controller.views.containsKey(request.id)) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + request.id);
        }
        View view = factory.apply(request.id, request.params);
        view.setLayoutDirection(request.direction);
        // The view is stored only after the factory and the direction call succeed, so a failure
        // in either leaves no entry.
        controller.views.put(request.id, view);
    }

    /**
     * An unknown id is ignored. A known view leaves the map first, then its parent, but only when
     * that parent is a ViewGroup.
     */
    public void dispose(int viewId) {
        View view = ((PlatformViewsController) this.target).views.remove(viewId);
        if (view != null && view.getParent() instanceof ViewGroup parent) {
            parent.removeView(view);
        }
    }

    public void setDirection(int viewId, int direction) {
        // Only LAYOUT_DIRECTION_LTR (0) and RTL (1) pass, so 2 (INHERIT) throws. The check runs
        // before the view lookup, so a bad direction is reported even for an unknown id.
        if (direction != View.LAYOUT_DIRECTION_LTR && direction != View.LAYOUT_DIRECTION_RTL) {
            throw new IllegalStateException("Trying to set unknown direction value: " + direction + " (view id: " + viewId + ")");
        }
        view(viewId).setLayoutDirection(direction);
    }

    public void clearFocus(int viewId) {
        view(viewId).clearFocus();
    }

    // Dispatches the touch to its view: each pointer's properties are [id, toolType], its coordinates
    // [orientation, pressure, size, toolMajor, toolMinor, touchMajor, touchMinor, x, y], lengths in logical pixels.
    public void onTouch(PlatformViewTouch touch) {
        View view = view(touch.viewId);
        // Converts logical pixels to physical pixels, so at density 2.75 an x of 100 becomes 275.
        float density = view.getResources().getDisplayMetrics().density;
        int[] axes = {MotionEvent.AXIS_ORIENTATION, MotionEvent.AXIS_PRESSURE, MotionEvent.AXIS_SIZE, MotionEvent.AXIS_TOOL_MAJOR,
                MotionEvent.AXIS_TOOL_MINOR, MotionEvent.AXIS_TOUCH_MAJOR, MotionEvent.AXIS_TOUCH_MINOR, MotionEvent.AXIS_X, MotionEvent.AXIS_Y};
        // pointerCount is unboxed to size both arrays, and get(i) below throws if either list is
        // shorter.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[touch.pointerCount];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[touch.pointerCount];
        for (int i = 0; i < touch.pointerCount; i++) {
            List<?> property = (List<?>) ((List<?>) touch.pointerProperties).get(i);
            List<?> values = (List<?>) ((List<?>) touch.pointerCoords).get(i);
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = (Integer) property.get(0);
            properties[i].toolType = (Integer) property.get(1);
            coords[i] = new MotionEvent.PointerCoords();
            // Axes 0 to 2 (orientation, pressure, size) have no unit and are kept as they are.
            // From index 3 each value is a length multiplied by density, so a touchMajor of 10 at
            // density 2 becomes 20.
            for (int axis = 0; axis < axes.length; axis++) {
                coords[i].setAxisValue(axes[axis], ((Number) values.get(axis)).floatValue() * (axis > 2 ? density : 1));
            }
        }
        // Both times come in as Number and are narrowed to long here; the remaining fields go to
        // obtain as given.
        MotionEvent event = MotionEvent.obtain(touch.downTime.longValue(), touch.eventTime.longValue(), touch.action, touch.pointerCount,
                properties, coords, touch.metaState, touch.buttonState, touch.xPrecision, touch.yPrecision, touch.deviceId,
                touch.edgeFlags, touch.source, touch.flags);
        view.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool once dispatch is done, so the event must not be
        // used after this.
        event.recycle();
    }

    /**
     * Shared lookup for setDirection, clearFocus and onTouch; a missing view becomes an exception
     * that names the id, never a null.
     */
    private View view(int viewId) {
        View view = ((PlatformViewsController) this.target).views.get(viewId);
        if (view == null) {
            throw new IllegalStateException("No platform view with id: " + viewId);
        }
        return view;
    }
}
