package unnamed

/**
 * Kotlin callers build [BypassSettings] with named flags (VpnStartupCoroutine), which Kotlin allows
 * only on Kotlin functions; this takes the names and hands the flags to the Java constructor in its
 * order. [named] only keeps this function's JVM signature apart from the constructor's.
 */
fun BypassSettings(
    telegram: Boolean,
    whatsapp: Boolean,
    viber: Boolean,
    signal: Boolean,
    discord: Boolean,
    skype: Boolean,
    max: Boolean,
    sberbank: Boolean,
    tinkoff: Boolean,
    mts: Boolean,
    alfabank: Boolean,
    gosuslugi: Boolean,
    nalog: Boolean,
    named: Unit = Unit,
): BypassSettings = BypassSettings(
    telegram, whatsapp, viber, signal, discord, skype, max, sberbank, tinkoff, mts, alfabank, gosuslugi, nalog,
)
