/*
 * Checks that RuntimeDelegate.getInstance finds the runtime registered for the tests and returns
 * one cached instance, and that with nothing registered it throws IllegalStateException naming the
 * services file.
 */
package com.ibm.javax.ws.rs.ext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.jupiter.api.Test;

import standin.StandInRuntimeDelegate;

class RuntimeDelegateTest {

    @Test
    void getInstanceReturnsTheRegisteredRuntime() {
        assertTrue(RuntimeDelegate.getInstance() instanceof StandInRuntimeDelegate);
        // Repeated calls return the same object, since the first lookup is kept.
        assertSame(RuntimeDelegate.getInstance(), RuntimeDelegate.getInstance());
    }

    @Test
    void getInstanceSaysSoWhenNoRuntimeIsRegistered() throws Exception {
        // The library's classes alone, without the test resources that register the stand-in.
        URL library = RuntimeDelegate.class.getProtectionDomain().getCodeSource().getLocation();
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        // A null parent stops delegation to the application class loader, so this fresh copy of
        // RuntimeDelegate sees no services file and has its own unset instance field.
        try (URLClassLoader bare = new URLClassLoader(new URL[] {library}, null)) {
            // ServiceLoader.load(Class) searches the thread's context class loader, so that loader
            // is switched to the bare one for the call.
            Thread.currentThread().setContextClassLoader(bare);
            Method getInstance = bare.loadClass(RuntimeDelegate.class.getName()).getMethod("getInstance");
            // Reflection wraps the thrown exception, so the IllegalStateException is read from the
            // cause.
            InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> getInstance.invoke(null));
            assertEquals(IllegalStateException.class, e.getCause().getClass());
            assertTrue(e.getCause().getMessage().contains("META-INF/services/" + RuntimeDelegate.class.getName()));
        } finally {
            // Restores the caller's loader so later tests still find the registered runtime.
            Thread.currentThread().setContextClassLoader(caller);
        }
    }
}
