/*
 * Presents one ScheduledExecutorService whose backing ScheduledThreadPoolExecutor can be swapped.
 * updatePoolSize replaces it with a fresh one once it has been shut down, then sets the core
 * thread count. Every read or swap of the delegate happens under delegateLock. Calls that queue
 * work run while holding the lock, so they cannot interleave with a swap. Calls that may block,
 * such as awaitTermination, invokeAll and invokeAny, only read the delegate under the lock and
 * then run outside it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ReplaceableScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * One thread factory shared by every delegate created here, across all instances.
     */
    public static final PriorityThreadFactory threadFactory = new PriorityThreadFactory(0);
    /**
     * Guards reads and replacement of delegate; holding it keeps a submission and a swap from
     * interleaving.
     */
    public final Object delegateLock = new Object();
    public ScheduledThreadPoolExecutor delegate;

    public ReplaceableScheduledExecutor() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, threadFactory);
        // One core thread with zero keep-alive. Tasks the executor refuses go to the
        // RejectedTaskHandler.
        executor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        executor.setRejectedExecutionHandler(new RejectedTaskHandler());
        this.delegate = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.delegateLock) {
            current = this.delegate;
        }
        // Waits outside the lock, so other threads can submit or swap meanwhile. It keeps waiting
        // on the delegate read above even if a swap follows.
        return current.awaitTermination(timeout, timeUnit);
    }

    public final void updatePoolSize(PoolSizeProvider backgroundPoolSize) {
        Objects.requireNonNull(backgroundPoolSize);
        ThreadPoolExecutor current;
        synchronized (this.delegateLock) {
            // a shut-down executor is replaced by a fresh one
            if (this.delegate.isShutdown()) {
                ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, threadFactory);
                executor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
                executor.setRejectedExecutionHandler(new RejectedTaskHandler());
                this.delegate = executor;
            }
            current = this.delegate;
        }
        // Applied outside the lock from the provider's item count, with a floor of one: 0 items
        // gives 1 thread and 4 items give 4.
        current.setCorePoolSize(Math.max(1, backgroundPoolSize.getItems().size()));
    }

    @Override
    public final void close() {
        // An already terminated delegate makes close return at once.
        if ((ScheduledExecutorService) this == ForkJoinPool.commonPool() || isTerminated()) {
            return;
        }
        shutdown();
        boolean interrupted = false;
        boolean terminated = false;
        // Waits in one-day slices and leaves the loop only once the delegate has terminated.
        while (!terminated) {
            try {
                terminated = awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // The first interrupt escalates to shutdownNow and the wait continues; later
                // interrupts are only recorded.
                if (!interrupted) {
                    interrupted = true;
                    shutdownNow();
                }
            }
        }
        if (interrupted) {
            // Restores the interrupt status swallowed during the wait, so callers still see it.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        synchronized (this.delegateLock) {
            // Runs under the lock, so the task goes to whichever delegate is current at that
            // instant.
            this.delegate.execute(runnable);
        }
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.delegateLock) {
            current = this.delegate;
        }
        // Runs outside the lock because it blocks until every task finishes.
        return current.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.delegateLock) {
            current = this.delegate;
        }
        return current.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        boolean shutdown;
        synchronized (this.delegateLock) {
            // Reports only the current delegate. After updatePoolSize swaps in a fresh one, an
            // earlier shutdown no longer shows here.
            shutdown = this.delegate.isShutdown();
        }
        return shutdown;
    }

    @Override
    public final boolean isTerminated() {
        boolean terminated;
        synchronized (this.delegateLock) {
            terminated = this.delegate.isTerminated();
        }
        return terminated;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        ScheduledFuture<?> future;
        synchronized (this.delegateLock) {
            future = this.delegate.schedule(runnable, delay, timeUnit);
        }
        return future;
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        ScheduledFuture<?> future;
        synchronized (this.delegateLock) {
            future = this.delegate.scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
        }
        return future;
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        ScheduledFuture<?> future;
        synchronized (this.delegateLock) {
            future = this.delegate.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
        }
        return future;
    }

    @Override
    public final void shutdown() {
        synchronized (this.delegateLock) {
            this.delegate.shutdown();
        }
    }

    @Override
    public final List shutdownNow() {
        List pending;
        synchronized (this.delegateLock) {
            // Returns the tasks that never started, taken from the current delegate only.
            pending = this.delegate.shutdownNow();
        }
        return pending;
    }

    @Override
    public final Future submit(Callable callable) {
        Future future;
        synchronized (this.delegateLock) {
            future = this.delegate.submit(callable);
        }
        return future;
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.delegateLock) {
            current = this.delegate;
        }
        return current.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        ScheduledThreadPoolExecutor current;
        synchronized (this.delegateLock) {
            current = this.delegate;
        }
        return current.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        ScheduledFuture future;
        synchronized (this.delegateLock) {
            future = this.delegate.schedule(callable, delay, timeUnit);
        }
        return future;
    }

    @Override
    public final Future submit(Runnable runnable, Object result) {
        Future<?> future;
        synchronized (this.delegateLock) {
            future = this.delegate.submit(runnable, result);
        }
        return future;
    }

    @Override
    public final Future submit(Runnable runnable) {
        Future<?> future;
        synchronized (this.delegateLock) {
            future = this.delegate.submit(runnable);
        }
        return future;
    }
}
