/*
 * Supplies default playback behaviour for a player that is also an ExoPlayerImpl: duration and
 * window queries, next and previous navigation, relative seeking, and drawing a circular
 * indicator. Queries and navigation reach the player through this0 and end in the abstract seekTo
 * that subclasses implement. The constructor argument is kept as state and cast at each use:
 * window queries need a Window2 and drawIndicator needs a PlaybackFlags, so the constructor chosen
 * decides which methods can run. Subclasses also supply source setup, keyset parsing and checks,
 * and typed reads and writes at offsets.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp
import androidx.core.os.CancellationSignal

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException

import kotlinx.coroutines.CoroutineScope

import java.security.GeneralSecurityException

import kotlin.math.max
import kotlin.math.min

abstract class BasePlayer(state: Any) : Player, Controls {
	/**
	 * Stored untyped, so a cast at use that does not match the constructor's argument throws
	 * ClassCastException.
	 */
	val state = state
	constructor() : this(Window2())
	constructor(bounded: Boolean, state: State<*>) : this(PlaybackFlags(bounded, state))
	constructor(source: ScopeSource, signal: CancellationSignal) : this(signal)

	abstract fun setSource(result: DelayedResult)
	open fun release() {
		throw NullPointerException()
	}
	abstract fun seekTo(positionMs: Long, windowIndex: Int, isRepeatingCurrentItem: Boolean)
	abstract fun prepare(result: DelayedResult, task: CoroutineScope)
	@Throws(InvalidProtocolBufferException::class)
	abstract fun parseKeyset(bytes: ByteSource): Keyset
	abstract fun normalize(key: Keyset): Keyset
	@Throws(GeneralSecurityException::class)
	abstract fun validateKey(key: Keyset)

	/**
	 * Getters take (offset, obj) but setters take (obj, offset), and implementations must follow
	 * that order.
	 */
	abstract fun putByte(obj: Any, offset: Long, value: Byte)
	abstract fun getBoolean(offset: Long, obj: Any): Boolean
	abstract fun putBoolean(obj: Any, offset: Long, value: Boolean)
	abstract fun getFloat(offset: Long, obj: Any): Float
	abstract fun putFloat(obj: Any, offset: Long, value: Float)
	abstract fun getDouble(offset: Long, obj: Any): Double
	abstract fun putDouble(obj: Any, offset: Long, value: Double)

	/**
	 * Draws a circle in colorBits with its alpha replaced by the animated value. When bounded is
	 * set, the circle is clipped to the draw size, and at zero or negative alpha nothing is drawn.
	 */
	open fun drawIndicator(scope: ContentDrawScope, radiusDp: Float, colorBits: Long) {
		val flags = state as PlaybackFlags
		val isCircle = flags.bounded
		// An unspecified (NaN) radius falls back to a radius derived from the draw size
		val radius = radiusDp.isNaN().let { if (it) IndicatorSize.defaultRadius(scope, isCircle, scope.size) else scope.run { Dp(radiusDp).toPx() } }
		val alpha = ((flags.alpha as AnimatedValue).currentValue() as Number).toFloat()
		if (alpha > 0f) {
			val color = Color(colorBits.toULong()).copy(alpha = alpha)
			if (isCircle) {
				val width = scope.size.width
				val height = scope.size.height
				scope.clipRect(0f, 0f, width, height, ClipOp.Intersect) {
					scope.drawCircle(color, radius)
				}
			} else {
				scope.drawCircle(color, radius)
			}
		}
	}

	/**
	 * Returns the current window's duration in ms, or -9223372036854775807L for an empty timeline;
	 * seekRelative takes that value to mean there is no upper bound.
	 */
	open fun getDuration(): Long {
		val timeline = this0().currentTimeline()
		// state, cast to Window2, is passed to getWindow, so this and the three isCurrentWindow
		// queries need an object built with a Window2.
		return if (timeline.isEmpty()) -9223372036854775807L else Util.usToMs(timeline.getWindow(this0().currentWindowIndex(), state as Window2, 0L).durationUs)
	}

	open fun isRendererEnabled(index: Int): Boolean {
		this0().checkNotReleased()
		return this0().capabilities.flags.states.get(index)
	}

	open fun isCurrentWindowDynamic(): Boolean {
		val timeline = this0().currentTimeline()
		return !timeline.isEmpty() && timeline.getWindow(this0().currentWindowIndex(), state as Window2, 0L).isDynamic
	}

	open fun isCurrentWindowSeekable(): Boolean {
		val timeline = this0().currentTimeline()
		return !timeline.isEmpty() && timeline.getWindow(this0().currentWindowIndex(), state as Window2, 0L).isSeekable()
	}

	open fun isCurrentWindowLive(): Boolean {
		val timeline = this0().currentTimeline()
		return !timeline.isEmpty() && timeline.getWindow(this0().currentWindowIndex(), state as Window2, 0L).isLive
	}

	/**
	 * Does nothing on an empty timeline or during an ad. If a next window exists, it is sought at
	 * position -9223372036854775807L, with the repeating flag true when its index equals the
	 * current one. Otherwise, only a current window that is both seekable and dynamic is sought
	 * again at that position.
	 */
	open fun seekToNext() {
		val allowCmd = this0()
		if (!allowCmd.currentTimeline().isEmpty()) {
			if (!allowCmd.isPlayingAd()) {
				val timeline = allowCmd.currentTimeline()
				val nextWindowIndex = if (timeline.isEmpty()) {
					-1
				} else {
					val windowIndex = allowCmd.currentWindowIndex()
					allowCmd.checkNotReleased()
					val mode = allowCmd.repeatMode
					// Repeat-one is treated as repeat-off when moving to another item
					val repeatMode = if (mode == 1) 0 else mode
					allowCmd.checkNotReleased()
					timeline.nextWindowIndex(windowIndex, repeatMode, allowCmd.shuffleModeEnabled)
				}
				if (nextWindowIndex != -1) {
					val timeline2 = allowCmd.currentTimeline()
					val nextWindowIndex2 = if (timeline2.isEmpty()) {
						-1
					} else {
						val windowIndex = allowCmd.currentWindowIndex()
						allowCmd.checkNotReleased()
						val mode = allowCmd.repeatMode
						val repeatMode = if (mode == 1) 0 else mode
						allowCmd.checkNotReleased()
						timeline2.nextWindowIndex(windowIndex, repeatMode, allowCmd.shuffleModeEnabled)
					}
					if (nextWindowIndex2 != -1) {
						when (nextWindowIndex2) {
							allowCmd.currentWindowIndex() -> seekTo(-9223372036854775807L, allowCmd.currentWindowIndex(), true)
							else -> seekTo(-9223372036854775807L, nextWindowIndex2, false)
						}
					}
				} else {
					if (!isCurrentWindowSeekable() || !isCurrentWindowDynamic()) return
					seekTo(-9223372036854775807L, allowCmd.currentWindowIndex(), false)
				}
			}
		}
	}

	/**
	 * Seeks the current window to the current position plus offsetMs, kept between 0 and the
	 * duration. For example, at 5000 ms with duration 12000, offset 10000 gives 12000, and offset
	 * -8000 gives -3000, which is raised to 0.
	 */
	open fun seekRelative(command: Int, offsetMs: Long) {
		val allowCmd = this0()
		val targetPosition = allowCmd.currentPosition() + offsetMs
		allowCmd.checkNotReleased()
		// During an ad, the bound is the ad period's value for the current ad group and index, in
		// ms, read after the period is looked up by its uid.
		val duration = if (allowCmd.isPlayingAd()) {
			val playbackInfo = allowCmd.playbackInfo
			val mediaPeriodId = playbackInfo.periodId
			val timeline = playbackInfo.timeline
			val period = allowCmd.period
			timeline.getPeriodByUid(mediaPeriodId.periodUid, period)
			Util.usToMs(period.getPositionUs(mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInGroup))
		} else {
			allowCmd.getDuration()
		}
		// With the sentinel duration, only the lower bound of 0 applies.
		val position = max(if (duration != -9223372036854775807L) min(targetPosition, duration) else targetPosition, 0L)
		seekTo(position, allowCmd.currentWindowIndex(), false)
	}

	/**
	 * Does nothing on an empty timeline or during an ad. previousWindowIndex holds only whether a
	 * previous window exists. Outside the live, unseekable case, at 2500 ms with a previous window
	 * it moves there; at 4000 ms, or with no previous window, it seeks the current window to 0.
	 */
	open fun seekToPrevious() {
		val allowCmd = this0()
		if (!allowCmd.currentTimeline().isEmpty()) {
			if (!allowCmd.isPlayingAd()) {
				val timeline = allowCmd.currentTimeline()
				val previousWindowIndex = (if (timeline.isEmpty()) {
					-1
				} else {
					val windowIndex = allowCmd.currentWindowIndex()
					allowCmd.checkNotReleased()
					val mode = allowCmd.repeatMode
					val repeatMode = if (mode == 1) 0 else mode
					allowCmd.checkNotReleased()
					timeline.previousWindowIndex(windowIndex, repeatMode, allowCmd.shuffleModeEnabled)
				}) != -1
				// A live window that is not seekable only moves to a previous window, and only if one
				// exists. Otherwise the call does nothing.
				if (isCurrentWindowLive() && !isCurrentWindowSeekable()) {
					if (previousWindowIndex) {
						val timeline2 = allowCmd.currentTimeline()
						val previousWindowIndex2 = if (timeline2.isEmpty()) {
							-1
						} else {
							val windowIndex = allowCmd.currentWindowIndex()
							allowCmd.checkNotReleased()
							val mode = allowCmd.repeatMode
							val repeatMode = if (mode == 1) 0 else mode
							allowCmd.checkNotReleased()
							timeline2.previousWindowIndex(windowIndex, repeatMode, allowCmd.shuffleModeEnabled)
						}
						if (previousWindowIndex2 != -1) {
							when (previousWindowIndex2) {
								allowCmd.currentWindowIndex() -> seekTo(-9223372036854775807L, allowCmd.currentWindowIndex(), true)
								else -> seekTo(-9223372036854775807L, previousWindowIndex2, false)
							}
						}
					}
				} else {
					if (previousWindowIndex) {
						val currentPosition = allowCmd.currentPosition()
						allowCmd.checkNotReleased()
						// Within the first three seconds, go to the previous item instead of restarting
						if (currentPosition <= 3000L) {
							val timeline3 = allowCmd.currentTimeline()
							val previousWindowIndex3 = if (timeline3.isEmpty()) {
								-1
							} else {
								val windowIndex = allowCmd.currentWindowIndex()
								allowCmd.checkNotReleased()
								val mode = allowCmd.repeatMode
								val repeatMode = if (mode == 1) 0 else mode
								allowCmd.checkNotReleased()
								timeline3.previousWindowIndex(windowIndex, repeatMode, allowCmd.shuffleModeEnabled)
							}
							if (previousWindowIndex3 == -1) return
							when (previousWindowIndex3) {
								allowCmd.currentWindowIndex() -> seekTo(-9223372036854775807L, allowCmd.currentWindowIndex(), true)
								else -> seekTo(-9223372036854775807L, previousWindowIndex3, false)
							}
							return
						}
					}
					seekTo(0L, allowCmd.currentWindowIndex(), false)
				}
			}
		}
	}

	/**
	 * Returns an empty map unless overridden.
	 */
	open fun getExtraInfo(): Map<*, *> {
		return emptyMap<Nothing, Nothing>()
	}

	/**
	 * Every method that calls this needs the object to be an ExoPlayerImpl, or the cast throws
	 * ClassCastException.
	 */
	private fun this0() : ExoPlayerImpl {
		return (this as ExoPlayerImpl)!!
	}
}
