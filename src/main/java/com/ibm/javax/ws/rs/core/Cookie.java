package com.ibm.javax.ws.rs.core;

import java.util.Locale;

import com.ibm.javax.ws.rs.ext.RuntimeDelegate;

/**
 * Represents the value of a HTTP request cookie. Cookie version defaults to {@link #DEFAULT_VERSION}.
 *
 */

public class Cookie {
    private String _name = null;

    private String _value = null;

    private String _path = null;

    private String _domain = null;

    /**
     * Zero only until a constructor runs. Every constructor sets it, and those without a version
     * argument use DEFAULT_VERSION, which is 1.
     */
    private int _version = 0;

    public static final int DEFAULT_VERSION = 1;

    /**
     * Construct a cookie with supplied name and value parameters
     * 
     * @param name
     *            the name of the cookie
     * @param value
     *            the value of the cookie
     * @throws IllegalArgumentException
     *             if the name parameter is <code>null</code>
     */
    public Cookie(String name, String value) {
        this(name, value, null, null, DEFAULT_VERSION);
    }

    /**
     * Construct a cookie with supplied attributes.
     * 
     * @param name
     *            the name of the cookie
     * @param value
     *            the value of the cookie
     * @param path
     *            the URI path for which the cookie is valid
     * @param domain
     *            the host domain for which the cookie is valid
     * @throws IllegalArgumentException
     *             if the name parameter is <code>null</code>
     */
    public Cookie(String name, String value, String path, String domain) {
        this(name, value, path, domain, DEFAULT_VERSION);
    }

    /**
     * Construct a cookie with supplied attributes
     * 
     * @param name
     *            the name of the cookie
     * @param value
     *            the value of the cookie
     * @param path
     *            the URI path for which the cookie is valid
     * @param domain
     *            the host domain for which the cookie is valid
     * @param version
     *            the version of the specification to which the cookie complies
     * @throws IllegalArgumentException
     *             if the name parameter is <code>null</code>
     */
    public Cookie(String name, String value, String path, String domain, int version) {
        // The name is the only required attribute; value, path and domain may be null.
        if (name == null) {
            throw new IllegalArgumentException("name is null");
        }
        _domain = domain;
        _name = name;
        _path = path;
        _value = value;
        _version = version;
    }

    /**
     * Returns a new instance of <code>Cookie</code> created by deserializing the Cookie header
     * taken from an HTTP request as specified by {@link com.ibm.javax.ws.rs.ext.RuntimeDelegate.HeaderDelegate}.
     * 
     * @param value
     *            the actual cookie in its serialized string form.
     * @return new instance of Cookie
     */
    public static Cookie valueOf(String value) throws IllegalArgumentException {

        // Unlike the other valueOf methods there is no null check here; what happens on null is
        // left to the header delegate.
        RuntimeDelegate rd = RuntimeDelegate.getInstance();
        RuntimeDelegate.HeaderDelegate<Cookie> hd = rd.createHeaderDelegate(Cookie.class);
        return hd.fromString(value);
    }

    /**
     * @return the name of the cookie
     */
    public String getName() {
        return _name;
    }

    /**
     * @return the value of the cookie
     */
    public String getValue() {
        return _value;
    }

    /**
     * @return the version of the specification to which the cookie complies.
     */
    public int getVersion() {
        return _version;
    }

    /**
     * @return the domain of the cookie
     */
    public String getDomain() {
        return _domain;
    }

    /**
     * @return the path of the cookie
     */
    public String getPath() {
        return _path;
    }

    /**
     * Serialize the cookie to an HTTP cookie header as described by
     * {@link com.ibm.javax.ws.rs.ext.RuntimeDelegate.HeaderDelegate}.
     * @return an HTTP cookie header
     */

    @Override
    public String toString() {
        RuntimeDelegate rd = RuntimeDelegate.getInstance();
        RuntimeDelegate.HeaderDelegate<Cookie> hd = rd.createHeaderDelegate(Cookie.class);
        return hd.toString(this);
    }

    @Override
    public int hashCode() {
        // Starts at 9 and folds in name, value, path, domain and version with multiplier 31; null
        // strings add 0. The strings are lowercased, as equals compares them ignoring case.
        int hash = 9;
        hash = 31 * hash + (this._name != null ? this._name.toLowerCase(Locale.ROOT).hashCode() : 0);
        hash = 31 * hash + (this._value != null ? this._value.toLowerCase(Locale.ROOT).hashCode() : 0);
        hash = 31 * hash + (this._path != null ? this._path.toLowerCase(Locale.ROOT).hashCode() : 0);
        hash = 31 * hash + (this._domain != null ? this._domain.toLowerCase(Locale.ROOT).hashCode() : 0);
        hash = 31 * hash + this._version;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match, so a NewCookie never equals a plain Cookie.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Cookie c = (Cookie) obj;
        // The domain is checked first: both null, or equal ignoring case. Any other pair of
        // domains falls through to false.
        if ((this._domain != null && this._domain.equalsIgnoreCase(c._domain)) || this._domain == c._domain) {
            // Name, path and value compare ignoring case, so "ID=abc" equals "id=ABC" when domain
            // and path also match. The version must match exactly.
            if (this._name != c._name && (!this._name.equalsIgnoreCase(c._name) || this._name == null)) {
                return false;
            }
            if (this._path != c._path && (this._path == null || !this._path.equalsIgnoreCase(c._path))) {
                return false;
            }

            if (this._value != c._value && (this._value == null || !this._value.equalsIgnoreCase(c._value))) {
                return false;
            }
            if (this._version != c._version) {
                return false;
            }
            return true;
        }
        return false;
    }

}
