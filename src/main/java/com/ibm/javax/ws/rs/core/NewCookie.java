package com.ibm.javax.ws.rs.core;

import java.util.Locale;

import com.ibm.javax.ws.rs.ext.RuntimeDelegate;

/**
 * Represents the value of a HTTP response cookie.
 * 
 */
public class NewCookie extends Cookie {

    /**
     * These shadow the private fields of Cookie, and each constructor fills both copies. equals
     * and toCookie read these copies, while getName and the other inherited getters read the base
     * class's.
     */
    private String _name = null;

    private String _value = null;

    private String _path = null;

    private String _domain = null;

    private String _comment = null;

    private int _maxAge = DEFAULT_MAX_AGE;

    private boolean _secure = false;

    private int _version = DEFAULT_VERSION;

    public static final int DEFAULT_MAX_AGE = -1;

    /**
     * Construct a new cookie with supplied name and value parameters
     * @param name the required cookie name
     * @param value the required cookie value
     */
    public NewCookie(String name, String value) {
        // The base constructor rejects a null name before any field here is set.
        super(name, value);
        _name = name;
        _value = value;
    }

    /**
     * Construct a cookie with supplied parameters.
     * @param name the required cookie name
     * @param value the required cookie value
     * @param path the optional cookie path
     * @param domain the optional cookie domain
     * @param comment the optional cookie comment
     * @param maxAge the optional max age of the cookie in seconds
     * @param secure specifies whether the cookie will only
     * be sent over a secure connection
     */
    public NewCookie(String name, String value, String path, String domain, String comment, int maxAge, boolean secure) {
        super(name, value, path, domain);
        _name = name;
        _value = value;
        _path = path;
        _domain = domain;
        _comment = comment;
        _maxAge = maxAge;
        _secure = secure;

    }

    /**
     * Construct a new cookie with supplied parameters.
     * @param name the required cookie name
     * @param value the required cookie value
     * @param path the optional cookie path
     * @param domain the optional cookie domain
     * @param version the version of the cookie
     * @param comment the optional cookie comment
     * @param maxAge the optional max age of the cookie in seconds
     * @param secure specifies whether the cookie will only
     * be sent over a secure connection
     */
    public NewCookie(String name, String value, String path, String domain, int version, String comment, int maxAge, boolean secure) {
        super(name, value, path, domain, version);
        _name = name;
        _value = value;
        _path = path;
        _domain = domain;
        _version = version;
        _comment = comment;
        _maxAge = maxAge;
        _secure = secure;
    }

    /**
     * Make a new cookie instance from an existing instance of the Cookie base class
     * @param cookie an existing base cookie instance
     */
    public NewCookie(Cookie cookie) {
        // With a null cookie, every argument but the version is null. The base constructor then
        // throws IllegalArgumentException on the null name, so the dereferences below are never
        // reached with null.
        super(((cookie != null) ? cookie.getName() : null), ((cookie != null) ? cookie.getValue() : null), ((cookie != null) ? cookie.getPath() : null), ((cookie != null) ? cookie.getDomain() : null), ((cookie != null) ? cookie.getVersion() : DEFAULT_VERSION));

        _name = cookie.getName();
        _domain = cookie.getDomain();
        _path = cookie.getPath();
        _value = cookie.getValue();
        _version = cookie.getVersion();
    }

    /**
     * Make a new cookie instance from an existing instance of the Cookie base class
     * @param cookie an existing base cookie instance
     * @param comment the optional cookie comment
     * @param maxAge the optional max age of the cookie in seconds
     * @param secure specifies whether the cookie will only
     * be sent over a secure connection
     */
    public NewCookie(Cookie cookie, String comment, int maxAge, boolean secure) {
        super(((cookie != null) ? cookie.getName() : null), ((cookie != null) ? cookie.getValue() : null), ((cookie != null) ? cookie.getPath() : null), ((cookie != null) ? cookie.getDomain() : null), ((cookie != null) ? cookie.getVersion() : DEFAULT_VERSION));

        _name = cookie.getName();
        _domain = cookie.getDomain();
        _path = cookie.getPath();
        _value = cookie.getValue();
        _version = cookie.getVersion();
        // Comment, max age and secure flag exist only in this class; the base cookie has no place
        // for them.
        _comment = comment;
        _maxAge = maxAge;
        _secure = secure;
    }

    /**
     * Construct a new cookie instance from a HTTP cookie string.
     *
     * @param value the supplied Set Cookie response header
     * @return the new cookie instance
     * @throws IllegalArgumentException if the supplied string is null
     */
    public static NewCookie valueOf(String value) throws IllegalArgumentException {
        // Null is rejected before the delegate lookup; parsing is done by the delegate registered
        // for NewCookie.
        if (value == null) {
            throw new IllegalArgumentException("the supplied string value is null");
        }
        RuntimeDelegate rd = RuntimeDelegate.getInstance();
        RuntimeDelegate.HeaderDelegate<NewCookie> hd = rd.createHeaderDelegate(NewCookie.class);
        return hd.fromString(value);
    }

    /**
     * @return the comment for this cookie or <code>null</code> if not set
     */
    public String getComment() {
        return _comment;
    }

    /**
     * @return the maximum age of the cookie in seconds
     */
    public int getMaxAge() {
        return _maxAge;
    }

    /**
     * @return <code>true</code> if the cookie will only be sent over a secure connection
     */
    public boolean isSecure() {
        return _secure;
    }

    /**
     * @return an instance of the base Cookie class constructed from this NewCookie.
     */
    public Cookie toCookie() {
        // Built from this class's own copies of the fields. Comment, max age and secure flag are
        // dropped.
        return new Cookie(_name, _value, _path, _domain, _version);
    }

    /**
     * Flatten the NewCookie to a string for use in an HTTP
     * response.
     * @return the serialized new cookie
     */
    @Override
    public String toString() {
        RuntimeDelegate rd = RuntimeDelegate.getInstance();
        RuntimeDelegate.HeaderDelegate<NewCookie> hd = rd.createHeaderDelegate(NewCookie.class);
        return hd.toString(this);
    }

    @Override
    public int hashCode() {
        // Extends the base hash of name, value, path, domain and version with comment, max age and
        // secure flag, using the same multiplier 31. The comment is lowercased, as equals ignores
        // its case.
        int hash = super.hashCode();
        hash = 31 * hash + (this._comment != null ? this._comment.toLowerCase(Locale.ROOT).hashCode() : 0);
        hash = 31 * hash + this._maxAge;
        hash = 31 * hash + (this._secure ? 1 : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match, so a NewCookie never equals a plain Cookie or a subclass instance.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final NewCookie nc = (NewCookie) obj;
        // Comment, name, value, path and domain compare ignoring case; version, max age and secure
        // flag must match exactly. Identical references, including both null, pass each string check.
        if (this._comment != nc._comment && (this._comment == null || !this._comment.equalsIgnoreCase(nc._comment))) {
            return false;
        }

        if (this._name != nc._name && (!this._name.equalsIgnoreCase(nc._name) || this._name == null)) {
            return false;
        }

        if (this._value != nc._value && (this._value == null || !this._value.equalsIgnoreCase(nc._value))) {
            return false;
        }

        if (this._path != nc._path && (this._path == null || !this._path.equalsIgnoreCase(nc._path))) {
            return false;
        }

        if (this._domain != nc._domain && (this._domain == null || !this._domain.equalsIgnoreCase(nc._domain))) {
            return false;
        }

        if (this._version != nc._version) {
            return false;
        }

        if (this._maxAge != nc._maxAge) {
            return false;
        }

        if (this._secure != nc._secure) {
            return false;
        }
        return true;
    }

}
