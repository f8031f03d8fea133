/*
 * Checks that an Application subclass overriding only getClasses gets an empty set from the
 * inherited getSingletons.
 */
package com.ibm.javax.ws.rs.core;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ApplicationTest {

    @Test
    void defaultSingletonsAreEmpty() {
        Application application = new Application() {
            @Override
            public Set<Class<?>> getClasses() {
                return Collections.emptySet();
            }
        };
        assertTrue(application.getSingletons().isEmpty());
    }
}
