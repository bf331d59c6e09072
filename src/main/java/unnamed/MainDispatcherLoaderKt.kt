package unnamed

internal val isMainDelayEnabled: Boolean = systemProp("kotlinx.coroutines.main.delay", false)

internal val mainDispatcher =
        createMainDispatcher()

// The main dispatcher serves as delay source only when enabled, present and able to delay.
internal fun createMainDispatcher(): Delay {
    if (!isMainDelayEnabled) return DefaultExecutor
    val main = Dispatchers.getMain()
    return if (!main.isMissing() && main is Delay) main else DefaultExecutor
}
