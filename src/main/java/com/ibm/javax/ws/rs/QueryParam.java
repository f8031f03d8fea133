package com.ibm.javax.ws.rs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Label a method parameter  or field which is used to extract the value of a query parameter
 * from the request URI query string.
 *
 */
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryParam {

    /**
     * The name of the query parameter whose value will be used to initialize the method parameter,
     * property or field.
     * @return the parameter name
     */
    String value();
}
