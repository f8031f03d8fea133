package com.ibm.javax.ws.rs.core;

import java.util.Locale;

/**
 * One representation variant of a resource: a media type, a language and a content encoding.
 *
 */
public class Variant {

    private String _mediaType = null;

    private Locale _language = null;

    private String _encoding = null;

    /**
     * @param mediaType the media type, e.g. "text/html"
     * @param language the language
     * @param encoding the content encoding, e.g. "gzip"
     */
    public Variant(String mediaType, Locale language, String encoding) {
        // No argument is checked, so any of the three may be null and is returned as it was given.
        _mediaType = mediaType;
        _language = language;
        _encoding = encoding;
    }

    /**
     * @return the media type
     */
    public String getMediaType() {
        return _mediaType;
    }

    /**
     * @return the language
     */
    public Locale getLanguage() {
        return _language;
    }

    /**
     * @return the content encoding
     */
    public String getEncoding() {
        return _encoding;
    }
}
