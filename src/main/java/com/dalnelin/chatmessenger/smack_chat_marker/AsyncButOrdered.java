package com.dalnelin.chatmessenger.smack_chat_marker;

import com.dalnelin.chatmessenger.service.NEEOXMPPTCPConnection;

import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * Allows to perform asynchronous actions that must be performed in the same order.
 */
public class AsyncButOrdered<K> {

    /**
     * Maps a queue of {@link Runnable} to a certain key. Note that we use a WeakHashMap, so we do not have to remove (and lock the according map then) after a queue is empty.
     */
    private final Map<K, Queue<Runnable>> pendingRunnables = new WeakHashMap<>();

    /**
     * Remember which runnables are currently running/submitted for a certain key.
     */
    private final Map<K, Boolean> threadActiveMap = new WeakHashMap<>();

    /**
     * Perform a invocation for the given key.
     * <p>
     * If no invocations are currently running, submit it via {@link NEEOXMPPTCPConnection#AsyncGo}.
     * <p>
     * The invocation will be queued in FIFO order, so you can rely that invocation that should be performed in order, will be performed in order.
     * </p>
     *
     * @param key      the key.
     * @param runnable the runnable to run.
     * @return <code>true</code> if the given runnable could be run immediately, <code>false</code> otherwise.
     */
    public boolean performAsyncButOrdered(K key, Runnable runnable) {
        Queue<Runnable> queue;

        // First, get the according queue where we will enqueue the runnable.
        synchronized (pendingRunnables) {
            // One queue per key. The weak map drops it once the key is no longer referenced
            // elsewhere.
            queue = pendingRunnables.get(key);
            if (queue == null) {
                queue = new ConcurrentLinkedQueue<>();
                pendingRunnables.put(key, queue);
            }
        }

        // Add the runnable to the queue.
        queue.add(runnable);

        // The runnable is queued before this lock is taken. A handler that empties the queue and
        // marks the key idle under this same lock is therefore followed by a new handler here, and
        // the runnable is never stranded.
        synchronized (threadActiveMap) {
            Boolean threadIsActive = threadActiveMap.get(key);
            if (threadIsActive == null) {
                threadIsActive = false;
                threadActiveMap.put(key, threadIsActive);
            }

            // Start the runnable if there is no thread active that is currently processing the queue.
            boolean startRunnable = !threadIsActive;
            if (startRunnable) {
                // There is no thread currently for this key running that has to invoke the following actions, so kick one of!
                Handler handler = new Handler(queue, key);
                // The flag is set before submission, so at most one handler per key is ever
                // pending or running.
                threadActiveMap.put(key, true);
                NEEOXMPPTCPConnection.AsyncGo(handler);
            }
            return startRunnable;
        }
    }

    /**
     * Returns an executor for the given key, so that tasks submitted to this executor share the same ordering.
     *
     * @param key the key.
     * @return This executor will execute the given tasks asynchronously in the order of the tasks.
     */
    public Executor asExecutorFor(final K key) {
        // Each call returns a new wrapper. Ordering is shared per key, not per executor instance.
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                performAsyncButOrdered(key, command);
            }
        };
    }

    /**
     * Drains one key's queue in FIFO order, one runnable at a time.
     */
    private class Handler implements Runnable {

        /**
         * The queue for this key. This will be the same objects as used within instancing class.
         */
        private final Queue<Runnable> keyQueue;

        /**
         * This handlers key.
         */
        private final K key;

        Handler(Queue<Runnable> keyQueue, K key) {
            super();
            this.keyQueue = keyQueue;
            this.key = key;
        }

        @Override
        public void run() {

            boolean queueIsEmpty;
            do {
                while (true) {
                    Runnable runnable = keyQueue.poll();
                    if (runnable != null) {
                        try {
                            runnable.run();

                        } catch (Throwable throwable) {
                            // A throwing runnable marks the key idle before rethrowing. Runnables
                            // still queued wait until the next call for that key starts a new
                            // handler.
                            synchronized (threadActiveMap) {

                                threadActiveMap.put(key, false);

                            }
                            throw throwable;
                        }
                    } else {
                        break;
                    }
                }

                // Emptiness is checked under the lock callers use to read the flag. A runnable
                // added meanwhile is taken by another loop pass.
                synchronized (threadActiveMap) {
                    queueIsEmpty = keyQueue.isEmpty();
                    if (queueIsEmpty) {
                        threadActiveMap.put(key, false);

                    }
                }

            } while (!queueIsEmpty);
        }
    }
}
