package com.ibm.javax.ws.rs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Label a method parameter or field which is used to extract a
 * map of cookie parameter from a cookie header of an HTTP request.
 *
 */
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface CookieParam {

    /**
     * The name of the cookie whose value will be used to initialize the method parameter,
     * property or field.
     * @return the cookie name
     */
    String value();
}
