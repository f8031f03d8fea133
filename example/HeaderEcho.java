import com.ibm.javax.ws.rs.core.CacheControl;
import com.ibm.javax.ws.rs.core.Cookie;
import com.ibm.javax.ws.rs.core.EntityTag;
import com.ibm.javax.ws.rs.core.NewCookie;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Reads HTTP header lines "Name: value" from standard input. Each Cache-Control, ETag, Cookie and
 * Set-Cookie header is parsed with that class's valueOf and printed again from the object's
 * toString; other headers are passed over, and a line that cannot be parsed gets an error line.
 */
public class HeaderEcho {

    public static void main(String[] args) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // A line with no colon is reported as an error, not passed over like an unknown
            // header.
            int colon = line.indexOf(':');
            try {
                if (colon < 0) {
                    throw new IllegalArgumentException("not a header line");
                }
                String name = line.substring(0, colon).trim();
                // The value is trimmed before parsing, so "ETag:   \"v1\"" is parsed as "\"v1\"".
                // The name is printed as it was given, not lower-cased.
                Object header = parse(name, line.substring(colon + 1).trim());
                if (header != null) {
                    System.out.println(name + ": " + header);
                }
            } catch (IllegalArgumentException e) {
                // NumberFormatException is an IllegalArgumentException, so a bad number such as
                // "max-age=soon" is reported here too.
                System.out.println("error: cannot parse \"" + line + "\": " + e.getMessage());
            }
        }
    }

    private static Object parse(String name, String value) {
        // Locale.ROOT keeps the match independent of the default locale; under a Turkish locale,
        // "ETAG" would not lower-case to "etag".
        switch (name.toLowerCase(Locale.ROOT)) {
        case "cache-control":
            return CacheControl.valueOf(value);
        case "etag":
            return EntityTag.valueOf(value);
        case "cookie":
            return Cookie.valueOf(value);
        case "set-cookie":
            return NewCookie.valueOf(value);
        default:
            // Null tells main to print nothing for this header.
            return null;
        }
    }
}
