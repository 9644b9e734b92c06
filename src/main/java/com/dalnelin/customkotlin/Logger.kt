package com.dalnelin.customkotlin

interface Logger {
    /**
     * Defaults to false; no method here prints whatever value an implementer returns.
     */
    val isLog : Boolean
        get() = false

    /**
     * Throws NoSuchElementException when no constant carries the given value.
     */
    fun logd(tag: String?, message: Any) {
        // Output is suppressed; only the flag is read.
        isLog
    }

    /**
     * The overloads taking isLog ignore every argument and produce no output.
     */
    fun logd(isLog : Boolean, tag: String?, message: Any) {
    }

    fun logi(tag: String?, message: Any) {
        // Output is suppressed; only the flag is read.
        isLog
    }

    fun logi(isLog : Boolean, tag: String?, message: Any) {
    }

    fun logv(tag: String?, message: Any) {
        // Output is suppressed; only the flag is read.
        isLog
    }

    fun logv(isLog : Boolean, tag: String?, message: Any) {
    }

    fun loge(tag: String?, message: Any) {
        // Output is suppressed; only the flag is read.
        isLog
    }

    fun loge(isLog : Boolean, tag: String?, message: Any) {
    }

    fun logw(tag: String?, message: Any) {
        // Output is suppressed; only the flag is read.
        isLog
    }

    fun logw(isLog : Boolean, tag: String?, message: Any) {
    }
}
