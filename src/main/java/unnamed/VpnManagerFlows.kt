package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The messages of the error events VpnManager publishes (the view model shows them). */
val VpnManager.errors: Flow<String>
    get() = vpnState.filterIsInstance<ErrorResult3>().map { it.message }

/**
 * A tick every second while collected: the view model's connection timer and traffic figures
 * (VpnManager's byte counts, which the traffic broadcasts keep current) are refreshed on each.
 */
val VpnManager.statsTicks: Flow<Unit>
    get() = flow {
        while (true) {
            emit(Unit)
            delay(1000)
        }
    }
