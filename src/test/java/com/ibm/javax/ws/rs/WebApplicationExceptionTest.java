/*
 * Checks which response each WebApplicationException constructor carries: a given status or
 * response is kept, and with none given, or with a null response, the status is 500.
 */
package com.ibm.javax.ws.rs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.javax.ws.rs.core.Response;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class WebApplicationExceptionTest {

    @Test
    void carriesTheGivenStatusOrAServerError() {
        Throwable cause = new IOException("disk full");
        assertEquals(500, new WebApplicationException().getResponse().getStatus());
        assertEquals(404, new WebApplicationException(404).getResponse().getStatus());
        assertEquals(409, new WebApplicationException(Response.Status.CONFLICT).getResponse().getStatus());
        assertEquals(401, new WebApplicationException(cause, 401).getResponse().getStatus());
        assertEquals(503, new WebApplicationException(cause, Response.Status.SERVICE_UNAVAILABLE).getResponse().getStatus());
    }

    @Test
    void keepsTheGivenResponseAndCause() {
        // Response.status goes through RuntimeDelegate.getInstance(), so this needs a runtime
        // registered on the test class path whose builder returns a Response.
        Response gone = Response.status(Response.Status.GONE).build();
        Throwable cause = new IOException("disk full");
        assertSame(gone, new WebApplicationException(gone).getResponse());
        // The cast picks the Response constructor over the Throwable one; a null response still
        // yields status 500.
        assertEquals(500, new WebApplicationException((Response) null).getResponse().getStatus());
        assertSame(cause, new WebApplicationException(cause).getCause());
        assertEquals(500, new WebApplicationException(cause).getResponse().getStatus());
        WebApplicationException e = new WebApplicationException(cause, gone);
        assertSame(cause, e.getCause());
        assertSame(gone, e.getResponse());
    }
}
