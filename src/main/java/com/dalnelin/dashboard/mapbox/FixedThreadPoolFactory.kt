/*
 * Each call creates a new single-thread executor; its tasks run one at a time.
 */
package com.dalnelin.dashboard.mapbox

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

val fixedThreadPoolFactoryLambda: () -> ExecutorService = {
    Executors.newFixedThreadPool(1)
}
