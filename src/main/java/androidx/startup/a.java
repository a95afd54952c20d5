/*
 * Finds Initializer classes named in a metadata Bundle and creates each one after its
 * dependencies, keeping each result. c hands out one shared instance, built on first use. a fills
 * the discovered set b from the metadata and then calls b for every entry. b builds a component
 * recursively, caches the result of create in map a, and uses a visited set to catch dependency
 * cycles.
 */
package androidx.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ErrorLog;
import androidx.startup.Initializer;

public final class a {
    /**
     * Volatile, so the unlocked read in c sees a fully built instance.
     */
    public static volatile a d;

    public static final Object e = new Object();

    public final Context c;

    public final HashSet b;

    public final HashMap a;

    public a(Context context) {
        // The shared instance keeps the application-wide context rather than the caller's context.
        this.c = context.getApplicationContext();
        this.b = new HashSet();
        this.a = new HashMap();
    }

    /**
     * Only the first caller's context is used; later arguments are ignored once d is set.
     */
    public static a c(Context context) {
        if (d == null) {
            synchronized (e) {
                if (d == null) {
                    d = new a(context);
                }
            }
        }
        return d;
    }

    // Collects the components whose metadata value marks them for startup and initializes them.
    public final void a(Bundle metadata) {
        String provider = this.c.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                Set<String> keys = metadata.keySet();
                HashSet discovered = this.b;
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    // Only keys whose value equals the provider string exactly are taken; all
                    // other metadata entries are skipped.
                    if (provider.equals(value)) {
                        Class<Initializer> clazz = Initializer.class;
                        // The key is a class name; an unknown name raises ClassNotFoundException,
                        // which is rethrown as StartupException.
                        Class clazzInstance = Class.forName(key);
                        // Classes that do not implement Initializer are skipped without error.
                        if (clazz.isAssignableFrom(clazzInstance)) {
                            discovered.add(clazzInstance);
                        }
                    }
                }
                // One visited set is shared across all roots; each component is removed from it
                // once its create returns.
                HashSet visited = new HashSet();
                Iterator iterator = discovered.iterator();
                while (iterator.hasNext()) {
                    Class component = (Class) iterator.next();
                    b(component, visited);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public final Object b(Class component, HashSet visited) {
        HashMap results = this.a;
        boolean traceEnabled = ErrorLog.isTraceEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Example: if A depends on B and B depends on A, b(A) marks A, recurses into b(B),
            // which calls b(A) again and finds A already visited.
            if (visited.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }

            // A component reached from several roots is created only once; later calls return the
            // cached result.
            if (results.containsKey(component)) {
                return results.get(component);
            }

            // The component stays marked while its dependencies resolve, so any path back to it is
            // seen as a cycle.
            visited.add(component);
            try {
                // Needs a no-argument constructor; any failure here or deeper, including a nested
                // cycle error, is wrapped in StartupException.
                Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                List dependencies = initializer.dependencies();
                if (!dependencies.isEmpty()) {
                    Iterator dependencyIterator = dependencies.iterator();
                    while (dependencyIterator.hasNext()) {
                        Class dependency = (Class) dependencyIterator.next();
                        if (!results.containsKey(dependency)) {
                            b(dependency, visited);
                        }
                    }
                }
                // Runs only after every dependency's result is in the map.
                Object createResult = initializer.create(this.c);
                visited.remove(component);
                results.put(component, createResult);
                return createResult;
            } catch (Throwable error) {
                throw new StartupException(error);
            }
        } finally {
            // Runs on every exit path, including the cached return and the cycle exception.
            Trace.endSection();
        }
    }
}
