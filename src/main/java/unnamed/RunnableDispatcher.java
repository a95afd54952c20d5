/*
 * Runs one of several deferred actions on a stored target, choosing the action by the integer kind
 * fixed at construction, so a single Runnable type can be posted for many callers. Most kinds cast
 * the target and call one method on it. A few carry the logic inline: a counter countdown,
 * releasing a handle, delivering a player message, loading font metadata and releasing surfaces.
 * Because each cast happens inside run, a target of the wrong type fails with ClassCastException
 * only when run is called.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.view.Surface;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RunnableDispatcher implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * Always uses kind 11, so run delivers the given PlayerMessage; the sender argument is not
     * stored.
     */
    public RunnableDispatcher(MessageSender sender, PlayerMessage message) {
        this.kind = 11;
        this.target = message;
    }

    /**
     * kind picks the branch in run. Any value no case matches, including negatives, reaches the
     * default branch for TextInputServiceAndroid.
     */
    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Loads emoji metadata for a FontMetadataLoader target. It fetches font info, builds a
     * Typeface, memory-maps the font file, parses it into a MetadataRepo and hands that to the
     * loader's callback. Any Throwable along the way goes to the callback's onFailed instead, and
     * cleanUp runs after either outcome.
     */
    private final void runFontFetch() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        // A null callback means there is no one to notify, so the fetch is skipped and cleanUp is
        // not called.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo fontsFromProvider = loader.retrieveFontInfo();
            int resultCode = fontsFromProvider.getResultCode();
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Only result code 0 continues. Any other code, 2 included, throws and is reported
            // through onFailed by the catch below.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadataRepo;
            try {
                // The trace sections are nested and each finally closes its own, so they stay
                // balanced even when building or parsing throws.
                TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                loader.fontProviderHelper.getClass();
                Typeface buildTypeface = FontsContractCompat.buildTypeface(loader.context, null, new FontsContractCompat.FontInfo[]{fontsFromProvider});
                ByteBuffer mmap = TypefaceCompatUtil.mmap(loader.context, null, fontsFromProvider.getUri());
                // A failed mmap or Typeface build becomes an exception, so it is reported through
                // onFailed.
                if (mmap == null || buildTypeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new MetadataRepo(buildTypeface, MetadataListReader.read(mmap));
                } finally {
                    TraceCompat.endSection();
                }
            } finally {
                TraceCompat.endSection();
            }
            // The callback is read again under the lock, and a null one drops the result without
            // any notification.
            synchronized (loader.lock) {
                MetadataLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.cleanUp();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                MetadataLoaderCallback failedCallback = loader.callback;
                if (failedCallback != null) {
                    failedCallback.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AndroidComposeView.d((AndroidComposeView) this.target);
                return;
            case 1:
                AndroidComposeViewAccessibilityDelegateCompat.b((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                return;
            case 2:
                // Counts down one pending unit per run while the counter is not closed. Reaching 0
                // completes the counter; going below 0 records an IllegalStateException as its
                // error instead. For example, a count of 1 becomes 0 and completes, and a further
                // run on a still-open counter makes it -1 and sets the error.
                PendingCounter counter = (PendingCounter) this.target;
                synchronized (counter.lock) {
                    if (!counter.closed) {
                        long remaining = counter.pendingCount - 1;
                        counter.pendingCount = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Java lets a thread re-enter a monitor it already holds, so this
                                // nested lock does not block.
                                synchronized (counter.lock) {
                                    counter.error = illegalStateException;
                                }
                            } else {
                                counter.complete();
                            }
                        }
                    }
                }
                return;
            case 3:
                ((BaseActivity) this.target).invalidateOptionsMenu();
                return;
            case 4:
                DrawSyncExecutor drawSyncExecutor = (DrawSyncExecutor) this.target;
                // The pending runnable is cleared only after it returns, so it runs at most once
                // per stored value; if it throws, the field still holds it.
                Runnable runnable = drawSyncExecutor.pending;
                if (runnable != null) {
                    runnable.run();
                    drawSyncExecutor.pending = null;
                    return;
                }
                return;
            case 5:
                DeferredActionOwner.runDeferred((DeferredActionOwner) this.target);
                return;
            case 6:
                CredentialProviderCreatePublicKeyCredentialController.a((CredentialProviderCreatePublicKeyCredentialController) this.target);
                return;
            case 7:
                AnalyticsCollector collector = (AnalyticsCollector) this.target;
                // The event is sent before the listeners are released, so the listeners still
                // receive it.
                collector.sendEvent(collector.currentEventTime(), 1028, new EventDispatch(15));
                collector.listeners.release();
                return;
            case 8:
                ReleaseHandle releaseHandle = (ReleaseHandle) this.target;
                // The released flag guards this branch, so a second run neither calls the callback
                // again nor touches the owner's active handles.
                if (!releaseHandle.released) {
                    ReleaseCallback releaseCallback = releaseHandle.releaseCallback;
                    if (releaseCallback != null) {
                        releaseCallback.onReleased(releaseHandle.key);
                    }
                    releaseHandle.owner.activeHandles.remove(releaseHandle);
                    releaseHandle.released = true;
                    return;
                }
                return;
            case 9:
                ((ResultSink) this.target).deliver(null);
                return;
            case 10:
                ((androidx.media3.ui.a) this.target).d(false);
                return;
            case 11:
                // Calls the target's handleMessage with the message's type and payload. The
                // finally marks the message processed even if handling throws.
                PlayerMessage message = (PlayerMessage) this.target;
                try {
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    LogUtil.logError("Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 12:
                runFontFetch();
                return;
            case 13:
                ((androidx.media3.ui.j) this.target).o();
                return;
            case 14:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            case 15:
                DeferredUpdate.perform((DeferredUpdate) this.target);
                return;
            case 16:
                // Detaches the surface from every listener's player before releasing anything. It
                // then releases the texture and the surface and clears both fields, so a second
                // run finds nothing to release.
                SurfaceTextureHolder holder = (SurfaceTextureHolder) this.target;
                Surface surface = holder.surface;
                if (surface != null) {
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) holder.listeners) {
                        listener.player.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = holder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                holder.surfaceTexture = null;
                holder.surface = null;
                return;
            default:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
        }
    }
}
