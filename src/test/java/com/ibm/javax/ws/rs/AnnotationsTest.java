/*
 * Checks by reflection that the HTTP method, parameter and Consumes annotations are kept at run
 * time and carry the expected values, using one small annotated class and an empty subclass of it.
 */
package com.ibm.javax.ws.rs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.annotation.Annotation;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class AnnotationsTest {

    /**
     * Consumes is given no value here, so the third test reads its default.
     */
    @Consumes
    static class Resource {
        @GET public void get() {}
        @POST public void post() {}
        @PUT public void put() {}
        @DELETE public void delete() {}
        @HEAD public void head() {}
        @OPTIONS public void options() {}
        public void find(@QueryParam("q") String q, @MatrixParam("m") String m, @CookieParam("c") String c) {}
    }

    /**
     * Declares nothing, so any Consumes found on it can only come by annotation inheritance from
     * Resource.
     */
    static class SubResource extends Resource {
    }

    @Test
    void httpMethodAnnotationsNameTheirMethod() throws Exception {
        for (String name : new String[] {"get", "post", "put", "delete", "head", "options"}) {
            Annotation[] annotations = Resource.class.getMethod(name).getAnnotations();
            // Exactly one annotation is expected, so annotations[0] is the HTTP method annotation;
            // adding a second retained annotation to these methods would break this.
            assertEquals(1, annotations.length);
            HttpMethod httpMethod = annotations[0].annotationType().getAnnotation(HttpMethod.class);
            // The meta-annotation's value must be the upper-cased method name, e.g. "get" gives
            // "GET".
            assertEquals(name.toUpperCase(Locale.ROOT), httpMethod.value());
        }
    }

    @Test
    void parameterAnnotationsCarryTheirNames() throws Exception {
        Annotation[][] parameters = Resource.class.getMethod("find", String.class, String.class, String.class)
            .getParameterAnnotations();
        assertEquals("q", ((QueryParam) parameters[0][0]).value());
        assertEquals("m", ((MatrixParam) parameters[1][0]).value());
        assertEquals("c", ((CookieParam) parameters[2][0]).value());
    }

    @Test
    void consumesDefaultsToAnyTypeAndIsInherited() {
        assertArrayEquals(new String[] {"*/*"}, SubResource.class.getAnnotation(Consumes.class).value());
    }
}
