/*
 * A static registry of cores plus a reflection-based event bus. getCore creates at most one
 * instance per requested class, using a registered implementation or the class itself, and caches
 * it. notifyClients runs on the main thread. It finds each client's @CoreEvent methods whose name,
 * declared client class and parameter types match the call, and invokes them. Method lookups are
 * cached per client class.
 */
package com.torsafen.framework.coremanager;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Core registry and event bus: cores are created lazily from the registered implementation
 * classes; clients receive notifyClients calls through their @CoreEvent methods.
 */
public class CoreManager {
    private static final String TAG = "CoreManager";

    private static final Map<Class<?>, Class<?>> coreClasses = new ConcurrentHashMap<>();
    /**
     * Keyed by the class passed to getCore, so asking for an interface and for its implementation
     * class directly gives two separate instances.
     */
    private static final Map<Class<?>, Object> cores = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list lets a client add or remove clients during dispatch without breaking
     * the loop in progress.
     */
    private static final List<Object> clients = new CopyOnWriteArrayList<>();
    private static final Map<Class<?>, List<Method>> eventMethods = new ConcurrentHashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static String logDir;

    public static void init(String dir) {
        logDir = dir;
    }

    public static String getLogDir() {
        return logDir;
    }

    public static <T extends IBaseCore> void registerCoreClass(Class<T> coreInterface, Class<? extends T> implClass) {
        coreClasses.put(coreInterface, implClass);
    }

    @SuppressWarnings("unchecked")
    public static <T extends IBaseCore> T getCore(Class<T> cls) {
        // The fast path reads without locking. The second lookup inside the lock makes sure only
        // one thread creates an instance. A core's constructor may call getCore again, because the
        // lock is reentrant.
        Object core = cores.get(cls);
        if (core != null) return (T) core;
        synchronized (CoreManager.class) {
            core = cores.get(cls);
            if (core == null) {
                Class<?> impl = coreClasses.get(cls);
                if (impl == null) {
                    // With nothing registered, an interface or abstract class cannot be built, so
                    // it gives null; a concrete class is built from itself.
                    if (cls.isInterface() || java.lang.reflect.Modifier.isAbstract(cls.getModifiers())) {
                        Log.e(TAG, "no core registered for " + cls.getName());
                        return null;
                    }
                    impl = cls;
                }
                try {
                    // This needs a no-argument constructor, and any failure stops startup with an
                    // IllegalStateException.
                    core = impl.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create core " + impl.getName(), e);
                }
                cores.put(cls, core);
            }
        }
        return (T) core;
    }

    public static void addClient(Object client) {
        if (client == null) return;
        for (Object c : clients) {
            // Clients are compared by identity, so the same object is never added twice, even if
            // equals would say otherwise.
            if (c == client) return;
        }
        clients.add(client);
    }

    public static void removeClient(Object client) {
        if (client == null) return;
        for (Object c : clients) {
            if (c == client) clients.remove(c);
        }
    }

    public static void notifyClients(Class<?> clientClass, String methodName) {
        notifyClients(clientClass, methodName, new Object[0]);
    }

    public static void notifyClients(Class<?> clientClass, String methodName, Object... args) {
        // A lone null passed as the varargs array is treated as one null argument, so it can still
        // match a one-parameter method.
        final Object[] params = args == null ? new Object[]{null} : args;
        // When called on the main thread, the handlers run before notifyClients returns; from any
        // other thread they are posted and run later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(clientClass, methodName, params);
        } else {
            mainHandler.post(() -> dispatch(clientClass, methodName, params));
        }
    }

    private static void dispatch(Class<?> clientClass, String methodName, Object[] args) {
        for (Object client : clients) {
            for (Method m : methodsOf(client.getClass())) {
                // The annotation's client class must be the same class as the one passed in, not a
                // subtype. For example, notifyClients(IAuthClient.class, "onLogin", account)
                // reaches AppInfoCoreImpl.onLogin(AccountInfo).
                if (!m.getName().equals(methodName)
                        || m.getAnnotation(CoreEvent.class).coreClientClass() != clientClass
                        || !accepts(m.getParameterTypes(), args)) {
                    continue;
                }
                try {
                    m.invoke(client, args);
                } catch (InvocationTargetException e) {
                    // A failing handler is logged with its own cause, and dispatch goes on to the
                    // remaining methods and clients.
                    Log.e(TAG, "client " + client.getClass().getName() + "." + methodName + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    Log.e(TAG, "cannot call " + methodName, e);
                }
            }
        }
    }

    private static List<Method> methodsOf(Class<?> cls) {
        List<Method> cached = eventMethods.get(cls);
        if (cached != null) return cached;
        List<Method> result = new ArrayList<>();
        Map<String, Boolean> seen = new HashMap<>();
        // The walk goes from the subclass upward, and the name-plus-parameters key skips methods
        // already seen, so an overriding method is invoked once, not once per class level.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Method[] declared;
            try {
                declared = c.getDeclaredMethods();
            } catch (Throwable t) {
                continue;
            }
            for (Method m : declared) {
                if (m.getAnnotation(CoreEvent.class) == null) continue;
                String key = m.getName() + java.util.Arrays.toString(m.getParameterTypes());
                if (seen.containsKey(key)) continue;
                seen.put(key, true);
                // This lets private or package-private handler methods be invoked.
                m.setAccessible(true);
                result.add(m);
            }
        }
        eventMethods.put(cls, result);
        return result;
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            if (a == null) {
                // Null cannot fill a primitive parameter, but it matches any reference type.
                if (t.isPrimitive()) return false;
                continue;
            }
            // There is no widening: a Long argument boxes-matches a long parameter, but
            // Integer.isInstance(5L) is false, so an int parameter is rejected.
            if (t.isPrimitive()) t = box(t);
            if (!t.isInstance(a)) return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        // Every primitive not tested above falls through to Character.
        return Character.class;
    }
}
