/*
 * defaultDelay is resolved once, when this file's top-level values are first used, so changing the
 * system property later has no effect; every case the main dispatcher can't serve falls back to
 * DefaultExecutor.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.internal.isMissing
import kotlinx.coroutines.internal.systemProp

internal val isMainDelayEnabled: Boolean = systemProp("kotlinx.coroutines.main.delay", false)

internal val defaultDelay =
        initializeDefaultDelay()

// The main dispatcher serves as delay source only when enabled, present and able to delay.
internal fun initializeDefaultDelay(): Delay {
    // Checked first, so Dispatchers.Main is never touched while the property is off.
    if (!isMainDelayEnabled) return DefaultExecutor
    val main = Dispatchers.Main
    return if (!main.isMissing() && main is Delay) main else DefaultExecutor
}
