/*
 * Stand-in for the hosting runtime's header delegates: they parse and write the Cache-Control,
 * ETag, Cookie and Set-Cookie headers for StandInRuntimeDelegate. Compiled with the tests only.
 */
package standin;

import com.ibm.javax.ws.rs.core.CacheControl;
import com.ibm.javax.ws.rs.core.Cookie;
import com.ibm.javax.ws.rs.core.EntityTag;
import com.ibm.javax.ws.rs.core.NewCookie;
import com.ibm.javax.ws.rs.ext.RuntimeDelegate.HeaderDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class HeaderDelegates {

    private HeaderDelegates() {
    }

    /**
     * Splits a header at each separator outside double quotes into {name, value} pairs, the value
     * unquoted, or null where the part has no '='. Empty parts are skipped.
     */
    static List<String[]> parameters(String header, char separator) {
        if (header == null) {
            throw new IllegalArgumentException("The header value is null");
        }
        List<String[]> pairs = new ArrayList<String[]>();
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i <= header.length(); i++) {
            boolean end = i == header.length();
            if (!end && header.charAt(i) == '"') {
                quoted = !quoted;
            } else if (end || (header.charAt(i) == separator && !quoted)) {
                String part = header.substring(start, i).trim();
                start = i + 1;
                int equals = part.indexOf('=');
                if (part.isEmpty()) {
                    continue;
                } else if (equals < 0) {
                    pairs.add(new String[] {part, null});
                } else {
                    String value = part.substring(equals + 1).trim();
                    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    pairs.add(new String[] {part.substring(0, equals).trim(), value});
                }
            }
        }
        return pairs;
    }

    /** The value as it is, or in double quotes where it holds a separator or white space. */
    static String quoted(String value) {
        if (value == null) {
            return "";
        }
        return value.matches("[^\\s;,\"]*") ? value : '"' + value + '"';
    }

    static class CacheControlDelegate implements HeaderDelegate<CacheControl> {

        @Override
        public CacheControl fromString(String value) {
            CacheControl cacheControl = new CacheControl();
            for (String[] directive : parameters(value, ',')) {
                String argument = directive[1];
                switch (directive[0].toLowerCase(Locale.ROOT)) {
                case "private":
                    cacheControl.setPrivate(true);
                    addFields(cacheControl.getPrivateFields(), argument);
                    break;
                case "no-cache":
                    cacheControl.setNoCache(true);
                    addFields(cacheControl.getNoCacheFields(), argument);
                    break;
                case "no-store":
                    cacheControl.setNoStore(true);
                    break;
                case "no-transform":
                    cacheControl.setNoTransform(true);
                    break;
                case "must-revalidate":
                    cacheControl.setMustRevalidate(true);
                    break;
                case "proxy-revalidate":
                    cacheControl.setProxyRevalidate(true);
                    break;
                case "max-age":
                    cacheControl.setMaxAge(Integer.parseInt(argument));
                    break;
                case "s-maxage":
                    cacheControl.setSMaxAge(Integer.parseInt(argument));
                    break;
                default:
                    cacheControl.getCacheExtension().put(directive[0], argument);
                }
            }
            return cacheControl;
        }

        private static void addFields(List<String> fields, String argument) {
            if (argument != null) {
                for (String field : argument.split(",")) {
                    if (!field.trim().isEmpty()) {
                        fields.add(field.trim());
                    }
                }
            }
        }

        @Override
        public String toString(CacheControl cacheControl) {
            List<String> directives = new ArrayList<String>();
            if (cacheControl.isPrivate()) {
                directives.add(withFields("private", cacheControl.getPrivateFields()));
            }
            if (cacheControl.isNoCache()) {
                directives.add(withFields("no-cache", cacheControl.getNoCacheFields()));
            }
            if (cacheControl.isNoStore()) {
                directives.add("no-store");
            }
            if (cacheControl.isNoTransform()) {
                directives.add("no-transform");
            }
            if (cacheControl.isMustRevalidate()) {
                directives.add("must-revalidate");
            }
            if (cacheControl.isProxyRevalidate()) {
                directives.add("proxy-revalidate");
            }
            // CacheControl documents 0 as the unset age.
            if (cacheControl.getMaxAge() != 0) {
                directives.add("max-age=" + cacheControl.getMaxAge());
            }
            if (cacheControl.getSMaxAge() != 0) {
                directives.add("s-maxage=" + cacheControl.getSMaxAge());
            }
            for (Map.Entry<String, String> extension : cacheControl.getCacheExtension().entrySet()) {
                directives.add(extension.getValue() == null ? extension.getKey()
                    : extension.getKey() + "=" + quoted(extension.getValue()));
            }
            return String.join(", ", directives);
        }

        private static String withFields(String directive, List<String> fields) {
            return fields.isEmpty() ? directive : directive + "=\"" + String.join(", ", fields) + '"';
        }
    }

    static class EntityTagDelegate implements HeaderDelegate<EntityTag> {

        @Override
        public EntityTag fromString(String value) {
            if (value == null) {
                throw new IllegalArgumentException("The entity tag is null");
            }
            String tag = value.trim();
            boolean weak = tag.startsWith("W/");
            if (weak) {
                tag = tag.substring(2);
            }
            if (tag.length() < 2 || !tag.startsWith("\"") || !tag.endsWith("\"")) {
                throw new IllegalArgumentException("The entity tag is not quoted: " + value);
            }
            return new EntityTag(tag.substring(1, tag.length() - 1), weak);
        }

        @Override
        public String toString(EntityTag tag) {
            return (tag.isWeak() ? "W/" : "") + '"' + tag.getValue() + '"';
        }
    }

    /** A request Cookie header holding one cookie, e.g. {@code $Version=1; sid=abc; $Path=/}. */
    static class CookieDelegate implements HeaderDelegate<Cookie> {

        @Override
        public Cookie fromString(String value) {
            String name = null;
            String cookieValue = null;
            String path = null;
            String domain = null;
            int version = Cookie.DEFAULT_VERSION;
            for (String[] parameter : parameters(value, ';')) {
                if (parameter[0].equalsIgnoreCase("$Version")) {
                    version = Integer.parseInt(parameter[1]);
                } else if (parameter[0].equalsIgnoreCase("$Path")) {
                    path = parameter[1];
                } else if (parameter[0].equalsIgnoreCase("$Domain")) {
                    domain = parameter[1];
                } else if (name == null) {
                    name = parameter[0];
                    cookieValue = parameter[1];
                }
            }
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("No cookie name in: " + value);
            }
            return new Cookie(name, cookieValue, path, domain, version);
        }

        @Override
        public String toString(Cookie cookie) {
            StringBuilder header = new StringBuilder("$Version=").append(cookie.getVersion()).append("; ")
                .append(cookie.getName()).append('=').append(quoted(cookie.getValue()));
            if (cookie.getPath() != null) {
                header.append("; $Path=").append(quoted(cookie.getPath()));
            }
            if (cookie.getDomain() != null) {
                header.append("; $Domain=").append(quoted(cookie.getDomain()));
            }
            return header.toString();
        }
    }

    /** A Set-Cookie header, e.g. {@code sid=abc;Version=1;Path=/;Max-Age=60;Secure}. */
    static class NewCookieDelegate implements HeaderDelegate<NewCookie> {

        @Override
        public NewCookie fromString(String value) {
            List<String[]> parameters = parameters(value, ';');
            if (parameters.isEmpty() || parameters.get(0)[0].isEmpty()) {
                throw new IllegalArgumentException("No cookie name in: " + value);
            }
            String comment = null;
            String domain = null;
            String path = null;
            int version = Cookie.DEFAULT_VERSION;
            int maxAge = NewCookie.DEFAULT_MAX_AGE;
            boolean secure = false;
            for (String[] attribute : parameters.subList(1, parameters.size())) {
                switch (attribute[0].toLowerCase(Locale.ROOT)) {
                case "version":
                    version = Integer.parseInt(attribute[1]);
                    break;
                case "comment":
                    comment = attribute[1];
                    break;
                case "domain":
                    domain = attribute[1];
                    break;
                case "path":
                    path = attribute[1];
                    break;
                case "max-age":
                    maxAge = Integer.parseInt(attribute[1]);
                    break;
                case "secure":
                    secure = true;
                    break;
                default:
                    // Other attributes, such as Expires or HttpOnly, have no place in NewCookie.
                }
            }
            return new NewCookie(parameters.get(0)[0], parameters.get(0)[1], path, domain, version, comment, maxAge, secure);
        }

        @Override
        public String toString(NewCookie cookie) {
            StringBuilder header = new StringBuilder(cookie.getName()).append('=').append(quoted(cookie.getValue()))
                .append(";Version=").append(cookie.getVersion());
            if (cookie.getComment() != null) {
                header.append(";Comment=").append(quoted(cookie.getComment()));
            }
            if (cookie.getDomain() != null) {
                header.append(";Domain=").append(quoted(cookie.getDomain()));
            }
            if (cookie.getPath() != null) {
                header.append(";Path=").append(quoted(cookie.getPath()));
            }
            if (cookie.getMaxAge() != NewCookie.DEFAULT_MAX_AGE) {
                header.append(";Max-Age=").append(cookie.getMaxAge());
            }
            if (cookie.isSecure()) {
                header.append(";Secure");
            }
            return header.toString();
        }
    }
}
