/*
 * Declares a stream sink's lifecycle calls plus two write forms, a frame by index and a batch by
 * offset and length.
 */
package unnamed;

import android.os.Bundle;

public interface StreamSink {
    void flush();

    void prepare();

    void setParameters(Bundle params);

    void shutdown();

    void start();

    void writeBatch(int offset, int len, long tsUs, int flag);

    void writeFrame(int idx, FrameData item, long tsUs, int flag);
}
