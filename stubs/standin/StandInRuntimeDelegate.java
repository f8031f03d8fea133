/*
 * Stand-in for the hosting runtime: the runtime that implements RuntimeDelegate is another
 * program, not this library. This one is compiled with the tests only and never enters the jar.
 */
package standin;

import com.ibm.javax.ws.rs.core.CacheControl;
import com.ibm.javax.ws.rs.core.Cookie;
import com.ibm.javax.ws.rs.core.EntityTag;
import com.ibm.javax.ws.rs.core.NewCookie;
import com.ibm.javax.ws.rs.core.Response;
import com.ibm.javax.ws.rs.ext.RuntimeDelegate;

import java.util.HashMap;
import java.util.Map;

public class StandInRuntimeDelegate extends RuntimeDelegate {

    private static final Map<Class<?>, HeaderDelegate<?>> HEADER_DELEGATES = new HashMap<Class<?>, HeaderDelegate<?>>();

    static {
        HEADER_DELEGATES.put(CacheControl.class, new HeaderDelegates.CacheControlDelegate());
        HEADER_DELEGATES.put(EntityTag.class, new HeaderDelegates.EntityTagDelegate());
        HEADER_DELEGATES.put(Cookie.class, new HeaderDelegates.CookieDelegate());
        HEADER_DELEGATES.put(NewCookie.class, new HeaderDelegates.NewCookieDelegate());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> HeaderDelegate<T> createHeaderDelegate(Class<T> type) {
        HeaderDelegate<T> delegate = (HeaderDelegate<T>) HEADER_DELEGATES.get(type);
        // Only the four registered types get a delegate; a real runtime also covers others, such
        // as media types, instead of throwing.
        if (delegate == null) {
            throw new IllegalArgumentException("No header delegate for " + type);
        }
        return delegate;
    }

    @Override
    public Response.ResponseBuilder createResponseBuilder() {
        return new Response.ResponseBuilder() {
            private int _status;

            @Override
            public Response build() {
                final int status = _status;
                // The response keeps only the status, unlike a real runtime's.
                return new Response() {
                    @Override
                    public int getStatus() {
                        return status;
                    }
                };
            }

            @Override
            public Response.ResponseBuilder status(int status) {
                _status = status;
                return this;
            }
        };
    }
}
