package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

// Work that reaches a shut-down executor is dropped, and its future cancelled so no one waits on it.
public final class RejectedTaskHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        if (runnable instanceof Future) {
            ((Future) runnable).cancel(false);
        }
    }
}
