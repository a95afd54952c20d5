/*
 * Bundles several unrelated behaviours in one class; the mode field picks the variant for logging,
 * key mapping and toString. It enumerates platform MediaCodecs and creates, configures and starts
 * a named codec wrapped in SyncCodecAdapter. It builds window-insets objects and fetches the
 * per-view InsetsHolder inside a composition. It answers core callbacks, where shutdown asks the
 * service held in RunningVpnService to stop, and it lazily creates the process-wide VpnManager. It
 * also maps Compose key events and their modifiers to integer codes, falling back to the shared
 * KeyEventHandlers instance when no table matches.
 */
package unnamed;
import androidx.media3.common.util.TraceUtil;
import androidx.compose.foundation.layout.ValueInsets;
import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import unnamed.compose.Key;
import unnamed.compose.KeyEvent_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.graphics.Insets;

import com.tordalix.app.service.V2RayService;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import libv2ray.CoreCallbackHandler;

public final class CodecKeyHandler implements CodecListSource, SharingStrategy, CodecFactory, KeyMapper, CoreCallbackHandler, CoroutineKey {
    public static CodecKeyHandler fallbackInstance;
    public static CodecKeyHandler instance;
    // Selects which of the merged behaviours this instance provides.
    public final int mode;

    public CodecKeyHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Reading InsetsHolder.holdersByView makes sure InsetsHolder's static state is initialised
     * before the insets are built; type and name go straight into AndroidWindowInsets.
     */
    public static final AndroidWindowInsets createInsets(int type, String name) {
        WeakHashMap holders = InsetsHolder.holdersByView;
        return new AndroidWindowInsets(type, name);
    }

    /**
     * The value always starts from Insets.NONE, converted by InsetsConversions.toValues; only name
     * is carried into the ValueInsets.
     */
    public static final ValueInsets createValueInsets(int type, String name) {
        WeakHashMap holders = InsetsHolder.holdersByView;
        Insets insets = Insets.NONE;
        return new ValueInsets(InsetsConversions.toValues(insets), name);
    }

    /**
     * h() and a(i) together walk the platform codec list, whose valid indices run from 0 to h() -
     * 1.
     */
    @Override
    public int h() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public MediaCodecInfo a(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    /**
     * Returns true only for the pair (secure-playback, video/avc), whatever the capabilities; for
     * example, (secure-playback, video/hevc) gives false.
     */
    @Override
    public boolean b(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    /**
     * Creates the codec by the exact name in the configuration's codec info, inside a trace
     * section labelled createCodec: followed by that name; an IOException from MediaCodec
     * propagates to the caller.
     */
    public static MediaCodec createByCodecName(MediaCodecAdapter.Configuration config) throws IOException {
        String name = config.codecInfo.name;
        TraceUtil.beginSection("createCodec:" + name);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(name);
        TraceUtil.endSection();
        return createByCodecName;
    }

    // Returns the insets holder bound to the current view, creating it on first use.
    public static InsetsHolder currentHolder(Composer composer) {
        // endReplaceableGroup must close this group; the method has a single return, so on the
        // normal path the pair always matches.
        composer.startReplaceableGroup(-1366542614);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1366542614, 8, -1,
                    "androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current (WindowInsets.android.kt:626)");
        }
        // The view comes from the LocalView composition local, so each Android view gets its own
        // holder.
        View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        WeakHashMap holders = InsetsHolder.holdersByView;
        InsetsHolder holder;
        // holdersByView is shared across compositions, so the lookup and the insert happen under
        // its lock; a second caller for the same view then finds the existing holder instead of
        // creating another.
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new InsetsHolder(view);
                holders.put(view, existing);
            }
            holder = (InsetsHolder) existing;
        }
        // The effect is keyed on the holder, so it is set up once per holder and torn down when
        // the holder changes or the call leaves the composition.
        EffectsKt.DisposableEffect(holder, new dc(23, holder, view), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return holder;
    }

    /**
     * Always false, whatever codec name or capabilities are passed.
     */
    @Override
    public boolean f(String codecName, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    private final void ignore(int level, Object msg) {
    }

    /**
     * onEmitStatus and startup both return 0 and have no side effects.
     */
    @Override
    public long onEmitStatus(long p0, String p1) {
        return 0L;
    }

    /**
     * Mode 9 ignores every message. Other modes act only on levels 6, 7 and 8, where msg is cast
     * to Throwable, so a non-Throwable message at those levels throws ClassCastException.
     */
    @Override
    public void d(int level, Object msg) {
        switch (this.mode) {
            case 9:
                break;
            default:
                {
                    if (level != 6 && level != 7 && level != 8) {
                        break;
                    }
                    Throwable th = (Throwable) msg;
                    break;
                }
        }
    }

    @Override
    public long startup() {
        return 0L;
    }

    /**
     * The service is reached through a SoftReference; if the reference is unset, cleared or empty,
     * nothing is stopped. In every case the method returns 0.
     */
    @Override
    public long shutdown() {
        SoftReference softReference = RunningVpnService.service;
        V2RayService service = null;
        ServiceRef serviceRef;
        if (softReference != null) {
            serviceRef = (ServiceRef) softReference.get();
        } else {
            serviceRef = null;
        }
        if (serviceRef != null) {
            service = (V2RayService) serviceRef;
        }
        if (service != null) {
            try {
                // The stop request goes as an explicit intent with the stop action to the
                // service's own class. If startService throws, the service stops itself with
                // stopSelf instead.
                Intent intent = new Intent(service, V2RayService.class);
                intent.setAction("com.tordalix.app.STOP_V2RAY");
                service.startService(intent);
            } catch (Exception e) {
                e.getMessage();
                service.stopSelf();
            }
        }
        return 0L;
    }

    /**
     * i ignores its argument, j always returns false and c returns -1 for any input.
     */
    @Override
    public void i(long p0) {
    }

    @Override
    public boolean j() {
        return false;
    }

    @Override
    public long c(oj0 input) {
        return -1L;
    }

    /**
     * Double-checked creation: the unlocked read skips locking once the instance exists, and the
     * second read under the lock stops two racing callers from both creating one. The manager is
     * built from the application context, so the context passed in is not itself handed to it.
     */
    public VpnManager getSharedInstance(Context context) {
        VpnManager vpnManager = VpnManager.instance;
        if (vpnManager == null) {
            synchronized (this) {
                vpnManager = VpnManager.instance;
                if (vpnManager == null) {
                    Context applicationContext = context.getApplicationContext();
                    vpnManager = new VpnManager(applicationContext);
                    VpnManager.instance = vpnManager;
                }
            }
        }
        return vpnManager;
    }

    /**
     * Returns 0 when no mapping applies. Mode 1 uses one table, gated by
     * KeyEventFilters.keyPressFilter. Every other mode uses modifier tables and then defers to the
     * shared KeyEventHandlers handler.
     */
    public int mapKeyCode(KeyEvent event) {
        switch (this.mode) {
            case 1:
                {
                    Function1 filter = KeyEventFilters.keyPressFilter;
                    boolean isShortcut = (Boolean) filter.invoke(unnamed.compose.KeyEvent.box_impl(event));
                    int i = 0;
                    // This branch runs unless the filter accepts the event while Shift is held;
                    // that combination is handled at the end, where only bc1.g maps, to 47.
                    if (!isShortcut || !KeyEvent_androidKt.isShiftPressed_ZmokQxo(event)) {
                        boolean isShortcutKey = (Boolean) filter.invoke(unnamed.compose.KeyEvent.box_impl(event));
                        boolean alwaysTrue = true;
                        if (isShortcutKey) {
                            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
                            // bc1.b and bc1.q both give 17; bc1.d skips the remaining checks and
                            // falls through to the 18 below.
                            if (!Key.equals_impl0(key, bc1.b) ? Key.equals_impl0(key, bc1.q) : alwaysTrue) {
                                return 17;
                            }
                            if (!Key.equals_impl0(key, bc1.d)) {
                                if (Key.equals_impl0(key, bc1.f)) {
                                    return 19;
                                }
                                if (Key.equals_impl0(key, bc1.a)) {
                                    return 26;
                                }
                                if (Key.equals_impl0(key, bc1.e)) {
                                    return 47;
                                }
                                if (Key.equals_impl0(key, bc1.g)) {
                                    i = 46;
                                }
                                return i;
                            }
                        } else {
                            // Ctrl held without a filter match maps to nothing.
                            if (KeyEvent_androidKt.isCtrlPressed_ZmokQxo(event)) {
                                return i;
                            }
                            // Shift variants of the same keys use a separate range; for example,
                            // bc1.i gives 27 here but 1 without Shift.
                            if (KeyEvent_androidKt.isShiftPressed_ZmokQxo(event)) {
                                long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
                                if (Key.equals_impl0(key, bc1.i)) {
                                    return 27;
                                }
                                if (Key.equals_impl0(key, bc1.j)) {
                                    return 28;
                                }
                                if (Key.equals_impl0(key, bc1.k)) {
                                    return 29;
                                }
                                if (Key.equals_impl0(key, bc1.l)) {
                                    return 30;
                                }
                                if (Key.equals_impl0(key, bc1.m)) {
                                    return 31;
                                }
                                if (Key.equals_impl0(key, bc1.n)) {
                                    return 32;
                                }
                                if (Key.equals_impl0(key, bc1.o)) {
                                    return 39;
                                }
                                if (Key.equals_impl0(key, bc1.p)) {
                                    return 40;
                                }
                                // bc1.q with Shift falls through to 18.
                                if (!Key.equals_impl0(key, bc1.q)) {
                                    return i;
                                }
                            } else {
                                long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
                                if (Key.equals_impl0(key, bc1.i)) {
                                    return 1;
                                }
                                if (Key.equals_impl0(key, bc1.j)) {
                                    return 2;
                                }
                                if (Key.equals_impl0(key, bc1.k)) {
                                    return 11;
                                }
                                if (Key.equals_impl0(key, bc1.l)) {
                                    return 12;
                                }
                                if (Key.equals_impl0(key, bc1.m)) {
                                    return 13;
                                }
                                if (Key.equals_impl0(key, bc1.n)) {
                                    return 14;
                                }
                                if (Key.equals_impl0(key, bc1.o)) {
                                    return 7;
                                }
                                if (Key.equals_impl0(key, bc1.p)) {
                                    return 8;
                                }
                                if (Key.equals_impl0(key, bc1.r)) {
                                    return 44;
                                }
                                if (Key.equals_impl0(key, bc1.s)) {
                                    return 20;
                                }
                                if (Key.equals_impl0(key, bc1.t)) {
                                    return 21;
                                }
                                // bc1.u falls through to 18. bc1.w gives 17 and bc1.v gives 19,
                                // the same codes as bc1.b and bc1.f in the filtered branch.
                                if (!Key.equals_impl0(key, bc1.u)) {
                                    if (Key.equals_impl0(key, bc1.v)) {
                                        return 19;
                                    }
                                    if (Key.equals_impl0(key, bc1.w)) {
                                        return 17;
                                    }
                                    if (Key.equals_impl0(key, bc1.x)) {
                                        i = 45;
                                    }
                                    return i;
                                }
                            }
                        }
                        // Shared result for bc1.d in the filtered branch, Shift+bc1.q and
                        // unshifted bc1.u.
                        return 18;
                    }
                    if (!Key.equals_impl0(KeyEvent_androidKt.getKey_ZmokQxo(event), bc1.g)) {
                        return i;
                    }
                    return 47;
                }
            default:
                {
                    // The first table handles Alt with or without Shift. Shift+Alt is tested first
                    // because the Alt-only branch would also match it; for example,
                    // Shift+Alt+bc1.k gives 33 and Alt+bc1.k gives 15.
                    boolean shiftPressed = KeyEvent_androidKt.isShiftPressed_ZmokQxo(event);
                    int i = 0;
                    if (shiftPressed && KeyEvent_androidKt.isAltPressed_ZmokQxo(event)) {
                        long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
                        if (Key.equals_impl0(key, bc1.i)) {
                            i = 41;
                        } else if (Key.equals_impl0(key, bc1.j)) {
                            i = 42;
                        } else if (Key.equals_impl0(key, bc1.k)) {
                            i = 33;
                        } else if (Key.equals_impl0(key, bc1.l)) {
                            i = 34;
                        }
                    } else if (KeyEvent_androidKt.isAltPressed_ZmokQxo(event)) {
                        long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
                        if (Key.equals_impl0(key, bc1.i)) {
                            i = 9;
                        } else if (Key.equals_impl0(key, bc1.j)) {
                            i = 10;
                        } else if (Key.equals_impl0(key, bc1.k)) {
                            i = 15;
                        } else if (Key.equals_impl0(key, bc1.l)) {
                            i = 16;
                        }
                    }
                    // The second table is consulted only when the Alt table gave 0. Its groups
                    // form an else-if chain, so only the first matching modifier set is tried:
                    // Ctrl+Shift+bc1.o matches no key in the Ctrl+Shift group and stays 0, rather
                    // than reaching the Shift-only 41.
                    if (i == 0) {
                        // handlers.value is cast to CodecKeyHandler for the fallback call below,
                        // so it must hold one or that call throws ClassCastException.
                        KeyEventHandlers handlers = KeyEventHandlers.keyHandlers;
                        boolean shiftPressedAgain = KeyEvent_androidKt.isShiftPressed_ZmokQxo(event);
                        i = 0;
                        if (shiftPressedAgain && KeyEvent_androidKt.isCtrlPressed_ZmokQxo(event)) {
                            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
                            if (Key.equals_impl0(key, bc1.i)) {
                                i = 35;
                            } else if (Key.equals_impl0(key, bc1.j)) {
                                i = 36;
                            } else if (Key.equals_impl0(key, bc1.k)) {
                                i = 38;
                            } else if (Key.equals_impl0(key, bc1.l)) {
                                i = 37;
                            }
                        } else if (KeyEvent_androidKt.isCtrlPressed_ZmokQxo(event)) {
                            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
                            if (Key.equals_impl0(key, bc1.i)) {
                                i = 4;
                            } else if (Key.equals_impl0(key, bc1.j)) {
                                i = 3;
                            } else if (Key.equals_impl0(key, bc1.k)) {
                                i = 6;
                            } else if (Key.equals_impl0(key, bc1.l)) {
                                i = 5;
                            } else if (Key.equals_impl0(key, bc1.c)) {
                                i = 20;
                            } else if (Key.equals_impl0(key, bc1.t)) {
                                i = 23;
                            } else if (Key.equals_impl0(key, bc1.s)) {
                                i = 22;
                            } else if (Key.equals_impl0(key, bc1.h)) {
                                i = 43;
                            }
                        } else if (KeyEvent_androidKt.isShiftPressed_ZmokQxo(event)) {
                            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
                            if (Key.equals_impl0(key, bc1.o)) {
                                i = 41;
                            } else if (Key.equals_impl0(key, bc1.p)) {
                                i = 42;
                            }
                        } else if (KeyEvent_androidKt.isAltPressed_ZmokQxo(event)) {
                            long key = KeyEvent_androidKt.getKey_ZmokQxo(event);
                            if (Key.equals_impl0(key, bc1.s)) {
                                i = 24;
                            } else if (Key.equals_impl0(key, bc1.t)) {
                                i = 25;
                            }
                        }
                        if (i == 0) {
                            // Fall back to the shared handler's mapping.
                            i = ((CodecKeyHandler) handlers.value).mapKeyCode(event);
                        }
                    }
                    return i;
                }
        }
    }

    @Override
    public String toString() {
        // Modes 17 and 18 print as SharingStarted.Eagerly and SharingStarted.Lazily; other modes
        // use Object's default form.
        switch (this.mode) {
            case 17:
                return "SharingStarted.Eagerly";
            case 18:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    /**
     * Each call builds a new FixedStartTime with the constant -9223372036854775807L, which is
     * Long.MIN_VALUE + 1.
     */
    @Override
    public StartTimeProvider g() {
        return new FixedStartTime(-9223372036854775807L);
    }

    @Override
    public DrmSessionCache e(MediaCodecAdapter.Configuration config) throws IOException {
        // mediaCodec starts null so the catch can tell whether creation succeeded before releasing
        // anything.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createByCodecName(config);
            TraceUtil.beginSection("configureCodec");
            // Flags 0 leaves MediaCodec.CONFIGURE_FLAG_ENCODE unset.
            mediaCodec.configure(config.mediaFormat, config.surface, config.crypto, 0);
            TraceUtil.endSection();
            TraceUtil.beginSection("startCodec");
            mediaCodec.start();
            TraceUtil.endSection();
            return new SyncCodecAdapter(mediaCodec);
        } catch (IOException | RuntimeException e) {
            // A codec that was created but then failed to configure or start is released before
            // the exception is rethrown, so the native codec is not left open; a failure inside
            // createByCodecName leaves nothing to release.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }
}
