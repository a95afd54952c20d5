/*
 * One class serves three roles, chosen by constructor, and each role reuses the same fields
 * differently. As an HMAC, store holds a per-thread Mac, listeners the algorithm name, lock the
 * key and tagSize the digest length. As a connectivity monitor, store is a main-looper Handler,
 * listeners a list of weak listener references, lock a monitor object and tagSize the last network
 * state. As a keyframe animation, store maps times to value and easing pairs, tagSize is the
 * duration, and listeners and lock hold reused value and velocity vectors.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.Easing;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class NetworkMonitor implements Hmac, ProvidedValue2 {
   /**
    * Created lazily by getInstance from the first context passed in, then shared.
    */
   public static NetworkMonitor instance = null;
   public int tagSize;
   public final Object store;
   public Object listeners;
   public Object lock;

   public NetworkMonitor(String algorithm, SecretKeySpec key) throws GeneralSecurityException {
      this.store = new ThreadLocalMac(this);
      // Construction is refused with GeneralSecurityException when SecurityUtils.isFipsBuild(2)
      // returns false.
      if (!SecurityUtils.isFipsBuild(2)) {
         throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
      }
      this.listeners = algorithm;
      this.lock = key;
      // Keys shorter than 16 bytes are rejected before the algorithm name is resolved.
      if (key.getEncoded().length < 16) {
         throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
      }

      int algorithmIndex;
      switch (algorithm) {
         case "HMACSHA1":
            algorithmIndex = 0;
            break;
         case "HMACSHA224":
            algorithmIndex = 1;
            break;
         case "HMACSHA256":
            algorithmIndex = 2;
            break;
         case "HMACSHA384":
            algorithmIndex = 3;
            break;
         case "HMACSHA512":
            algorithmIndex = 4;
            break;
         default:
            algorithmIndex = -1;
            break;
      }

      // The tag size is the full digest length in bytes of each named SHA variant; any other name,
      // including a different letter case, throws NoSuchAlgorithmException.
      switch (algorithmIndex) {
         case 0:
            this.tagSize = 20;
            break;
         case 1:
            this.tagSize = 28;
            break;
         case 2:
            this.tagSize = 32;
            break;
         case 3:
            this.tagSize = 48;
            break;
         case 4:
            this.tagSize = 64;
            break;
         default:
            throw new NoSuchAlgorithmException("unknown Hmac algorithm: " + algorithm);
      }

      // Creates the Mac for this thread early so a bad key fails here.
      ((ThreadLocal) this.store).get();
   }

   /**
    * Starts with state 0 and registers a receiver for connectivity-change broadcasts, passing it
    * this monitor.
    */
   public NetworkMonitor(Context context) {
      this.store = new Handler(Looper.getMainLooper());
      this.listeners = new CopyOnWriteArrayList<>();
      this.lock = new Object();
      this.tagSize = 0;
      IntentFilter filter = new IntentFilter();
      filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
      context.registerReceiver(new SystemBroadcastReceiver(this, 2), filter);
   }

   /**
    * keyframes maps a time in milliseconds to a Pair of value vector and easing; durationMillis is
    * stored in tagSize as the end time.
    */
   public NetworkMonitor(LinkedHashMap keyframes, int durationMillis) {
      this.store = keyframes;
      this.tagSize = durationMillis;
   }

   public static void notifyListeners(NetworkMonitor monitor, int state) {
      // The check and the write happen under lock; a repeated state stops here without notifying,
      // and listeners are called only after the lock is released.
      synchronized (monitor.lock) {
         if (monitor.tagSize == state) {
            return;
         }
         monitor.tagSize = state;
      }

      // Listeners are held weakly; cleared ones are dropped while notifying.
      Iterator iterator = ((CopyOnWriteArrayList) monitor.listeners).iterator();
      while (iterator.hasNext()) {
         Reference reference = (WeakReference) iterator.next();
         NetworkTypeObserver.Listener listener = (NetworkTypeObserver.Listener) reference.get();
         if (listener != null) {
            listener.onNetworkTypeChanged(state);
            continue;
         }
         ((CopyOnWriteArrayList) monitor.listeners).remove(reference);
      }
   }

   /**
    * Synchronized on the class, so concurrent first calls build one monitor; contexts passed in
    * later calls are ignored.
    */
   public static synchronized NetworkMonitor getInstance(Context context) {
      if (instance == null) {
         instance = new NetworkMonitor(context);
      }
      return instance;
   }

   public int getState() {
      synchronized (lock) {
         return tagSize;
      }
   }

   @Override
   public Trigger getVelocity(long playTimeNanos, Trigger initialValue, Trigger targetValue, Trigger initialVelocity) {
      // Works in whole milliseconds; at or before 0 ms the initial velocity is returned unchanged.
      long playTime = MathUtilsKt.clampPlayTime(this, playTimeNanos / 1000000L);
      if (playTime <= 0L) {
         return initialVelocity;
      }
      Trigger startValue = this.interpolate((playTime - 1L) * 1000000L, initialValue, targetValue, initialVelocity);
      // The start sample is copied out because interpolate may return its shared value vector,
      // which the next interpolate call overwrites.
      float[] startValues = new float[startValue.getSize()];
      for (int i = 0; i < startValues.length; i++) {
         startValues[i] = startValue.get(i);
      }
      Trigger endValue = this.interpolate(playTime * 1000000L, initialValue, targetValue, initialVelocity);
      // Both reused vectors are allocated together on first use, shaped like initialValue.
      if ((Trigger) this.listeners == null) {
         this.listeners = initialValue.newVector();
         this.lock = initialValue.newVector();
      }

      int size = startValue.getSize();
      // Velocity is the change over one millisecond scaled to per second: a rise of 0.01 between
      // 199 ms and 200 ms gives 10.
      for (int i = 0; i < size; i++) {
         Trigger velocityVector = (Trigger) this.lock;
         if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
         }
         velocityVector.set((endValue.get(i) - startValues[i]) * 1000.0F, i);
      }

      Trigger velocityVector = (Trigger) this.lock;
      if (velocityVector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
         throw null;
      }
      // Each call overwrites and returns this same velocity vector.
      return velocityVector;
   }

   @Override
   public byte[] computeTag(int size, byte[] data) throws InvalidAlgorithmParameterException {
      ThreadLocalMac macs = (ThreadLocalMac) this.store;
      // Sizes above the digest length are refused; smaller sizes keep the leading bytes, for
      // example 16 of the 32 bytes of HMACSHA256.
      if (size > this.tagSize) {
         throw new InvalidAlgorithmParameterException("tag size too big");
      }
      ((Mac) macs.get()).update(data);
      // doFinal completes and resets this thread's Mac, so each tag covers only the data of its
      // own call.
      return Arrays.copyOf(((Mac) macs.get()).doFinal(), size);
   }

   @Override
   public int getMinTagSize() {
      return 0;
   }

   @Override
   public int getTagSize() {
      return this.tagSize;
   }

   @Override
   public Trigger interpolate(long playTimeNanos, Trigger initialValue, Trigger targetValue, Trigger initialVelocity) {
      int playTime = (int) MathUtilsKt.clampPlayTime(this, playTimeNanos / 1000000L);
      LinkedHashMap keyframes = (LinkedHashMap) this.store;
      // A play time that exactly matches a keyframe returns that keyframe's own value, with no
      // easing.
      if (keyframes.containsKey(playTime)) {
         return (Trigger) ((Pair) MapsKt.getValue(keyframes, playTime)).getFirst();
      }
      int endTime = this.tagSize;
      // Play times outside the open range from 0 to the duration return the end values.
      if (playTime >= endTime) {
         return targetValue;
      }
      if (playTime <= 0) {
         return initialValue;
      }

      // Find the nearest keyframes before and after the play time.
      Easing easing = Easings.defaultEasing;
      Iterator iterator = keyframes.entrySet().iterator();
      // With no earlier keyframe, interpolation starts from initialValue at 0 ms with
      // Easings.defaultEasing.
      Trigger startValue = initialValue;
      int startTime = 0;
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         int time = ((Number) entry.getKey()).intValue();
         Pair keyframe = (Pair) entry.getValue();
         // Start is the latest keyframe before playTime and supplies the easing; end is the
         // earliest keyframe after it, capped at the duration. With one keyframe at 100 ms, a
         // duration of 300 and playTime 200, start is 100, end is 300 with targetValue, and
         // fraction = easing(0.5).
         if (playTime > time && time >= startTime) {
            startValue = (Trigger) keyframe.getFirst();
            easing = (Easing) keyframe.getSecond();
            startTime = time;
            continue;
         }
         if (playTime < time && time <= endTime) {
            targetValue = (Trigger) keyframe.getFirst();
            endTime = time;
         }
      }

      float fraction = easing.transform((float) (playTime - startTime) / (endTime - startTime));
      if ((Trigger) this.listeners == null) {
         this.listeners = initialValue.newVector();
         this.lock = initialValue.newVector();
      }

      int size = startValue.getSize();
      for (int i = 0; i < size; i++) {
         Trigger valueVector = (Trigger) this.listeners;
         if (valueVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
         }
         float startNum = startValue.get(i);
         float endNum = targetValue.get(i);
         TwoWayConverter converter = VectorConverters.defaultConverter;
         // Linear blend per component: a fraction of 0.25 between 0 and 8 gives 2.
         valueVector.set(endNum * fraction + (1 - fraction) * startNum, i);
      }

      Trigger valueVector = (Trigger) this.listeners;
      if (valueVector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("valueVector");
         throw null;
      }
      return valueVector;
   }
}
