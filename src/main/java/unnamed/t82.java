package unnamed;

import java.nio.ByteBuffer;

public final class t82 {
    public final Integer id;
    public final String viewType;
    public final double top;
    public final double left;
    public final double width;
    public final double height;
    public final Integer direction;
    public final Object displayMode;
    public final ByteBuffer params;

    public t82(Integer id, String viewType, double top, double left, double width, double height, Integer direction, Object displayMode, ByteBuffer params) {
        this.id = id;
        this.viewType = viewType;
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
        this.direction = direction;
        this.displayMode = displayMode;
        this.params = params;
    }
}
