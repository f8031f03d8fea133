package com.ibm.javax.ws.rs.core;

import com.ibm.javax.ws.rs.ext.RuntimeDelegate;

/**
 * A response returned by a resource method. Instances are made by a {@link ResponseBuilder} that
 * the registered RuntimeDelegate creates.
 *
 */
public abstract class Response {

    /**
     * Protected, so instances exist only through subclasses, such as the ones a runtime's builder
     * builds.
     */
    protected Response() {
    }

    /**
     * @return the status code of the response
     */
    public abstract int getStatus();

    /**
     * @param status the status code
     * @return a new builder with the status set
     */
    public static ResponseBuilder status(int status) {
        // Every call asks the registered runtime for a new builder. It throws
        // IllegalStateException when no runtime is registered.
        return RuntimeDelegate.getInstance().createResponseBuilder().status(status);
    }

    /**
     * @param status the status
     * @return a new builder with the status set
     */
    public static ResponseBuilder status(Status status) {
        // The enum form only forwards its code; for example, Status.CONFLICT gives status(409).
        return status(status.getStatusCode());
    }

    /**
     * @return a new builder with the status set to 500
     */
    public static ResponseBuilder serverError() {
        // The same as status(500).
        return status(Status.INTERNAL_SERVER_ERROR);
    }

    /**
     * Builds Response instances.
     */
    public static abstract class ResponseBuilder {

        protected ResponseBuilder() {
        }

        /**
         * @return a response with what was set on this builder
         */
        public abstract Response build();

        /**
         * @param status the status code
         * @return this builder
         */
        public abstract ResponseBuilder status(int status);
    }

    /**
     * Commonly used HTTP status codes.
     */
    public enum Status {
        /**
         * Each constant carries its numeric code, read back through getStatusCode.
         */
        OK(200),
        CREATED(201),
        ACCEPTED(202),
        NO_CONTENT(204),
        MOVED_PERMANENTLY(301),
        SEE_OTHER(303),
        NOT_MODIFIED(304),
        TEMPORARY_REDIRECT(307),
        BAD_REQUEST(400),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404),
        NOT_ACCEPTABLE(406),
        CONFLICT(409),
        GONE(410),
        PRECONDITION_FAILED(412),
        UNSUPPORTED_MEDIA_TYPE(415),
        INTERNAL_SERVER_ERROR(500),
        SERVICE_UNAVAILABLE(503);

        private final int _code;

        Status(int code) {
            _code = code;
        }

        /**
         * @return the status code
         */
        public int getStatusCode() {
            return _code;
        }
    }
}
