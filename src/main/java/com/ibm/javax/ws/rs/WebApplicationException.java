/*
 * Ties an HTTP Response to an unchecked exception so that a failure can carry a status. Each
 * constructor stores one Response: one passed in, one built from an int or Status code, or a
 * server-error response when none is given. The status constructors go through the (cause,
 * response) constructor and then assign a newly built response with the same status.
 */
package com.ibm.javax.ws.rs;

import com.ibm.javax.ws.rs.core.Response;

/**
 * A runtime exception to signify a JAX-RS specific exceptional condition.
 * Specification compliant JAX-RS implementations may map exceptions to proper
 * responses.
 *
 */
public class WebApplicationException extends RuntimeException {
    private static final long serialVersionUID = 19841015L;

    private Response _response;

    public WebApplicationException() {
        _response = Response.serverError().build();
    }

    public WebApplicationException(int status) {
        this(null, Response.status(status).build());
        _response = Response.status(status).build();
    }

    public WebApplicationException(Response.Status status) {
        this(null, Response.status(status).build());
        _response = Response.status(status).build();
    }

    public WebApplicationException(Response response) {

        this(null, response);
    }

    
    public WebApplicationException(Throwable cause) {

        super(cause);
        _response = Response.serverError().build();
    }

    public WebApplicationException(Throwable cause, int status) {
        this(cause, Response.status(status).build());
        _response = Response.status(status).build();
    }

    public WebApplicationException(Throwable cause, Response.Status status) {
        this(cause, Response.status(status).build());
        _response = Response.status(status).build();
    }

    /**
     * A null response is replaced by a server-error response, so callers that pass only a cause
     * still get a Response back.
     */
    public WebApplicationException(Throwable cause, Response response) {
        super(cause);
        if (response != null) {
            _response = response;
        } else {
            _response = Response.serverError().build();
        }
    }

    public Response getResponse() {
        return _response;
    }
}
