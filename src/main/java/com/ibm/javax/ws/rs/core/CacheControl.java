package com.ibm.javax.ws.rs.core;

import com.ibm.javax.ws.rs.ext.RuntimeDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstraction for the Cache-Control header. A default instance has no directives set.
 *
 */
public class CacheControl {

    private boolean _private = false;

    private List<String> _privateFields;

    private Map<String, String> _cacheExtensions;

    /**
     * Both ages default to 0 and have no separate unset state, so a value of 0 cannot be told
     * apart from one never set.
     */
    private int _maxAge;

    private int _sMaxAge;

    private boolean _mustRevalidate = false;

    private boolean _noCache = false;

    private List<String> _noCacheFields;

    private boolean _noStore = false;

    private boolean _noTransform = false;

    private boolean _proxyRevalidate = false;
    

    public CacheControl() {
        super();
        // The field lists and the extension map start empty rather than null. The getters hand out
        // these live collections, so callers edit them in place.
        _privateFields = new ArrayList<String>();
        _noCacheFields = new ArrayList<String>();
        _cacheExtensions = new HashMap<String, String>();
    }

    /**
     *  Convert the supplied string to a CacheControl instance.
     * @param value a Cache-Control header as a string
     * @return  a CacheControl instance
     * @throws IllegalArgumentException if the supplied string is <code>null</code>
     */
    public static CacheControl valueOf(String value) throws IllegalArgumentException {
        // Null is rejected here, before any RuntimeDelegate lookup. Parsing of non-null input is
        // left entirely to the registered header delegate.
        if (value == null) {
            throw new IllegalArgumentException("The supplied string value is null");
        }
        RuntimeDelegate rd = RuntimeDelegate.getInstance();
        RuntimeDelegate.HeaderDelegate<CacheControl> hd = rd.createHeaderDelegate(CacheControl.class);
        return hd.fromString(value);
    }

    /**
     * The must-revalidate directive. This defaults to <code>false</code>.
     * @return  the must-revalidate directive
     */
    public boolean isMustRevalidate() {
        return _mustRevalidate;
    }

    /**
     *  Set the must-revalidate directive
     * @param mustRevalidate
     */
    public void setMustRevalidate(boolean mustRevalidate) {
        _mustRevalidate = mustRevalidate;
    }

    /**
     * The proxy-revalidate directive. This defaults to <code>false</code>
     * @return  the proxy-revalidate directive
     */
    public boolean isProxyRevalidate() {
        return _proxyRevalidate;
    }

    /**
     * Set the proxy-revalidate directive.
     * @param proxyRevalidate
     */
    public void setProxyRevalidate(boolean proxyRevalidate) {
        _proxyRevalidate = proxyRevalidate;
    }

    /**
     *  Get the maxAge directive. This defaults to 0
     * @return  the maxAge directive
     */
    public int getMaxAge() {
        return _maxAge;
    }

    /**
     *  Set the maxAge directive.
     * @param maxAge
     */
    public void setMaxAge(int maxAge) {
        _maxAge = maxAge;
    }

    /**
     * Get the s-maxage directive. This defaults to 0
     * @return the s-maxage directive
     */
    public int getSMaxAge() {
        return _sMaxAge;
    }

    /**
     *  Set the s-maxage directive.
     * @param sMaxAge
     */
    public void setSMaxAge(int sMaxAge) {
        _sMaxAge = sMaxAge;
    }

    /**
     *  The fields of the no-cache directive. This defaults to an empty list
     * @return the no-cache fields
     */
    public List<String> getNoCacheFields() {
        return _noCacheFields;
    }

    /**
     * Set the no-cache directive.
     * @param noCache
     */
    public void setNoCache(boolean noCache) {
        _noCache = noCache;
    }

    /**
     * The no-cache directive. This defaults to <code>false</code>
     * @return  the no-cache directive
     */
    public boolean isNoCache() {
        return _noCache;
    }

    /**
     * The private directive. This defaults to <code>false</code>
     * @return  the private directive
     */
    public boolean isPrivate() {
        return _private;
    }

    /**
     *  Get the fields of the private directive. This defaults to an empty list
     * @return  the private fields
     */
    public List<String> getPrivateFields() {
        return _privateFields;
    }

    /**
     *  Set the private directive.
     * @param aPrivate
     */
    public void setPrivate(boolean aPrivate) {
        _private = aPrivate;
    }

    /**
     *  The no-transform directive. This defaults to <code>false</code>
     * @return the no-transform directive.
     */
    public boolean isNoTransform() {
        return _noTransform;
    }

    /**
     * Set the no-transform directive.
     * @param noTransform
     */
    public void setNoTransform(boolean noTransform) {
        _noTransform = noTransform;
    }

    /**
     * The no-store directive. This defaults to <code>false</code>
     * @return  the no-store directive
     */
    public boolean isNoStore() {
        return _noStore;
    }

    /**
     * Set the no-store directive.
     * @param noStore
     */
    public void setNoStore(boolean noStore) {
        _noStore = noStore;
    }

    /**
     *
     * @return  key-value pairs
     */
    public Map<String, String> getCacheExtension() {
        return _cacheExtensions;
    }

    /**
     * Serialize the cache control to a string that can be use to create
     * an HTTP Cache-Control header.
     * @return serialized cache control
     */
    @Override
    public String toString() {
        // The text depends on the header delegate supplied by RuntimeDelegate.getInstance(); this
        // class does no formatting of its own.
        RuntimeDelegate rd = RuntimeDelegate.getInstance();
        RuntimeDelegate.HeaderDelegate<CacheControl> hd = rd.createHeaderDelegate(CacheControl.class);
        return hd.toString(this);
    }

    @Override
    public int hashCode() {
        // Folds in every field that equals compares, multiplying by 17 at each step, so equal
        // instances hash alike. Booleans add 0 or 1; lists and the map add their own hashCode.
        // Editing them through the getters therefore changes the hash of an instance already
        // stored in a hash set.
        int hash = 7;
        hash = 17 * hash + (this._private ? 1 : 0);
        hash = 17 * hash + (this._cacheExtensions != null ? this._cacheExtensions.hashCode() : 0);
        hash = 17 * hash + this._maxAge;
        hash = 17 * hash + this._sMaxAge;
        hash = 17 * hash + (this._mustRevalidate ? 1 : 0);
        hash = 17 * hash + (this._noCache ? 1 : 0);
        hash = 17 * hash + (this._noCacheFields != null ? this._noCacheFields.hashCode() : 0);
        hash = 17 * hash + (this._noStore ? 1 : 0);
        hash = 17 * hash + (this._noTransform ? 1 : 0);
        hash = 17 * hash + (this._privateFields != null ? this._privateFields.hashCode() : 0);
        hash = 17 * hash + (this._proxyRevalidate ? 1 : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Only an object of exactly this class can be equal; a subclass instance never is.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CacheControl cc = (CacheControl) obj;
        if (this._private != cc._private) {
            return false;
        }
        // Identical references, including both null, pass; otherwise the contents must be equal.
        if (this._cacheExtensions != cc._cacheExtensions && (!this._cacheExtensions.equals(cc._cacheExtensions) || this._cacheExtensions == null)) {
            return false;
        }
        if (this._maxAge != cc._maxAge) {
            return false;
        }
        if (this._sMaxAge != cc._sMaxAge) {
            return false;
        }
        if (this._mustRevalidate != cc._mustRevalidate) {
            return false;
        }
        if (this._noCache != cc._noCache) {
            return false;
        }
        if (this._noCacheFields != cc._noCacheFields && (!this._noCacheFields.equals(cc._noCacheFields) || this._noCacheFields == null)) {
            return false;
        }
        if (this._noStore != cc._noStore) {
            return false;
        }
        if (this._noTransform != cc._noTransform) {
            return false;
        }
        if (this._privateFields != cc._privateFields && (!this._privateFields.equals(cc._privateFields) || this._privateFields == null)) {
            return false;
        }
        if (this._proxyRevalidate != cc._proxyRevalidate) {
            return false;
        }
        return true;
    }

}
