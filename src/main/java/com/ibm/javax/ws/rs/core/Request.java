package com.ibm.javax.ws.rs.core;

import java.util.Date;
import java.util.List;

/**
 * A JAX-RS runtime component implementing this interface automatically requests
 * resource information during the processing of a request.
 * 
 */
public interface Request {

    /**
     * @return http method
     */
    String getMethod();

    /**
     * <P>
     * Select a variant from the supplied list of variants based on the request
     * headers. The request headers and supplied variant list are used to select
     * the representation variant that maps to the "best" language, media-type
     * and content encoding.
     * </P>
     * 
     * @param variants
     *            a non-empty list of available representation variants.
     * @return the "best" representation variant or <code>null</code> if there is
     *         no "best" representation variant.
     * @throws IllegalArgumentException
     *             if there is no variant list
     */
    Variant selectVariant(List<Variant> variants) throws IllegalArgumentException;

    /**
     * Evaluate the supplied entity-tag against the matching entity-tags in the
     * request.
     * 
     * @param eTag
     *            the supplied entity-tag
     * @return a response builder initialized with the failed pre-condition
     *         status, or <code>null</code> meaning that the current processing
     *         of the request can proceed.
     * @see #evaluatePreconditions(java.util.Date)
     */
    Response.ResponseBuilder evaluatePreconditions(EntityTag eTag);

    /**
     * Evaluate the supplied date against the matching date in the request.
     * 
     * @param lastModified
     *            the supplied lastModified date.
     * @return a response builder initialized with the failed pre-condition
     *         status, or <code>null</code> meaning that the current processing
     *         of the request can proceed.
     */
    Response.ResponseBuilder evaluatePreconditions(Date lastModified);

    /**
     * Evaluate the supplied date and entity-tag against the matching values in
     * the request.
     * 
     * @param lastModified
     *            the supplied lastModified date
     * @param eTag
     *            the supplied entity tag
     * @return a response builder initialized with the failed pre-condition
     *         status, or <code>null</code> meaning that the current processing
     *         of the request can proceed.
     * @see #evaluatePreconditions(java.util.Date)
     */
    Response.ResponseBuilder evaluatePreconditions(Date lastModified, EntityTag eTag);
}
