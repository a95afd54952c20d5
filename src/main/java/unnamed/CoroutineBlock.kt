/*
 * Runs one of four suspendable bodies as a hand-built coroutine state machine, chosen by caseId,
 * which each constructor fixes. The bodies are: a mutation that cancels the one already running
 * and then runs under a mutex (3), a fold of preference migrations over stored data (2),
 * collecting snapshots of a State into a text input session (1), and dispatching events read from
 * a channel (0). create copies the captured values into a fresh instance for each call, and invoke
 * starts that instance, so the constructed object only serves as a template. While a body runs,
 * the untyped fields double as saved locals, and label records where to continue when the
 * coroutine resumes after suspending.
 */
package unnamed

import kotlinx.coroutines.launch
import android.content.SharedPreferences
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextInputService
import java.util.concurrent.CancellationException

/**
 * When a callee suspends, each body first stores everything it needs in the fields and then
 * returns COROUTINE_SUSPENDED. It is later re-entered through invokeSuspend with the callee's
 * result.
 */
class CoroutineBlock : SuspendLambdaBase, SuspendFunction2<Any?, Continuation<Any?>?, Any?> {

    /**
     * Selects the body in both create and invokeSuspend. Any value other than 1, 2 or 3 takes the
     * event branch, and the channel constructor sets it to 0.
     */
    val caseId: Int

    /**
     * The fields without a fixed meaning hold different things in each case and at each step. For
     * example, holder is the scope in case 0 but the PriorityMutex once the block starts in case
     * 3. Cast a field only to the type that the current case and label expect.
     */
    var owner: Any? = null
    val captured: Any?
    val extra: Any?
    var input: Any? = null
    var holder: Any? = null
    var labelId: Any? = null

    /**
     * 0 means not yet started, and 1 and 2 name the suspension point to resume at. Any other
     * value, or a value the current case does not use, ends in IllegalStateException.
     */
    var label: Int = 0

    /**
     * Template for case 3: the mutex whose current mutation is replaced, and the block to run
     * while its lock is held. The scope arrives later as the create argument.
     */
    constructor(priorityMutex: PriorityMutex?, block: Callback?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 3
        this.captured = priorityMutex
        this.extra = block
    }

    /**
     * Template for case 1. Nothing is taken from the create argument, so all six values come from
     * here.
     */
    constructor(fieldState: InputFieldState?, state: State<*>?, service: TextInputService?, value: InputFieldValue?, options: ImeOptions?, mapping: OffsetMapping?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 1
        this.labelId = fieldState
        this.captured = state
        this.holder = service
        this.owner = value
        this.input = options
        this.extra = mapping
    }

    /**
     * Template for case 2: the migrations, in the order they run, and the list that collects
     * clean-ups. The same list object goes to every copy made by create, so the caller sees what
     * is queued. The data to migrate arrives as the create argument.
     */
    constructor(migrations: List<*>?, cleanUps: ArrayList<*>?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 2
        this.captured = migrations
        this.extra = cleanUps
    }

    /**
     * Template for case 0: the channel to drain, plus the handler and two States passed on to each
     * launched handler. The scope arrives as the create argument.
     */
    constructor(channel: EventChannel?, handler: EventHandler?, state: State<*>?, otherState: State<*>?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseId = 0
        this.owner = channel
        this.input = handler
        this.captured = state
        this.extra = otherState
    }

    /**
     * Builds the running instance for one call from the same captured values plus value. value is
     * stored in input for cases 3 and 2, in holder for case 0, and dropped for case 1. The new
     * instance starts with label 0.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (caseId) {
            3 -> {
                val block = CoroutineBlock(captured as PriorityMutex?, extra as Callback?, completion)
                block.input = value
                block
            }
            2 -> {
                val block = CoroutineBlock(captured as List<*>?, extra as ArrayList<*>?, completion)
                block.input = value
                block
            }
            1 -> CoroutineBlock(labelId as InputFieldState?, captured as State<*>?, holder as TextInputService?, owner as InputFieldValue?, input as ImeOptions?, extra as OffsetMapping?, completion)
            else -> {
                val block = CoroutineBlock(owner as EventChannel?, input as EventHandler?, captured as State<*>?, extra as State<*>?, completion)
                block.holder = value
                block
            }
        }
    }

    /**
     * Runs the body straight away with a Unit result. Because each call gets a fresh instance,
     * repeated calls share no saved state.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2) as CoroutineBlock).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            3 -> {
                // Reassigned from the fields on resume, because a local does not survive a return
                // of COROUTINE_SUSPENDED.
                var priorityMutex = captured as PriorityMutex
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                lateinit var lock: Lockable
                val mutation: ActiveMutation
                var current = result
                var block: Any? = null
                var runBlock = true
                if (label == 0) {
                    val scope = input as CoroutineScope
                    // A newer mutation cancels this Job to interrupt the current one.
                    val element = scope.coroutineContext.get(JobKey.INSTANCE)
                    mutation = ActiveMutation(element as JobHandle)
                    val currentRef = priorityMutex.currentMutation
                    // Installs this mutation as the current one. If another mutation was running,
                    // it is cancelled with InterruptedMutationException only after the swap
                    // succeeds, so just one mutation is registered at a time.
                    acquire@ while (true) {
                        val previous = currentRef.get() as ActiveMutation?
                        // The priority comparison is constant, so a running mutation is always replaced.
                        if (previous != null && 1 - 1 < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                        do {
                            // If compareAndSet fails while the reference still equals previous, it
                            // is retried. If another caller changed the reference in between, the
                            // outer loop reads the new previous and checks it again.
                            if (currentRef.compareAndSet(previous, mutation)) {
                                if (previous != null) {
                                    previous.job.cancel(InterruptedMutationException())
                                }
                                val mutex = priorityMutex.mutex
                                val pending = extra
                                // Saves this step's locals before calling lock, because lock may
                                // suspend, and the resume at label 1 restores them from these
                                // fields.
                                input = mutation
                                labelId = mutex
                                holder = pending
                                owner = priorityMutex
                                label = 1
                                // The lock is requested only after the swap, so a newer mutation
                                // can cancel this one even while it is still waiting for the lock.
                                if (mutex.lock(this) == suspended) {
                                    return suspended
                                }
                                block = pending
                                lock = mutex
                                break@acquire
                            }
                        } while (currentRef.get() === previous)
                    }
                } else {
                    // Label 2 means the block itself suspended and has now finished with result.
                    // The block is not run again, and result is its value.
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        priorityMutex = holder as PriorityMutex
                        lock = labelId as Lockable
                        mutation = input as ActiveMutation
                        runBlock = false
                    } else {
                        // Label 1 means the lock was granted after suspending. The saved locals
                        // are restored and the block runs next.
                        priorityMutex = owner as PriorityMutex
                        block = holder as Callback
                        lock = labelId as Lockable
                        mutation = input as ActiveMutation
                    }
                }
                var failure: Throwable? = null
                if (runBlock) {
                    var invoked: Any? = null
                    try {
                        // label becomes 2 before the call, so if the block suspends, the resume
                        // skips straight to releasing the mutation and the lock.
                        input = mutation
                        labelId = lock
                        holder = priorityMutex
                        owner = null
                        label = 2
                        // Any exception from the block is kept in failure, so the mutation can be
                        // cleared and the lock released before the exception is rethrown.
                        invoked = (block as Callback).invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null) {
                        if (invoked == suspended) {
                            return suspended
                        }
                        current = invoked
                    }
                }
                val error = failure
                if (error != null) {
                    try {
                        val currentRef = priorityMutex.currentMutation
                        // Clears the current mutation only while it is still this one. If a newer
                        // mutation has already replaced it, the loop stops and leaves that one in
                        // place.
                        while (!currentRef.compareAndSet(mutation, null) && currentRef.get() === mutation) {}
                        // The catch just below turns every exit from here into an unlock followed
                        // by a rethrow.
                        throw error
                    } catch (e: Throwable) {
                        (lock as CoroutineMutex).unlock(null)
                        throw e
                    }
                }
                // Does the same clearing on success. The lock is released whether or not the
                // clearing throws.
                try {
                    val currentRef = priorityMutex.currentMutation
                    var seen: Any? = null
                    do {
                        if (currentRef.compareAndSet(mutation, null)) {
                            break
                        }
                        seen = currentRef.get()
                    } while (seen === mutation)
                } catch (e: Throwable) {
                    (lock as CoroutineMutex).unlock(null)
                    throw e
                }
                (lock as CoroutineMutex).unlock(null)
                // current is the block's result, whether it was returned directly or delivered by
                // the resume at label 2.
                return current
            }
            2 -> {
                // Folds the migrations over the data, queuing a clean-up for each one that ran.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                lateinit var iterator: Iterator<*>
                val cleanUps: MutableList<Any?>
                var previousData: Any? = null
                lateinit var pendingIterator: Iterator<*>
                lateinit var migration: PreferencesMigration
                var resumed: Boolean
                var current = result
                // Label 1 resumes after shouldMigrate, with its Boolean answer in result. Label 2
                // resumes after migrate, with the new data in result.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        iterator = labelId as Iterator<*>
                        cleanUps = input as MutableList<Any?>
                        resumed = false
                    } else {
                        // previousData is the data as it was before this migration. migrate needs
                        // it, and it is also kept when the migration is skipped.
                        previousData = holder
                        migration = owner as PreferencesMigration
                        pendingIterator = labelId as Iterator<*>
                        cleanUps = input as MutableList<Any?>
                        resumed = true
                    }
                } else {
                    // The first call's argument is the data to migrate. With an empty migrations
                    // list, it is returned unchanged.
                    current = input
                    val migrations = captured as List<*>
                    cleanUps = extra as ArrayList<Any?>
                    iterator = migrations.iterator()
                    resumed = false
                }
                while (true) {
                    if (resumed) {
                        // Example with migrations A and B where only A answers true: A's clean-up
                        // is queued and current becomes A's migrate result. B's false answer keeps
                        // that value, and the fold returns it.
                        if (current as Boolean) {
                            // The clean-up is queued before migrate is called, so it stays in the
                            // list even if migrate throws.
                            cleanUps.add(MigrationCleanUp(migration, null, 0))
                            input = cleanUps
                            labelId = pendingIterator
                            owner = null
                            holder = null
                            label = 2
                            // migrate receives a view of the migration's SharedPreferences limited
                            // to its keys, plus the data so far. Its return value becomes the data
                            // for the next migration.
                            current = migration.migrate.invoke(PreferencesView(migration.preferences.value as SharedPreferences, migration.keys), previousData, this)
                            if (current == suspended) {
                                return suspended
                            }
                        } else {
                            current = previousData
                        }
                        iterator = pendingIterator
                        resumed = false
                        continue
                    }
                    // All migrations are done, and current holds the final data.
                    if (!iterator.hasNext()) {
                        return current
                    }
                    migration = iterator.next() as PreferencesMigration
                    input = cleanUps
                    labelId = iterator
                    owner = migration
                    holder = current
                    label = 1
                    // State is saved under label 1 first, because shouldMigrate may suspend. The
                    // data it was asked about is kept in holder.
                    val shouldRun = migration.shouldMigrate(current, this)
                    if (shouldRun == suspended) {
                        return suspended
                    }
                    previousData = current
                    current = shouldRun
                    pendingIterator = iterator
                    resumed = true
                }
            }
            1 -> {
                // Collects the state snapshots and always ends the input session afterwards.
                val fieldState = labelId as InputFieldState
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    val collected = try {
                        // Each new value of the State, read through StateValueReader, is emitted
                        // by the flow. The collector receives it together with the field state,
                        // input service, value, IME options and offset mapping.
                        val flow = snapshotFlow(StateValueReader(captured as State<*>, 0))
                        val collector = InputSessionCollector(fieldState, holder as TextInputService, owner as InputFieldValue, input as ImeOptions, extra as OffsetMapping)
                        // label is set before collect, so a suspended collection resumes at the
                        // session clean-up below.
                        label = 1
                        flow.collect(collector, this)
                    } catch (e: Throwable) {
                        // If starting the collection fails, the session is still ended before the
                        // failure propagates.
                        TextInputSessions.endSession(fieldState)
                        throw e
                    }
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (collected == suspended) {
                        return suspended
                    }
                }
                // Reached when collection finishes, whether directly or after resuming at label 1.
                TextInputSessions.endSession(fieldState)
                return Unit
            }
            else -> {
                // Handles each received event, preferring one still waiting in the channel.
                val channel: EventSource = owner as EventChannel
                val iterator: EventIterator
                val scope: CoroutineScope
                var resumed: Boolean
                var current = result
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = labelId as EventIterator
                    scope = holder as CoroutineScope
                    resumed = true
                } else {
                    // holder holds the scope from create. It is written back before each wait so
                    // the resume can read it again.
                    scope = holder as CoroutineScope
                    iterator = channel.iterator()
                    resumed = false
                }
                while (true) {
                    if (resumed) {
                        if (current as Boolean) {
                            // next yields the event that hasNext found, then poll takes one more
                            // queued event if there is one, and that later event is handled
                            // instead. With e1 and e2 queued, e2 is handled and e1 is dropped.
                            // With e1, e2 and e3 queued, e2 is handled now and e3 on the next
                            // round.
                            val event = iterator.next()
                            val latest = ReceiveResults.valueOrNull(channel.poll())
                            val target = latest ?: event
                            // Each event gets its own child coroutine in the scope, so the loop
                            // returns to waiting without waiting for the handler to finish.
                            scope.launch(block = HandleEventBlock(target, input as EventHandler, captured as State<*>, extra as State<*>, null, 0))
                            resumed = false
                            continue
                        }
                        // A false answer from hasNext means no more events will come, so the loop
                        // ends.
                        return Unit
                    }
                    holder = scope
                    labelId = iterator
                    label = 1
                    // Suspends until an event arrives or the channel closes. The Boolean answer
                    // comes back either directly or as result at label 1.
                    current = iterator.hasNext(this)
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (current == suspended) {
                        return suspended
                    }
                    resumed = true
                }
            }
        }
    }

}
