package com.tordalix.app.data

import unnamed.BypassSettings

/**
 * BypassSettings with its flags named, as VpnStartupCoroutine builds it (Kotlin takes named
 * arguments only for Kotlin functions; the class itself is Java).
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
): BypassSettings = BypassSettings(telegram, whatsapp, viber, signal, discord, skype, max, sberbank, tinkoff, mts, alfabank, gosuslugi, nalog)
