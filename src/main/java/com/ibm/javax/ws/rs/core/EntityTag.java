package com.ibm.javax.ws.rs.core;

import java.util.Locale;

import com.ibm.javax.ws.rs.ext.RuntimeDelegate;

/**
 * Represents the value of a HTTP entity tag.
 *
 */
public class EntityTag {

    private String _value = null;

    private boolean _weak = false;

    /**
     * Defaults to a strong tag.
     */
    public EntityTag(String value) {
        this(value, false);
    }

    public EntityTag(String value, boolean weak) {
        // The value can never be null, which lets equals dereference it without a check.
        if (value == null) {
            throw new IllegalArgumentException("value is null");
        }
        _value = value;
        _weak = weak;
    }

    /**
     * Convert the supplied string to an <code>EntityTag</code> instance.
     * 
     * @param value
     *            the actual entity tag value in its string representation
     * @return a new entity tag instance
     * @throws IllegalArgumentException
     *             if the supplied string is <code>null</code>
     */
    public static EntityTag valueOf(String value) throws IllegalArgumentException {
        // Null is rejected before the delegate lookup; parsing is done by the registered header
        // delegate.
        if (value == null) {
            throw new IllegalArgumentException("value is null");
        }
        RuntimeDelegate rd = RuntimeDelegate.getInstance();
        RuntimeDelegate.HeaderDelegate<EntityTag> hd = rd.createHeaderDelegate(EntityTag.class);
        return hd.fromString(value);
    }

    /**
     * @return <code>true</code> if the entity tag is weak
     */
    public boolean isWeak() {
        return _weak;
    }

    /**
     * @return the opaque entity tag value
     */
    public String getValue() {
        return _value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EntityTag et = (EntityTag) obj;
        // The value is compared ignoring case, while the weak flag must match. "abc" equals "ABC"
        // when both are strong, but a weak "abc" never equals a strong "abc".
        if (et._value.equalsIgnoreCase(this._value) && this._weak == et._weak) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 6;
        hash = 29 * hash + (this._value != null ? this._value.toLowerCase(Locale.ROOT).hashCode() : 0);
        hash = 29 * hash + (this._weak ? 1 : 0);
        return hash;
    }

    /**
     * Returns a string representation of this entity tag.
     * @return string representation of an entity tag
     */
    @Override
    public String toString() {
        RuntimeDelegate rd = RuntimeDelegate.getInstance();
        RuntimeDelegate.HeaderDelegate<EntityTag> hd = rd.createHeaderDelegate(EntityTag.class);
        return hd.toString(this);
    }
}
