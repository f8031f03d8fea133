/*
 * Stand-in for the hosting runtime: the runtime that implements RuntimeDelegate is another
 * program, not this library. This one is compiled with the tests only and never enters the jar.
 */
package standin;

import com.ibm.javax.ws.rs.core.Response;
import com.ibm.javax.ws.rs.ext.RuntimeDelegate;

public class StandInRuntimeDelegate extends RuntimeDelegate {

    @Override
    public <T> HeaderDelegate<T> createHeaderDelegate(Class<T> type) {
        throw new IllegalArgumentException("No header delegate for " + type);
    }

    @Override
    public Response.ResponseBuilder createResponseBuilder() {
        return new Response.ResponseBuilder() {
            private int _status;

            @Override
            public Response build() {
                final int status = _status;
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
