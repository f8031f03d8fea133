package com.ibm.javax.ws.rs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Label a method parameter or field which is used to extract a
 * map of matrix parameter from the last path segment of the request URI.
 *
 */
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MatrixParam {

    /**
     * The name of the parameter whose value will be used to initialize the method parameter,
     * property or field.
     * @return the parameter name
     */
    String value();
}
