package com.ibm.javax.ws.rs;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that is used to specify the MIME media types supported by a resource.
 * If a method in a resource does not contain this annotation the method supports any MIME type.
 * If a resource class contains this annotation,
 * it specifies the default MIME types supported by all the resource methods of the class.
 *
 */

@Inherited
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Consumes {
    /**
     * A list of MIME types supported by the resource.
     * For example {"text/plain", "text/html"}
     * @return a list of MIME types supported by the resource
     */
    public String[] value() default "*/*";
}
