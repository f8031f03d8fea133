/*
 * Checks that CacheControl, EntityTag, Cookie and NewCookie parse header strings with valueOf and
 * write them back with toString. It also checks that bad input is rejected with
 * IllegalArgumentException and that equality and hash codes follow the rules the assertions spell
 * out.
 */
package com.ibm.javax.ws.rs.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class HeadersTest {

    @Test
    void cacheControlParsesAndWritesItsDirectives() {
        // The directives are listed in the order toString writes them, and the field lists use ",
        // " inside quotes, so the written form can be compared with this exact string.
        String header = "private=\"x-user, x-id\", no-cache=\"set-cookie\", no-store, no-transform, must-revalidate, "
            + "proxy-revalidate, max-age=60, s-maxage=120, stale-if-error=30";
        CacheControl cacheControl = CacheControl.valueOf(header);
        assertTrue(cacheControl.isPrivate());
        assertEquals(Arrays.asList("x-user", "x-id"), cacheControl.getPrivateFields());
        assertTrue(cacheControl.isNoCache());
        assertEquals(Collections.singletonList("set-cookie"), cacheControl.getNoCacheFields());
        assertTrue(cacheControl.isNoStore() && cacheControl.isNoTransform());
        assertTrue(cacheControl.isMustRevalidate() && cacheControl.isProxyRevalidate());
        assertEquals(60, cacheControl.getMaxAge());
        assertEquals(120, cacheControl.getSMaxAge());
        // stale-if-error is not a named directive, so it lands in the extension map with its
        // argument kept as the string "30".
        assertEquals(Collections.singletonMap("stale-if-error", "30"), cacheControl.getCacheExtension());
        assertEquals(header, cacheControl.toString());

        // A new CacheControl with only no-store set writes nothing else, so no max-age or other
        // directive is written by default.
        CacheControl noStore = new CacheControl();
        noStore.setNoStore(true);
        assertEquals("no-store", noStore.toString());
    }

    @Test
    void entityTagParsesAndWritesStrongAndWeakTags() {
        // The quotes belong to the header syntax, not to the tag: the value read is v1 without
        // them, and a W/ prefix marks the tag weak.
        EntityTag strong = EntityTag.valueOf("\"v1\"");
        assertEquals("v1", strong.getValue());
        assertFalse(strong.isWeak());
        assertEquals("\"v1\"", strong.toString());
        EntityTag weak = EntityTag.valueOf("W/\"v1\"");
        assertTrue(weak.isWeak());
        assertEquals("W/\"v1\"", weak.toString());
    }

    @Test
    void cookieParsesAndWritesARequestCookieHeader() {
        // Request cookie syntax: $Version comes first, the cookie itself next, then the $Path and
        // $Domain that belong to it.
        String header = "$Version=1; sid=abc; $Path=/; $Domain=example.com";
        Cookie cookie = Cookie.valueOf(header);
        assertEquals(new Cookie("sid", "abc", "/", "example.com", 1), cookie);
        assertEquals(header, cookie.toString());

        Cookie plain = Cookie.valueOf("sid=abc");
        assertEquals(Cookie.DEFAULT_VERSION, plain.getVersion());
        assertNull(plain.getPath());
        // The expected "$Version=1" shows that a version is written even when none was read.
        assertEquals("$Version=1; sid=abc", plain.toString());
    }

    @Test
    void newCookieParsesASetCookieHeader() {
        // Attribute names match in any case (version, DOMAIN, Path, Max-Age, secure), and the
        // quoted comment keeps its ';' as part of the value instead of ending the attribute there.
        NewCookie cookie = NewCookie.valueOf("sid=abc; version=1; comment=\"a; b\"; DOMAIN=example.com; Path=/; Max-Age=60; secure");
        assertEquals("sid", cookie.getName());
        assertEquals("abc", cookie.getValue());
        assertEquals(1, cookie.getVersion());
        assertEquals("a; b", cookie.getComment());
        assertEquals("example.com", cookie.getDomain());
        assertEquals("/", cookie.getPath());
        assertEquals(60, cookie.getMaxAge());
        assertTrue(cookie.isSecure());
        assertEquals(NewCookie.DEFAULT_MAX_AGE, NewCookie.valueOf("sid=abc").getMaxAge());
    }

    @Test
    void newCookieSurvivesItsOwnSetCookieHeader() {
        NewCookie plain = new NewCookie("sid", "abc");
        NewCookie full = new NewCookie("sid", "abc", "/", "example.com", 1, "session id", 3600, true);
        // Each cookie is written as a Set-Cookie header, parsed again, and must compare equal to
        // the cookie it came from.
        assertEquals(plain, NewCookie.valueOf(plain.toString()));
        assertEquals(full, NewCookie.valueOf(full.toString()));
        // toCookie keeps the name and value, and the result equals a plain Cookie built from the
        // same two strings.
        assertEquals(new Cookie("sid", "abc"), plain.toCookie());
        assertEquals(NewCookie.DEFAULT_MAX_AGE, plain.getMaxAge());
    }

    @Test
    void whatCannotBeParsedIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> CacheControl.valueOf(null));
        // A directive whose number does not parse fails as IllegalArgumentException, like a null
        // header.
        assertThrows(IllegalArgumentException.class, () -> CacheControl.valueOf("max-age=soon"));
        assertThrows(IllegalArgumentException.class, () -> EntityTag.valueOf(null));
        assertThrows(IllegalArgumentException.class, () -> EntityTag.valueOf("v1"));
        assertThrows(IllegalArgumentException.class, () -> Cookie.valueOf(null));
        // Only $ attributes and no cookie name, so nothing can be built.
        assertThrows(IllegalArgumentException.class, () -> Cookie.valueOf("$Version=1; $Path=/"));
        assertThrows(IllegalArgumentException.class, () -> NewCookie.valueOf(null));
        assertThrows(IllegalArgumentException.class, () -> NewCookie.valueOf("=abc"));
        // A bad Max-Age number is rejected, not skipped.
        assertThrows(IllegalArgumentException.class, () -> NewCookie.valueOf("sid=abc; Max-Age=soon"));
    }

    @Test
    void equalityFollowsTheStatedRules() {
        // Cookies compare without regard to case in name, value and domain, and equal cookies give
        // equal hash codes; the version still tells two cookies apart.
        assertEquals(new Cookie("ID", "abc", "/", "Example.com"), new Cookie("id", "ABC", "/", "example.com"));
        assertEquals(new Cookie("ID", "abc", "/", "Example.com").hashCode(), new Cookie("id", "ABC", "/", "example.com").hashCode());
        assertNotEquals(new Cookie("id", "abc", "/", null, 0), new Cookie("id", "abc", "/", null, 1));
        // A Cookie never equals a NewCookie here, even with the same name and value.
        assertNotEquals(new Cookie("id", "abc"), new NewCookie("id", "abc"));
        // NewCookie hash codes ignore case in name, value and comment.
        assertEquals(new NewCookie("id", "abc", "/", null, 1, "Note", 60, false).hashCode(),
            new NewCookie("ID", "ABC", "/", null, 1, "note", 60, false).hashCode());
        assertNotEquals(new NewCookie("id", "abc", "/", null, 0, null, 60, false), new NewCookie("id", "abc", "/", null, 1, null, 60, false));
        // Entity tag values compare without regard to case, but a weak tag and a strong tag with
        // the same value differ.
        assertEquals(new EntityTag("abc"), new EntityTag("ABC"));
        assertEquals(new EntityTag("abc").hashCode(), new EntityTag("ABC").hashCode());
        assertNotEquals(new EntityTag("abc", true), new EntityTag("abc"));
    }
}
