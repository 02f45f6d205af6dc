/*
 * Translates a Flutter cursor kind string into an Android system pointer icon and applies it to
 * the wrapped view. Several kinds share one icon, and every unlisted kind gets the arrow.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

// The mouse cursor over a view: setPointerIcon(kind) sets its pointer icon by Flutter's cursor kind, the arrow for others.
public final class MouseCursorHandler {
    public final View view;

    public MouseCursorHandler(View view) {
        this.view = view;
    }

    /**
     * A null kind throws NullPointerException, as any switch on a String does.
     */
    public void setPointerIcon(String kind) {
        int type = switch (kind) {
            // TYPE_NULL hides the pointer altogether.
            case "none" -> PointerIcon.TYPE_NULL;
            case "click" -> PointerIcon.TYPE_HAND;
            case "text" -> PointerIcon.TYPE_TEXT;
            case "verticalText" -> PointerIcon.TYPE_VERTICAL_TEXT;
            // forbidden and noDrop share the no-drop icon, since Android has only one.
            case "forbidden", "noDrop" -> PointerIcon.TYPE_NO_DROP;
            case "grab" -> PointerIcon.TYPE_GRAB;
            case "grabbing" -> PointerIcon.TYPE_GRABBING;
            case "help" -> PointerIcon.TYPE_HELP;
            case "wait" -> PointerIcon.TYPE_WAIT;
            case "precise" -> PointerIcon.TYPE_CROSSHAIR;
            case "move", "allScroll" -> PointerIcon.TYPE_ALL_SCROLL;
            case "copy" -> PointerIcon.TYPE_COPY;
            case "contextMenu" -> PointerIcon.TYPE_CONTEXT_MENU;
            case "zoomIn" -> PointerIcon.TYPE_ZOOM_IN;
            case "zoomOut" -> PointerIcon.TYPE_ZOOM_OUT;
            case "alias" -> PointerIcon.TYPE_ALIAS;
            case "cell" -> PointerIcon.TYPE_CELL;
            // The one-sided resize kinds use the two-way arrow of their axis; for example,
            // resizeLeft gets the horizontal double arrow.
            case "resizeColumn", "resizeLeft", "resizeRight", "resizeLeftRight" -> PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW;
            case "resizeRow", "resizeUp", "resizeDown", "resizeUpDown" -> PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW;
            case "resizeUpLeft", "resizeDownRight", "resizeUpLeftDownRight" -> PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW;
            case "resizeUpRight", "resizeDownLeft", "resizeUpRightDownLeft" -> PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW;
            // Any kind not listed above, including unknown or future ones, falls back to the
            // arrow.
            default -> PointerIcon.TYPE_ARROW;
        };
        // Looks up the system icon for the chosen type in the view's context and sets it on the
        // view.
        this.view.setPointerIcon(PointerIcon.getSystemIcon(this.view.getContext(), type));
    }
}
