package com.ibm.javax.ws.rs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *  Defines a mapping between the annotated annotation and an HTTP method. The
 * {@link GET}, {@link POST}, {@link PUT}, {@link DELETE},
 * {@link HEAD} and {@link OPTIONS} annotations are annotated with this annotation.
 * This annotation can be used to create new annotations that map to a non-standard HTTP method.
 *
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HttpMethod {
    /**
     * The HTTP method
     * @return the HTTP method
     */
    String value();
}
