package com.ibm.javax.ws.rs.ext;

import com.ibm.javax.ws.rs.core.Response;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * The hosting runtime's entry point, through which the core classes create their header
 * delegates and response builders. A runtime registers its implementation in a
 * META-INF/services/com.ibm.javax.ws.rs.ext.RuntimeDelegate file.
 *
 */
public abstract class RuntimeDelegate {

    /**
     * Set by the first successful lookup and never reset. It is only read and written under the
     * class lock held by getInstance.
     */
    private static RuntimeDelegate _instance = null;

    protected RuntimeDelegate() {
    }

    /**
     * Looks up the registered runtime once, through ServiceLoader, and keeps it.
     * @return the registered runtime
     * @throws IllegalStateException if no runtime is registered
     */
    public static synchronized RuntimeDelegate getInstance() {
        // Being synchronized, two threads calling for the first time still share one lookup and
        // one instance.
        if (_instance == null) {
            // ServiceLoader.load(Class) searches the thread's context class loader, so what is
            // found depends on the calling thread.
            Iterator<RuntimeDelegate> runtimes = ServiceLoader.load(RuntimeDelegate.class).iterator();
            if (!runtimes.hasNext()) {
                // The cache stays null here, so a later call looks again.
                throw new IllegalStateException("No RuntimeDelegate is registered in META-INF/services/"
                    + RuntimeDelegate.class.getName());
            }
            // When several runtimes are registered, only the first the iterator gives is kept.
            _instance = runtimes.next();
        }
        return _instance;
    }

    /**
     * @param type the class of the header
     * @return the delegate that parses and writes headers of that class
     * @throws IllegalArgumentException if the runtime has no delegate for the type
     */
    public abstract <T> HeaderDelegate<T> createHeaderDelegate(Class<T> type);

    /**
     * @return a new response builder
     */
    public abstract Response.ResponseBuilder createResponseBuilder();

    /**
     * Converts a header value to and from its string form.
     */
    public static interface HeaderDelegate<T> {
        /**
         * @param value the header value as a string
         * @return the parsed header
         * @throws IllegalArgumentException if the value cannot be parsed
         */
        T fromString(String value) throws IllegalArgumentException;

        /**
         * @param value the header
         * @return the header value as a string
         */
        String toString(T value);
    }
}
