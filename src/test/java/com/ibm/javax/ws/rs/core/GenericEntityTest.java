/*
 * Checks how GenericEntity finds its type: either from the type argument of an anonymous subclass
 * or from an explicit type. The raw type comes from the entity object's own class, and null
 * arguments are rejected.
 */
package com.ibm.javax.ws.rs.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class GenericEntityTest {

    @Test
    void takesTheTypeFromAnAnonymousSubclass() {
        List<String> list = new ArrayList<String>();
        // The trailing {} makes an anonymous subclass, whose generic superclass keeps List<String>
        // at run time.
        GenericEntity<List<String>> entity = new GenericEntity<List<String>>(list) {};
        ParameterizedType type = (ParameterizedType) entity.getType();
        assertEquals(List.class, type.getRawType());
        assertEquals(String.class, type.getActualTypeArguments()[0]);
        // The raw type is ArrayList, the entity's class, not List from the declared type.
        assertEquals(ArrayList.class, entity.getRawType());
        assertSame(list, entity.getEntity());
    }

    @Test
    void takesAnExplicitTypeAndRejectsNull() {
        // The explicit type CharSequence is kept as given, while getRawType reports String, the
        // entity's class.
        GenericEntity<String> entity = new GenericEntity<String>("text", CharSequence.class);
        assertEquals(CharSequence.class, entity.getType());
        assertEquals(String.class, entity.getRawType());
        assertThrows(IllegalArgumentException.class, () -> new GenericEntity<String>(null, String.class));
        assertThrows(IllegalArgumentException.class, () -> new GenericEntity<String>("text", null));
        assertThrows(IllegalArgumentException.class, () -> new GenericEntity<List<String>>(null) {});
    }
}
