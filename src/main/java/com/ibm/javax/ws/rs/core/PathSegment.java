package com.ibm.javax.ws.rs.core;

/**
 * Represents a path segment and any associated matrix parameters.
 * 
 */
public interface PathSegment {
	/**
	 * Transform to a string the representation of the complete path segment.
	 * That is, the value of the path segment and the associated matrix
	 * parameters.
	 * 
	 * @return string form of the complete path segment
	 */
	String getPath();

	/**
	 * Get the matrix parameters if available. Matrix parameters in a path
	 * segment MUST be stored in an instance of {@link MultivaluedMap}. If no
	 * matrix parameters are present an empty {@link MultivaluedMap} MUST be
	 * returned.
	 * 
	 * @return map of matrix parameters
	 */
	MultivaluedMap<String, String> getMatrixParameters();

}
