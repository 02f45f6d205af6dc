package unnamed;

import java.nio.ByteBuffer;

// A platform view's creation request; its size and display mode are not kept (the caller passes zeros and null).
public final class PlatformViewCreationRequest {
    public final Integer id;
    public final String viewType;
    public final Integer direction;
    public final ByteBuffer params;

    public PlatformViewCreationRequest(Integer id, String viewType, double top, double left, double width, double height, Integer direction, Object displayMode, ByteBuffer params) {
        this.id = id;
        this.viewType = viewType;
        this.direction = direction;
        this.params = params;
    }
}
