package com.ibm.javax.ws.rs.core;

import java.util.Collections;
import java.util.Set;

/**
 * Defines the components of a JAX-RS application and supplies additional meta-data.
 */
public abstract class Application {

    /**
     * One shared immutable empty set, returned by every instance unless a subclass overrides
     * getSingletons.
     */
    private static final Set<Object> EMPTY_SINGLETONS = Collections.emptySet();

    public abstract Set<Class<?>> getClasses();

    public Set<Object> getSingletons() {
        return EMPTY_SINGLETONS;
    }
}
